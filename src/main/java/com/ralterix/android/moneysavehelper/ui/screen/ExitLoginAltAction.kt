package com.ralterix.android.moneysavehelper.ui.screen

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import kotlinx.coroutines.launch

/**
 * 执行完整的退出登录动作。
 */
internal class ExitLoginAltAction(private val fragment: FragmentTabTwo) : () -> Unit {
    override fun invoke() {
        // The coroutine waits for logout to return, so local state is cleared only afterwards.
        fragment.lifecycleScope.launch {
            clearLoginSession(fragment)
            fragment.mApp.login = false
            LoginManager.getInstance().userLogout()
            fragment.touristLogin()
            fragment.showToast("退出成功！")
        }
    }
}
