/*
 * Shows the profile tab: it inflates its view binding, wires click handlers once the activity
 * exists, and on every resume restyles the status bar, loads a feed ad at most once per view and
 * fills the header from the cached user profile. Almost every visual choice branches on
 * AppModeHelper variant checks, tested in a fixed if/else-if order so the first matching variant
 * wins. The shared state is the binding, mApp (whose login flag decides which header is drawn and
 * where a header tap leads) and feedAdShown. Lifecycle order matters: onCreateView creates the
 * binding, then onActivityCreated sets mApp and listeners, and both happen before onResume reads
 * them.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabTwoBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setInvisible
import com.ralterix.android.moneysavehelper.extensions.setOnThrottledClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.toggleVisibility
import com.ralterix.android.moneysavehelper.ui.SimpleBrowserActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.UrlProvider
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.activity.OrderListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.get

class FragmentTabTwo : Fragment() {
    /**
     * Assigned in onActivityCreated from the host activity's application; onResume and
     * onUserInfoClick read its login flag, so neither may run before that assignment.
     */
    internal lateinit var mApp: App
    private lateinit var binding: FragmentTabTwoBinding

    /**
     * Resolved through Koin when the fragment is constructed; touristLogin resolves its own
     * LoginRepository with get() instead of using this field.
     */
    internal val loginRepository: LoginRepository = get()

    /**
     * Keeps repeated resumes on the same view from requesting the ad again; onDestroyView resets
     * it so a recreated view, with a fresh ad container, loads one again.
     */
    private var feedAdShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container; the returned root becomes the fragment's
        // view, and every later findViewById in this class searches under it.
        binding = FragmentTabTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedAdShown = false
    }

    override fun onResume() {
        super.onResume()

        // Variants are checked in this order on each resume; ImmersionBar uses R.id.a4 as the
        // title bar for A and G, and only A gets dark status bar icons.
        if (AppModeHelper.isVariantA()) {
            ImmersionBar.with(this)
                .titleBar(R.id.a4)
                .statusBarDarkFont(true)
                .init()
        } else if (AppModeHelper.isVariantG()) {
            // 变体G的个人中心状态栏设置
            ImmersionBar.with(this)
                .titleBar(R.id.a4)
                .statusBarDarkFont(false)
                .init()
            // 顶部悬浮布局
            binding.root.findViewById<View>(R.id.G2).setInvisible()
            // These listeners are set again on every resume, replacing the previous ones; the
            // floating panel G2 has just been hidden, F toggles it and Q1 hides it.
            binding.root.findViewById<View>(R.id.F).setOnThrottledClickListener {
                binding.root.findViewById<View>(R.id.G2).toggleVisibility()
            }
            binding.root.findViewById<View>(R.id.Q1).setOnThrottledClickListener {
                binding.root.findViewById<View>(R.id.G2).setInvisible()
            }
        } else if (AppModeHelper.isVariantB()) {
            // 变体B的个人中心状态栏设置
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }

        // Lazy load feed ad only when the tab is actually selected
        if (!feedAdShown && !isHidden) {
            // Loads only while the fragment is not hidden; a hidden fragment leaves feedAdShown
            // false, so a later resume while visible still triggers the load.
            lazyLoadFeedAd()
            feedAdShown = true
        }

        // 获取用户信息
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the read and all UI updates are cancelled if
            // the view is destroyed first. first() takes the current cached value instead of
            // observing later changes, and each resume repeats the read, which refreshes the
            // header after the user returns from login.
            val userDataStore = this@FragmentTabTwo.get<UserDataStore>()
            val userInfo = userDataStore.userInfoFlow().first()

            // 如果用户已经登陆 且 本地缓存存在已经本地缓存的用户信息
            if (userInfo != null && mApp.login) {
                // The logged-in header needs both a cached profile and mApp.login; if either is
                // missing, the else branch below draws the logged-out state even when profile data
                // is still cached.
                if (AppModeHelper.isVariantE()) {
                    binding.ninthText.text = userInfo.nickname
                    binding.imageFilterView.setImageResource(R.mipmap.e)
                    // 副标题文案：享受您的省钱之旅
                    binding.root.findViewById<TextView>(R.id.i4).text = "享受您的省钱之旅"
                } else if (AppModeHelper.isVariantA()) {
                    binding.ninthText.text = userInfo.nickname
                    binding.imageFilterView.setImageResource(R.mipmap.e)
                    // 副标题文案：享受您的省钱之旅
                    binding.root.findViewById<TextView>(R.id.i4).text = "享受您的省钱之旅"
                    // 显示在线客服icon
                    binding.root.findViewById<View>(R.id.E1).visibility = View.VISIBLE
                    binding.root.findViewById<View>(R.id.u1).setVisible()
                    binding.root.findViewById<View>(R.id.w1).setVisible()
                } else if (AppModeHelper.isVariantG()) {
                    binding.ninthText.text = userInfo.nickname
                    // 副标题文案：享受您的省钱之旅
                    binding.root.findViewById<TextView>(R.id.i4).text = "享受您的省钱之旅"
                    binding.root.findViewById<View>(R.id.F).setVisible()
                } else if (AppModeHelper.isVariantF()) {
                    // Asterisks in the nickname become x, so ab**cd shows as abxxcd; a null
                    // nickname stays null through the ?. call and is set as the text as is.
                    val nicknameWithX = userInfo.nickname?.replace("*", "x")
                    binding.ninthText.text = nicknameWithX
                    binding.root.findViewById<View>(R.id.w1).setVisible()
                    binding.relativeLayoutOne.setVisible()
                } else if (AppModeHelper.isVariantI()) {
                    val nicknameWithX = userInfo.nickname?.replace("*", "x")
                    binding.ninthText.text = nicknameWithX
                    // 副标题文案：开启您的专属省钱宝典
                    binding.root.findViewById<TextView>(R.id.i4).text = "开启您的专属省钱宝典"
                    binding.root.findViewById<View>(R.id.w1).setVisible()
                    binding.root.findViewById<View>(R.id.u1).setVisible()
                } else if (AppModeHelper.isVariantC()) {
                    val nicknameWithX = userInfo.nickname?.replace("*", "x")
                    binding.ninthText.text = nicknameWithX
                    // 设置副标题文案为gone
                    binding.root.findViewById<TextView>(R.id.i4)?.setGone()
                    // Variant C looks views up with ?., so a layout without i4, u1 or w1 skips the
                    // call instead of throwing.
                    binding.root.findViewById<View>(R.id.u1)?.setVisible()
                    binding.root.findViewById<View>(R.id.w1)?.setVisible()
                } else if (AppModeHelper.isVariantH()) {
                    binding.ninthText.text = userInfo.nickname
                    binding.root.findViewById<TextView>(R.id.i4)?.text = "全网省钱宝，越用越省"
                    binding.root.findViewById<View>(R.id.E1)?.setVisible()
                } else if (AppModeHelper.isVariantB()) {
                    binding.imageFilterView.setImageResource(R.mipmap.d)
                    binding.ninthText.text = userInfo.nickname
                } else if (AppModeHelper.isVariantD()) {
                    val nicknameWithX = userInfo.nickname?.replace("*", "x")
                    binding.ninthText.text = nicknameWithX
                    binding.root.findViewById<TextView>(R.id.i4).text = "欢迎使用"+getString(R.string.a)
                    binding.root.findViewById<View>(R.id.e2).setVisible()
                    binding.root.findViewById<View>(R.id.u1).setVisible()
                    binding.root.findViewById<View>(R.id.w1).setVisible()
                } else {
                    // Fallback for any variant not matched above: the avatar is loaded from the
                    // profile's avatar value through Coil rather than taken from a bundled image.
                    binding.ninthText.text = userInfo.nickname
                    binding.imageFilterView.load(userInfo.avatar)
                }
            } else {
                // Logged-out header: each variant sets its own prompt text and hides the extra
                // entries (such as u1, w1, E1, F or e2) that its logged-in branch made visible; C
                // uses setInvisible, so its entries keep their layout space.
                if (AppModeHelper.isVariantE()) {
                    binding.ninthText.text = "点击登录"
                    // 副标题文案：登录享更多福利
                    binding.root.findViewById<TextView>(R.id.i4).text = "登录享更多福利"
                    binding.imageFilterView.setImageResource(R.drawable.e0)
                } else if (AppModeHelper.isVariantA()) {
                    binding.ninthText.text = "登录/注册"
                    // 副标题文案：点击马上登录
                    binding.root.findViewById<TextView>(R.id.i4).text = "点击马上登录"
                    binding.imageFilterView.setImageResource(R.mipmap.d)
                    // 隐藏在线客服icon
                    binding.root.findViewById<View>(R.id.E1).visibility = View.GONE
                    binding.root.findViewById<View>(R.id.u1).setGone()
                    binding.root.findViewById<View>(R.id.w1).setGone()
                } else if (AppModeHelper.isVariantG()) {
                    binding.ninthText.text = "登录/注册"
                    // 副标题文案：点击马上登录
                    binding.root.findViewById<TextView>(R.id.i4).text = "点击马上登录 >>"
                    binding.root.findViewById<View>(R.id.F).setInvisible()
                } else if (AppModeHelper.isVariantI()) {
                    binding.ninthText.text = "登录/注册"
                    // 副标题文案：点击马上登录
                    binding.root.findViewById<TextView>(R.id.i4).text = "点击马上登录"
                    binding.root.findViewById<View>(R.id.w1).setGone()
                    binding.root.findViewById<View>(R.id.u1).setGone()
                } else if (AppModeHelper.isVariantF()) {
                    // 登录/注册
                    binding.ninthText.text = "点击登录/注册"
                    binding.root.findViewById<View>(R.id.w1).setGone()
                    binding.relativeLayoutOne.setGone()
                } else if (AppModeHelper.isVariantC()) {
                    binding.ninthText.text = "登录/注册"
                    binding.root.findViewById<TextView>(R.id.i4)?.text = "点击马上登录"
                    binding.root.findViewById<View>(R.id.u1)?.setInvisible()
                    binding.root.findViewById<View>(R.id.w1)?.setInvisible()
                } else if (AppModeHelper.isVariantH()) {
                    binding.ninthText.text = "登录/注册"
                    binding.root.findViewById<TextView>(R.id.i4)?.text = "点击马上登录"
                    binding.root.findViewById<View>(R.id.E1)?.setGone()
                } else if (AppModeHelper.isVariantB()) {
                    binding.imageFilterView.setImageResource(R.mipmap.d)
                    binding.ninthText.text = "登录/注册"
                } else if (AppModeHelper.isVariantD()) {
                    binding.ninthText.text = "登录/注册"
                    binding.root.findViewById<TextView>(R.id.i4).text = "点击马上登录"
                    binding.root.findViewById<View>(R.id.e2).setGone()
                    binding.root.findViewById<View>(R.id.u1).setGone()
                    binding.root.findViewById<View>(R.id.w1).setGone()
                } else {
                    binding.ninthText.text = "登录/注册"
                    binding.imageFilterView.setImageResource(R.mipmap.d)
                }
            }
        }
    }

    /**
     * 游客登录
     */
    internal fun touristLogin() {
        // Runs the login call on Dispatchers.IO in the fragment's own lifecycleScope, not the
        // view's, then switches to Main to hand the outcome to FragmentExtension; the when has
        // branches only for Success and Error.
        lifecycleScope.launch(Dispatchers.IO) {
            val loginRepository = this@FragmentTabTwo.get<LoginRepository>()
            val result = loginRepository.touristLogin()

            when (result) {
                is NetworkResult.Success -> {
                    // 游客登录成功
                    withContext(Dispatchers.Main) {
                        FragmentExtension.touristLoginSuccess(this@FragmentTabTwo)
                    }
                }
                is NetworkResult.Error -> {
                    // 游客登录失败
                    withContext(Dispatchers.Main) {
                        FragmentExtension.touristLoginFailure(this@FragmentTabTwo)
                    }
                }
            }
        }
    }

    private fun initViewComponent() {
        // The common entries get plain click listeners; the variant-specific entries below use
        // throttled ones.
        binding.linearLayoutOne.setOnClickListener { onUserInfoClick(it) }

        binding.relativeLayoutOne.setOnClickListener { openOrderList(it) }

        binding.seventhText.setOnClickListener { onServiceClick(it) }

        binding.sixthText.setOnClickListener { openUserReport(it) }

        binding.relativeLayoutTwo.setOnClickListener { openPrivacyPolicy(it) }

        binding.relativeLayoutThree.setOnClickListener { openUserAgreement(it) }

        binding.fourthText.setOnClickListener { openAboutUs(it) }

        // 变体A/C：退出登录与注销账号
        if (AppModeHelper.isVariantA() || AppModeHelper.isVariantC()) {
            // Variants A and C share u1 for logout and w1 for account cancellation; each dialog is
            // given an action object built with this fragment.
            binding.root.findViewById<View>(R.id.u1)?.setOnThrottledClickListener {
                DialogUtils.showMessageDialog(
                    context = requireContext(),
                    message = "确定退出当前账号吗？",
                    onLogout = ExitLoginAction(this)
                )
            }
            binding.root.findViewById<View>(R.id.w1)?.setOnThrottledClickListener {
                DialogUtils.showNoticeDialog(
                    this.requireContext(),
                    "账号注销后，您的账户信息将被删除，请谨慎操作",
                    CancelAccountAction(this)
                )
            }
        }
        // 变体G专属逻辑
        if (AppModeHelper.isVariantG()) {
            // Variant G puts logout and cancellation inside the G2 panel, under A and z; each
            // handler hides G2 before opening its dialog and uses the Alt action classes.
            binding.root.findViewById<View>(R.id.A)?.setOnThrottledClickListener {
                val rl = binding.root.findViewById<View>(R.id.G2)
                rl.setInvisible()
                DialogUtils.showMessageDialog(
                    context = requireContext(),
                    message = "确定退出当前账号吗？",
                    onLogout = ExitLoginAltAction(this)
                )
            }

            binding.root.findViewById<View>(R.id.z)?.setOnThrottledClickListener {
                binding.root.findViewById<View>(R.id.G2).setInvisible()
                DialogUtils.showNoticeDialog(
                    this.requireContext(),
                    "账号注销后，您的账户信息将被删除，请谨慎操作",
                    CancelAccountAltAction(this)
                )
            }
        } else if (AppModeHelper.isVariantF()) {
            // Variant F uses w1 to open the profile page instead of cancelling the account.
            binding.root.findViewById<View>(R.id.w1)?.setOnThrottledClickListener {
                startActivity(Intent(requireActivity(), UserInfoActivity::class.java))
            }
        } else if (AppModeHelper.isVariantI() || AppModeHelper.isVariantD()) {
            binding.root.findViewById<View>(R.id.u1)?.setOnThrottledClickListener {
                DialogUtils.showMessageDialog(
                    context = requireContext(),
                    message = "退出登录后将不再享有该账户的全部权益，是否确定？",
                    onLogout = ExitLoginAction(this)
                )
            }
            binding.root.findViewById<View>(R.id.w1)?.setOnThrottledClickListener {
                // 注销提示使用默认文案
                DialogUtils.showNoticeDialog(requireContext(), onLogout = CancelAccountAction(this))
            }
        }
    }

    /**
     * 用户头像/昵称
     */
    private fun onUserInfoClick(view: View) {
        // Logged-out users always go to login; logged-in users reach the profile page only in
        // variants E, H and B, and in any other variant the tap does nothing.
        if (!mApp.login) {
            startActivity(Intent(activity, UserLoginActivity::class.java))
        } else {
            // 这里根据条件进行页面跳转
            if (AppModeHelper.isVariantE()) {
                startActivity(Intent(activity, UserInfoActivity::class.java))
            } else if (AppModeHelper.isVariantH()) {
                startActivity(Intent(activity, UserInfoActivity::class.java))
            } else if (AppModeHelper.isVariantB()) {
                startActivity(Intent(activity, UserInfoActivity::class.java))
            }
        }
    }

    /**
     * 我的订单
     */
    private fun openOrderList(view: View) {
        // Opens the order list from the product SDK; it is reached through relativeLayoutOne,
        // which variant F shows when logged in and hides when logged out.
        OrderListActivity.start(this.requireContext())
    }
    /**
     * 联系客服
     */
    private fun onServiceClick(view: View) {
        // These six variants show an in-place chooser, whose selection is passed with this
        // fragment to FragmentExtension.contactServiceSelected; all other variants open
        // ContactServiceActivity.
        if (AppModeHelper.isVariantG() || AppModeHelper.isVariantI() ||
            AppModeHelper.isVariantF() || AppModeHelper.isVariantC() || AppModeHelper.isVariantB()||
            AppModeHelper.isVariantD()
        ) {
            DialogUtils.showContactServiceDialog(this.requireContext()) {
                FragmentExtension.contactServiceSelected(this, it)
            }
        } else {
            startActivity(Intent(activity, ContactServiceActivity::class.java))
        }
    }

    /**
     * 意见反馈
     */
    private fun openUserReport(view: View) {
        startActivity(Intent(activity, UserReportActivity::class.java))
    }

    /**
     * 隐私政策
     */
    private fun openPrivacyPolicy(view: View) {
        // 变体I的专属逻辑：打开"隐私条款"而不是"隐私协议"
        val title = if (AppModeHelper.isVariantI()) {
            "隐私条款"
        } else {
            "隐私协议"
        }

        // Both legal pages open in SimpleBrowserActivity with URLs built by UrlProvider's
        // WithChannel methods; for the privacy page only the title depends on the variant.
        SimpleBrowserActivity.start(
            context = requireContext(),
            url = UrlProvider.getPolicyUrlWithChannel(),
            title = title
        )
    }

    /**
     * 用户协议
     */
    private fun openUserAgreement(view: View) {
        SimpleBrowserActivity.start(
            context = requireContext(),
            url = UrlProvider.getServiceUrlWithChannel(),
            title = "用户协议"
        )
    }

    /**
     * 关于我们
     */
    private fun openAboutUs(view: View) {
        startActivity(Intent(activity, AboutUsActivity::class.java))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView and before onResume. This means binding exists
        // here, and mApp is initialized before onResume reads mApp.login.
        mApp = activity?.application as App
        // Attaches listeners once the binding exists; the handlers read mApp only when tapped, and
        // by then it has been assigned on the line above.
        initViewComponent()
    }

    fun lazyLoadFeedAd() {
        AdLoaders.loadFeedAd(
            this.requireActivity(),
            binding.frameLayout,
            {
                // The container is shown only from the callback passed to AdLoaders, so
                // frameLayout keeps its initial layout visibility until that callback runs.
                binding.frameLayout.visibility = View.VISIBLE
            }
        )
    }
}
