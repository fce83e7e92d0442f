/*
 * Mutable response wrapper carrying PageConfigEntity data alongside result code, title and
 * details.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PageConfigBean (
    var resultCode:String?,
    var details:String?,
    var title:String?,
    var data: PageConfigEntity?
){
    fun isSuccess():Boolean{
       // A null resultCode, or any other code, yields false.
       return resultCode == "0000"
    }
}
