/*
 * Logs the user out through the fragment's login repository.
 */
package com.ralterix.android.moneysavehelper.ui.screen

/**
 * 通过登录仓库退出登录。
 */
internal suspend fun clearLoginSession(fragment: FragmentTabTwo) {
    fragment.loginRepository.logout()
}
