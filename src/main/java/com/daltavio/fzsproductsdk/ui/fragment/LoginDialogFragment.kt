/*
 * Shows a bottom-anchored login sheet where the user signs in with a phone number and an SMS code,
 * after ticking an agreement box whose text links to two web pages. Typing the phone number greys
 * or enables the send-code button. Sending a code validates the input and asks the presenter for a
 * code. The presenter's success reply starts a 60-second countdown: a Timer thread posts messages
 * to the main-thread handler, and both share the count and timer fields. Logging in runs the same
 * checks, calls the presenter, and keeps a loading dialog up until onLoginSuccess or onLoginFail
 * closes it.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import app.api.callback.LoginCallback
import app.presenter.LoginPresenter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseV4DialogFragment
import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity
import com.daltavio.fzsproductsdk.bean.entity.SendSMSEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.activity.WebViewActivity
import com.daltavio.fzsproductsdk.ui.widget.LoadingDialog
import com.daltavio.fzsproductsdk.util.AppManager
import com.daltavio.fzsproductsdk.util.DoubleClickUtil
import com.daltavio.fzsproductsdk.util.NumberUtils

import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

/**
 * The fragment is its own LoginCallback, so send-code and login results from the presenter arrive
 * in the overrides further down.
 */
class LoginDialogFragment : BaseV4DialogFragment<LoginCallback,LoginPresenter>(),LoginCallback{

    override fun createPresenter(): LoginPresenter {
        // requireContext() throws if the fragment is not attached, so this must only run after
        // attachment.
        return LoginPresenter(requireContext())
    }

    private lateinit var etPhone : EditText
    private lateinit var ivClose : ImageView
    private lateinit var btnLogin : TextView
    private lateinit var cbAgreement : CheckBox
    private lateinit var tvAgreement : TextView
    //短效互通验证码
    private lateinit var etLoginMobileCode : EditText
    private lateinit var btLoginSendSms : TextView
    /**
     * Seconds left on the send-code button. startTimerCounter resets it to 60, resetMsgBtnState
     * forces it to 0, and each handler tick decrements it.
     */
    private var count: Int = 60
    /**
     * Kept so the countdown can be cancelled from the handler, resetMsgBtnState and onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Only one loading dialog is held at a time; showLoading dismisses the old one before
     * replacing it.
     */
    private var loadeDialog : LoadingDialog? = null

