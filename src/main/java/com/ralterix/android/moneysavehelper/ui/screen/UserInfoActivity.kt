/*
 * Shows the signed-in user's name and phone number, and offers sign-out and account cancellation,
 * with the title, visible views and click handlers chosen by which AppModeHelper mode is active.
 * onCreate inflates the binding and stores the App, then initViewComponent wires the handlers and
 * initViewData fills in the profile. Each sign-out or cancel handler shows a confirmation dialog,
 * then in lifecycleScope calls LoginRepository, clears mApp.login and calls LoginManager
 * userLogout. Depending on the mode, it then opens MainActivity, finishes, signs in as a tourist
 * or resets the stored bookkeeping user. Listeners set later in initViewComponent replace earlier
 * ones on the same view, so the order of setup decides which handler is active.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import app.log.AppLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityUserInfoBinding
import com.ralterix.android.moneysavehelper.event.RefreshBookkeepingEvent
import com.ralterix.android.moneysavehelper.extensions.setOnDebouncedClickListener
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.MainActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.moneysavehelper.viewmodel.BookkeepingViewModel
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoActivity : BaseActivity() {

    /**
     * Resolved from Koin when the activity is constructed and shared by every handler;
     * touristLogin resolves its own instance through get instead.
     */
    private val loginRepository : LoginRepository = get()
    private lateinit var binding: ActivityUserInfoBinding
    /**
     * Assigned in onCreate before initViewComponent; the handlers write login to false and
     * initViewData reads it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApp: App
    /**
     * Created lazily by Koin on first access, which happens only in the immersive-mode cancel
     * path.
     */
    private val viewModel: BookkeepingViewModel by viewModel()

    /**
     * Order matters: setContentView must run before initViewComponent, because that method looks
     * up views both on binding.root and through the activity's own findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mApp = application as App
        initViewComponent()
        initViewData()
    }

    private fun initViewComponent() {
        if (AppModeHelper.isImmersiveMode()) {
            // The status bar view is optional; if the layout lacks it, ImmersionBar is not set up
            // at all.
            binding.root.findViewById<View>(R.id.status_bar_view)?.let { statusBarView ->
                ImmersionBar.with(this)
                    .titleBar(statusBarView)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
        // 公共内容
        binding.screenHeader.titleText.text = "个人中心"
        binding.screenHeader.backButton.setOnClickListener { finish() }
        binding.screenHeader.actionLayout.visibility = View.VISIBLE
        binding.screenHeader.actionText.text = "注销"
        // This default cancel action is reachable only when none of the settings, immersive or
        // manage branches below run, because each of them hides actionLayout.
        binding.screenHeader.actionLayout.setOnClickListener {
            DialogUtils.showNoticeDialog(
                this@UserInfoActivity,
                "确定注销账号吗？\n用户数据将会清空不可恢复"
            ) {
                // The coroutine waits for the server call to return. Local logout below proceeds
                // only when the server reports success.
                lifecycleScope.launch {
                    // The lambda forwards any message the repository supplies to showToast; on
                    // false the coroutine returns, leaving mApp.login and the LoginManager session
                    // untouched.
                    if (!loginRepository.cancelAccountOrSay { showToast(it) }) return@launch

                    mApp.login = false
                    LoginManager.getInstance().userLogout()
                    this@UserInfoActivity.startActivity(
                        Intent(
                            this@UserInfoActivity,
                            MainActivity::class.java
                        )
                    )
                    showToast("注销成功！")
                }
            }
        }
        // setOnClickListener keeps only the last listener, so in account settings mode this
        // handler is replaced by the one set below.
        binding.infoButton.setOnClickListener {
            if (AppModeHelper.isAccountManageMode()) {

                DialogUtils.showMessageDialog(
                    this@UserInfoActivity,
                    "确定要退出登录吗？\n退出登录后将无法使用相关服务"
                ) {
                    lifecycleScope.launch {
                        // The logout result is not inspected, so local sign-out happens whether or
                        // not the server call succeeded.
                        loginRepository.logout()

                        mApp.login = false
                        LoginManager.getInstance().userLogout()
                        // touristLogin only launches its own coroutine and returns at once, so the
                        // toast and finish run before the tourist login completes.
                        touristLogin()
                        showToast("退出成功！")
                        finish()
                    }
                }
            } else {
                DialogUtils.showMessageDialog(
                    this@UserInfoActivity,
                    "确定退出登录吗？"
                ) {
                    lifecycleScope.launch {
                        loginRepository.logout()

                        mApp.login = false
                        LoginManager.getInstance().userLogout()
                        this@UserInfoActivity.startActivity(
                            Intent(
                                this@UserInfoActivity,
                                MainActivity::class.java
                            )
                        )
                        showToast("退出成功！")
                    }
                }
            }
        }

        // The three modes are tested in order settings, immersive, manage, and only the first true
        // branch runs.
        if (AppModeHelper.isAccountSettingsMode()) {
            binding.screenHeader.titleText.text = "账号设置"
            binding.screenHeader.actionLayout.visibility = View.GONE
            binding.infoButton.setOnClickListener {
                DialogUtils.showMessageDialog(
                    this@UserInfoActivity,
                    "退出登录后将不再享有该账户的全部权益，是否确定？"
                ) {
                    lifecycleScope.launch {
                        loginRepository.logout()

                        mApp.login = false
                        LoginManager.getInstance().userLogout()
                        this@UserInfoActivity.startActivity(Intent(this@UserInfoActivity, MainActivity::class.java))
                        showToast("退出成功！")
                    }
                }
            }
            // Unlike the immersive and manage branches, this lookup is not null-checked, so the
            // layout used in this mode must contain account_cancel.
            val cancelAccountView: View = findViewById(R.id.account_cancel)
            cancelAccountView.visibility = View.VISIBLE
            cancelAccountView.setOnDebouncedClickListener {
                DialogUtils.showNoticeDialog(
                    this@UserInfoActivity,
                    "注销账号同时删除所有数据，以及账号下的全部权益，是否确定？"
                ) {
                    lifecycleScope.launch {
                        if (!loginRepository.cancelAccountOrSay { showToast(it) }) return@launch

                        mApp.login = false
                        LoginManager.getInstance().userLogout()
                        this@UserInfoActivity.startActivity(
                            Intent(
                                this@UserInfoActivity,
                                MainActivity::class.java
                            )
                        )
                        showToast("注销成功！")
                    }
                }
            }
        } else if (AppModeHelper.isImmersiveMode()) {
            binding.screenHeader.titleText.text = "账号设置"
            binding.screenHeader.actionLayout.visibility = View.GONE
            // Looked up with ?.let, so a layout without cancel_account simply skips this handler.
            binding.root.findViewById<View>(R.id.cancel_account)?.let {
                it.visibility = View.VISIBLE
                it.setOnDebouncedClickListener {
                    DialogUtils.showNoticeDialog(
                        this@UserInfoActivity,
                        "注销账号同时删除所有数据，以及账号下的全部权益，是否确定？"
                    ) {
                        lifecycleScope.launch {
                            if (!loginRepository.cancelAccountOrSay { showToast(it) }) return@launch

                            mApp.login = false
                            LoginManager.getInstance().userLogout()
                            touristLogin()
                            // 清除当前用户的记账数据后重置为默认用户
                            val userId = MMKVUtil.get("user_id", "0") as String
                            // Must run before user_id is reset below; swapping the two lines would
                            // clear the data of user "0" instead of the departing user.
                            viewModel.clearBookkeeping(userId)
                            MMKVUtil.put("user_id", "0")
                            // Posted after user_id is set to "0", so any subscriber that reads the
                            // id when it handles the event sees the default user.
                            EventBus.getDefault().post(RefreshBookkeepingEvent(System.currentTimeMillis()))

                            showToast("注销成功！")
                            this@UserInfoActivity.startActivity(
                                Intent(
                                    this@UserInfoActivity,
                                    MainActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
            binding.root.findViewById<View>(R.id.logout)?.let {
                it.visibility = View.VISIBLE
                it.setOnDebouncedClickListener {
                    DialogUtils.showMessageDialog(
                        this@UserInfoActivity,
                        "退出登录后将不再享有该账户的全部权益，是否确定"
                    ) {
                        lifecycleScope.launch {
                            // Unlike the immersive cancel path, signing out here resets user_id
                            // but does not clear the departing user's bookkeeping data.
                            loginRepository.logout()

                            mApp.login = false
                            LoginManager.getInstance().userLogout()
                            touristLogin()
                            MMKVUtil.put("user_id", "0")
                            EventBus.getDefault().post(RefreshBookkeepingEvent(System.currentTimeMillis()))
                            showToast("退出成功！")
                            this@UserInfoActivity.startActivity(
                                Intent(
                                    this@UserInfoActivity,
                                    MainActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        } else if (AppModeHelper.isAccountManageMode()) {
            // In manage mode only the cancel view gets a new handler; infoButton keeps the
            // manage-mode dialog set earlier, which signs in as a tourist and finishes.
            binding.screenHeader.titleText.text = "账号管理"
            binding.screenHeader.actionLayout.visibility = View.GONE
            binding.root.findViewById<View>(R.id.cancel_account)?.let {
                it.visibility = View.VISIBLE
                it.setOnDebouncedClickListener {
                    DialogUtils.showNoticeDialog(
                        this@UserInfoActivity,
                        "账号注销后用户的个人身份、账户信息\n以及会员权益都会被清空且无法恢复,\n请确认是否注销?"
                    ) {

                        lifecycleScope.launch {
                            if (!loginRepository.cancelAccountOrSay { showToast(it) }) return@launch

                            mApp.login = false
                            LoginManager.getInstance().userLogout()
                            touristLogin()
                            showToast("注销成功！")
                            // Finishes instead of starting MainActivity, returning to whatever
                            // screen opened this one.
                            this@UserInfoActivity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs in a fresh CoroutineScope on Dispatchers.IO that is not tied to the activity lifecycle,
     * so it keeps running after finish(). Success only logs and Error shows a toast.
     */
    private fun touristLogin() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = get<LoginRepository>().touristLogin()) {
                is NetworkResult.Success -> {
                    // Both result branches switch to the main dispatcher before logging or showing
                    // UI.
                    withContext(Dispatchers.Main) {
                        AppLogger.debug("游客登录成功")
                    }
                }

                is NetworkResult.Error -> {
                    withContext(Dispatchers.Main) {
                        showToast("游客登录Error")
                    }
                }
            }
        }

    }

    private fun initViewData() {
        // runBlocking holds the main thread until userInfoFlow emits its first value, so the
        // profile is ready before the views are filled.
        val userInfo = runBlocking {
            get<UserDataStore>().userInfoFlow().first()
        }
        // The avatar is always a bundled image chosen by mode, never taken from userInfo.
        val defaultAvatarResId = if (AppModeHelper.isAccountManageMode()) R.mipmap.account_manage_avatar else R.mipmap.default_avatar
        userInfo?.let {
            // Name and mobile are shown only when userInfo is non-null and mApp.login is true;
            // otherwise the layout's default text and image remain.
            if (mApp.login) {
                binding.textUsername.text = it.nickname
                binding.textInfo.text = it.mobile
                binding.headImage.setImageResource(defaultAvatarResId)
            }
        }
    }
}
