/*
 * Shows the personal-center screen, whose header shows either the masked account name with a
 * logout entry or a login prompt, depending on UserSession. Clicking the name or the login area
 * starts auto-login only while logged out. The logout entry asks for confirmation before clearing
 * the session, and the order entry opens OrderListActivity. The fragment subscribes to EventBus in
 * initView and redraws the header when a UserLoginEvent arrives on the main thread.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.MyCenterBinding
import app.config.UserSession
import app.presenter.PlainPresenter

import com.daltavio.fzsproductsdk.base.BaseBindingFragment
import com.daltavio.fzsproductsdk.event.UserLoginEvent
import com.daltavio.fzsproductsdk.ui.activity.OrderListActivity
import com.daltavio.fzsproductsdk.ui.widget.CommonDialog
import com.daltavio.fzsproductsdk.util.AppManager
import com.daltavio.fzsproductsdk.util.SharedPreferencesUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCenterFragment : BaseBindingFragment<Any, PlainPresenter, MyCenterBinding>() {

    override fun createPresenter(): PlainPresenter {
        return PlainPresenter()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): MyCenterBinding {
        return MyCenterBinding.inflate(layoutInflater)
    }

    companion object {
        const val ORIGIN = "MyCenterFragment"

        fun newInstance() = MyCenterFragment()
    }

    override fun initData() {
    }

    override fun initListener() {

        // While logged in the click does nothing; the same rule applies to the login area below.
        binding?.userNameText?.setOnClickListener {
            if (UserSession.getInstance().isLoggedIn()) {
            } else {
                LoginManager.getInstance().autoLogin("1222")
            }
        }

        binding?.loginArea?.setOnClickListener {
            if (UserSession.getInstance().isLoggedIn()) {
            } else {
                LoginManager.getInstance().autoLogin("1222")
            }
        }

        binding?.logoutView?.setOnClickListener {
            logout()
        }

        binding?.orderListView?.setOnClickListener {
            OrderListActivity.start(requireActivity())
        }
    }

    /**
     * The session and stored values are cleared only when the dialog's right button, the confirm
     * choice, is pressed; the other button has no listener here.
     */
    private fun logout() {
        val commonDialog =
            CommonDialog.newInstance("是否确定退出登录", "", "取消", "确定")
        commonDialog.show(childFragmentManager, "loginCommonDialog")
        commonDialog.setOnRightClickListener {
            UserSession.getInstance().logout()
            // The saveUserName and reToken entries are overwritten with empty strings rather than
            // removed.
            SharedPreferencesUtil.storeValue(
                AppManager.getAppManager().context,
                "saveUserName",
                ""
            )
            SharedPreferencesUtil.storeValue(AppManager.getAppManager().context, "reToken", "")
        }
    }

    override fun initVariables() {
    }

    override fun initView(view: View) {
        binding?.titleText?.text = "个人中心"
        // Registration happens when the view is built, so this fragment receives UserLoginEvent
        // only after initView has run.
        EventBus.getDefault().register(this)
        if (UserSession.getInstance().isLoggedIn()) {
            binding?.userNameText?.setTextColor(Color.parseColor("#222222"))
            // The bound mobile is preferred; the staff code is used when the mobile is null or
            // empty.
            val userName =
                if (UserSession.getInstance().getBindMobile()
                        .isNullOrEmpty()
                ) UserSession.getInstance().getStaffCode() else UserSession.getInstance().getBindMobile()
            // Names that are null, empty or shorter than 11 characters are shown as they are;
            // longer ones keep the first 3 and last 4 characters, so "abcdefghijk" shows as
            // "abc****hijk".
            if (userName.isNullOrEmpty() || userName.length < 11) {
                binding?.userNameText?.text = userName
            } else {
                val s = userName.substring(0, 3)
                val suffix = userName.substring(userName.length - 4, userName.length)
                val s2 = "$s****$suffix"
                binding?.userNameText?.text = s2
            }
            binding?.logoutView?.visibility = View.VISIBLE
        } else {
            binding?.userNameText?.setTextColor(Color.parseColor("#733006"))
            binding?.userNameText?.text = "登录/注册"
            binding?.logoutView?.visibility = View.GONE
        }

    }

    override fun reLoadData() {

    }

    /**
     * Repeats initView's header logic so a session change reported through the event updates the
     * name, its colour and the logout entry without rebuilding the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserLoginEvent) {
        if (UserSession.getInstance().isLoggedIn()) {
            binding?.userNameText?.setTextColor(Color.parseColor("#222222"))
            val userName =
                if (UserSession.getInstance().getBindMobile()
                        .isNullOrEmpty()
                ) UserSession.getInstance().getStaffCode() else UserSession.getInstance().getBindMobile()
            if (userName.isNullOrEmpty() || userName.length < 11) {
                binding?.userNameText?.text = userName
            } else {
                val s = userName.substring(0, 3)
                val suffix = userName.substring(userName.length - 4, userName.length)
                val s2 = "$s****$suffix"
                binding?.userNameText?.text = s2
            }
            binding?.logoutView?.visibility = View.VISIBLE
        } else {
            binding?.userNameText?.setTextColor(Color.parseColor("#733006"))
            binding?.userNameText?.text = "登录/注册"
            binding?.logoutView?.visibility = View.GONE
        }
    }

}
