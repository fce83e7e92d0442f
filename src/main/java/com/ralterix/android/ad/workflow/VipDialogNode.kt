/*
 * Shows the VIP dialog until a rewarded accept has been recorded, then turns each listener choice
 * into a reward ad or a plain advance. Only code 200 on accept sets vipDialogShowed; denials leave
 * it unset, so the dialog can appear in later flows.
 */
package com.ralterix.android.ad.workflow

import android.app.Activity
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.core.VipDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.utils.Logger

/**
 * VIP弹窗结点
 */
class VipDialogNode(
    val activity: Activity,
    val callback: WorkFlows.WorkFlowCallback
) : Node {

    /**
     * 进入该结点前，需要检查activity是否存活以及选择结果
     */
    override fun canEnter(): Boolean {
        return !AdLocalCache.vipDialogShowed
                && !activity.isFinishing && !activity.isDestroyed
    }

    override fun enter(workFlow: WorkFlow) {
        if (activity.isFinishing || activity.isDestroyed) {

            Logger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip." )
            proceed(workFlow)

        } else {
            callback.showVipDialog(object : VipDialogListener {
                override fun onDenied() {
                    proceed(workFlow)
                }

                /**
                 * 此处需要embed当前结点以及继续往下流转的动作
                 */
                override fun onDeniedWithAd(onReward: (Int) -> Unit, exitFlow: Boolean) {
                    // The first callback is treated as code 200; for the code-carrying second
                    // callback, anything but 200 advances only when exitFlow is true, otherwise
                    // nothing calls proceed and the chain stops at this node.
                    AdLoaders.showRewardAd(
                        activity, null, {
                            onReward(200)
                            proceed(workFlow)
                        }, {
                            onReward(it)

                            if (it == 200) {
                                proceed(workFlow)
                            } else {
                                if (exitFlow) {
                                    proceed(workFlow)
                                }
                            }
                        }
                    )
                }

                override fun onAccept(afterCall: (Int) -> Unit, exitFlow: Boolean) {
                    // Shared by both ad callbacks so afterCall always sees the code before the
                    // flag is saved or the flow moves. Example: code 200 saves the flag and
                    // proceeds; code 3 with exitFlow false leaves the flow waiting.
                    val rewardCall : (Int) -> Unit = {
                        afterCall(it)

                        if (it == 200) {
                            AdLocalCache.vipDialogShowed = true
                            proceed(workFlow)
                        } else {
                            if (exitFlow) {
                                proceed(workFlow)
                            }
                        }
                    }

                    AdLoaders.showRewardAd(activity, null, {
                        rewardCall(200)
                    }, {
                        rewardCall(it)
                    })
                }
            })
            Logger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, show vip dialog." )

        }
    }

}
