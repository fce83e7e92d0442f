/*
 * Shows the total of the user's consumption plans and opens the plan editor from its heading.
 * initView sets up the status bar, registers with EventBus, attaches the LiveData observer and
 * then asks the view model to refresh. Each refreshed list is summed into descriptionText. A
 * RefreshConsumptionPlanEvent triggers the same refresh, and onDestroy drops the registration
 * taken in initView.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentMoneySavingToolsBinding
import com.ralterix.android.moneysavehelper.event.RefreshConsumptionPlanEvent
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.utils.isInteger
import com.ralterix.android.moneysavehelper.viewmodel.ConsumptionPlanViewModel
import splitties.resources.appColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneySavingToolsFragment : BaseFragment<FragmentMoneySavingToolsBinding>() {

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment.
     */
    private val viewModel by viewModel<ConsumptionPlanViewModel>()

    private fun initData() {
        viewModel.refreshConsumptionPlan()
    }

    private fun observeData() {
        // Sums every plannedAmount that is non-empty and passes isInteger and skips the rest, so
        // amounts "200", "" and "50" give 250元. A null or empty list shows a placeholder text in a
        // fixed hex color instead.
        viewModel.consumptionPlanLiveData.observe(this) { planList ->
            if (!planList.isNullOrEmpty()) {
                var totalAmount = 0L
                planList.forEach {
                    if (!it.plannedAmount.isNullOrEmpty() && isInteger(it.plannedAmount)) {
                        totalAmount += it.plannedAmount.toLong()
                    }
                }
                binding.descriptionText.run {
                    text =  "${totalAmount}元"
                    setTextColor(appColor(R.color.plan_amount_text))
                }
            } else {
                binding.descriptionText.run {
                    text = "暂无计划"
                    setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(binding.topLayout).statusBarDarkFont(true).init()
        EventBus.getDefault().let {
            // EventBus throws if the same subscriber registers twice, so this check keeps a
            // repeated initView from failing.
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        binding.headingText.setOnSafeClickListener {
            SetConsumptionPlanActivity.start(requireActivity())
        }
        // The observer is attached before the refresh starts, so the refreshed list is rendered
        // through it.
        observeData()
        initData()
    }

    /**
     * Runs on the main thread whichever thread posted the event, and repeats the refresh that
     * initView starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshConsumptionPlan(event: RefreshConsumptionPlanEvent) {
        initData()
    }

    override fun onDestroy() {
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMoneySavingToolsBinding {
        return FragmentMoneySavingToolsBinding.inflate(inflater)
    }


    override fun loadAd() {
        AdLoaders.loadAd(requireActivity(), binding.frameContainer)
    }
}
