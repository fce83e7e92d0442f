/*
 * Hosts the app's main screen: a ViewPager2 of tab fragments with a custom bottom tab row, plus
 * the login and dialog steps driven by the WorkFlows callback. onCreate sets up insets and starts
 * a main workflow, then setupTabs builds three parallel lists (fragments, icons, titles) picked by
 * the same mode checks, so tab i uses element i of each. Tab clicks go through setCurrentTab,
 * which moves the pager, refreshes the tab row and may show an interstitial ad. Login runs either
 * right away, when privacy was already agreed, or from the privacy dialog's accept callback.
 */
package com.ralterix.android.moneysavehelper.ui

import app.api.ApiConfig
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.core.VipDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.ad.workflow.WorkFlows
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityMainBinding
import com.ralterix.android.moneysavehelper.dialog.PrivacyDialog
import com.ralterix.android.moneysavehelper.dialog.VipDialogManager
import com.ralterix.android.moneysavehelper.extensions.AccountHelper
import com.ralterix.android.moneysavehelper.extensions.selectTextStyle
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.extensions.unselectTextStyle
import com.ralterix.android.moneysavehelper.ui.screen.AmusementWheelFragment
import com.ralterix.android.moneysavehelper.ui.screen.BookkeepingFragment
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabFood
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabOrder
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabPassbook
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabSkill
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabTwo
import com.ralterix.android.moneysavehelper.ui.screen.LuckyWheelFragment
import com.ralterix.android.moneysavehelper.ui.screen.MoneySavingTipsFragment
import com.ralterix.android.moneysavehelper.ui.screen.MoneySavingToolsFragment
import com.ralterix.android.moneysavehelper.ui.screen.NotebookFragment
import com.ralterix.android.moneysavehelper.ui.screen.TabBmiFragment
import com.ralterix.android.moneysavehelper.ui.screen.TabCalendarFragment
import com.ralterix.android.moneysavehelper.ui.screen.TipsFragment
import com.ralterix.android.moneysavehelper.ui.screen.recordtools.RecordToolsFragment
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.repo.login.LoginRepository
import com.daltavio.fzsproductsdk.ui.fragment.LifeFragment
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.AesUtilJava
import com.daltavio.fzsproductsdk.util.AppManager
import injection.InjectedDependency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements WorkFlowCallback so the flow started in onCreate can ask this activity to show the
 * privacy and VIP dialogs.
 */
class MainActivity : FragmentActivity(), WorkFlows.WorkFlowCallback {

    /**
     * Holds one per-tab flag that setCurrentTab reads and clears, so a tab's interstitial ad is
     * shown only while its flag is set.
     */
    private val insertAdViewModel: TabSwitchInsertAdViewModel by viewModel()

    private lateinit var binding: ActivityMainBinding

    /**
     * Default two-title list; setupTabs always replaces it before any tab view reads it.
     */
    private var tabTitles: ArrayList<String> = arrayListOf("生活权益", "我的")

    private val injectedDependency: InjectedDependency by inject()
    private val vipDialog: VipDialogManager by inject()

    /**
     * Both lateinit lists are assigned in setupTabs and must be set before getTabView or
     * updateTabSelection runs, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var tabFragments: List<Fragment>
    private lateinit var tabIconResIds: List<Int>

    private lateinit var mApp: App

    /**
     * Runs on an IO coroutine not tied to the activity lifecycle; a Success result needs no
     * further action here, and only an Error result switches to Main to show a toast.
     */
    private fun touristLogin() {
        CoroutineScope(Dispatchers.IO).launch {
            // 登录
            val loginRepository: LoginRepository by inject()
            val loginResult = loginRepository.touristLogin()
            if (loginResult is NetworkResult.Success) {
            } else if (loginResult is NetworkResult.Error) {
                withContext(Dispatchers.Main) {
                    showToast(this@MainActivity, "游客登录Error")
                }
            }
        }
    }

    /**
     * Skips the pager move when the position is already current, so the first call from setupTabs
     * with 0 only runs the ad check. The smoothScroll argument is false, so the page jumps without
     * animation.
     */
    private fun setCurrentTab(position: Int) {
        if (position != binding.pager.currentItem){
            binding.pager.setCurrentItem(position,false)
            updateTabSelection(position)
        }
        // Checked on every call, even when the tab did not change. The flag is set to false before
        // the ad is shown, so repeated taps on the same tab do not show it again until the flag is
        // set once more.
        if (insertAdViewModel.shouldShow(position)) {
            insertAdViewModel.setFlag(position, false)
            AdLoaders.showInsertAd(this)
        }

    }

