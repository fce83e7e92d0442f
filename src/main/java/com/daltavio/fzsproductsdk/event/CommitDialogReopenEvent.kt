/*
 * Event signalling whether the commit dialog should reopen; the no-argument constructor sets true.
 */
package com.daltavio.fzsproductsdk.event

class CommitDialogReopenEvent @JvmOverloads constructor(var isOpen: Boolean = true)
