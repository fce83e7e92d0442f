/*
 * Generic base for ViewBinding dialogs. Subclasses supply createViewBinding, setupViews and
 * initData, and may override the open hooks for size, gravity, dim, keyboard, animations and
 * show/dismiss callbacks. onCreateView builds the binding; onViewCreated runs setupViews, then
 * initData, then installs the enter animation and show listener; onStart applies the window
 * attributes. After the dialog shows, the window animation switches to the exit style. Showing and
 * dismissing tolerate state loss, and dismissal hides the keyboard before the subclass callback
 * runs.
 */
package com.ralterix.android.moneysavehelper.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ralterix.android.moneysavehelper.R

/**
 * 基础对话框Fragment
 *
 * 提供通用的对话框配置和构建功能
 *
 * @param T ViewBinding类型参数，用于类型安全的View访问
 */
abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * ViewBinding实例
     *
     * 在onCreateView中创建，在onDestroyView中清空
     */
    private var viewBinding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because of the non-null
     * assertion.
     */
    val binding: T get() = viewBinding!!

    /**
     * 对话框重力位置
     *
     * 默认居中显示
     */
    open fun getGravity(): Int = Gravity.CENTER

    /**
     * 是否在显示时弹出软键盘
     */
    open val softInputAdjust: Boolean = false

    /**
     * 进入动画样式
     */
    @StyleRes
    open fun getEnterAnimation(): Int = R.style.a

    /**
     * 退出动画样式
     */
    open fun getExitAnimation(): Int = R.style.b

    /**
     * 对话框宽度
     *
     * 子类可重写此方法自定义宽度，默认为匹配父窗口宽度
     */
    open fun getDialogWidth(screenWidth: Int): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 对话框高度
     *
     * 子类可重写此方法自定义高度，默认为包裹内容
     */
    open fun getDialogHeight(screenHeight: Int): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 背景遮罩透明度
     *
     * 范围0.0-1.0，0为完全透明，1为完全不透明
     * 默认0.5
     */
    open val dimAmount = 0.5f

    /**
     * Dialog显示时的回调
     *
     * 在 onShowListener 中触发，子类可重写以处理显示后的逻辑
     */
    open val onShow: () -> Unit = {}

    /**
     * Dialog关闭时的回调
     *
     * 在 onDismiss 中触发，子类可重写以处理关闭后的逻辑
     */
    open val onDismiss: () -> Unit = {}

    /**
     * 统一处理 Dialog show 事件分发
     */
    private fun onShowDispatch(view: View, di: DialogInterface?) {
        // 调度自定义的 onShow 回调函数
        onShow.invoke()

        // 应用窗口动画样式
        view.post { applyWindowAnimation() }
    }

    /**
     * 应用窗口动画样式
     *
     * 显示后将 windowAnimations 切换为退出动画
     */
    private fun applyWindowAnimation() {
        // Swapped in after the dialog is shown, so later transitions such as dismissal use this
        // style.
        dialog?.window?.setWindowAnimations(getExitAnimation())
    }

    /**
     * 创建ViewBinding实例
     *
     * 子类必须实现此方法来创建具体的ViewBinding
     *
     * @param inflater LayoutInflater用于加载布局
     * @param container 父容器ViewGroup
     * @return ViewBinding实例
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 设置视图
     *
     * 初始化UI组件、设置监听器等，在onViewCreated中自动调用
     */
    abstract fun setupViews()

    /**
     * 初始化数据
     *
     * 加载数据、设置初始状态等，在onViewCreated中setupViews之后调用
     */
    abstract fun initData()

    /**
     * 通过Bundle参数显示对话框
     *
     * @param manager FragmentManager用于显示对话框
     * @param packArgs 参数构建lambda，接收Bundle
     */

    fun showWithArguments(
        manager: FragmentManager, packArgs: ((Bundle) -> Unit)?
    ) {
        // A null packArgs leaves any existing arguments untouched; otherwise the arguments are
        // replaced by a fresh Bundle filled by the lambda.
        if (packArgs != null) {
            arguments = Bundle().apply {
                packArgs.invoke(this)
            }
        }
        // The tag is the simple class name followed by this instance's hashCode; for example,
        // class Foo with hash 1234 gets "Foo1234".
        show(manager, "${javaClass.simpleName}${hashCode()}")
    }

    override fun dismiss() {
        // Every dismiss call, including calls from subclasses, avoids the IllegalStateException
        // that a plain dismiss raises after state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 初始化ViewBinding
        viewBinding = createViewBinding(inflater, container)
        return binding.root
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when the input method is inactive or the activity window has no token.
        if (inputMethodManager.isActive) {
            val token = activity.window.decorView.windowToken
            if (token != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清空ViewBinding引用，防止内存泄漏
        viewBinding = null
    }

    /**
     * The keyboard is hidden before the subclass onDismiss callback runs; requireActivity throws
     * if the fragment is already detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 隐藏键盘
        hideKeyboard(requireActivity())
        // 回调
        onDismiss.invoke()
    }

    /**
     * 配置对话框窗口属性
     *
     * 在onStart中应用窗口配置，包括尺寸、位置、透明度等
     * 只在dialog存在时配置
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // 设置对话框尺寸
            attributes = attributes.apply {
                // Screen pixels are passed so subclasses can size the dialog relative to the
                // display. For example, returning screenWidth * 8 / 10 on a 1080-pixel-wide screen
                // yields 864; the defaults ignore the value.
                width = getDialogWidth(getScreenSize(context)[0])
                height = getDialogHeight(getScreenSize(context)[1])
            }

            // 设置背景遮罩透明度
            setDimAmount(dimAmount)
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置对话框位置（居中或其他位置）
            setGravity(getGravity())

            // 配置软键盘行为
            if (softInputAdjust) {
                // Forces the keyboard visible only when a subclass sets softInputAdjust; otherwise
                // the window keeps its default soft input mode.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
    }

    /**
     * onViewCreated生命周期
     *
     * 初始化视图和数据，设置动画样式，注册 show 监听器
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化视图组件
        setupViews()
        // 初始化数据
        initData()
        // The enter animation is set before the dialog shows; onShowDispatch later replaces it
        // with the exit animation.
        dialog?.window?.setWindowAnimations(getEnterAnimation())
        // Registered after setupViews and initData, so onShow fires only once views and data are
        // set up.
        dialog?.setOnShowListener { di -> onShowDispatch(view, di) }
    }

    /**
     * Mirrors DialogFragment.show, but marks the fragment as not dismissed and shown by itself
     * through reflection on the private fields. It then commits with commitAllowingStateLoss, so
     * showing after state has been saved does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val show = this
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.setAccessible(true)
            mDismissedField.set(show, false)

            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.setAccessible(true)
            mShownByMeField.set(show, true)
        } catch (e: Exception) {
            // If the reflection fails, the stack trace is printed and the fragment is still added.
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * 获取屏幕尺寸
     *
     * 用于计算对话框合适的宽度和高度
     *
     * @param context Context用于访问WindowManager
     * @return IntArray，索引0为屏幕宽度，索引1为屏幕高度
     */
    fun getScreenSize(context: Context): IntArray {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = IntArray(2)
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        size[0] = metrics.widthPixels
        size[1] = metrics.heightPixels
        return size
    }
}
