package com.daltavio.fzsproductsdk.bean.entity

/**
 * 获取验证码结果
 * @param repCode String? status码
 * @param repData CaptchaInfoEntity? 数据
 * @param repMsg String? 失败原因
 * @param success Boolean? 是否获取成功
 */
data class CaptchaInfoResultEntity(
    val repCode: String?,
    val repData: CaptchaInfoEntity?,
    val repMsg: String?,
    val success: Boolean?
)
