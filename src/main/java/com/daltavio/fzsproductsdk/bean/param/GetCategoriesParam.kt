package com.daltavio.fzsproductsdk.bean.param

// queryAll 是 0-否 1-是 查所有分类的话,传1就好了,不传就是按正常逻辑查(就是有商品的分类)
data class GetCategoriesParam (
        val categoryCode: String,
        val projectCode: String,
        val queryAll: String? = "0",
        val account: String? = null
)
