/*
 * Extension functions on FragmentTabTwo that log out or cancel the account in lifecycle-bound
 * coroutines. After the repository call, each clears the app login flag, ends the LoginManager
 * session, starts a tourist login and shows a toast.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.launch

private fun FragmentTabTwo.logout() {
    // Runs the request without blocking the calling thread; local login state is cleared only
    // afterwards.
    lifecycleScope.launch {
        loginRepository.logout()
        mApp.login = false
        LoginManager.getInstance().userLogout()
        touristLogin()
        showToast("退出成功！")
    }
}

private fun FragmentTabTwo.cancelAccount() {
    lifecycleScope.launch {
        // A false result aborts before any local state changes, so the user stays logged in;
        // failure messages reach the user through the toast lambda.
        if (!loginRepository.cancelAccountOrSay { showToast(it) }) return@launch
        mApp.login = false
        LoginManager.getInstance().userLogout()
        touristLogin()
        showToast("注销成功！")
    }
}


private fun FragmentTabTwo.onTouristLoginSuccess() {
    // Calls onResume directly to re-run its refresh logic.
    onResume()
}

    private fun FragmentTabTwo.onTouristLoginError(){
        showToast("游客登录Error")
    }
