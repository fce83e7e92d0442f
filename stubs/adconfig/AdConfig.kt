// Stand-in for the ad SDK's configuration types (adconfig.AdConfig, SdkConfig, AdSettings,
// AdStrategy, AdPolicy): plain holders handed to AdSdk.init; the stand-in reads none of them.
package adconfig

import adsdk.AppInfo
import adsdk.RewardVideoTipLayout
import com.ralterix.android.ad.core.splash.SplashAd

class SdkConfig(val appInfo: AppInfo? = null)

class AdSettings(val rewardVideoTipLayout: RewardVideoTipLayout? = null)

class AdStrategy

class AdPolicy

/** Taken by position, in this order, as AdInitial passes it. */
class AdConfig(
    val sdkConfig: SdkConfig,
    val adSettings: AdSettings,
    val extra: Any?,
    val adPolicy: AdPolicy,
    val splashAd: SplashAd,
    val adStrategy: AdStrategy,
    val certFile: String,
    val umengKey: String,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val time1: Long,
    val time2: Long,
    val time3: Long,
    val time4: Long,
)
