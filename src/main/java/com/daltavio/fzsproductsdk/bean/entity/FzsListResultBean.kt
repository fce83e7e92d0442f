/*
 * Holds one page of goods details with pagination and a result code; isSuccess accepts only code
 * "0000".
 */
package com.daltavio.fzsproductsdk.bean.entity

data class FzsListResultBean(
        val data: List<GoodsDetail>?,
        val details: String?,
        val links: String?,
        val resultCode: String?,
        val title: String?,
        val pagination: Pagination?,
         var moduleItemId: String?
){
         fun isSuccess() : Boolean{
                 // A null resultCode gives false instead of throwing.
                 return resultCode?.equals("0000") ?: false
         }
}
