package com.ralterix.android.moneysavehelper.ui.items

/** Rows of BaseQuickAdAdapter lists: a type and its payload. */
typealias BaseQuickEntity = app.model.TypedItem
