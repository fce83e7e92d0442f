/*
 * Bundles sign, skuId, timestamp and ext; all default to null, so no-argument construction works.
 */
package com.daltavio.fzsproductsdk.bean.param

import com.daltavio.fzsproductsdk.bean.entity.ExtNormalEntity

data class CheckProductParam (
        var sign : String? = null,
        var skuId : String? = null,
        var timestamp : String? = null,
        var ext : ExtNormalEntity? = null
        )
