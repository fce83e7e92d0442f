/*
 * Wraps a response's code, details, title and tab configuration payload.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class NavigationBarConfigListBean(
    // 接口返回的resultCode
    var resultCode: String?,
    // 接口返回的描述（错误信息）
    var details: String?,
    // 接口返回的标题
    var title: String?,
    // 接口返回的最外层数据
    var data: NavigationBarConfigListEntity?
) {
    /**
     * True only when resultCode equals "0000" exactly; a null code gives false.
     */
    fun isSuccess(): Boolean {
        return resultCode == "0000"
    }
}
