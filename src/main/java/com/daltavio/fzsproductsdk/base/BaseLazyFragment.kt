/*
 * Base fragment for layout-resource screens that load data lazily. onCreate creates a presenter,
 * which may be null, and passes the fragment to attachView. onCreateView inflates layoutId() and
 * then runs initVariables. onViewCreated then runs initView and initListener. initData runs only
 * on the first onResume of this instance, and detachView is called in onDestroy. It also offers
 * helpers to show or hide the soft keyboard.
 */
package com.daltavio.fzsproductsdk.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 懒加载
 */
abstract class BaseLazyFragment<V, T : BasePresenter<V>> : Fragment() {


    /**
     * Set in onCreateView; onViewCreated skips view setup while it is false.
     */
    private var isPrepared = false
    /**
     * Once true it is never reset, so initData does not run again even after the view is
     * recreated.
     */
    private var isLoaded = false
    var mActivity: FragmentActivity? = null

    /**
     * Nullable because createPresenter may return null, so every call goes through a safe call.
     */
    var mPresenter: T? = null



    /**
     * 返回事件是否被拦截，默认放过该事件，
     * 需要拦截的返回true
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        // The cast is unchecked because V is erased at runtime.
        mPresenter?.attachView(this as V)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layoutId(), container, false)
        initVariables()
        isPrepared = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isPrepared) return
        initView(view)
        initListener()
    }


    override fun onResume() {
        super.onResume()
        // Guards initData so later resumes do not reload.
        if (!isLoaded) {
            initData()
            isLoaded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }

    /**
     * 隐藏输入法键盘
     */
    fun closeKeyBord() {
        // Needs an attached fragment: if activity is null, the cast to the non-null
        // InputMethodManager throws.
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for whichever view currently has focus in the activity window.
        manager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

    }

    /**
     * 隐藏输入法键盘
     */
    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        // Uses the supplied context and field rather than the fragment's activity.
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }


    /**
     * 打开输入法键盘
     */
    fun openKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requests the keyboard for the given field, then toggles the soft input state.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)


    }

    /**
     * 创建presenter
     */
    abstract fun createPresenter(): T?

    abstract fun layoutId(): Int

    abstract fun initVariables()

    abstract fun initView(view: View)

    abstract fun initListener()

    abstract fun initData()

}