    companion object {
        private val TAG = LoginDialogFragment::class.java.simpleName
        fun newInstance(): LoginDialogFragment {
            return LoginDialogFragment()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. That is
     * what lets the Timer's background thread update views by sending message 0 here.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // With count at 60 the first tick shows 60s. Sixty ticks later count is 0, and
                    // the next message takes the else branch and restores a clickable button.
                    if (count > 0) {
                        val msg = "${count}<font><small>s</small></font>后重新获取"
                        btLoginSendSms.text = Html.fromHtml(msg)
                        setPsdMsgBtnBackground(false)
                        btLoginSendSms.isClickable = false
                    } else {
                        //倒计时结束
                        if (timer != null) {
                            timer!!.cancel()
                        }
                        btLoginSendSms.text = "重新获取"
                        setPsdMsgBtnBackground(true)
                        btLoginSendSms.isClickable = true
                    }
                    // This decrement runs after either branch, so count keeps falling below zero
                    // until the timer is cancelled.
                    count--
                }
            }
        }
    }

    override fun createViewLayoutId(): Int = R.layout.m

    override fun loadData() {

    }

    /**
     * Binds the views and wires every listener. Both the send-code path and the login path depend
     * on the three checks done here: phone not empty, phone matches the pattern, agreement ticked.
     */
    override fun initViews(rootView: View) {
        ivClose = rootView.findViewById(R.id.i0)
        etPhone = rootView.findViewById(R.id.M)
        etLoginMobileCode = rootView.findViewById(R.id.K)
        btLoginSendSms = rootView.findViewById(R.id.c)
        btnLogin = rootView.findViewById(R.id.h)
        cbAgreement = rootView.findViewById(R.id.t)
        tvAgreement = rootView.findViewById(R.id.V2)
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Each title is found by regex in the fixed sentence, and a click span and a colour span
        // are laid over exactly that range. If a title is missing from the sentence, find() fails
        // and that link is simply not added.
        val pat1 = Pattern.compile("《用户服务协议》")
        val pat2 = Pattern.compile("《隐私政策》")
        val ss =SpannableString("您已同意《用户服务协议》和《隐私政策》")
        val mat1=pat1.matcher(ss)
        val mat2=pat2.matcher(ss)
        if(mat1.find()){
            //设置部分文字点击事件
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Quick repeated taps are ignored, so one tap opens one WebViewActivity.
                    if(!DoubleClickUtil.INSTANCE.isFastClick()) {
                        val it = Intent(requireContext(), WebViewActivity::class.java)
                        it.putExtra("title", "用户服务协议")
                        it.putExtra("pushUrl", "https://www.vendor.example/agreement.html?code=USERTERMS")
                        requireActivity().startActivity(it)
                    }
                }
                // Overriding this without calling super keeps the link colour from the foreground
                // span and drops the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            ss.setSpan(clickableSpan, mat1.start(), mat1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置部分文字颜色
            val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor("#333333"))
            ss.setSpan(foregroundColorSpan, mat1.start(), mat1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if(mat2.find()){
            //设置部分文字点击事件
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if(!DoubleClickUtil.INSTANCE.isFastClick()) {
                        val it = Intent(requireContext(), WebViewActivity::class.java)
                        it.putExtra("title", "隐私政策")
                        it.putExtra("pushUrl", "https://www.vendor.example/agreement.html")
                        requireActivity().startActivity(it)
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            ss.setSpan(clickableSpan, mat2.start(), mat2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置部分文字颜色
            val foregroundColorSpan =  ForegroundColorSpan(Color.parseColor("#333333"))
            ss.setSpan(foregroundColorSpan, mat2.start(), mat2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickableSpan only receives taps with LinkMovementMethod. The transparent highlight
        // hides the pressed background.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = Color.TRANSPARENT
        tvAgreement.text = ss

        // The checks run in order and stop at the first failure with its own toast. getMsmCode
        // then gets the untrimmed text and validates it again.
        btLoginSendSms.setOnClickListener {
            val tel = etPhone.text.toString().trim()
            if (TextUtils.isEmpty(tel)) {
                Toast.makeText(requireContext(), "请先输入手机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //       验证手机号
            if (!NumberUtils.patternPhoneNumber(etPhone.getText().toString().trim { it <= ' ' })) {
                Toast.makeText(requireContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(!cbAgreement.isChecked){
                Toast.makeText(requireContext(), "请先阅读并同意《用户服务协议》《隐私协议》", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            getMsmCode(etPhone.getText().toString());
        }
        etPhone.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // Every edit greys the code button first. Only a value of 11 or more characters
                // that passes the pattern turns it back on. For example, deleting one digit of a
                // valid number greys it again.
                setPsdMsgBtnBackground(false)
                val phoneNum = editable.toString()
                if (phoneNum.length >= 11) {
                    checkNumIfValid(phoneNum)
                }
                // The login button needs both fields non-empty. The code is trimmed here, and the
                // other watcher applies the same rule from the code field's side.
                btnLogin.isEnabled = etLoginMobileCode.text.toString().trim().length > 0 && editable.toString().length > 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        etLoginMobileCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                btnLogin.isEnabled = etPhone.text.toString().length > 0 && editable.toString().length > 0
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        etLoginMobileCode.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done, Send and Enter key-down all submit the login. Returning false leaves the key event
        // to the default editor handling as well.
        etLoginMobileCode.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                    || (actionId == EditorInfo.IME_ACTION_SEND)
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Editor actions arrive on the main thread, so smsLogin runs at once here.
                    requireActivity().runOnUiThread(Runnable {
                        smsLogin()
                    })
            }
            return@OnEditorActionListener false
        })
        btnLogin.setOnClickListener {
            smsLogin()
        }
    }

    /**
     * The phone is validated here too because this method is public. The empty fifth argument is
     * the slot the captcha retry below fills with its result.
     */
    fun getMsmCode(phone: String?) {
        if (!NumberUtils.patternPhoneNumber(phone)) {
            Toast.makeText(requireContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        mPresenter.sendSmsCode(phone,"16","276","","")
    }

    /**
     * Runs the same three checks as the send-code button. It sends the untrimmed phone and the
     * trimmed code, then shows the loading dialog, which stays until a login callback hides it.
     */
    private fun smsLogin() {
        if (TextUtils.isEmpty(etPhone.text.toString().trim())) {
            Toast.makeText(requireContext(), "请先输入手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        //       验证手机号
        if (!NumberUtils.patternPhoneNumber(etPhone.getText().toString().trim { it <= ' ' })) {
            Toast.makeText(requireContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        if(!cbAgreement.isChecked){
            Toast.makeText(requireContext(), "请先阅读并同意《用户服务协议》《隐私协议》", Toast.LENGTH_SHORT).show()
            return
        }
        mPresenter.login(etPhone.text.toString(),etLoginMobileCode.text.toString().trim())
        showLoading()
    }

    /**
     * The unsupported-number toast appears only when a rejected value is exactly 11 characters
     * long. Longer rejected input leaves the button grey without any message.
     */
    private fun checkNumIfValid(phoneNum:String){
        val patternPhoneNumber = NumberUtils.patternPhoneNumber(phoneNum)
        if(patternPhoneNumber){
            setPsdMsgBtnBackground(true)
        }else{
            if (phoneNum.length == 11){
                Toast.makeText(requireContext(),"不支持该号码类型",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The enabled state and the text colour always change together, so a grey button is also a
     * disabled one.
     */
    private fun setPsdMsgBtnBackground(canGetCode: Boolean) {
        if (canGetCode) {
            btLoginSendSms.isEnabled = true
            btLoginSendSms.setTextColor(Color.parseColor("#FF4500"))
        } else {
            btLoginSendSms.isEnabled = false
            btLoginSendSms.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * Zero delay and a 1000 ms period make the first tick show 60 at once, with one decrement per
     * second after that.
     */
    private fun startTimerCounter() {
        count = 60
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }, 0, 1000)
    }

    override fun initVariables() {

    }

    /* 验证码发送成功 */
    override fun validateSendCodeSuc(entity: SendSMSEntity?) {
        // Only a non-null entity with isSuccess starts the countdown. Every other reply goes
        // through the failure branch and ends in resetMsgBtnState.
        if (entity != null && entity.isSuccess) {
            startTimerCounter()
            Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
        } else {
            //验证码获取失败，验证码按钮可点击
            btLoginSendSms!!.isClickable = true
            if (entity != null && entity.getMessage() != null && entity.getMessage().length > 0) {

                //验证码获取失败时,错误码为2或者9时弹框输入信息验证
                if ("9" == entity.getCode() || "2" == entity.getCode()) {
                    val wordCaptchaDialog = WordCaptchaDialog.newInstance()
                    wordCaptchaDialog.show(childFragmentManager,"wordCaptchaDialog")
                    wordCaptchaDialog.setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
                        override fun onResultsClick(result: String) {
                            mPresenter.sendSmsCode(
                                etPhone.text.toString().trim(),
                                "16",
                                "276",
                                "",
                                result
                            )
                        }

                    })

                    wordCaptchaDialog.setDismissListener(object : WordCaptchaDialog.OnDismissListener {
                        override fun onDismiss() {
                        }
                    })
                } else {
                    Toast.makeText(requireContext(), entity.getMessage(), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "验证码获取失败", Toast.LENGTH_SHORT).show()
            }
            resetMsgBtnState("重新获取")
        }
    }

    /**
     * Setting count to 0 makes the next tick end any running countdown. The rest acts only if the
     * phone field is non-empty and the label contains "s", which holds while the countdown text is
     * shown.
     */
    private fun resetMsgBtnState(_msg: String?) {
        count = 0
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            if (btLoginSendSms.getText().toString().contains("s")) {
                btLoginSendSms.setEnabled(true)

                if (timer != null) {
                    timer!!.cancel()
                }
                btLoginSendSms.setText(_msg)
                setPsdMsgBtnBackground(true)
                timer = null
            }
        }
    }

    override fun validateSendCodeFail(exception: ResponseException?) {
    }

    /**
     * Sets up the dialog window: bottom gravity, full width, wrap-content height, transparent
     * background, and no cancelling by touching outside. The attributes are assigned back so the
     * size change takes effect.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getDialog()?.setCanceledOnTouchOutside(false)
        val window = getDialog()?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.b)
        window?.setGravity(Gravity.BOTTOM)
        val dialogParams = window?.attributes
        dialogParams?.width = (ViewGroup.LayoutParams.MATCH_PARENT)
        dialogParams?.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes = dialogParams
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Cancelling the timer and removing queued message 0 stops ticks from reaching views after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        handler.removeMessages(0)
        super.onDestroy()
    }


    /**
     * The loading dialog is shown on the current activity's platform fragment manager, not on this
     * fragment's child manager, so it sits above the sheet.
     */
    private fun showLoading(){
        loadeDialog?.dismiss()
        loadeDialog = LoadingDialog.newInstance("正在登录")
        loadeDialog!!.show(AppManager.getAppManager().currentActivity().fragmentManager, "ruleDialog");
    }

    private fun hideLoading(){
        loadeDialog?.dismiss()
    }

    /**
     * Closing with state loss allowed avoids an exception if the result arrives after the state is
     * saved.
     */
    override fun onLoginSuccess(t: FZSUserEntity?) {
        hideLoading()
        dismissAllowingStateLoss()
    }

    /**
     * Shows the server's errorTitle when present, otherwise a generic retry message. The sheet
     * stays open so the user can try again.
     */
    override fun onLoginFail(exception: ResponseException?) {
        hideLoading()
        if(exception!=null&&exception.errorTitle!=null&&exception.errorTitle.isNotEmpty()){
            Toast.makeText(requireContext(), exception.errorTitle,Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(requireContext(), "登录失败,请稍后再试",Toast.LENGTH_SHORT).show()
        }
    }

}
