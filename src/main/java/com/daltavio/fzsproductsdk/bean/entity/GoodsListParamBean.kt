package com.daltavio.fzsproductsdk.bean.entity

/**
 * Body of the category products call: the category, who asks, optional price queries (by phone
 * or by network) and whether member prices are wanted.
 */
class GoodsListParamBean {
    var projectCode: String? = null
    var userId: String? = null
    var categoryCode: String? = null
    var query: MutableList<ValueObject> = ArrayList()
    var marketingExt: MarketingExt? = null

    class ValueObject {
        var code: String? = null
        var strategy: String? = null
        var value: String? = null
    }

    class MarketingExt {
        var getPlus: String? = null
    }
}
