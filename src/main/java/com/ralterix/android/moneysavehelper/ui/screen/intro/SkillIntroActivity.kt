/*
 * Shows a static intro screen. onCreate sets up the status bar, inflates and shows the layout, and
 * then makes a tap on savingSkill01 finish the activity.
 */
package com.ralterix.android.moneysavehelper.ui.screen.intro

import android.os.Bundle
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.databinding.ActivitySaveskillIntroBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity

class SkillIntroActivity : BaseActivity() {

    lateinit var binding: ActivitySaveskillIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this@SkillIntroActivity)
        binding = ActivitySaveskillIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This relies on binding being set just above, because reading the lateinit field before
        // then throws.
        setupBackButton()

    }

    fun setupBackButton() {
        binding.savingSkill01.setOnClickListener { finish() }

    }
}
