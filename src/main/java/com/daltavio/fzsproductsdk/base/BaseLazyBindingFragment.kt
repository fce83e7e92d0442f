/*
 * Base fragment that builds its view through a ViewBinding and loads data lazily. onCreate creates
 * the presenter and passes the fragment to attachView. onCreateView runs initVariables and then
 * initBinding. onViewCreated runs initView and then initListener. initData runs only on the first
 * onResume. reLoadData runs only through onReloadData after setIsNeedReLoadData(true). The binding
 * is cleared in onDestroyView, and detachView is called in onDestroy.
 */
package com.daltavio.fzsproductsdk.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * 懒加载
 */
abstract class BaseLazyBindingFragment<V, T : BasePresenter<V>, B : ViewBinding> : Fragment() {


    /**
     * Set in onCreateView before the binding is built; onViewCreated skips view setup while it is
     * false.
     */
    private var isPrepared = false
    /**
     * Stays true for the life of this instance, so initData is not repeated when the view is
     * recreated. It also gates reLoadData.
     */
    private var isLoaded = false
    var mActivity: FragmentActivity? = null

    lateinit var mPresenter: T
    var binding: B? = null

    /**
     * 返回事件是否被拦截，默认放过该事件，
     * 需要拦截的返回true
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException if the host activity is not a FragmentActivity.
        mActivity = activity as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        // The cast is unchecked because V is erased at runtime, so a subclass that does not
        // implement V is not rejected here.
        mPresenter.attachView(this as V)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before initBinding, so binding is still null inside initVariables.
        initVariables()
        isPrepared = true
        binding = initBinding(inflater, container)
        // If initBinding returns null, no view is created and onViewCreated is not called.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isPrepared) return
        initView(view)
        initListener()
    }

    /**
     * 重新加载调用，Fragment浮层在关闭时，
     * 需要重新加载是否显示View的设置为true
     */
    private var mIsNeedReLoadData = false

    fun setIsNeedReLoadData(isNeedReLoadData: Boolean) {
        this.mIsNeedReLoadData = isNeedReLoadData
    }

    /**
     * The flag is cleared even when nothing has loaded yet. For example, if it is set before the
     * first onResume, this call drops it without calling reLoadData.
     */
    fun onReloadData() {
        if (mIsNeedReLoadData) {
            if (isLoaded) {
                reLoadData()
            }
            mIsNeedReLoadData = false
        }
    }

    /**
     * 留给子类实现，重新加载数据
     */
    abstract fun reLoadData()

    override fun onResume() {
        super.onResume()
        // Only the first resume loads data. Later resumes, such as returning from another
        // activity, skip it.
        if (!isLoaded) {
            initData()
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any code that reads binding after the view is destroyed gets null.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // mPresenter is lateinit, so this relies on onCreate having assigned it.
        mPresenter.detachView()
    }

    /**
     * 跳转到指定Activity
     */
    @JvmOverloads
    fun openActivity(pClass: Class<*>, bundle: Bundle? = null) {
        // Uses the activity captured in onAttach as the launching context.
        val intent = Intent(mActivity, pClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 跳转到系统设置界面
     */
    fun goToSystemSetting() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
    }


    /**
     * 创建presenter
     */
    abstract fun createPresenter(): T

    abstract fun initVariables()

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): B?

    abstract fun initView(view: View)

    abstract fun initListener()

    abstract fun initData()

}
