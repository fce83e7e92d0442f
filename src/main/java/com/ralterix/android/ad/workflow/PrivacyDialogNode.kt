/*
 * Shows the privacy dialog when consent is not yet stored and the activity is alive; accepting
 * saves consent and advances the flow, refusing ends the process.
 */
package com.ralterix.android.ad.workflow

import android.app.Activity
import android.os.Process
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.utils.Logger
import kotlin.system.exitProcess

/**
 * 隐私政策弹窗结点
 */
class PrivacyDialogNode(
    val activity: Activity,
    val callback: WorkFlows.WorkFlowCallback
) : Node {

    /**
     * 进入该结点前，需要检查activity是否存活以及选择结果
     */
    override fun canEnter(): Boolean {
        return !AdLocalCache.isPrivacyAgree
                && !activity.isFinishing && !activity.isDestroyed
    }

    override fun enter(workFlow: WorkFlow) {
        // If the activity is gone, the node passes straight to the next one so the chain does not
        // stall.
        if (activity.isFinishing || activity.isDestroyed) {

            Logger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip." )
            proceed(workFlow)

        } else {

            callback.showPrivacyDialog(object : PrivacyDialogListener {
                override fun onRefuse() {
                    // Killing the process means the flow never proceeds or completes after a
                    // refusal.
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }

                override fun onAccept(afterCall: () -> Unit) {
                    AdLocalCache.isPrivacyAgree = true

                    Logger.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept." )
                    // afterCall runs before proceed, so the caller's post-accept work finishes
                    // before the next node enters.
                    afterCall()
                    proceed(workFlow)
                }
            }, false)
            Logger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog." )
        }
    }

}
