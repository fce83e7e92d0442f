package com.ralterix.android.moneysavehelper.ui.screen

import com.ralterix.android.moneysavehelper.extensions.showToast
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.runBlocking

/**
 * 执行完整的退出登录动作。
 */
internal class ExitLoginAltAction(private val fragment: FragmentTabTwo) : () -> Unit {
    override fun invoke() {
        // runBlocking holds this thread until logout returns, so local state is cleared only
        // afterwards.
        runBlocking { clearLoginSession(fragment) }
        fragment.mApp.login = false
        LoginManager.getInstance().userLogout()
        fragment.touristLogin()
        fragment.showToast("退出成功！")
    }
}
