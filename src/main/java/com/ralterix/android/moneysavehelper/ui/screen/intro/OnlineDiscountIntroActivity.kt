/*
 * Shows a static intro screen. onCreate sets up the status bar, inflates and shows the layout, and
 * then makes a tap on firstPanel finish the activity.
 */
package com.ralterix.android.moneysavehelper.ui.screen.intro

import android.os.Bundle
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.databinding.ActivityDiscountIntroBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity

class OnlineDiscountIntroActivity : BaseActivity() {
    lateinit var binding: ActivityDiscountIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this@OnlineDiscountIntroActivity)
        binding = ActivityDiscountIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow the binding assignment, because reading the lateinit field earlier
        // throws.
        setupBackButton()

    }
    fun setupBackButton() {
        binding.firstPanel.setOnClickListener { finish() }

    }
}
