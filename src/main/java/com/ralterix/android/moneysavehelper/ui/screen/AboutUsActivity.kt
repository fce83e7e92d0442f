/*
 * Shows the about screen: a title bar, a version line built from a fixed version string, the
 * injected channel and the ad SDK version, agreement and policy links, and two account actions.
 * onCreate inflates the view binding and stores the App instance before initViewComponent runs,
 * because that method reads both. initViewComponent takes one branch from AppModeHelper's variant
 * checks, which sets the version text format and decides which link rows get handlers that open
 * SimpleBrowserActivity or UserReportActivity. In guest mode the two account rows open a document.
 * Otherwise they confirm through DialogUtils, run the repository call in lifecycleScope, clear
 * App.login, sign out of LoginManager and start MainActivity.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import channel.ChannelInfo
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.ExtraInfoLayoutMediator
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityAboutUsBinding
import com.ralterix.android.moneysavehelper.extensions.AccountHelper
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.MainActivity
import com.ralterix.android.moneysavehelper.ui.SimpleBrowserActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.UrlProvider
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class AboutUsActivity : BaseActivity() {
    /**
     * Resolved eagerly when the activity object is constructed, so a missing Koin definition fails
     * before onCreate; only the two account coroutines use it.
     */
    private val loginRepository: LoginRepository = get() // 使用 Koin 注入
    /**
     * Resolved lazily on first read, which happens when initViewComponent builds the version text;
     * only its channel is read.
     */
    private val channelInfo: ChannelInfo by inject() // 使用 Koin 注入

    /**
     * Set in onCreate before initViewComponent reads its login flag; the account coroutines also
     * clear that flag through it.
     */
    lateinit var mApp: App
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutUsBinding

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucent(this)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires the application object to be App, otherwise the cast throws ClassCastException;
        // it must come before initViewComponent reads mApp.login.
        this.mApp = application as App
        initViewComponent()
    }

    // initViewComponent
    fun initViewComponent() {
        binding.titleLayout.titleText.text = "关于我们"
        binding.titleLayout.backButton.setOnClickListener { onBackClick() }

        // 如果AppModeHelper返回true，则设置点击事件监听器
        if (AppModeHelper.isReportVariant()) {
            // The safe call skips a row that is not in the inflated layout instead of throwing.
            findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener {
                openUserAgreement()
            }
            findViewById<View>(R.id.tv_privacy_policy)?.setOnClickListener {
                openPrivacyAgreement()
            }
            findViewById<View>(R.id.tv_user_report)?.setOnClickListener {
                openUserReport()
            }
            binding.tvInfo.text =
                "2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
        } else if (AppModeHelper.isServiceVariant()) {
            // Same two rows as the report variant, but the first opens the page titled 服务协议 and
            // there is no report row.
            findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener {
                openServiceAgreement()
            }
            findViewById<View>(R.id.tv_privacy_policy)?.setOnClickListener {
                openPrivacyPolicyFromMenu()
            }
            binding.tvInfo.text =
                "版本号：" + "v2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
        } else if (AppModeHelper.isAgreementVariant()) {
            findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener {
                openUserAgreement()
            }
            findViewById<View>(R.id.tv_privacy_policy)?.setOnClickListener {
                openPrivacyPolicyAlt()
            }
            binding.tvInfo.text =
                "版本号：" + "v2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
        } else if (!AppModeHelper.isChannelFirstVariant() && !AppModeHelper.isLegacyChannelVariant()) {
            if (AppModeHelper.isLegacyChannelVariant()) {
                binding.tvInfo.text =
                    "v2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            } else if (AppModeHelper.isPlainVersionVariant()) {
                binding.tvInfo.text =
                    "版本号：" + "2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            } else if (AppModeHelper.isPrivacyTermsVariant()) {
                findViewById<View>(R.id.tv_privacy_policy)?.setOnClickListener {
                    openPrivacyTerms()
                }
                findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener {
                    openUserAgreementCompact()
                }
                binding.tvInfo.text =
                    "版本号：" + "2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            } else if (AppModeHelper.isRootLinkVariant()) {
                binding.root.findViewById<View>(R.id.tv_user_agreement)?.setOnClickListener {
                    openUserAgreementAlt()
                }
                binding.root.findViewById<View>(R.id.tv_privacy_policy)?.setOnClickListener {
                    openPrivacyPolicy()
                }
                binding.tvInfo.text =
                    "v2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            } else if (AppModeHelper.isShortVersionVariant()) {
                binding.tvInfo.text =
                    "v2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            } else {
                // Account actions are hidden when the user is not logged in, except in guest mode
                if (!this.mApp.login) {
                    if (AccountHelper.isGuestMode()) {
                        binding.itemLayout.visibility = View.VISIBLE
                    } else {
                        binding.itemLayout.visibility = View.GONE
                    }
                } else {
                    binding.itemLayout.visibility = View.VISIBLE
                }

                // Uses an ASCII colon after 版本号, unlike the full-width colon in the other
                // variants.
                binding.tvInfo.text =
                    "版本号:" + "2.0.0 " + channelInfo.channel + " " + AdSdk.getSdkVersion()
            }
        } else {
            binding.tvInfo.text =
                channelInfo.channel + " v2.0.0 " + AdSdk.getSdkVersion()
        }
        // The link rows start hidden; they show in the variants above that give them a listener.
        listOf(R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_user_report)
            .map { findViewById<View>(it) }.filter { it.hasOnClickListeners() }.forEach { it.visibility = View.VISIBLE }
        // contactLayout triggers logout and versionLayout triggers account cancellation; both act
        // differently in guest mode.
        binding.contactLayout.setOnClickListener { onLogoutClick() }
        binding.versionLayout.setOnClickListener { onCancelAccountClick() }

        // Both values are Koin properties read with a default when unset. They go to the mediator
        // together with lifecycleScope, so any work it launches in that scope is cancelled when
        // the activity is destroyed.
        val projectId = getKoin().getProperty("projectId", "")
        val appClient = getKoin().getProperty("appClient", "")
        val extraInfoLayout: ExtraInfoLayout = binding.topCompatibilityLayout
        val mediator = ExtraInfoLayoutMediator(extraInfoLayout)
        mediator.attach(lifecycleScope, projectId, appClient) {
            // link may be null; orEmpty converts it so SimpleBrowserActivity.start always gets a
            // String.
            val link: String? = it.link
            SimpleBrowserActivity.start(
               this,
                link.orEmpty(), "APP备案查询"
            )
        }
    }

    private fun onBackClick() {
        finish()
    }


    /**
     * Opens the channel-specific service URL titled 用户协议; it is also the guest-mode action of the
     * logout row.
     */
    private fun openUserAgreement() {
        SimpleBrowserActivity.start(this, UrlProvider.getServiceUrlWithChannel(), "用户协议")
    }

    /**
     * Opens the channel-specific policy URL titled 隐私政策 and is the guest-mode action of the
     * cancel-account row; openPrivacyPolicyFromMenu and openPrivacyPolicyAlt open the same URL
     * with the same title.
     */
    private fun openPrivacyPolicy() {
        SimpleBrowserActivity.start(this, UrlProvider.getPolicyUrlWithChannel(), "隐私政策")
    }

    /**
     * Same policy URL as openPrivacyPolicy but titled 隐私协议; only the report variant binds it.
     */
    private fun openPrivacyAgreement() {
        SimpleBrowserActivity.start(this, UrlProvider.getPolicyUrlWithChannel(), "隐私协议")
    }


    /**
     * Starts the report screen directly rather than a browser page; only the report variant binds
     * it.
     */
    private fun openUserReport() {
        startActivity(Intent(this, UserReportActivity::class.java))
    }

    private fun openPrivacyPolicyFromMenu() {
        SimpleBrowserActivity.start(this, UrlProvider.getPolicyUrlWithChannel(), "隐私政策")
    }

    /**
     * Same URL as openUserAgreement, titled 服务协议.
     */
    private fun openServiceAgreement() {
        SimpleBrowserActivity.start(this, UrlProvider.getServiceUrlWithChannel(), "服务协议")
    }

    private fun openPrivacyPolicyAlt() {
        SimpleBrowserActivity.start(this, UrlProvider.getPolicyUrlWithChannel(), "隐私政策")
    }

    /**
     * openUserAgreementAlt and openUserAgreementCompact open the same URL and title as
     * openUserAgreement.
     */
    private fun openUserAgreementAlt() {
        SimpleBrowserActivity.start(this, UrlProvider.getServiceUrlWithChannel(), "用户协议")
    }

    private fun openUserAgreementCompact() {
        SimpleBrowserActivity.start(this, UrlProvider.getServiceUrlWithChannel(), "用户协议")
    }

    /**
     * Policy URL titled 隐私条款, bound only in the privacy-terms variant.
     */
    private fun openPrivacyTerms() {
        SimpleBrowserActivity.start(this, UrlProvider.getPolicyUrlWithChannel(), "隐私条款")
    }

    // onLogoutClick
    private fun onLogoutClick() {
        // In guest mode the row shows the user agreement instead of logging out, so no dialog or
        // repository call happens.
        if (AccountHelper.isGuestMode()) {
            openUserAgreement()
        } else {
            // messageSize holds the confirmation text; nothing below runs until DialogUtils
            // invokes the Function0.
            val messageSize = "确定退出登录吗？"
            DialogUtils.showMessageDialog(this, messageSize, object : Function0<Unit> {
                override fun invoke() {
                    // The coroutine waits for logout to return before the login flag and the SDK
                    // session are cleared; if logout throws, none of the later steps run.
                    this@AboutUsActivity.lifecycleScope.launch {
                        // The coroutine belongs to lifecycleScope, so it is cancelled if the
                        // activity is destroyed while logout is still running.
                        this@AboutUsActivity.loginRepository.logout()
                        this@AboutUsActivity.mApp.login = false
                        // The SDK session is cleared after the App flag, so both are reset before
                        // MainActivity starts.
                        LoginManager.getInstance().userLogout()
                        // MainActivity is started without finishing this activity or setting
                        // intent flags.
                        this@AboutUsActivity.startActivity(
                            Intent(
                                this@AboutUsActivity,
                                MainActivity::class.java
                            )
                        )
                        this@AboutUsActivity.showToast("退出成功！")
                    }
                }
            })
        }
    }

    // onCancelAccountClick
    private fun onCancelAccountClick() {
        // Guest mode shows the privacy policy instead of the cancellation dialog.
        if (AccountHelper.isGuestMode()) {
            openPrivacyPolicy()
        } else {
            val messageSize = "注销后该账号的内容将被清除，不可恢复，是否继续注销？"
            // The irreversible-deletion warning uses showNoticeDialog rather than the message
            // dialog used for logout.
            DialogUtils.showNoticeDialog(this, messageSize, object : Function0<Unit> {
                override fun invoke() {
                    // This follows the same order as logout: the repository call completes before
                    // the local flag and the SDK session are cleared, and a throw or a failed
                    // cancellation stops the rest.
                    this@AboutUsActivity.lifecycleScope.launch {
                        // cancelAccountOrSay gets a callback that toasts whatever String it
                        // receives. A false result returns from launch before any local state
                        // changes, so the user stays logged in.
                        if (!this@AboutUsActivity.loginRepository.cancelAccountOrSay { this@AboutUsActivity.showToast(it) }) return@launch
                        this@AboutUsActivity.mApp.login = false
                        LoginManager.getInstance().userLogout()
                        this@AboutUsActivity.startActivity(
                            Intent(
                                this@AboutUsActivity,
                                MainActivity::class.java
                            )
                        )
                        this@AboutUsActivity.showToast("注销成功！")
                    }
                }
            })
        }
    }
}
