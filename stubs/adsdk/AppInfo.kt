// Stand-in for the ad SDK's host-app hooks (adsdk.AppInfo, RewardVideoTipLayout), implemented by
// app/launcher's AppInfoProvider and RewardVideoTipView.
package adsdk

import android.view.LayoutInflater
import android.view.View

interface AppInfo {
    fun getAppName(): String

    fun getAppClient(): String

    fun getProjectId(): String

    fun getVersion(): String
}

interface RewardVideoTipLayout {
    fun createView(layoutInflater: LayoutInflater): View

    fun bindView(view: View)
}
