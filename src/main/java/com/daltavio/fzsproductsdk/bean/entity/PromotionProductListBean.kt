/*
 * Wraps a response's result code, messages and PromotionProductListEntity payload, with a success
 * check.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PromotionProductListBean(var resultCode:String?,var details:String?,var title:String?,var data: PromotionProductListEntity?){
    fun isSuccess():Boolean{
        // Only an exact string match counts as success, so a null resultCode gives false.
        return "0000" == resultCode
    }
}
