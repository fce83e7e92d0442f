/*
 * Builds node lists from the cached VIP and privacy flags and runs them in a NodeChain that
 * reports completion through the callback, which also supplies the dialogs.
 */
package com.ralterix.android.ad.workflow

import android.app.Activity
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.core.VipDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * 封装各种流程定义
 */
object WorkFlows {

    /**
     * 开始主要的广告流程
     */
    @JvmStatic
    fun startMainFlow(activity: Activity, callback: WorkFlowCallback) {

        // Example: VIP not shown and privacy not agreed gives interstitial, VIP, interstitial,
        // privacy; VIP shown but no consent gives interstitial, privacy, interstitial; both done
        // gives one interstitial.
        val tempNodes = mutableListOf<Node>()

        // 初始就显示一个插屏
        tempNodes.add(InterstitialNode(activity))

        // 弹出VIP是在插屏之后的
        if (!AdLocalCache.vipDialogShowed) {
            tempNodes.add(VipDialogNode(activity, callback))
            tempNodes.add(InterstitialNode(activity))
        }

        // 如果用户未同意协议则弹出隐私弹窗，VIP弹窗已展示过时再插入一个插屏
        if (!AdLocalCache.isPrivacyAgree) {
            tempNodes.add(PrivacyDialogNode(activity, callback))
            if (AdLocalCache.vipDialogShowed) {
                tempNodes.add(InterstitialNode(activity))
            }
        }

        NodeChain(tempNodes.toList()) {
            callback.onFlowComplete()
        }.start()
    }

    /**
     * 开始精简版的广告流程
     */
    @JvmStatic
    fun startSimpleMainFlow(activity: Activity, callback: WorkFlowCallback) {

        val tempNodes = mutableListOf<Node>()

        // Two interstitials always run; without stored consent a privacy dialog and a third
        // interstitial follow.
        tempNodes.add(InterstitialNode(activity))
        tempNodes.add(InterstitialNode(activity))


        if (!AdLocalCache.isPrivacyAgree) {
            tempNodes.add(PrivacyDialogNode(activity, callback))
            tempNodes.add(InterstitialNode(activity))
        }

        NodeChain(tempNodes.toList()) {
            callback.onFlowComplete()
        }.start()
    }

    /**
     * Implemented by the host to show both dialogs; onFlowComplete defaults to doing nothing.
     */
    interface WorkFlowCallback {
        fun showPrivacyDialog(privacyDialogListener: PrivacyDialogListener, callingOnAppStart: Boolean)

        fun showVipDialog(vipDialogListener: VipDialogListener)

        fun onFlowComplete() {

        }
    }

}
