package com.daltavio.fzsproductsdk.bean.param

// 接口参数
class ProductParam(
        var page: String? = null,//第几页
        var pageSize: String? = null,//页相数
        var projectCode: String? = null,
        var moduleItemId: String? = null,
        var platform: String,
        var isQueryPromotion: Boolean? = false,
        var moduleItemIds: String? = null
)
