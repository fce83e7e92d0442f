package com.daltavio.fzsproductsdk.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltavio.fzsproductsdk.util.AppManager

/**
 * An activity whose content is the layout named by layoutId; its views are looked up by id.
 * The presenter is attached before initVariables, initView, initListener and initData run.
 */
abstract class BaseActivity<V, P : BasePresenter<V>> : AppCompatActivity() {

    lateinit var mPresenter: P

    abstract fun layoutId(): Int

    abstract fun createPresenter(): P

    abstract fun initVariables()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        mPresenter.attachView(this as V)
        setContentView(layoutId())
        AppManager.getAppManager().addActivity(this)
        initVariables()
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        AppManager.getAppManager().finishActivity(this)
    }
}
