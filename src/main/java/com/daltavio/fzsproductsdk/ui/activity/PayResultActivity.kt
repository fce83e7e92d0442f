/*
 * Shows the result of a payment. The launching intent gives a success flag and a price, and the
 * view then shows the matching icon, result text, button label and formatted price. initView reads
 * the fields that initVariables fills, so the intent extras must be copied first. The action
 * button's behaviour also depends on the same flag.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.view.View
import app.sdk.core.binding.PayResultBinding
import app.presenter.PlainPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseBindingActivity
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.StringUtils

class PayResultActivity : BaseBindingActivity<Any?, PlainPresenter?, PayResultBinding>() {
    /**
     * Defaults to success when the intent has no isPaySuc extra.
     */
    private var mIsPaySuc = true
    /**
     * Stays null when no price extra is given, and is passed to trimZero as is.
     */
    private var price: String? = null
    override fun createPresenter(): PlainPresenter? {
        return PlainPresenter()
    }

    override fun initBinding(): PayResultBinding? {
        return PayResultBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding!!.btnAction.setOnClickListener(View.OnClickListener {
            // On success the button opens the order list before this screen closes; on failure it
            // only closes the screen.
            if (mIsPaySuc) {
                OrderListActivity.start(this)
            }
            finish()
        })
        binding!!.btnClose.setOnClickListener(View.OnClickListener { finish() })
        binding!!.titleBar.ivBack.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun initVariables() {
        if (intent.hasExtra("isPaySuc")) {
            mIsPaySuc = intent.getBooleanExtra("isPaySuc", false)
        }
        if (intent.hasExtra("price")) {
            price = intent.getStringExtra("price")
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding!!.titleBar.tvTitle.text = "支付结果"
        if (mIsPaySuc) {
            binding!!.ivResult.setImageResource(R.mipmap.ic_pay_success)
            binding!!.btnAction.text = "我的订单"
            binding!!.tvResult.text = "支付成功"
        } else {
            binding!!.ivResult.setImageResource(R.mipmap.ic_pay_fail)
            binding!!.btnAction.text = "重新下单"
            binding!!.tvResult.text = "支付失败"
        }
        // The currency sign is prepended to the trimZero result, and the combined text is passed
        // to changTVsize.
        binding!!.tvPrice.text = NumberUtils.changTVsize("¥" + StringUtils.trimZero(price))
    }

    override fun initData() {}
}
