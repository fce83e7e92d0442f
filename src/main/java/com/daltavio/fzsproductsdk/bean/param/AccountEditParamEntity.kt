package com.daltavio.fzsproductsdk.bean.param

/**
 * Six fields have no default and must be passed when constructing, though each may be null; the
 * rest default to null.
 */
data class AccountEditParamEntity (
    // 账号ID
    var accountId : String? = null,
    // 账号姓名
    var accountName : String? = null,
    // 业务编号
    var accountNo: String?,

    // 游戏账号
    var appAccount : String?,

    // 证件名称
    var idCardName : String? = null,
    // 证件号
    var idCardNo : String? = null,
    // 入住编号
    var travelNo : String? = null,

    // 游戏币-子分类的 code， 折扣
    var typeCode: String? = null,

    // 运营商标志
    var channelId: String?,
    var clientId: String?,
    // 子业务code
    var subTypeCode: String?,
    // 子业务名称
    var subTypeName: String?,
)
