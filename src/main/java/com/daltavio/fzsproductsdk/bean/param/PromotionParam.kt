package com.daltavio.fzsproductsdk.bean.param

// 接口参数
class PromotionParam(
        var productNums: String? = null,
        var projectCode: String?,
        var schemeNos: String?
)
