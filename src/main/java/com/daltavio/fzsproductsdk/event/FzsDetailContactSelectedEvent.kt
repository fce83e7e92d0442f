/*
 * Event carrying the list of contacts that were selected.
 */
package com.daltavio.fzsproductsdk.event

import com.daltavio.fzsproductsdk.bean.entity.Contacts

class FzsDetailContactSelectedEvent(val contacts: List<Contacts>)
