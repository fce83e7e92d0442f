/*
 * Base activity for the app's screens: it pins the font scale to 1.0 before the context is
 * attached, plays a custom exit transition whenever finish is called, and offers a long-duration
 * toast helper.
 */
package com.ralterix.android.moneysavehelper.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.arch.R

open class BaseActivity : QMUIActivity() {

    override fun attachBaseContext(base: Context?) {
        val overrideConfiguration = Configuration(base?.resources?.configuration)
        // 始终使用默认字体大小，不受系统字体缩放影响
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(base)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so slide_still (enter) and slide_out_right (exit) replace the
        // default close transition.
        overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
