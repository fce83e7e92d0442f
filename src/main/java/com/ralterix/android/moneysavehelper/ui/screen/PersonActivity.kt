/*
 * Shows the stored user's nickname and avatar, and offers logout and account cancellation.
 * onCreate inflates the binding and sets mApp before initViewComponent runs. initViewComponent
 * reads the stored user once, fills the header and wires the click listeners. Both account actions
 * run in lifecycleScope, clear the App login flag and the LoginManager session, then start
 * MainActivity.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityPersonBinding
import com.ralterix.android.moneysavehelper.dialog.CancelAccountDialog
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.MainActivity
import com.ralterix.android.moneysavehelper.views.ConfirmPopupWindow
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get

class PersonActivity : BaseActivity() {
    lateinit var mApp:App
    private val loginRepo:LoginRepository = get()
    private lateinit var binding: ActivityPersonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.initStatusBar(this)
        binding = ActivityPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mApp must be assigned before initViewComponent reads mApp.login, or the lateinit access
        // throws.
        mApp = application as App
        initViewComponent()
    }

    private fun initViewComponent() {
        // runBlocking holds the main thread until the data store flow emits. first() takes a
        // single snapshot, so later changes to the stored user do not update this screen.
        val userInfo: UserInfo? = runBlocking {
            get<UserDataStore>().userInfoFlow().first()
        }
        // Profile data appears only when a stored user exists and the login flag is exactly true.
        // A stored user with the flag false or null still gets the placeholder name and default
        // avatar.
        if (userInfo != null && mApp.login == true){
            binding.aboutText.text =userInfo.nickname
            binding.headImage.load(userInfo.avatar)
        }else{
            binding.aboutText.text ="用户名"
            binding.headImage.setImageResource(R.mipmap.ic_default_avatar)
        }
        binding.screenHeader.titleText.text ="个人中心"
        binding.screenHeader.backButton.setOnClickListener {
            finish()
        }
        binding.headerContainer.setOnClickListener {

            // The lazy wrapper is created inside the click handler and read at once, so every tap
            // builds a fresh popup.
            val confirmPopupWindow = lazy {
                ConfirmPopupWindow.ConfirmPopupWindowBuilder.create(this)
                    .setContent("确定要退出登录吗？\n退出登录后将无法使用相关服务")
                    .setContentGravity(Gravity.CENTER)
                    .setTitle("温馨提示")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setOnConfirmListener {
                        // The repository logout is awaited before the local flag and the SDK
                        // session are cleared and MainActivity is started. This activity itself is
                        // not finished.
                        lifecycleScope.launch {
                            loginRepo.logout()
                            mApp.login = false
                            LoginManager.getInstance().userLogout()

                            startActivity(Intent(this@PersonActivity, MainActivity::class.java))
                        }

                    }.build()
            }
            confirmPopupWindow.value.show()
        }

        binding.footerContainer.setOnClickListener{
            CancelAccountDialog.createCancelAccountDialog(this){
                lifecycleScope.launch {
                    // When cancellation fails, the repository hands its message to showToast
                    // through the lambda and returns false. The early return then leaves the login
                    // state untouched.
                    if (!loginRepo.cancelAccountOrSay { showToast(it) }) return@launch
                    mApp.login = false
                    LoginManager.getInstance().userLogout()
                    startActivity(Intent(this@PersonActivity, MainActivity::class.java))
                    showToast("您的帐户已注销！")
                }
            }
        }
    }
}
