/*
 * Event flag for refreshing coupons; the no-argument constructor sets true.
 */
package com.daltavio.fzsproductsdk.event

class RefreshCouponEvent @JvmOverloads constructor(var isRefresh: Boolean = true)
