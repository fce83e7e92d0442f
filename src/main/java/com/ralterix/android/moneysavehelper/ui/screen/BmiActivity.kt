/*
 * Shows a BMI calculator: tapping tvIcLayout reads height and weight, computes weight divided by
 * the square of height in metres, and shows the result rounded to one decimal. The heading depends
 * on AppModeHelper.isHealthMode(), and the status bar font follows the isDarkFont extra that start
 * puts in the intent.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.moneysavehelper.databinding.ActivityBmiBinding
import com.ralterix.android.moneysavehelper.extensions.setOnThrottledClickListener
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import java.math.RoundingMode
import java.text.DecimalFormat

class BmiActivity : BaseActivity() {

    private lateinit var binding: ActivityBmiBinding

    private fun initView() {

        binding.tvbmi.text = if (AppModeHelper.isHealthMode()) {
            "健康分析"
        } else {
            "BMI计算器"
        }

        binding.tvIcLayout.setOnThrottledClickListener {
            val tallText = binding.tvHeight.getEditableText().toString()
            val weightText = binding.tvWeight.getEditableText().toString()
            // An empty field shows a toast and stops before any parsing.
            if (TextUtils.isEmpty(tallText)) {
                showToast("请输入身高！")
                return@setOnThrottledClickListener
            }
            if (TextUtils.isEmpty(weightText)) {
                showToast("请输入体重！")
                return@setOnThrottledClickListener
            }
            // Height is parsed as a whole number and divided by 100, e.g. 170 gives 1.7; with
            // weight 65 that is 65 / 2.89 ≈ 22.49, shown as 22.5.
            val tall = tallText.toInt() / 100f
            val weight = weightText.toFloat()
            val bmi = weight / (tall * tall)
            val decimalFormat = DecimalFormat("#.#")
            // HALF_UP rounds a trailing 5 upward, and the #.# pattern drops a zero decimal, so a
            // BMI of exactly 22 shows as "22".
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            binding.titleText.setText(decimalFormat.format(bmi))
            hideSoftInput(binding.tvHeight)
            hideSoftInput(binding.tvWeight)
        }

        binding.ivBanner.setOnClickListener {
            hideSoftInput(binding.tvWeight)
            finish()
        }

    }

    fun hideSoftInput(editText: EditText) {
        // Uses the field's window token; any exception is printed and ignored.
        try {
            val inputMethodManager =
                editText.getContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView, which reads it.
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A dark status bar font is the default when the extra is missing.
        ImmersionBar.with(this@BmiActivity).statusBarDarkFont(intent.getBooleanExtra("isDarkFont", true)).init()
        initView()
    }

    companion object {
        fun start(context: Context, isDarkFont: Boolean) {
            val starter = Intent(context, BmiActivity::class.java).apply {
                putExtra("isDarkFont", isDarkFont)
            }
            context.startActivity(starter)
        }
    }
}
