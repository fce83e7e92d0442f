/*
 * Shows an interstitial ad for the activity and moves the flow on only once the ad loader invokes
 * its completion callback.
 */
package com.ralterix.android.ad.workflow

import android.app.Activity
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.utils.Logger

/**
 * 插屏广告节点
 */
class InterstitialNode(
    val activity: Activity
) : Node {


    override fun enter(workFlow: WorkFlow) {
        Logger.log("CJAdSdk.WorkFlow", "InterstitialNode enter." )
        AdLoaders.showInterstitial(activity) {
            proceed(workFlow)
        }
    }


}
