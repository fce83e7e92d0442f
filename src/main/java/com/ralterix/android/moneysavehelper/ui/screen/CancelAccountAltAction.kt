package com.ralterix.android.moneysavehelper.ui.screen

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.launch

/**
 * 执行完整的账号注销动作。
 */
internal class CancelAccountAltAction(private val fragment: FragmentTabTwo) : () -> Unit {
    override fun invoke() {
        // The coroutine waits for cancellation to succeed before the login flag, SDK session and
        // tourist login change.
        fragment.lifecycleScope.launch {
            if (!fragment.loginRepository.cancelAccountOrSay { fragment.showToast(it) }) return@launch
            fragment.mApp.login = false
            LoginManager.getInstance().userLogout()
            fragment.touristLogin()
            fragment.showToast("注销成功！")
        }
    }
}
