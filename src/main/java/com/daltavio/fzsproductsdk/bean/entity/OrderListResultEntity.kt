/*
 * Mutable holder for an order-list response: a success flag, error fields, a record count and a
 * nullable list of order rows, each row carrying nested attribute entries with a type, key and
 * value. Rows compare and hash by orderId alone, so a HashSet or distinct() keeps only one row per
 * id.
 */
package com.daltavio.fzsproductsdk.bean.entity

class OrderListResultEntity {

    var isSuccess: Boolean = false
    /**
     * errorCode and errorMessage are typed Any?, so callers must check or convert the value before
     * using it.
     */
    var errorCode: Any? = null
    var errorMessage: Any? = null
    /**
     * Stays 0 unless assigned and is never derived from datas, so it need not equal datas?.size.
     */
    var recordCount: Int = 0
    var datas: List<DatasBean>? = null
    class DatasBean {

        var orderId: String? = null
        var businessType: String? = null
        var orderNo: String? = null
        var orderType: String? = null
        var commisionPayAmount: Double? = null
        var statusCode: String? = null
        var reDealPrice: Double? = null
        var createTime: String? = null
        var statusName: String? = null
        var target: String? = null
        var tradeId: String? = null
        var reSalePrice: Double? = null
        var salePrice: Double? = null
        var skuName: String? = null
        var reChannelSkuId: String? = null
        var reProductId: String? = null
        var reCouponAmount: Double? = null
        var proPrice: Double? = null
        var entityTypeCode: String? = null
        var reProductName: String? = null
        var reEntityTypeCode: String? = null
        var reEntityTypeCodeTree: String? = null
        var expNo: String? = null
        var reEntityTypeId: String? = null
        var dealPrice: Double? = null
        var reProductCode: String? = null
        var productName: String? = null
        var couponDiscount: String? = null
        var schemeDiscount: String? = null
        var attrValues: String? = null
        /**
         * Unlike the nullable price fields, num is a non-null Int that defaults to 0 when unset.
         */
        var num: Int = 0
        var reSkuCode: String? = null
        var reSkuName: String? = null
        var reSkuId: String? = null
        // Accessors are isCommisionPay() / setCommisionPay()
        var isCommisionPay: String? = null
        var picUrls: String? = null
        var rePicurls: String? = null
        var expCompName: String? = null
        var orderRelationAttrs: List<OrderRelationAttrsBean>? = null

        class OrderRelationAttrsBean {

            var attrType: String? = null
            var attrKey: String? = null
            var attrValue: String? = null

        }

        // Orders are equal when their order ids match
        override fun equals(other: Any?): Boolean {
            return other is DatasBean && other.orderId == orderId

        }

        /**
         * Consistent with equals: two rows with null orderId are equal, since null == null, and
         * both hash to 0.
         */
        override fun hashCode(): Int {
            return orderId?.hashCode() ?: 0
        }

    }
}
