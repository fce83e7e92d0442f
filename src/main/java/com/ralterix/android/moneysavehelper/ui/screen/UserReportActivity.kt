/*
 * Shows a feedback form with a content field and a contact field. The status bar, title, length
 * limit, submit-enabling rule and submit outcome all depend on the active AppModeHelper modes and
 * the login state. onCreate sets up the status bar, inflates the binding and then calls
 * initViewComponent to wire the views. Text watchers trim the input and recompute the submit
 * views' enabled state and colour on every edit. The submit handlers only check the input, show a
 * toast and close the activity, either at once or after a coroutine delay.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeLinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityUserReportBinding
import com.ralterix.android.moneysavehelper.extensions.AccountHelper
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.toast
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserReportActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViewComponent runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUserReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 根据不同的模式设置状态栏
        if (AppModeHelper.isImmersiveMode() || AppModeHelper.isFullScreenMode() || AppModeHelper.isAltButtonMode()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init() // 设置状态栏深色字体
        } else if (AppModeHelper.isContactLessMode() || AppModeHelper.isOpinionMode()) {
            // 无填写限制模式 + 认知框架模式不在这里设置状态栏
        } else {
            // Contactless and opinion modes skip this step in onCreate; initViewComponent
            // configures their status bar instead.
            StatusBarHelper.setup(this) // 使用辅助类处理状态栏
        }
        
        binding = ActivityUserReportBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        // Must follow setContentView, because initViewComponent finds views through binding.root
        // and binds ImmersionBar to the title bar view.
        initViewComponent()
    }

    /**
     * Each call adds new text watchers and click listeners, so it is meant to run once per
     * activity instance.
     */
    fun initViewComponent() {
        // 提交按钮禁用时的颜色随模式而定
        val disabledButtonColor = when {
            // The first true mode check wins. The chosen colours are captured by the watcher
            // closures below and reused on every edit.
            AppModeHelper.isContactLessMode() -> Color.parseColor("#80FF1100")
            AppModeHelper.isOpinionMode() -> Color.parseColor("#4DF62C6E")
            else -> Color.parseColor("#80FF5900")
        }
        val enabledButtonColor = getColor(R.color.g)
        
        // 根据不同模式设置标题
        val isLoggedIn = AccountHelper.isLoggedIn()
        // Branch order matters: a logged-in user matches the first branch in every mode. In
        // embedded or contactless mode, that user gets no title bar setup and W1 is not disabled
        // up front.
        when {
            isLoggedIn ||
            AppModeHelper.isGratitudeMode() || 
            AppModeHelper.isFullScreenMode() ||
            AppModeHelper.isAltButtonMode() -> {
                binding.headerBinding.titleText.text = "意见反馈"
            }
            AppModeHelper.isImmersiveMode() || 
            AppModeHelper.isHideKeyboardMode() -> {
                binding.headerBinding.titleText.text = "建议反馈"
            }
            // 嵌入式模式 + 无填写限制模式
            AppModeHelper.isEmbeddedLayout() || AppModeHelper.isContactLessMode() -> {
                // 以标题栏视图适配状态栏，并使用深色字体
                val titleBar = binding.root.findViewById<View?>(R.id.Y2)
                // If Y2 is absent, this branch leaves the status bar unconfigured, since onCreate
                // skipped contactless mode.
                if (titleBar != null) {
                    ImmersionBar.with(this)
                        .titleBar(titleBar)
                        .statusBarDarkFont(true)
                        .init()
                }
                
                binding.headerBinding.titleText.text = "意见反馈"
                
                // 初始禁用提交按钮
                val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
                // Starts disabled because the watchers only run on a text change, and an empty
                // field at launch never fires them.
                submitButton?.isEnabled = false
            }
            // 认知框架模式
            AppModeHelper.isOpinionMode() -> {
                // Opinion mode was skipped in onCreate, so its status bar is configured here with
                // light text.
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init()
                binding.headerBinding.titleText.text = "意见反馈"
                
                // 初始禁用提交按钮
                val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
                submitButton?.isEnabled = false
            }
            // 默认情况
            else -> {
                binding.headerBinding.titleText.text = "用户反馈"
            }
        }

        // 返回按钮点击事件
        binding.headerBinding.backButton.setOnClickListener {
            finish()
        }

        // 内容输入监听器：限制字数并更新提交按钮状态
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as zero characters, which disables every submit path
                // below.
                val contentLength = s?.length ?: 0
                
                // 根据不同模式设置字数限制逻辑
                when {
                    AppModeHelper.isGratitudeMode() || 
                    AppModeHelper.isHideKeyboardMode() ||
                    AppModeHelper.isContactLessMode() || 
                    AppModeHelper.isOpinionMode() -> {
                        val maxLength = 500
                        if (contentLength > maxLength) {
                            // Trims overflow, for example a 520-character paste down to 500. The
                            // delete re-enters afterTextChanged, and that inner call sees 500 and
                            // deletes nothing. The outer contentLength keeps the old value of 520,
                            // which is still above zero for the enabling logic.
                            s?.delete(maxLength, contentLength)
                        }
                        // Reads the field again instead of contentLength so the counter shows the
                        // trimmed length, for example 500/500 rather than 520/500.
                        binding.titleText.text = "${binding.contentEdit.text.length}/$maxLength"
                    }
                    else -> {
                        // Modes outside the list above get the smaller limit of 200 characters.
                        val maxLength = 200
                        if (contentLength > maxLength) {
                            s?.delete(maxLength, contentLength)
                        }
                        binding.titleText.text = "${binding.contentEdit.text.length}/$maxLength"
                    }
                }
                
                // 根据不同布局类型设置提交按钮状态
                if (AppModeHelper.isEmbeddedLayout()) {
                    // 需要两个输入框都有内容才启用按钮
                    val contactLength = binding.contactEdit.text?.length ?: 0
                    // Embedded layout needs both fields non-empty. The contact watcher below
                    // repeats this check because either field can change last.
                    val enabled = contentLength > 0 && contactLength > 0
                    val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
                    submitButton?.apply {
                        isEnabled = enabled
                        val buttonColor = if (!enabled) disabledButtonColor else enabledButtonColor
                        // Redraws the fill with the chosen colour. If shapeBuilder is null, the
                        // enabled flag still changes but the colour stays as it was.
                        shapeBuilder?.setShapeSolidColor(buttonColor)?.into(this)
                    }
                } else if (AppModeHelper.isContactLessMode() || AppModeHelper.isOpinionMode()) {
                    // 无填写限制模式 + 认知框架模式：只需要内容输入框有内容才启用按钮
                    val enabled = contentLength > 0
                    val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
                    submitButton?.apply {
                        isEnabled = enabled
                        val buttonColor = if (!enabled) disabledButtonColor else enabledButtonColor
                        shapeBuilder?.setShapeSolidColor(buttonColor)?.into(this)
                    }
                } else {
                    when {
                        // Alt button mode shows the disabled state through alpha instead of a fill
                        // colour.
                        AppModeHelper.isAltButtonMode() -> {
                            // 输入框有内容时不透明度100%，无内容时20%
                            if (contentLength > 0) {
                                binding.submitButton.isEnabled = true
                                binding.submitButton.alpha = 1.0f
                            } else {
                                binding.submitButton.isEnabled = false
                                binding.submitButton.alpha = 0.2f
                            }
                        }
                        else -> {
                            // 其他模式：根据输入框是否有内容设置按钮的启用状态
                            if (contentLength > 0) {
                                binding.submitButton.isEnabled = true
                            } else {
                                binding.submitButton.isEnabled = false
                            }
                        }
                    }
                }
            }
        })
        
        // 嵌入式模式：为contactEdit添加输入监听器
        if (AppModeHelper.isEmbeddedLayout()) {
            binding.contactEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Content is read from its field, because s here is only the contact text.
                    val contentLength = binding.contentEdit.text?.length ?: 0
                    val contactLength = s?.length ?: 0
                    val enabled = contentLength > 0 && contactLength > 0
                    val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
                    submitButton?.apply {
                        isEnabled = enabled
                        val buttonColor = if (!enabled) disabledButtonColor else enabledButtonColor
                        shapeBuilder?.setShapeSolidColor(buttonColor)?.into(this)
                    }
                }
            })
        }

        // 提交反馈按钮点击事件
        binding.submitButton.setOnClickListener {
            // Click handler for binding.submitButton. The phone check runs before the content
            // check, so an empty form first reports the phone error.
            val content = binding.contentEdit.text.toString()
            val contact = binding.contactEdit.text.toString()
            
            // 部分模式要求填写11位手机号
            if (AppModeHelper.isPhoneRequired()) {
                // Only the character count is checked, so any 11 characters pass.
                if (contact.length != 11) {
                    toast("请输入有效的手机号")
                    return@setOnClickListener
                }
            }
            
            if (content.length < 1) {
                toast("请输入反馈内容！")
            } else {
                // 检查是否已登录
                val isLoggedIn = AccountHelper.isLoggedIn()
                
                // Login short-circuits every mode-specific outcome below.
                if (isLoggedIn) {
                    // 如果已登录，直接提示提交成功
                    toast("提交成功，我们会尽快与您联系！")
                    finish()
                } else {
                    // 根据不同模式显示相应的交互效果
                    when {
                        AppModeHelper.isGratitudeMode() -> {
                            showToast("感谢您的宝贵意见！")
                            finish()
                        }
                        AppModeHelper.isHideKeyboardMode() -> {
                            // 隐藏键盘
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Hides the soft keyboard for the whole window before the delayed
                            // close.
                            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                            
                            val submitButton = binding.root.findViewById<View>(R.id.W1)
                            // setVisible is called on a plain findViewById result here, unlike the
                            // nullable lookups elsewhere.
                            submitButton.setVisible()
                            
                            // 2秒后关闭页面
                            lifecycleScope.launch(Dispatchers.Default) {
                                // Waits off the main thread, then switches to Main to call finish.
                                // lifecycleScope cancels the coroutine if the activity is
                                // destroyed first.
                                delay(2000)
                                
                                withContext(Dispatchers.Main) {
                                    finish()
                                }
                            }
                        }
                        else -> {
                            toast("感谢您的宝贵意见！")
                            finish()
                        }
                    }
                }
            }
        }

        // 设置提交联系按钮点击事件
        if (AppModeHelper.isEmbeddedLayout() || AppModeHelper.isContactLessMode() || AppModeHelper.isOpinionMode()) {
            // In these modes W1 gets its own click handler with separate validation. There is no
            // phone-length check here.
            val submitButton = binding.root.findViewById<ShapeLinearLayout?>(R.id.W1)
            submitButton?.setOnClickListener {
                val contentText = binding.contentEdit.text?.toString() ?: ""
                val contactText = binding.contactEdit.text?.toString() ?: ""
                
                // 基本验证
                if (contentText.isEmpty()) {
                    toast("请输入反馈内容！")
                    return@setOnClickListener
                }
                
                // 无填写限制模式和认知框架模式以外需要填写联系方式
                if (!AppModeHelper.isContactLessMode() && !AppModeHelper.isOpinionMode() && contactText.isEmpty()) {
                    toast("请输入联系方式！")
                    return@setOnClickListener
                }
                
                // 显示提交成功提示
                toast("感谢您的宝贵意见！")
                
                // 1秒后关闭页面
                lifecycleScope.launch(Dispatchers.Default) {
                    // Gives the toast a one-second head start before the page closes. The close is
                    // skipped if the lifecycle ends first.
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }
    }
}
