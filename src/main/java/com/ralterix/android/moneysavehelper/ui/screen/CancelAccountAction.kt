package com.ralterix.android.moneysavehelper.ui.screen

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.launch

/**
 * 执行完整的账号注销动作。
 */
internal class CancelAccountAction(private val fragment: FragmentTabTwo) : () -> Unit {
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

/**
 * Cancels the account on the server. On failure [say] gets the message to show and false is
 * returned, so the caller keeps the user logged in.
 */
internal suspend fun LoginRepository.cancelAccountOrSay(say: (String) -> Unit): Boolean =
    (cancelAccount() is NetworkResult.Success).also { if (!it) say("注销失败，请稍后重试") }
