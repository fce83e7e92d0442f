/*
 * Launch screen built on the splash-ad base activity. It picks the splash type from the app mode,
 * opens MainActivity when the base activity asks to navigate, and shows PrivacyDialog when the
 * base activity asks for privacy consent.
 */
package com.ralterix.android.moneysavehelper.ui

import android.content.Intent
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.moneysavehelper.dialog.PrivacyDialog
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import org.koin.core.component.KoinComponent

/**
 * 应用启动页面
 * 继承 SplashAdLauncherActivity，根据应用模式选择开屏广告类型。
 *
 * 隐私合规弹框由 PrivacyDialog 处理。
 */
class LauncherActivity : SplashAdLauncherActivity(), KoinComponent {

    override fun getSplashType(): Int {

        // Any of modes F, C, H, B or D yields 2; every other mode yields 1.
        return if (AppModeHelper.isModeF() || AppModeHelper.isModeC()
            || AppModeHelper.isModeH() || AppModeHelper.isModeB()
            || AppModeHelper.isModeD()
        ) {
            2
        } else {
            1
        }
    }

    /**
     * 广告结束或跳过，进入主页面。
     */
    override fun navigateToMain() {
        val intent = Intent(this@LauncherActivity, MainActivity::class.java).apply {
        }
        // Only starts MainActivity; this method does not finish the launcher itself.
        startActivity(intent)
    }

    /**
     * 显示隐私合规弹框。
     */
    override fun showPrivacyDialog(
        chain: PrivacyDialogListener,
        isFirstLaunch: Boolean,
    ) {
        // Accepting forwards to chain.onAccept with an empty callback, rejecting to
        // chain.onRefuse; isFirstLaunch is passed through unchanged.
        PrivacyDialog(this, isFirstLaunch, {
            // 用户同意隐私政策后回调

            chain.onAccept {

            }
        }, {
            // 用户拒绝隐私政策后回调
            chain.onRefuse()
        }).show()
    }
}
