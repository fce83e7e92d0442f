package com.daltavio.fzsproductsdk.event

/**
 * Event carrying a nullable visibility flag; the no-argument constructor sets false.
 */
class UpdateCommitEvent @JvmOverloads constructor(var isVisibility: Boolean? = false)
