/*
 * Shows one month of bookkeeping records in a list with income and expense totals, and loads an ad
 * into flAd when that month has no records. updateDate sets the year and month labels and asks the
 * view model for that month's records for the stored user id. bookkeepingLiveData then fills the
 * list, totals and empty state. The date picker, record deletion, resume handling and first load
 * all go through updateDate. A RefreshBookkeepingEvent only stores a flag and a timestamp, and the
 * reload waits for the next onResume.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.databinding.FragmentBookkeepingBinding
import com.ralterix.android.moneysavehelper.event.RefreshBookkeepingEvent
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.isGone
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.ui.adapters.BookkeepingAdapter
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.moneysavehelper.viewmodel.BookkeepingViewModel
import com.ralterix.android.utils.toYearMonthDay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookkeepingFragment : BaseFragment<FragmentBookkeepingBinding>() {

    private val viewModel: BookkeepingViewModel by viewModel()
    private var adapter: BookkeepingAdapter? = null
    /**
     * Set in loadAd and read by the add-bill click, so loadAd must have run before that click or
     * the lateinit read throws.
     */
    private lateinit var mApp: App

    private var refreshPending: Boolean = false // 标记是否需要刷新数据
    /**
     * Zero means there is no target month, and onResume then skips the reload even when
     * refreshPending is set.
     */
    private var refreshTimeMillis: Long = 0 // 刷新数据去到哪个月份的

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBookkeepingBinding {
        return FragmentBookkeepingBinding.inflate(inflater)
    }

    private fun observeData() {
        // A null list and an empty list both take the empty branch, which clears the totals to
        // "--".
        viewModel.bookkeepingLiveData.observe(this) {
            with(binding) {
                if (it != null && it.isNotEmpty()) {
                    rcvList.setVisible()
                    layoutEmpty.setGone()

                    // Type 1 is summed as expense and type 0 as income. Any other type counts
                    // toward neither.
                    val expense = it.filter { data ->
                        data.type == 1 // 支出
                    }.sumOf { data -> data.money }

                    val income = it.filter { data ->
                        data.type == 0 // 收入
                    }.sumOf { data -> data.money }
                    tvExpense.text = expense.formatAmount()
                    tvIncome.text = income.formatAmount()

                    adapter?.setData(it)
                } else {
                    // 没有数据显示空数据布局
                    rcvList.setGone()
                    layoutEmpty.setVisible()
                    tvExpense.text = "--"
                    tvIncome.text = "--"

                    // 没有数据时展示广告
                    if (flAd.childCount == 0 || flAd.isGone()) {
                        flAd.setVisible()
                        AdLoaders.loadAd(requireActivity(), flAd)
                    }
                }
            }
        }
    }

    /**
     * 初始化子类View
     */
    override fun initView() {
        super.initView()
        // UI初始化
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init()

        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 列表适配器
        val recyclerView = binding.rcvList
        adapter = BookkeepingAdapter(requireActivity()).apply {
            attachRecyclerView(recyclerView)
        }

        // 查询数据
        observeData()
    }

    override fun loadAd() {
        mApp = activity?.application as App

        // The first load shows the current month.
        updateDate(System.currentTimeMillis())
    }

    /**
     * 初始化按钮点击事件
     */
    override fun initData2() {
        super.initData2()
        binding.clDateSelector.setOnSafeClickListener {
            // 选择日期
            DialogUtils.showTimePicker(
                requireActivity(),
                requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as? ViewGroup,
                booleanArrayOf(true, true, false, false, false, false),
                floatArrayOf(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
            ) {
                // The picked date's time goes to updateDate, which reloads the month containing
                // it.
                updateDate(it.time)
            }
        }

        binding.ivAddBill.setOnSafeClickListener {
            // Logged-out users go to login instead of the add-bill screen.
            if (!mApp.login) {
                // 未登录
                startActivity(Intent(requireActivity(), UserLoginActivity::class.java))
            } else {
                BookkeepingClassifyActivity.start(requireActivity())
            }
        }

        adapter?.apply {
            setOnItemLongClickListener { bean, _ ->
                DialogUtils.showGenericDialog(
                    requireActivity(),
                    "温馨提示",
                    "确认删除此条记录吗？",
                    "取消",
                    "确认"
                ) {
                    // Only CommonItemBean rows can be deleted. The raw record is matched by equal
                    // timeMillis, so the first record with that timestamp is the one deleted. If
                    // nothing matches, nothing happens.
                    if (bean is BookkeepingAdapter.CommonItemBean) {
                        val find = this@BookkeepingFragment.adapter?.getRawData()?.find {
                            it.timeMillis == bean.timestamp
                        }

                        find?.let {
                            // The user id falls back to "0" when none is stored, the same key and
                            // default that updateDate uses.
                            viewModel.deleteBookkeeping(MMKVUtil.get("user_id", "0") as String, find)
                            // 刷新数据
                            updateDate(find.timeMillis)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 在Fragment恢复时，检查是否需要刷新数据
        if (refreshPending) {
            refreshPending = false
            // The flag is cleared before this check, so a zero timestamp drops the refresh
            // request.
            if (refreshTimeMillis > 0) {
                updateDate(refreshTimeMillis)
            }
        }
    }

    /**
     * Runs on the main thread. If the fragment is already resumed, the data stays stale until it
     * is resumed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBookkeeping(event: RefreshBookkeepingEvent) {
        // 设置刷新标记
        refreshPending = true
        refreshTimeMillis = event.timeMillis
    }

    fun updateDate(timestamp: Long) {
        // day is not used. Only year and month are shown.
        val (year, month, day) = timestamp.toYearMonthDay()
        with(binding) {
            tvYear.text = year.toString()
            tvMonth.text = month.toString()
        }

        // 通过查询语句，获取对应月份的数据
        viewModel.filterBookkeepingByMonth(
            MMKVUtil.get("user_id", "0") as String,
            timestamp
        )
    }
}