    /**
     * Builds a JSON object with the two fields custno and timestamp, then encrypts its string form
     * with the key and IV that ApiConfig returns. The timestamp is the current epoch milliseconds
     * as a string, so two calls made in different milliseconds give different ciphertext.
     */
    private fun buildEncryptedLoginBody(number: String): String {
        val timestamp = System.currentTimeMillis().toString()
        val jsonBody = JsonObject().apply {
            addProperty("custno", number)
            addProperty("timestamp", timestamp)
        }.toString()

        val publicKey = ApiConfig.getAccountEncodeKey()
        val logId = ApiConfig.getAccountEncodeIv()
        return AesUtilJava.encrypt(jsonBody, publicKey, logId)
    }

    // 设置 ViewPager2 适配器和底部 Tab
    private fun setupTabs() {
        // 初始化 Fragment 列表
        tabFragments = if(AccountHelper.isOrderTabEnabled()){
            arrayListOf(
                LifeFragment.newInstance(),
                FragmentTabOrder(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeE()) {
            arrayListOf(
                LifeFragment.newInstance(),
                FragmentTabSkill(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeA()) {
            arrayListOf(
                LifeFragment.newInstance(),
                FragmentTabFood(),
                FragmentTabSkill(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeG()) {
            arrayListOf(
                LifeFragment.newInstance(),
                LuckyWheelFragment(),
                TabBmiFragment(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeI()) {
            arrayListOf(
                LifeFragment.newInstance(),
                TabCalendarFragment(),
                FragmentTabTwo()
            )
        }else if (AppModeHelper.isModeF()) {
            arrayListOf(
                LifeFragment.newInstance(),
                FragmentTabPassbook(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeC()) {
            arrayListOf(
                LifeFragment.newInstance(),
                MoneySavingToolsFragment(),
                AmusementWheelFragment(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeH()) {
            arrayListOf(
                LifeFragment.newInstance(),
                BookkeepingFragment(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeB()) {
            arrayListOf(
                LifeFragment.newInstance(),
                MoneySavingTipsFragment(),
                NotebookFragment(),
                FragmentTabTwo()
            )
        } else if (AppModeHelper.isModeD()) {
            arrayListOf(
                LifeFragment.newInstance(),
                RecordToolsFragment(),
                TipsFragment(),
                FragmentTabTwo()
            )
        } else {
            arrayListOf(
                LifeFragment.newInstance(),
                FragmentTabTwo()
            )
        }
        tabIconResIds = if(AccountHelper.isOrderTabEnabled()){
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_middle,
                R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeE()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_skill,
                R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeA()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_feature,
                R.drawable.ic_tab_middle, R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeG()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_feature,
                R.drawable.ic_tab_middle, R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeI()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_middle,
                R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeF()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_middle,
                R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeC()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_feature,
                R.drawable.ic_tab_middle, R.drawable.ic_tab_mine
            )
        } else if (AppModeHelper.isModeH()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_middle,
                R.drawable.ic_tab_mine
            )
        }else if (AppModeHelper.isModeB()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_feature,
                R.drawable.ic_tab_middle, R.drawable.ic_tab_mine
            )
        }else if (AppModeHelper.isModeD()) {
            arrayListOf(
                R.drawable.ic_tab_home, R.drawable.ic_tab_feature,
                R.drawable.ic_tab_middle, R.drawable.ic_tab_mine
            )
        } else {
            arrayListOf(
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_mine
            )
        }
        tabTitles = if(AccountHelper.isOrderTabEnabled()){
            arrayListOf("生活权益", "订单", "设置")
        } else if (AppModeHelper.isModeE()) {
            arrayListOf("生活权益", "省钱技巧", "我的")
        } else if (AppModeHelper.isModeA()) {
            arrayListOf("生活权益", "美食", "科普", "我的")
        }else if (AppModeHelper.isModeG()) {
            arrayListOf("生活权益", "娱乐转盘", "健康", "我的")
        } else if (AppModeHelper.isModeI()) {
            // Only this branch reads its first title from string resources; all the other titles
            // are literals.
            arrayListOf(resources.getString(R.string.tab_home_title), "省钱日历", "个人中心")
        } else if (AppModeHelper.isModeF()) {
            arrayListOf("优惠省钱", "我的存折", "个人中心")
        } else if (AppModeHelper.isModeC()) {
            arrayListOf("生活权益", "省钱工具", "娱乐", "我的")
        } else if (AppModeHelper.isModeH()) {
            arrayListOf("省钱宝", "记账本", "我的")
        }else if (AppModeHelper.isModeB()) {
            arrayListOf("超省钱", "省钱秘籍", "记事本", "我的")
        }else if (AppModeHelper.isModeD()) {
            arrayListOf("权益", "记录工具", "小妙招", "我的")
        } else {
            arrayListOf("生活权益", "我的")
        }
        // createFragment returns the instance already built for that index instead of constructing
        // a new one, and the item count follows tabFragments.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }
        binding.pager.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through setCurrentTab, called from tab
        // clicks and onNewIntent.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the tab row in sync whenever the pager reports a selected page, in addition to
            // the direct call in setCurrentTab.
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })

        // Children of contentLayout are added in fragment order. updateTabSelection relies on child index
        // i being tab position i.
        for (position in 0 until tabFragments.size) {
            val tabView = (getTabView(position))
            binding.contentLayout.addView(tabView)
        }
        // ViewPager2 rejects a limit below 1, other than its default constant, so an empty list
        // must not set 0 here. With N tabs, every page is kept alive while off screen.
        if (tabFragments.isNotEmpty()) {
            binding.pager.offscreenPageLimit = tabFragments.size
        }
        // Runs after the tab views are added, so any selection update can find every child of
        // contentLayout.
        setCurrentTab(0)
    }

    /**
     * Blocks the calling thread until userInfoFlow emits its first value.
     */
    private fun onLoginAction() {
        val userInfo : UserInfo? = runBlocking {
            val userDataStore : UserDataStore by inject()
            userDataStore.userInfoFlow().first()
        }
        val mobile = userInfo?.mobile
        // Auto login needs a stored user whose mobile is exactly 11 characters long. A null user,
        // a null mobile or, for example, a 10-character mobile falls through to tourist login.
        if (userInfo != null && mobile?.length == 11) {
            // 登录
            val encrypted = buildEncryptedLoginBody(userInfo.mobile.toString())
            LoginManager.getInstance().autoLogin(encrypted)
            // The flag is set right after autoLogin is called and does not wait for that call's
            // outcome.
            mApp.login = true
        } else {
            touristLogin()
        }
    }

    /**
     * Marks only child i == position as selected and clears the rest, overriding the all-selected
     * default that getTabView applies. The extra text styling applies only in modes C, H, B and D,
     * and the same mode set is checked in getTabView.
     */
    private fun updateTabSelection(position: Int) {
        for (i in 0 until tabFragments.size) {
            val tabView = binding.contentLayout.getChildAt(i)
            val tabIcon = tabView.findViewById<ImageView>(R.id.iv_tab_icon)
            val tabName = tabView.findViewById<TextView>(R.id.tv_tab_name)

            tabIcon.isSelected = i == position
            tabName.isSelected = i == position
            // Icon and label selected states are set in every mode; the extra styling is added
            // only here.
            if(AppModeHelper.isModeC()||AppModeHelper.isModeH()||AppModeHelper.isModeB()||AppModeHelper.isModeD()){
                if(i == position){
                    tabName.selectTextStyle()
                }else{
                    tabName.unselectTextStyle()
                }

            }
        }
    }

    /**
     * The accept path runs the same two steps that onCreate runs when privacy was already agreed,
     * but only inside the block passed to chain.onAccept.
     */
    override fun showPrivacyDialog(chain: PrivacyDialogListener, agreed: Boolean) {
        // 显示隐私弹窗
        PrivacyDialog(
            this, agreed,
            // 用户同意后执行的逻辑
            {
                chain.onAccept {
                    // 用户同意后，继续后续逻辑
                    onLoginAction()
                    // 友盟初始化
                    AppManager.getAppManager().initUmeng(this)
                }
            },
            // 用户不同意
            {
                chain.onRefuse()
            }
        ).show()
    }

    /**
     * state selects the branch: true calls chain.onAccept, and false calls chain.onDeniedWithAd.
     * Both pass false as their second argument.
     */
    override fun showVipDialog(chain: VipDialogListener) {
        // 显示Vip弹窗
        vipDialog.show(
            this,
            { state, dismiss ->
                if (state) {
                    // A result code of 200 counts as success and closes the dialog; the node moves
                    // the flow on. Any other code leaves the dialog open.
                    chain.onAccept(
                        {
                            if (it == 200) {
                                dismiss()
                                showToast(this@MainActivity, "领取成功")
                            }
                        }, false
                    )
                } else {
                    // Dismisses the dialog on the same code of 200 as the accept branch, with a
                    // different toast.
                    chain.onDeniedWithAd(
                        {
                            if (it == 200) {
                                dismiss()
                                showToast(this@MainActivity, "支持成功")
                            }
                        },
                        false
                    )
                }
            }, {
                // VipDialog finish
                chain.onDenied()
            }, {

            }
        )
    }

    /**
     * Adds nothing beyond the interface's default behaviour.
     */
    override fun onFlowComplete() {
        super.onFlowComplete()
    }


    /**
     * Builds one cell of the bottom tab row. It reads tabIconResIds and tabTitles at the same
     * position, so both must already hold at least position + 1 items.
     */
    fun getTabView(position: Int): View {
        // The view is inflated without a parent, so the layout parameters are set by hand below.
        val view = layoutInflater.inflate(R.layout.item_main_tab, null)
        // A width of 0 with weight 1 splits the row equally, so with four tabs each cell gets a
        // quarter of the width.
        val layoutParams =
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        layoutParams.weight = 1f
        view.layoutParams = layoutParams

        val icon =
            view.findViewById(R.id.iv_tab_icon) as ImageView
        icon.setImageResource(tabIconResIds[position])

        val name =
            view.findViewById<TextView>(R.id.tv_tab_name)
        name.text = tabTitles[position]

        // 默认选中状态
        icon.isSelected = true
        name.isSelected = true

        // In the styled modes, position 0 gets the selected style up front, matching the tab that
        // setupTabs opens with setCurrentTab(0).
        if(AppModeHelper.isModeC()||AppModeHelper.isModeH()||AppModeHelper.isModeB()||AppModeHelper.isModeD()){
            if(position == 0){
                name.selectTextStyle()
            }else{
                name.unselectTextStyle()
            }

        }

        // Each cell captures its own position, so a click always targets the tab at that index.
        view.setOnClickListener {
            setCurrentTab(position)
        }
        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge applies before the window content is set
        // up.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // 初始化全局Hold
        mApp = application as App
        StatusBarHelper.setTranslucent(this)
        // 0、优先设置状态栏沉浸
        StatusBarHelper.setImmersiveStatusBar(this)
        // 初始化 DataBinding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 处理边到边布局的内边距
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            Log.d("MainActivity", "navigation insets: $bars")
            val bottomNavigationView = binding.contentLayout
            val params = bottomNavigationView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bars.bottom
            bottomNavigationView.layoutParams = params
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }

        // Set before the workflow starts, so the flow sees this value from its first step.
        AdLocalCache.vipDialogShowed = true
        // 开始工作流
        if (AppModeHelper.isModeF() || AppModeHelper.isModeC() || AppModeHelper.isModeH() || AppModeHelper.isModeB() || AppModeHelper.isModeD()) {
            // Modes F, C, H, B and D start the simple main flow; every other mode, including the
            // default, starts the full one.
            WorkFlows.startSimpleMainFlow(
                this,
                this@MainActivity,
            )
        } else {
            WorkFlows.startMainFlow(
                this,
                this@MainActivity,
            )
        }
        // 初始化 ViewPager2 和 Tabs
        setupTabs()

        // 初始化Umeng
        if (AdLocalCache.isPrivacyAgree) {
            // 登录
            onLoginAction()
            // 友盟初始化
            AppManager.getAppManager().initUmeng(this)
        }
    }



    /**
     * When the activity is reopened with a new intent, it goes back to the first tab, which also
     * runs the interstitial check, and always starts a tourist login, whatever user is stored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setCurrentTab(0)
        touristLogin()
    }
}
