package com.ralterix.android.moneysavehelper.ui.items

import com.ralterix.android.ad.core.NativeAd

/** State of one ad slot in a BaseQuickAdAdapter list. */
class AdBean {
    var ad: NativeAd? = null
    var isReward = false
    var isLoaded = false
    var isLoading = false
}
