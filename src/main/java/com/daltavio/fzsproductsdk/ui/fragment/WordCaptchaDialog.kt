/*
 * Shows a click-the-words captcha in a dialog that can't be cancelled by back or outside taps.
 * loadData asks the presenter for a challenge, and getCaptchaInfoSuccess stores its secret key and
 * token, draws the image and shows the words to click. The WordImageView listener sends the
 * clicked points, AES-encoded with that key, through the presenter, which answers via
 * checkCaptchaSuccess or checkCaptchaError. A passed check closes the dialog and hands the result
 * listener an encoded string, while a rejected check or an error reloads a new challenge; all
 * delayed work runs on one main-looper Handler that dismiss clears.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.presenter.CaptchaPresenter
import app.api.callback.CaptchaCallback
import app.image.cache.Base64BitmapLoader
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseV4DialogFragment
import com.daltavio.fzsproductsdk.bean.entity.CaptchaInfoResultEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.widget.WordImageView
import com.daltavio.fzsproductsdk.util.AESUtil

/**
 * The dialog is also its own CaptchaCallback, so the presenter made by createPresenter reports
 * straight to the callback methods below.
 */
class WordCaptchaDialog : BaseV4DialogFragment<CaptchaCallback, CaptchaPresenter>(), CaptchaCallback {

    private var ivClose: ImageView? = null
    private var wordView: WordImageView? = null
    private var pbWord: ProgressBar? = null
    private var ivRefresh: ImageView? = null
    private var tvBottom: TextView? = null
    private var ivCaptchaFail: ImageView? = null
    /**
     * Created on first use by runUIDelayed; dismiss removes every pending post on it, so a queued
     * reload does not run after the dialog closes.
     */
    private var handler: Handler? = null
    private var mOnDismissListener: OnDismissListener? = null
    private var mOnResultsListener: OnResultsListener? = null

    /**
     * Raw point string from the last completed click sequence, kept so the success path can join
     * it with the token from the check response.
     */
    private var pointListStr: String? = null
    /**
     * Key from the latest valid challenge; both the check request and the final result are encoded
     * with it, so it must be set before any click.
     */
    private var key: String? = null
    private var token: String? = null // 验证码令牌
    companion object {
        fun newInstance(): WordCaptchaDialog {
            return WordCaptchaDialog().apply {
                setStyle(0, R.style.l)
                setCancelable(false)
            }
        }
    }

    override fun createPresenter(): CaptchaPresenter {
        return CaptchaPresenter()
    }

    override fun createViewLayoutId(): Int {
        return R.layout.n
    }

    /**
     * Pending tasks are cleared before the dialog closes, and the dismiss listener is told
     * afterwards, whether the close came from the close button or from a passed check.
     */
    override fun dismiss() {
        handler?.removeCallbacksAndMessages(null)
        super.dismiss()
        mOnDismissListener?.onDismiss()
    }

    override fun initVariables() {

    }

    override fun initViews(view: View?) {
        ivClose = view?.findViewById(R.id.i0)//close
        wordView = view?.findViewById(R.id.S4)//WordImageView
        pbWord = view?.findViewById(R.id.S1)//pbWord
        ivRefresh = view?.findViewById(R.id.C0)//refresh
        tvBottom = view?.findViewById(R.id.Y2)//bottomText
        ivCaptchaFail = view?.findViewById(R.id.e0)

        ivClose?.setOnClickListener {
            this@WordCaptchaDialog.dismiss()
        }

        ivRefresh?.setOnClickListener {
            wordView?.reset()
            loadData()
        }
    }

    /**
     * Hiding the image and the refresh button while loading keeps clicks from being sent for a
     * challenge that is being replaced.
     */
    override fun loadData() {
        wordView?.visibility = View.INVISIBLE
        pbWord?.visibility = View.VISIBLE
        tvBottom?.text = "数据加载中..."
        tvBottom?.setTextColor(Color.parseColor("#222222"))
        ivRefresh?.visibility = View.GONE
        mPresenter?.loadCaptcha()
    }

