/*
 * Shows five fixed income categories in a four-column grid; tapping one opens the add-bookkeeping
 * dialog. On save, the callback builds a BookkeepingBean from the tapped category, the stored user
 * id and the dialog's values, then hands it to the view model. It then posts a refresh event and
 * finishes the hosting activity.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentIncomeBinding
import com.ralterix.android.moneysavehelper.event.RefreshBookkeepingEvent
import com.ralterix.android.moneysavehelper.ui.adapters.BookkeepingClassifyAdapter
import app.model.BookkeepingBean
import app.model.BookkeepingClassifyBean
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.moneysavehelper.viewmodel.BookkeepingViewModel
import com.ralterix.android.utils.splitDate
import com.whxmkj.map.views.divider.DividerOrientation
import com.whxmkj.map.views.divider.divider
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

//记录流水
class IncomeFragment : BaseFragment<FragmentIncomeBinding>() {

    /**
     * Created in initView; the click listener reads tapped items back from it.
     */
    private var adapter: BookkeepingClassifyAdapter? = null
    private val viewModel by viewModel<BookkeepingViewModel>()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIncomeBinding = FragmentIncomeBinding.inflate(inflater)

    /**
     * Left empty, so this screen loads no ad.
     */
    override fun loadAd() {
    }


    override fun initView() {
        super.initView()
        adapter = BookkeepingClassifyAdapter()
        binding.recyclerView.apply {
            divider {
                setOrientation(DividerOrientation.GRID)
                // Start and end dividers are enabled, so outer edges get spacing as well as the
                // gaps between cells.
                setStartVisible(true)
                setEndVisible(true)
                setDivider(16, true)
            }
            // With four columns, the five categories fill one row of four and a second row holding
            // one item.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@IncomeFragment.adapter
        }
        // Every category has type 0, and that value is copied unchanged into each saved record.
        val incomeData = listOf(
            BookkeepingClassifyBean(R.drawable.ic_income_salary, "工资", 0),
            BookkeepingClassifyBean(R.drawable.ic_income_part_time, "兼职", 0),
            BookkeepingClassifyBean(R.drawable.ic_income_finance, "理财", 0),
            BookkeepingClassifyBean(R.drawable.ic_income_gift, "礼金", 0),
            BookkeepingClassifyBean(R.drawable.ic_income_other, "其他", 0),
        )
        adapter?.setList(incomeData)
        adapter?.setOnItemClickListener { _, _, position ->
            val data = adapter?.data?.getOrNull(position) as BookkeepingClassifyBean
            DialogUtils.showAddBookkeepingDialog(requireActivity()){ time, dateStr, money, notes ->
                //点击保存的回调
                val user =  MMKVUtil.get("user_id","0") as String
                // Destructures the dialog's time into separate year, month and day fields stored
                // on the record.
                val (year, month, day) = splitDate(time)
                // The user id is passed both as the call's first argument and as the record's
                // first field.
                viewModel.addBookkeeping(user,
                    BookkeepingBean(
                        user,
                        data.icon,
                        data.name,
                        data.type,
                        year,
                        month,
                        day,
                        dateStr,
                        time,
                        money,
                        notes,
                        System.currentTimeMillis(),
                    )
                )
                //发送eventbus
                EventBus.getDefault().post(RefreshBookkeepingEvent(time))
                // The event is posted before finishing, so listeners can refresh; if the fragment
                // is detached, activity is null and nothing is finished.
                activity?.finish()
            }
        }

    }

}
