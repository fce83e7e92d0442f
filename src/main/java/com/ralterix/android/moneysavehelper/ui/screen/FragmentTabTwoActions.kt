package com.ralterix.android.moneysavehelper.ui.screen

import com.ralterix.android.moneysavehelper.extensions.showToast
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.runBlocking

private fun FragmentTabTwo.logout() {
    // Blocks the calling thread until the request returns; local login state is cleared only
    // afterwards.
    runBlocking {
        loginRepository.logout()
    }
    mApp.login = false
    LoginManager.getInstance().userLogout()
    touristLogin()
    showToast("退出成功！")
}

private fun FragmentTabTwo.cancelAccount() {
    runBlocking {
        loginRepository.cancelAccount()
    }
    mApp.login = false
    LoginManager.getInstance().userLogout()
    touristLogin()
    showToast("注销成功！")
}


private fun FragmentTabTwo.onTouristLoginSuccess() {
    // Re-runs onResume to reload the screen for the tourist session.
    onResume()
}

    private fun FragmentTabTwo.onTouristLoginError(){
        showToast("游客登录Error")
    }
