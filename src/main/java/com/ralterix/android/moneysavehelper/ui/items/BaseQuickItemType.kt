package com.ralterix.android.moneysavehelper.ui.items

/** Row types of BaseQuickAdAdapter lists; typeId is the adapter's view type. */
enum class BaseQuickItemType(val typeId: Int) {
    ITEM_DATA(0),
    ITEM_AD(1)
}
