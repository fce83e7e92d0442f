/*
 * Drives a calendar tab that marks bills on a month calendar and charts the amounts for the last
 * seven days. initView sets up the calendar, the click handlers and the chart's fixed styling,
 * then starts a collector that calls updateUi each time the fragment reaches RESUMED. updateUi
 * reloads the bills, passes them to the shared day decorator, shows or hides panels based on the
 * stored user's mobile, and feeds setLineChartView, which builds date labels and values for
 * setChartData. Clicking a day opens a detail dialog for that day's bill, and programmatic page
 * changes refresh the month title from the middle day of the current page.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabCalendarBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisibleOrGone
import com.ralterix.android.moneysavehelper.ui.adapters.CalendarDayDecorator
import com.ralterix.android.moneysavehelper.utils.BillBean
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.getBillByJson
import com.ralterix.android.moneysavehelper.utils.getDateDaysAgo
import com.ralterix.android.moneysavehelper.utils.isNightMode
import com.ralterix.android.moneysavehelper.utils.toShortDisplayDate
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.UserInfo
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.joda.time.LocalDate
import org.koin.android.ext.android.get
import splitties.resources.appColor

class TabCalendarFragment : BaseFragment<FragmentTabCalendarBinding>() {
    /**
     * Assigned only in loadAd, so loadAd must run before the summary bar click handler reads
     * app.login.
     */
    lateinit var app: App

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabCalendarBinding {
        return FragmentTabCalendarBinding.inflate(inflater)
    }


    /**
     * Created on first use and shared: the calendar draws with it, and updateUi replaces its bill
     * list on every refresh.
     */
    val calendarAdapter by lazy {
        CalendarDayDecorator()
    }

    override fun loadAd() {
        app = activity?.application as App
        AdLoaders.loadAd(requireActivity(), binding.chartContainer)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


        binding.calendar.apply {
            setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
            setBackgroundColor(Color.TRANSPARENT)
            setScrollEnable(false)

            setCalendarAdapter(calendarAdapter)
            // A click opens that day's bill detail and assumes the clicked date is non-null. An
            // API-driven change refreshes the title. Any other behavior is ignored.
            setOnCalendarChangedListener { baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior? ->
                when {
                    dateChangeBehavior == DateChangeBehavior.CLICK -> {
                        showBillDetail(localDate!!)
                    }

                    dateChangeBehavior == DateChangeBehavior.API -> {
                        updateTitle()
                    }
                }
            }

            // Runs later on the view's message queue, after initView returns, so the title is set
            // once for the initial page.
            post {
                updateTitle()
            }
        }

        binding.titleText.setOnSafeClickListener {
            startActivity(Intent(activity, AddBillActivity::class.java))
        }

        binding.monthText.setOnSafeClickListener {
            val dateList = binding.calendar.currPagerDateList
            // 取当前页日期列表的中间一天
            val date = dateList[(dateList.size / 2).coerceIn(0, dateList.size - 1)]

            // Zero-pads the month for the dialog's initial value, so 3 becomes "03" and 11 stays
            // "11".
            val monthStr =
                if (date.monthOfYear < 10) "0${date.monthOfYear}" else date.monthOfYear.toString()
            DialogUtils.showTimeDialog(
                requireContext(),
                "${date.year}年",
                "${monthStr}月",
            ) { year, month ->
                binding.calendar.jumpMonth(year, month)
            }
        }

        binding.summaryBar.setOnSafeClickListener {
            // Only opens login when the user is not logged in. Taps by a logged-in user do
            // nothing.
            if (!app.login) {
                val intent = Intent(requireActivity(), UserLoginActivity::class.java)
                startActivity(intent)
            }
        }

        // 初始化图表
        setupChart()
        // 页面进入 RESUMED 状态时刷新界面
        collectFlow()
    }

    /**
     * 每次进入 RESUMED 状态时刷新 UI。
     */
    private fun collectFlow() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The block runs again on every return to RESUMED. Because updateUi is synchronous,
            // each run completes immediately, and lifecycleScope ends the loop when the fragment
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateUi()
            }
        }
    }

    /**
     * 设置折线图
     */
    private fun setLineChartView(billList: List<BillBean>) {
        val labels = ArrayList<String>()
        val valueList = ArrayList<Float>()

        // 最近 7 天标签与默认值
        for (i in 6 downTo 0) {
            labels.add(getDateDaysAgo(i).toShortDisplayDate())
            valueList.add(0f)
        }

        // 根据账单写入对应日期的金额
        labels.forEachIndexed { i, label ->
            val matchIdx = billList.indexOfLast { it.date.toShortDisplayDate() == label }
            if (matchIdx >= 0) {
                valueList[i] = billList[matchIdx].money
            }
        }

        setChartData(labels, valueList)
    }

    /**
     * 配置与填充 LineChart 数据。
     */
    fun setChartData(labels: ArrayList<String>, values: ArrayList<Float>) {
        // 构建折线图数据
        val entries = labels.mapIndexed { index, _ ->
            Entry().apply {
                x = index.toFloat()
                y = values[index]
            }
        }
        val dataSet = LineDataSet(entries, "").apply {
            setDrawCircles(true)        // 折线图样式设置
            setDrawCircleHole(false)
            lineWidth = 2f
            circleRadius = 5f
            valueTextSize = 12f
            if (isNightMode()) {
                resetColors()
                highLightColor = Color.parseColor("#CC2D16")
                color = Color.parseColor("#CC2D16")
                setCircleColor(Color.parseColor("#CC2D16"))
                valueTextColor = Color.parseColor("#00000000")
            } else {
                highLightColor = Color.parseColor("#F9A449")
                color = Color.parseColor("#F9A449")
                setCircleColor(Color.parseColor("#F9A449"))
                valueTextColor = Color.parseColor("#666666")
            }
        }

        val chartData = LineData().apply {
            addDataSet(dataSet)
        }

        binding.lineChart.apply {
            // X轴标签格式化：直接显示日期
            xAxis.setLabelCount(labels.size)
            xAxis.granularity = 1f
            // The formatter maps each integer x back to its date label, giving one label per day.
            xAxis.valueFormatter = AxisLabelFormatter(labels)

            // Y轴范围：最大值至少为 5
            val maxValue = values.maxOrNull()?.let { max(it, 5f) } ?: 5f
            val minValue = values.minOrNull() ?: 0f
            val labelCount = 6

            axisLeft.apply {
                isEnabled = true
                axisMaximum = maxValue
                axisMinimum = minValue
                // Forces exactly six evenly spaced labels from min to max, so with 0 to 12 the
                // step is 12 / 6 = 2.
                setLabelCount(labelCount, true)
                // The same spacing as the forced labels. It is never zero, because max is at least
                // 5 and the min is the smallest value, which is at most max.
                granularity = (maxValue - minValue) / labelCount
                setDrawAxisLine(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawZeroLine(false)
                textSize = 12f
                // In day mode the labels stay transparent. The night branch below replaces this
                // colour, so labels show only at night.
                textColor = Color.TRANSPARENT  // 完全隐藏 Y 轴标签
                if (isNightMode()) {
                    textColor = Color.parseColor("#993d3d3d") // 夜间模式下设置标签颜色
                    setDrawGridLines(true) // 夜间模式下显示网格线
                } else {
                    setDrawGridLines(false)       // 关闭水平网格线
                }
            }

            data = chartData
            // Redraws with the newly assigned data.
            invalidate()
        }
    }

    fun updateUi() {
        // Rereads bills on every call, so the calendar, chart and later detail lookups reflect the
        // latest stored data.
        val bills = getBillByJson().toMutableList()

        calendarAdapter.setSelectionMode(true)
        // 刷新日历日上的账单标注
        calendarAdapter.setList(bills)
        // Redraws the calendar so the decorator's new list is shown.
        binding.calendar.notifyCalendar()
        // 读取用户信息：用于控制登录入口、记账按钮与折线图的显示
        val userInfo: UserInfo? = runBlocking { get<UserDataStore>().userInfoFlow().first() }
        userInfo?.let {
            // 手机号不合规时显示登录入口，合规时显示记账按钮
            binding.leftPanel.setVisibleOrGone(it.mobile?.takeIf { s -> s.length == 11 } == null)
            binding.titleText.setVisibleOrGone(it.mobile?.takeIf { s -> s.length == 11 } != null)
            if (it.mobile?.takeIf { s -> s.length == 11 } != null) {
                // 有账单时显示折线图，否则显示无数据提示
                binding.rightPanel.setVisibleOrGone(bills.isNotEmpty())
                binding.headerImage.setVisibleOrGone(bills.isNotEmpty())
                binding.legendLayout.setVisibleOrGone(bills.isEmpty())
            } else {
                // Without a valid mobile, the chart panel, header and legend are all hidden. If
                // userInfo is null, visibility is left unchanged.
                binding.rightPanel.setGone()
                binding.headerImage.setGone()
                binding.legendLayout.setGone()
            }

        }
        // The chart is filled every time, whatever the panel visibility.
        setLineChartView(bills)
    }

    fun showBillDetail(date: LocalDate) {
        val billBean =
            getBillByJson().toMutableList().find {
                LocalDate(it.date) == date
            }
        billBean?.let {
            DialogUtils.showDetailDialog(
                requireContext(),
                it.date,
                it.money.toString()
            )
        }
    }


    fun updateTitle() {
        val dateList = binding.calendar.currPagerDateList
        // 取当前页日期列表的中间一天
        val selectedIndex = (dateList.size / 2).coerceIn(0, dateList.size - 1)
        val date = dateList[selectedIndex]

        // Uses the Joda pattern with a zero-padded month, so March shows as "03月".
        val yearMonth = date.toString("YYYY年 MM月")
        binding.monthText.text = yearMonth
    }

    /**
     * Sets up styling that does not depend on data. It runs before collectFlow, so the first
     * setChartData call finds the chart already configured.
     */
    fun setupChart() {

        binding.lineChart.apply {
            // 基本设置
            setDrawGridBackground(false)   // 不绘制网格背景
            setDrawBorders(false)          // 不绘制边框
            setScaleEnabled(false)         // 禁止所有方向缩放
            // With touch off, the chart is display-only, and the highlight colours set in
            // setChartData have no visible effect.
            setTouchEnabled(false)         // 禁用触摸交互
            isDragEnabled = false          // 禁止拖动
            description.isEnabled = false  // 隐藏描述标签

            axisRight.isEnabled = false    // 禁用右侧Y轴

            // 图例设置
            legend.isEnabled = false       // 隐藏图例

            // 空数据提示
            setNoDataText("没有数据")
            setNoDataTextColor(appColor(R.color.chart_no_data))

            // X轴设置
            xAxis.apply {
                setDrawAxisLine(false) // 不绘制X轴线
                setAxisLineColor(Color.parseColor("#F9A449")) // 设置X轴线颜色
                // Night mode hides the vertical grid lines. Day mode draws them in a light colour.
                if (isNightMode()) {
                    setDrawGridLines(false) // 夜间模式下不显示网格线
                } else {
                    setGridColor(Color.parseColor("#EEE9DE")) // 设置网格颜色
                    setDrawGridLines(true) // 显示网格线
                }
                position = XAxis.XAxisPosition.BOTTOM // X轴在底部
                textSize = 12f
                textColor = if (isNightMode()) {
                    Color.parseColor("#993d3d3d") // 夜间模式下设置标签颜色
                } else {
                    Color.parseColor("#000000") // 日间模式下设置标签颜色
                }
            }

        }
    }

}
