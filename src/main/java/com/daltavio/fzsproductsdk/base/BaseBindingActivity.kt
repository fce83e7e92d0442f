/*
 * Base activity whose content view is the root of the ViewBinding returned by initBinding. It also
 * has an optional presenter that stays attached for the activity's lifetime.
 */
package com.daltavio.fzsproductsdk.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.util.AppManager

/**
 * An activity whose views come from a ViewBinding. Like BaseJActivity it attaches the presenter
 * first, then runs initVariables, initView, initListener and initData in that order.
 */
abstract class BaseBindingActivity<V, P : BasePresenter<V>?, B : ViewBinding> : AppCompatActivity() {

    /**
     * This is null when createPresenter returns null, which the nullable bound on P allows. Attach
     * and detach are then skipped.
     */
    private var presenter: P? = null

    /**
     * The cast has no null check, so when the presenter is null this getter returns null as P.
     */
    @Suppress("UNCHECKED_CAST")
    val mPresenter: P
        get() = presenter as P

    lateinit var binding: B

    abstract fun createPresenter(): P

    abstract fun initBinding(): B?

    abstract fun initVariables()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter?.attachView(this as V)
        // initBinding must return a binding. A null throws NullPointerException here, before any
        // content view is set.
        binding = initBinding()!!
        setContentView(binding.root)
        AppManager.getAppManager().addActivity(this)
        // The binding is in place before these hooks run, so initView and the later steps can read
        // binding.
        initVariables()
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after super.onDestroy, and then the activity is removed
        // through AppManager.
        presenter?.detachView()
        AppManager.getAppManager().finishActivity(this)
    }
}
