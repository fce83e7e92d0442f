/*
 * Shows a static intro screen. onCreate sets up the status bar, inflates and shows the layout, and
 * then makes a tap on firstImage close the activity.
 */
package com.ralterix.android.moneysavehelper.ui.screen.intro

import android.os.Bundle
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.databinding.ActivityOutputIntroBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity

class HowRecordOutputIntroActivity : BaseActivity() {
    lateinit var binding: ActivityOutputIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this@HowRecordOutputIntroActivity)
        binding = ActivityOutputIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This call depends on binding being assigned above, because reading the lateinit field
        // earlier throws.
        setupBackButton()

    }

    fun setupBackButton() {
        binding.firstImage.setOnClickListener { finish() }

    }
}
