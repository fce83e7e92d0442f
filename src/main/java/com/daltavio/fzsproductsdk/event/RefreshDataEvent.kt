package com.daltavio.fzsproductsdk.event

/**
 * Event carrying a nullable refresh flag and an optional origin tag.
 */
class RefreshDataEvent(var isRefresh: Boolean?, var origin: String? = null)
