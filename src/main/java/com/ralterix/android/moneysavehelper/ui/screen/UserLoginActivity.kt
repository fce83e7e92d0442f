/*
 * Runs a phone-number and SMS-code login screen whose layout, texts and button behaviour change
 * with the mode reported by AppModeHelper and AccountHelper. onCreate inflates the binding, keeps
 * the protocol area above the navigation bar, sets up the header for the mode and then calls
 * initViewComponent, which attaches the text watchers and click listeners for that mode. Sending a
 * code and logging in both run on requestScope off the main thread, then switch to the main thread
 * for toasts, the countdown and finish. The agreed flag is shared by the toggle, the dialog
 * callback and refreshAgreeIcon, and a login request is sent only after it has been set. onDestroy
 * cancels both the timer and the scope.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import app.api.ApiConfig
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeTextView
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityUserLoginBinding
import com.ralterix.android.moneysavehelper.event.RefreshBookkeepingEvent
import com.ralterix.android.moneysavehelper.extensions.AccountHelper
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.moneysavehelper.utils.UrlClickableSpan
import com.ralterix.android.moneysavehelper.utils.UrlProvider
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.repo.login.LoginRepository
import com.ralterix.android.repository.datastore.UserDataStore
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.AesUtilJava
import splitties.resources.color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import textspan.SpanJoiner

/**
 * 登录页
 */
class UserLoginActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before initViewComponent runs; every handler here reads views through
     * it, so none of them may run before setContentView.
     */
    private lateinit var binding: ActivityUserLoginBinding
    /**
     * Cast from application in onCreate; requestUserLogin sets its login flag after a successful
     * login.
     */
    private lateinit var mApp: App
    // 是否已同意用户协议与隐私协议
    private var agreed: Boolean = false

    /**
     * Resolved from Koin when the activity object is constructed, so the definition must be
     * registered before this activity is created.
     */
    private val loginRepository: LoginRepository = get()

    /**
     * IO scope for both network calls; SupervisorJob keeps one failed request from cancelling the
     * other, and onDestroy cancels the scope so pending results are not delivered to a finished
     * screen.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the running SendCodeTimer so startCountdown can cancel an earlier one and onDestroy
     * can stop callbacks into destroyed views.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Job of the latest verification-code request; requestVerifyCode returns early while it is
     * active, so repeated taps during the network call send only one request.
     */
    private var verifyCodeJob: Job? = null

    /**
     * Both URLs are read once at construction and reused by every agreement span built afterwards.
     */
    private val privacyUrl: String = UrlProvider.getPolicyUrlWithChannel()
    private val userAgreementUrl: String = UrlProvider.getServiceUrlWithChannel()

    /**
     * 将客户号与时间戳组成 JSON 后做 AES 加密
     *
     * @param custNo 客户号
     * @return 加密后的字符串
     */
    private fun encryptCustNo(custNo: String): String {
        // The millisecond timestamp makes the plaintext differ on each call, so the same custNo
        // never yields the same input twice; e.g. custNo 13800000000 becomes a JSON object with
        // string fields custno and timestamp before encryption.
        val timestamp = System.currentTimeMillis().toString()
        val jsonObject = JsonObject()
        jsonObject.addProperty("custno", custNo)
        jsonObject.addProperty("timestamp", timestamp)
        // Key and IV come from ApiConfig; the returned string is passed to LoginManager.autoLogin
        // in requestUserLogin.
        return AesUtilJava.encrypt(
            jsonObject.toString(),
            ApiConfig.getAccountEncodeKey(),
            ApiConfig.getAccountEncodeIv()
        )
    }

    /**
     * 登录按钮点击
     */
    private fun onLoginButtonClick(view: View) {
        // These untrimmed strings are exactly what requestUserLogin sends, including from the
        // dialog callback below.
        val phone = binding.etPhone.text.toString()
        val verify = binding.etVerify.text.toString()
        // Checks run in a fixed order: phone length, then code, then agreement. Length is measured
        // after trimming, so 10 or 12 characters show 手机号无效！ and exactly 11 pass; the characters
        // themselves are not checked.
        if (phone.trim().length != 11) {
            showToast(this, "手机号无效！")
            return
        }
        // Only blankness is checked here; a code of any non-blank length goes on to the agreement
        // check.
        if (verify.trim().length < 1) {
            showToast(this, "请输入验证码！")
            return
        }
        // Without agreement the request waits for the dialog, whose text is the long span from
        // buildAgreementSpan.
        if (!agreed) {
            //尚未同意隐私协议和用户协议
            DialogUtils.showLogoutDialog(this, buildAgreementSpan(this)) {
                // The callback is only reachable when agreed was false, so flipping it here sets
                // it to true; the icon is refreshed before the request so the checkbox matches.
                agreed = !agreed
                refreshAgreeIcon()
                // Uses phone and verify captured at click time, so edits made while the dialog is
                // open are not sent.
                requestUserLogin(phone, verify)
            }
            return
        }

        requestUserLogin(phone, verify)
    }

    /**
     * 获取验证码点击
     */
    private fun onSendCodeClick(view: View) {
        // Only the trimmed length is checked; the untrimmed text is what requestVerifyCode sends.
        val mobile_phone = binding.etPhone.text.toString()
        if (mobile_phone.trim().length != 11) {
            showToast(this, "手机号无效！")
            return
        }
        // The countdown starts only after the server reports success, inside requestVerifyCode.
        requestVerifyCode(mobile_phone)
    }


    // 验证码倒计时，每秒回调剩余秒数
    private inner class SendCodeTimer(
                seconds: Int,
                private val callback: (Int) -> Unit
            ) : CountDownTimer(seconds * 1000L, 1000L) {

            /**
             * Counts callbacks instead of reading millisUntilFinished: with seconds 60 the timer
             * runs 60000 ms in 1000 ms steps, and the first onTick, delivered right after start,
             * reports 59, the next 58, and so on. The class is inner so it can reach binding.
             */
            private var remaining = seconds

            override fun onTick(millisUntilFinished: Long) {
                remaining -= 1
                callback(remaining)
            }

            /**
             * Restores loginButton by mode: ShapeButton mode refills the shape with colour b, the
             * policy and untitled modes set colour g with 获取验证码, and all other modes set 发送验证码
             * with colour -65536. Each branch sets isClickable back to true, undoing the tick
             * callback in requestVerifyCode.
             */
            override fun onFinish() {
                if (AppModeHelper.isShapeButtonMode()) {
                    binding.loginButton.text = "发送验证码"
                    binding.loginButton.isClickable = true
                    // The cast requires loginButton to be inflated as a ShapeButton in this mode;
                    // any other view type throws ClassCastException.
                    val shapeButton = binding.loginButton as ShapeButton
                    shapeButton.shapeBuilder
                        ?.setShapeSolidColor(this@UserLoginActivity.getColor(R.color.b))
                        ?.into(shapeButton)
                } else if (AppModeHelper.isPolicyMode() || AppModeHelper.isUntitledPolicyMode() || AppModeHelper.isUntitledAgreementMode()) {
                    binding.loginButton.text = "获取验证码"
                    binding.loginButton.setTextColor(this@UserLoginActivity.getColor(R.color.g))
                    binding.loginButton.isClickable = true //设置为可点击状态
                } else {
                    binding.loginButton.text = "发送验证码"
                    binding.loginButton.setTextColor(-65536)
                    binding.loginButton.isClickable = true //设置为可点击状态
                }

            }
        }

    /**
     * 同意并登录按钮点击
     */
    private fun onAgreeAndLoginClick(view: View) {
        // Same checks and dialog flow as onLoginButtonClick; this handler is bound to
        // shapeTextView in every mode, while onLoginButtonClick is bound only to the view with id
        // S2 in shape-text-login mode.
        val phone = binding.etPhone.text.toString()
        val verify = binding.etVerify.text.toString()
        if (phone.trim().length != 11) {
            showToast(this, "手机号无效！")
            return
        }
        if (verify.trim().length < 1) {
            showToast(this, "请输入验证码！")
            return
        }
        if (!agreed) {
            //尚未同意隐私协议和用户协议
            DialogUtils.showLogoutDialog(this, buildAgreementSpan(this)) {
                agreed = !agreed
                refreshAgreeIcon()
                requestUserLogin(phone, verify)
            }
            return
        }
        requestUserLogin(phone, verify)
    }

    /**
     * 切换是否同意用户协议
     */
    private fun onAgreeToggleClick(view: View) {
        // Tapping the protocol area flips the flag both ways; refreshAgreeIcon then swaps the icon
        // to match.
        agreed = !agreed
        refreshAgreeIcon()
    }

    /**
     * 清空手机号点击
     */
    private fun onClearPhoneClick(view: View) {
        // Wired to d3 in text-clear mode. setText fires the etPhone watchers, so d3 hides itself
        // again and any button-state watcher recomputes.
        binding.etPhone.setText("")
    }

    /**
     * 清空手机号输入框
     */
    private fun onClearPhoneFieldClick(view: View) {
        // Same action, wired to d3 in the policy and untitled modes.
        binding.etPhone.setText("")
    }
    /**
     * 清空手机号点击
     */
    private fun onClearInputClick(view: View) {
        // Same action, wired to d3 in ShapeButton mode, where the watcher also disables
        // shapeTextView once the phone is empty.
        binding.etPhone.setText("")
    }

    /**
     * 清空手机号图标点击
     */
    private fun onClearPhoneIconClick(view: View) {
        // Same action, wired to Z0 in bookkeeping mode; Z0 is looked up through binding.root and
        // may be absent.
        binding.etPhone.setText("")
    }

    /**
     * 按导航栏高度设置协议区域底部外边距
     */
    private fun onApplyNavInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // enableEdgeToEdge lets content draw under the navigation bar, so the bottom margin of
        // layoutProtocol is set to the bar's inset; e.g. a 48-pixel bar gives bottomMargin 48 and
        // a hidden bar gives 0. This runs again on every insets dispatch.
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        //设置容器Margin
        binding.layoutProtocol.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = systemBars.bottom
        }
        // Applies the decor view's default handling to the unchanged insets and returns the
        // result, so its children still receive them.
        return ViewCompat.onApplyWindowInsets(view, windowInsets)
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        // Bound only to the view with id x2 in shape-text-login mode.
        finish()
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        // Bound to the header back button in every mode.
        finish()
    }

    /**
     * 根据手机号和验证码是否为空刷新登录按钮状态
     */
    private fun updateLoginButtonState() {
        // 获取用户名和密码
        val username = binding.etPhone.text.toString()
        // Emptiness is tested without trimming, so a single space counts as filled.
        val password = binding.etVerify.text.toString()

        // 检查用户名和密码是否为空
        val isValid = username.isNotEmpty() && password.isNotEmpty()

        // 设置按钮状态
        if (isValid) {
            // Used only by the transparent-header watchers. With both fields filled the button is
            // enabled at full opacity; otherwise it is disabled and dimmed, e.g. phone 138 with an
            // empty code gives isEnabled false and alpha 0.4.
            binding.shapeTextView.isEnabled = true
            binding.shapeTextView.alpha = 1.0f
        } else {
            binding.shapeTextView.isEnabled = false
            binding.shapeTextView.alpha = 0.4f
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown(seconds: Int, callback: (Int) -> Unit) {
        // Cancelling first keeps a single timer updating loginButton; without it a second
        // successful send would leave two timers, each decrementing its own counter.
        countdownTimer?.cancel()
        val timer = SendCodeTimer(seconds, callback)
        countdownTimer = timer
        timer.start()
    }

    /**
     * 构建协议Span
     * @param context
     * @return CharSequence
     */
    private fun buildAgreementSpan(context: Context): CharSequence {
        // Long agreement text shown in the confirmation dialog. The first matching mode wins, and
        // the branches differ only in wording: ShapeButton and untitled-agreement use 与 and 隐私协议;
        // policy and untitled-policy use 和 and 隐私政策; immersive and bookkeeping use 和 and 隐私协议;
        // shape-text-login and transparent-header add a line break after 我已阅读并同意 and use 隐私政策; the
        // remaining modes add the break and use 隐私协议.
        val spannableStringBuilder = SpannableStringBuilder()
        if (AppModeHelper.isShapeButtonMode() || AppModeHelper.isUntitledAgreementMode()) {
            spannableStringBuilder.append("我已阅读并同意")
            // SpanJoiner.join attaches the UrlClickableSpan to the bracketed title, so only that
            // title is linked; the span receives the URL, colour g and the title without brackets.
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《用户协议》",
                    UrlClickableSpan(
                        userAgreementUrl,
                        context.color(R.color.g),
                        "用户协议"
                    )
                )
            )
            spannableStringBuilder.append("与")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《隐私协议》",
                    UrlClickableSpan(
                        privacyUrl,
                        context.color(R.color.g),
                        "隐私协议"
                    )
                )
            )
        } else if (AppModeHelper.isPolicyMode() || AppModeHelper.isUntitledPolicyMode()) {
            spannableStringBuilder.append("我已阅读并同意")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《用户协议》",
                    UrlClickableSpan(
                        userAgreementUrl,
                        context.color(R.color.g),
                        "用户协议"
                    )
                )
            )
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《隐私政策》",
                    UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私政策")
                )
            )
        } else if (AppModeHelper.isImmersiveMode() || AppModeHelper.isBookkeepingMode()) {
            spannableStringBuilder.append("我已阅读并同意")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《用户协议》",
                    UrlClickableSpan(
                        userAgreementUrl,
                        context.color(R.color.g),
                        "用户协议"
                    )
                )
            )
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《隐私协议》",
                    UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私协议")
                )
            )
        } else if (AppModeHelper.isShapeTextLoginMode() || AppModeHelper.isTransparentHeaderMode()) {
            spannableStringBuilder.append("我已阅读并同意\n")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《用户协议》",
                    UrlClickableSpan(
                        userAgreementUrl,
                        context.color(R.color.g),
                        "用户协议"
                    )
                )
            )
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《隐私政策》",
                    UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私政策")
                )
            )
        } else {
            spannableStringBuilder.append("我已阅读并同意\n")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《用户协议》",
                    UrlClickableSpan(
                        userAgreementUrl,
                        context.color(R.color.g),
                        "用户协议"
                    )
                )
            )
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(
                SpanJoiner.join(
                    "《隐私协议》",
                    UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私协议")
                )
            )
        }
        // Copying into SpannedString returns an immutable snapshot, so later appends to the
        // builder cannot change text that is already shown.
        return SpannedString(spannableStringBuilder)
    }

    /**
     * 构建协议Span短文案
     * @param context
     * @return CharSequence
     */
    private fun buildAgreementSpanShort(context: Context): CharSequence {
        // Short text set once on spanTextView in initViewComponent. It groups the modes more
        // coarsely than buildAgreementSpan: every mode listed in the second branch shares 和 and
        // 隐私政策 with no line break.
        val spannableStringBuilder = SpannableStringBuilder()
        if (AppModeHelper.isShapeButtonMode() || AppModeHelper.isUntitledAgreementMode()) {
            spannableStringBuilder.append("我已阅读并同意")
            spannableStringBuilder.append(SpanJoiner.join("《用户协议》", UrlClickableSpan(userAgreementUrl, context.color(R.color.g), "用户协议")))
            spannableStringBuilder.append("与")
            spannableStringBuilder.append(SpanJoiner.join("《隐私协议》", UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私协议")))
        } else if (AppModeHelper.isPolicyMode() || AppModeHelper.isUntitledPolicyMode() ||
            AppModeHelper.isImmersiveMode() || AppModeHelper.isBookkeepingMode() ||
            AppModeHelper.isShapeTextLoginMode() || AppModeHelper.isTransparentHeaderMode()) {
            spannableStringBuilder.append("我已阅读并同意")
            spannableStringBuilder.append(SpanJoiner.join("《用户协议》", UrlClickableSpan(userAgreementUrl, context.color(R.color.g), "用户协议")))
            spannableStringBuilder.append("和")
            spannableStringBuilder.append(SpanJoiner.join("《隐私政策》", UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私政策")))
        } else {
            // Fallback modes drop 我已 and place the two titles side by side with no connector, e.g.
            // 阅读并同意《用户协议》《隐私协议》.
            spannableStringBuilder.append("阅读并同意")
            spannableStringBuilder.append(SpanJoiner.join("《用户协议》", UrlClickableSpan(userAgreementUrl, context.color(R.color.g), "用户协议")))
            spannableStringBuilder.append(SpanJoiner.join("《隐私协议》", UrlClickableSpan(privacyUrl, context.color(R.color.g), "隐私协议")))
        }
        return SpannedString(spannableStringBuilder)
    }

    /**
     * 初始化各视图组件与输入监听
     */
    private fun initViewComponent() {
        // colorMiddle fills a disabled S2 button and colorDef fills it when enabled; both are used
        // only in shape-text-login mode.
        val colorMiddle = android.graphics.Color.parseColor("#4DF62C6E")
        val colorDef = this@UserLoginActivity.getColor(R.color.g)

        // Only the first true mode check in this chain attaches its watchers. The listeners bound
        // after the chain apply in every mode, and the AccountHelper block at the end can add more
        // watchers to the same fields.
        if (AppModeHelper.isTextClearMode()) {
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    // d3 is shown while etPhone has any text and gone when it is empty; it is
                    // looked up again on every change.
                    if (binding.etPhone.text.length > 0) {
                        findViewById<TextView>(R.id.d3).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.d3).visibility = View.GONE
                    }
                }
            })
            findViewById<TextView>(R.id.d3).setOnClickListener { view: View ->
                onClearPhoneClick(view)
            }
        } else if (AppModeHelper.isPolicyMode()
            || AppModeHelper.isUntitledPolicyMode()
            || AppModeHelper.isUntitledAgreementMode()
        ) {
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    if (binding.etPhone.text.length > 0) {
                        findViewById<View>(R.id.d3).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.d3).visibility = View.GONE
                    }
                }
            })
            findViewById<View>(R.id.d3).setOnClickListener { view: View ->
                onClearPhoneFieldClick(view)
            }
        } else if (AppModeHelper.isShapeButtonMode()) {
            // Besides d3 visibility, both fields drive shapeTextView here: it is selected and
            // enabled only when phone and code are both non-empty, which lifts the disabled state
            // set in onCreate.
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    // 处理文本变化
                    if (binding.etPhone.text.length > 0) {
                        findViewById<ImageView>(R.id.d3).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.d3).visibility = View.GONE
                    }
                    // isEnabled copies isSelected, so after each change the selected state and
                    // clickability are equal.
                    binding.shapeTextView.isSelected =
                        binding.etPhone.text.toString().length > 0 && binding.etVerify.text.toString().length > 0
                    binding.shapeTextView.isEnabled =
                        binding.shapeTextView.isSelected
                }
            })
            // The code field needs its own watcher because edits there must also re-evaluate the
            // button; it leaves d3 alone.
            binding.etVerify.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    binding.shapeTextView.isSelected =
                        binding.etPhone.text.toString().length > 0 && binding.etVerify.text.toString().length > 0
                    binding.shapeTextView.isEnabled =
                        binding.shapeTextView.isSelected
                }
            })
            findViewById<ImageView>(R.id.d3).setOnClickListener { view: View ->
                onClearInputClick(view)
            }
        } else if (AppModeHelper.isImmersiveMode()) {
            // 沉浸式状态栏
            val view = binding.root.findViewById<View>(R.id.Y2)
            // ImmersionBar is set up only if the layout contains Y2; that view is passed as the
            // title bar and dark status-bar text is requested.
            view?.let {
                ImmersionBar.with(this)
                    .titleBar(view)
                    .statusBarDarkFont(true)
                    .init()
            }
        } else if (AppModeHelper.isBookkeepingMode()) {
            // 沉浸式状态栏
            val view = binding.root.findViewById<View>(R.id.Y2)
            view?.let {
                ImmersionBar.with(this)
                    .titleBar(view)
                    .statusBarDarkFont(true)
                    .init()
            }

            // 适配清空键的显示与隐藏
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                // Z0 is shown while etPhone has text and gone when it is empty, through the
                // setVisible and setGone extensions; a missing Z0 is skipped by the safe call.
                override fun afterTextChanged(editable: android.text.Editable?) {
                    if (binding.etPhone.text.length > 0) {
                        binding.root.findViewById<View>(R.id.Z0)?.let {
                            it.setVisible()
                        }
                    } else {
                        binding.root.findViewById<View>(R.id.Z0)?.let {
                            it.setGone()
                        }
                    }
                }
            })
            binding.root.findViewById<View>(R.id.Z0)?.setOnClickListener { view: View -> //移除电话号码
                onClearPhoneIconClick(view)
            }
        } else if (AppModeHelper.isShapeTextLoginMode()) {
            // S2 is looked up as a nullable ShapeTextView and every use goes through ?., so a
            // layout without it only loses this button behaviour.
            val shapeTextView = binding.root.findViewById<ShapeTextView>(R.id.S2)
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    // Each watcher reads its own field from editable and the other from the
                    // binding, with null counted as length 0; e.g. phone 13800000000 with code
                    // 1234 enables the button with colorDef, and clearing the code switches it
                    // back to colorMiddle.
                    val length1 = editable?.length ?: 0
                    val length2 = binding.etVerify.text?.length ?: 0
                    val isEnabled = length1 > 0 && length2 > 0
                    shapeTextView?.apply {
                        this.isEnabled = isEnabled
                        shapeBuilder?.setShapeSolidColor(if (isEnabled) colorDef else colorMiddle)?.into(this)
                    }
                }
            })
            binding.etVerify.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    val length1 = binding.etPhone.text?.length ?: 0
                    val length2 = editable?.length ?: 0
                    val isEnabled = length1 > 0 && length2 > 0
                    shapeTextView?.apply {
                        this.isEnabled = isEnabled
                        shapeBuilder?.setShapeSolidColor(if (isEnabled) colorDef else colorMiddle)?.into(this)
                    }
                }
            })
            // In this mode S2 starts the agreement check and the login through onLoginButtonClick.
            shapeTextView?.setOnClickListener { view: View ->
                onLoginButtonClick(view)
            }
        }
        // loginButton is the send-code control in every mode: it requests an SMS and is relabelled
        // by the countdown.
        binding.loginButton.setOnClickListener { view ->
            onSendCodeClick(view)
        }
        // shapeTextView submits the login in every mode, after the mode-specific watchers above
        // have set its enabled state.
        binding.shapeTextView.setOnClickListener { view -> onAgreeAndLoginClick(view) }
        binding.layoutProtocol.setOnClickListener { view -> onAgreeToggleClick(view) }
        // LinkMovementMethod lets taps reach the UrlClickableSpans in the short text; the
        // transparent highlight hides the background shown on a pressed link.
        binding.spanTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.spanTextView.highlightColor = Color.TRANSPARENT
        binding.spanTextView.text = buildAgreementSpanShort(this)
        // Checked after the mode chain, so these watchers are added on top of any mode watchers on
        // the same fields; TextView calls watchers in the order they were added, so the ones added
        // here write isEnabled last. Phone must be exactly 11 characters to enable loginButton and
        // the code exactly 6 to enable shapeTextView, e.g. a 5-digit code disables it.
        if (AccountHelper.isInputLengthCheckMode()) {
            // 对用户名输入框添加TextWatcher
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // 此方法不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 此方法不需要实现
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    // Untrimmed length is used: 11 enables loginButton, and any other length,
                    // including 12, disables it.
                    if (s != null && s.length == 11) {
                        binding.loginButton.isEnabled = true
                    } else {
                        binding.loginButton.isEnabled = false
                    }
                }
            })

            // 对密码输入框添加TextWatcher
            binding.etVerify.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // 此方法不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 此方法不需要实现
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    if (s != null && s.length == 6) {
                        binding.shapeTextView.isEnabled = true
                    } else {
                        binding.shapeTextView.isEnabled = false
                    }
                }
            })
        } else if (AppModeHelper.isTransparentHeaderMode()) {
            // 对用户名输入框添加TextWatcher
            binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // 此方法不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 此方法不需要实现
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    // Transparent-header mode recomputes the button from both fields on every edit
                    // of either one.
                    updateLoginButtonState()
                }
            })

            // 对密码输入框添加TextWatcher
            binding.etVerify.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // 此方法不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 此方法不需要实现
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    updateLoginButtonState()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //启用边到边
        enableEdgeToEdge()
        // enableEdgeToEdge is called first so the window is configured before any content view is
        // set.
        super.onCreate(savedInstanceState)
        mApp = application as App
        StatusBarHelper.setupStatusBar(this)
        StatusBarHelper.applyStatusBarStyle(this)
        // binding must be assigned before the insets listener or initViewComponent touch any view.
        binding = ActivityUserLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 适配导航栏
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            onApplyNavInsets(view, windowInsets)
        }
        // In ShapeButton mode shapeTextView starts unselected and disabled; the watchers in
        // initViewComponent enable it once both fields have text.
        if (AppModeHelper.isShapeButtonMode()) {
            binding.shapeTextView.isSelected = false
            binding.shapeTextView.isEnabled = false
        }
        // Header title: cleared in text-clear and untitled modes, left as inflated in
        // shape-text-login mode (which also binds x2 to finish), cleared with a transparent
        // background in transparent-header mode, and set to 登录 otherwise.
        if (AppModeHelper.isTextClearMode()
            || AppModeHelper.isUntitledPolicyMode()
            || AppModeHelper.isUntitledAgreementMode()) {
            binding.header.titleText.text = ""
        } else if (AppModeHelper.isShapeTextLoginMode()) {
            binding.root.findViewById<View>(R.id.x2)?.setOnClickListener { view ->
                onBackClick(view)
            }
        } else if (AppModeHelper.isTransparentHeaderMode()) {
            binding.header.titleText.text = ""
            binding.header.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.header.titleText.text = "登录"

        }
        // The header back button finishes the screen in every mode, including shape-text-login
        // mode where x2 does too.
        binding.header.backButton.setOnClickListener { view -> onCloseClick(view) }
        // Runs after binding is set, since every listener it adds reads views through binding.
        initViewComponent()
    }

    override fun onDestroy() {
        // Cancelling the timer stops onTick and onFinish from writing to views after destruction;
        // cancelling requestScope stops pending requests, so their withContext(Dispatchers.Main)
        // blocks do not run.
        countdownTimer?.cancel()
        requestScope.cancel()
        super.onDestroy()
    }

    /**
     * 请求用户登录
     * @param phone 手机号
     * @param verify 验证码
     */
    private fun requestUserLogin(phone: String, verify: String) {
        // Each call launches its own coroutine on requestScope and does not store it in a field.
        requestScope.launch {
            when (val result = loginRepository.login(phone, verify)) {
                is NetworkResult.Success -> {
                    val mobile = phone
                    // runBlocking waits on this IO thread until saveMobile finishes, so the number
                    // is stored before the login flag is set and the screen closes.
                    runBlocking {
                        get<UserDataStore>().saveMobile(mobile)
                    }
                    mApp.login = true
                    // Bookkeeping mode stores the returned id under user_id as a string, so a null
                    // response or id gives "0", then posts RefreshBookkeepingEvent stamped with
                    // the current time for its subscribers.
                    if (AppModeHelper.isBookkeepingMode()) {
                        val loginResponse = result.data as LoginResponse?
                        MMKVUtil.put("user_id", (loginResponse?.id ?: 0).toString())
                        EventBus.getDefault().post(RefreshBookkeepingEvent(System.currentTimeMillis()))
                    }

                    // Hands the encrypted phone number to LoginManager.autoLogin; this still runs
                    // on the IO thread, before the main-thread toast.
                    LoginManager.getInstance().autoLogin(encryptCustNo(phone))

                    // Toast and finish must run on the main thread; if onDestroy has already
                    // cancelled the scope, this block is not reached.
                    withContext(Dispatchers.Main) {
                        showToast(this@UserLoginActivity, "登录成功")
                        finish()
                    }
                }

                is NetworkResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // Shows the server message when present, else the fallback text; the
                        // screen stays open for another try.
                        showToast(this@UserLoginActivity, result.error.errorMessage ?: "登录失败，稍后重试！")
                    }
                }
            }
        }
    }

    /**
     * 请求验证码
     * @param mobilePhone 手机号
     */
    private fun requestVerifyCode(mobilePhone:String) {
        // Returns while an earlier send is still in flight; once that job completes, only the
        // countdown setting isClickable to false keeps the button from sending again.
        if (verifyCodeJob?.isActive == true) return
        verifyCodeJob = requestScope.launch {
            when (val result = loginRepository.sendVerifyCode(mobilePhone)) {
                is NetworkResult.Success -> {
                    withContext(Dispatchers.Main) {
                        showToast(this@UserLoginActivity, "验证码短信已发送！")
                        // Started on the main thread, so CountDownTimer delivers its callbacks
                        // there. Each tick writes the remaining seconds, e.g. 59秒后获取, and makes
                        // the button unclickable; ShapeButton mode also refills it with colour c,
                        // while other modes grey the text.
                        startCountdown(60) { timeLeft ->
                            if (AppModeHelper.isShapeButtonMode()) {
                                binding.loginButton.text = "${timeLeft}秒后获取"
                                binding.loginButton.isClickable = false //设置为不可点击状态
                                val shapeButton = binding.loginButton as ShapeButton
                                shapeButton.shapeBuilder
                                    ?.setShapeSolidColor(this@UserLoginActivity.getColor(R.color.c))
                                    ?.into(shapeButton)
                            } else {
                                binding.loginButton.text = "${timeLeft}秒后获取"
                                binding.loginButton.setTextColor(android.graphics.Color.GRAY)
                                binding.loginButton.isClickable = false //设置为不可点击状态
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // On failure no countdown starts, so the button stays clickable for a
                        // retry.
                        showToast(this@UserLoginActivity, result.error.errorMessage ?: "获取短信失败，稍后重试！")
                    }
                }
            }
        }
    }

    /**
     * 刷新用户协议与隐私勾选按钮
     */
    private fun refreshAgreeIcon() {
        // The six modes listed use the drawable pair d and e, all others the mipmap pair a and b;
        // in each pair the first resource is shown when agreed is true.
        if (AppModeHelper.isPolicyMode()
            || AppModeHelper.isUntitledPolicyMode()
            || AppModeHelper.isUntitledAgreementMode()
            || AppModeHelper.isImmersiveMode()
            || AppModeHelper.isBookkeepingMode()
            || AppModeHelper.isShapeTextLoginMode()
        ) {
            if (agreed) {
                binding.imageView.setImageResource(R.drawable.d)
            } else {
                binding.imageView.setImageResource(R.drawable.e)
            }
        } else {
            if (agreed) {
                binding.imageView.setImageResource(R.mipmap.a)
            } else {
                binding.imageView.setImageResource(R.mipmap.b)
            }
        }
    }
}
