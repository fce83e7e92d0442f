package com.daltavio.fzsproductsdk.event

/**
 * Event carrying an enable flag; the no-argument constructor sets true.
 */
class ViewEnableEvent @JvmOverloads constructor(var isEnable: Boolean = true)
