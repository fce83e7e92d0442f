// Stand-in for the ad SDK's dialog listeners (com.ralterix.android.ad.core.PrivacyDialogListener,
// VipDialogListener), with the members the app's work-flow nodes implement.
package com.ralterix.android.ad.core

interface PrivacyDialogListener {
    fun onAccept(afterCall: () -> Unit)

    fun onRefuse()
}

interface VipDialogListener {
    fun onDenied()

    fun onDeniedWithAd(onReward: (Int) -> Unit, exitFlow: Boolean)

    fun onAccept(afterCall: (Int) -> Unit, exitFlow: Boolean)
}