    override fun checkCaptchaSuccess(result: CaptchaInfoResultEntity) {
        if (result.success == true) {
            tvBottom?.text = "验证成功"
            tvBottom?.setTextColor(Color.parseColor("#222222"))
            wordView?.ok()
            // After one second the result is the check response's token, then "---", then the
            // clicked points, e.g. token "t" and points "p" give encode("t---p", key).
            // mOnResultsListener must be set first, or the !! throws.
            runUIDelayed(Runnable {
                dismiss()
                val str = result.repData?.token + "---" + pointListStr
                mOnResultsListener!!.onResultsClick(AESUtil.encode(str, key)!!)
            }, 1000)
        } else {
            tvBottom?.text = "验证失败"
            tvBottom?.setTextColor(Color.parseColor("#222222"))
            wordView?.fail()
            runUIDelayed(Runnable { loadData() }, 1500)
        }
        // The click handler hid refresh, so it is shown again after either outcome.
        ivRefresh?.visibility = View.VISIBLE
    }

    /**
     * A failed check request gets the same failure text and 1500 ms reload as a rejected check.
     */
    override fun checkCaptchaError(e: ResponseException) {
        tvBottom?.text = "验证失败"
        tvBottom?.setTextColor(Color.parseColor("#222222"))
        wordView?.fail()
        runUIDelayed(Runnable { loadData() }, 1500)
        ivRefresh?.visibility = View.VISIBLE
    }

    /**
     * 验证码
     */
    override fun getCaptchaInfoSuccess(result: CaptchaInfoResultEntity) {
        // An unsuccessful result, missing data, an empty word list or a missing key all show the
        // load-failure style with the R.mipmap.l icon; a good challenge switches the icon back to
        // R.mipmap.k.
        val repData = result.repData
        if (result.success != true || repData == null || repData.wordList == null || repData.wordList!!.isEmpty() ||
                //如果密钥为空，展示异常信息样式
                repData.secretKey.isNullOrEmpty()
        ) {
            wordView?.visibility = View.GONE
            pbWord?.visibility = View.GONE
            ivCaptchaFail?.visibility = View.VISIBLE
            tvBottom?.text = "加载失败 请刷新"
            tvBottom?.setTextColor(Color.parseColor("#FF1314"))
            wordView?.setSize(-1)
            ivRefresh?.visibility = View.VISIBLE
            ivRefresh?.setImageResource(R.mipmap.l)

            return

        }

        ivRefresh?.visibility = View.VISIBLE
        ivRefresh?.setImageResource(R.mipmap.k)
        key = repData.secretKey
        token = repData.token

        // Each word gets three leading spaces, so ["A","B"] gives "   A   B".
        var textStr = ""
        for (it in repData.wordList!!) {
            textStr = "$textStr   $it"
        }
        tvBottom?.setTextColor(Color.parseColor("#222222"))
        wordView?.setSize(repData.wordList!!.size)
        val spannableString = SpannableStringBuilder("请依此点击" + textStr)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF8400"))
        // Index 5 is the length of the five-character prompt, so only the word list is coloured.
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvBottom?.text = spannableString
        // If decoding returns null, setUp is skipped but the view is still made visible below.
        val bm = Base64BitmapLoader.decodeBitmap(repData.originalImageBase64)
        if (bm != null) {
            wordView?.setUp(bm)
        }
        // Replaces the previous challenge's listener, so points are always encoded with the key
        // and token of the challenge now shown.
        wordView?.setWordListenner(object : WordImageView.WordListenner {
            override fun onWordClick(cryptedStr: String) {
                pointListStr = cryptedStr
                ivRefresh?.visibility = View.GONE
                mPresenter?.checkCaptcha(AESUtil.encode(cryptedStr, key!!), token)
            }
        })
        wordView?.visibility = View.VISIBLE
        ivCaptchaFail?.visibility = View.GONE
        pbWord?.visibility = View.GONE
    }

    /**
     * A failed load request gets the same failure style and icon as an unusable challenge.
     */
    override fun getCaptchaInfoError(e: ResponseException) {
        wordView?.visibility = View.GONE
        pbWord?.visibility = View.GONE
        ivCaptchaFail?.visibility = View.VISIBLE
        tvBottom?.text = "加载失败 请刷新"
        tvBottom?.setTextColor(Color.parseColor("#FF1314"))
        wordView?.setSize(-1)
        ivRefresh?.visibility = View.VISIBLE
        ivRefresh?.setImageResource(R.mipmap.l)
    }


    private fun runUIDelayed(runnable: Runnable, delayMillis: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(runnable, delayMillis.toLong())
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnResultsListener {
        fun onResultsClick(results: String)
    }

    fun setDismissListener(dismissListener: OnDismissListener) {
        mOnDismissListener = dismissListener
    }

    fun setOnResultsListener(mOnResultsListener: OnResultsListener) {
        this.mOnResultsListener = mOnResultsListener
    }
}
