/*
 * Shows a four-column grid of expense categories and, when one is tapped, opens a dialog to record
 * an expense in that category. The dialog's callback builds a BookkeepingBean from the tapped
 * category and the entered time, amount and note. It hands the bean to BookkeepingViewModel for
 * the stored user id, posts a RefreshBookkeepingEvent and closes the host activity. The adapter is
 * created and filled in initView, so the click handler reads from the same adapter instance that
 * holds the list.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentExpensesBinding
import com.ralterix.android.moneysavehelper.event.RefreshBookkeepingEvent
import com.ralterix.android.moneysavehelper.ui.adapters.BookkeepingClassifyAdapter
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.moneysavehelper.viewmodel.BookkeepingViewModel
import com.ralterix.android.utils.splitDate
import com.whxmkj.map.views.divider.DividerOrientation
import app.model.BookkeepingBean
import app.model.BookkeepingClassifyBean
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.whxmkj.map.views.divider.divider

class ExpensesFragment : BaseFragment<FragmentExpensesBinding>() {

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment and is only
     * created on first access, which happens inside the dialog callback.
     */
    private val viewModel: BookkeepingViewModel by viewModel()

    /**
     * Null until initView runs. The click listener later reads the tapped item back from this
     * adapter's data by position.
     */
    private var adapter: BookkeepingClassifyAdapter? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExpensesBinding {
        return FragmentExpensesBinding.inflate(inflater)
    }

    override fun loadAd() {
    }

    override fun initView() {
        super.initView()
        adapter = BookkeepingClassifyAdapter()
        binding.recyclerView.divider {
            setOrientation(DividerOrientation.GRID)
            //设置第一行是否显示分割线
            setStartVisible(true)
            //设置最后一行是否显示分割线
            setEndVisible(true)
            setDivider(16, true)
        }
        // Four columns: the 29 categories below fill seven full rows and leave one item alone on
        // an eighth row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        // Every category carries type 1, and that value is copied into BookkeepingBean.type when
        // an entry is saved, so all entries made from this screen share that type.
        val list = listOf(
            BookkeepingClassifyBean(R.drawable.ic_classify_catering, "餐饮", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_shopping, "购物", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_daily, "日用", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_traffic, "交通", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_vegetable, "蔬菜", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_fruit, "水果", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_snack, "零食", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_sport, "运动", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_entertainment, "娱乐", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_communication, "通讯", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_clothing, "服饰", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_beauty, "美容", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_housing, "住房", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_home, "居家", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_children, "孩子", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_elders, "长辈", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_social, "社交", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_travel, "旅行", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_tobacco_wine, "烟酒", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_digital, "数码", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_pet, "宠物", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_gift_money, "礼金", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_gift, "礼物", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_office, "办公", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_repair, "维修", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_donation, "捐赠", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_lottery, "彩票", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_relatives, "亲友", 1),
            BookkeepingClassifyBean(R.drawable.ic_classify_express, "快递", 1)
        )
        adapter?.setList(list)

        // The position indexes adapter.data, which holds exactly the list set above, so a tap on
        // the third cell yields the third category.
        adapter?.setOnItemClickListener { _, _, position ->
            val cBean = adapter?.data?.getOrNull(position) as BookkeepingClassifyBean
            // The callback receives the chosen time in millis, that time already formatted as
            // text, the amount and the note. Everything below runs only inside it, so nothing is
            // saved unless the dialog invokes it.
            DialogUtils.showAddBookkeepingDialog(requireActivity()) { timeMillis, format, money, description ->
                val userId = MMKVUtil.get("user_id", "0") as String
                // Year, month and day come from the time chosen in the dialog, not from the
                // current time. The raw millis are kept in timeMillis.
                val (year, month, day) = timeMillis.splitDate()
                // icon stores the drawable id from the list above. creationTime is the moment of
                // saving, while timeMillis is the chosen time.
                val bookkeepingBean = BookkeepingBean(
                    userId = userId,
                    icon = cBean.icon,
                    name = cBean.name,
                    type = cBean.type,
                    year = year,
                    month = month,
                    day = day,
                    date = format,
                    timeMillis = timeMillis,
                    money = money,
                    notes = description,
                    creationTime = System.currentTimeMillis()
                )
                viewModel.addBookkeeping(userId, bookkeepingBean)

                // The event carries the chosen time rather than creationTime, so listeners learn
                // which date received the entry. It is posted right after addBookkeeping returns.
                EventBus.getDefault().post(RefreshBookkeepingEvent(timeMillis))
                // Closes the whole host activity, so each visit to this screen records at most one
                // entry.
                activity?.finish()
            }
        }
    }
}
