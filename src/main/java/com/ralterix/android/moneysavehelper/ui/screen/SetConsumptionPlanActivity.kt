/*
 * Lets the user view, add and delete consumption plans and see the sum of their planned amounts.
 * onCreate inflates the binding, then initView wires the list, the delete button and the add
 * button, initDataObserver subscribes to the view model's plan list, and initData asks for a
 * reload. Every add or delete is followed by another reload, and each list update that reaches the
 * observer redraws either the list or the empty layout. Each of those updates also posts a
 * RefreshConsumptionPlanEvent on the default EventBus.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivitySetConsumptionPlanBinding
import com.ralterix.android.moneysavehelper.event.RefreshConsumptionPlanEvent
import com.ralterix.android.moneysavehelper.extensions.isGone
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnDebouncedClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.showErrorToast
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.adapters.ConsumptionPlanAdAdapter
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.isInteger
import com.ralterix.android.moneysavehelper.viewmodel.ConsumptionPlanViewModel
import com.whxmkj.map.views.divider.DividerOrientation
import app.model.ConsumptionPlanBean
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.whxmkj.map.views.divider.divider

class SetConsumptionPlanActivity : BaseActivity() {

    private lateinit var binding: ActivitySetConsumptionPlanBinding

    private val viewModel by viewModel<ConsumptionPlanViewModel>()

    private var adapter: ConsumptionPlanAdAdapter? = null


    /**
     * Results are not returned here; they arrive later through the consumptionPlanLiveData
     * observer set up in initDataObserver.
     */
    private fun initData() {
        viewModel.refreshConsumptionPlan()
    }

    private fun initView() {
        ImmersionBar.with(this).titleBar(binding.planContainer).statusBarDarkFont(true).init()
        binding.screenHeader.titleText.text = "设定消费计划"

        binding.screenHeader.backButton.setOnClickListener(::onBackClicked)
        val recyclerView = binding.recyclerView

        recyclerView.divider {
            orientation = DividerOrientation.GRID
            setDivider(20, true)
        }
        // The adapter is created only here, so the observer's adapter?.setData calls depend on
        // initView having run first, as onCreate ensures.
        adapter = ConsumptionPlanAdAdapter(this).apply {
            attachRecyclerView(recyclerView)
        }

        adapter?.setChildClickIds(R.id.btnDelete)
        // Only btnDelete clicks are handled; data is the clicked row's plan, and it is deleted
        // only after the user confirms the dialog, followed by a reload.
        adapter?.setOnItemChildViewClickListener { id, data, _, _ ->
            if (id == R.id.btnDelete) {
                DialogUtils.showPlainConfirmDialog(this) {
                    viewModel.deleteConsumptionPlan(data)
                    initData()
                }
            }
        }
        binding.shapeLayout.setOnDebouncedClickListener {
            // At most 10 plans can be added
            val list = adapter?.getData()
            // A null list skips the limit and opens the dialog; for example, 9 rows opens the
            // dialog while 10 rows shows the error toast.
            if (list != null && list.size >= 10) {
                showErrorToast("最多添加10条计划")
            } else {
                // Each new plan gets the same fixed title and the current time in milliseconds as
                // its creation time.
                DialogUtils.showPlanDialog(this) { consumerItems, plannedAmount ->

                    viewModel.addConsumptionPlan(
                        ConsumptionPlanBean(
                            title = "消费计划",
                            consumerItems = consumerItems,
                            plannedAmount = plannedAmount,
                            creationTime = System.currentTimeMillis()
                        )
                    )
                    initData()
                }

            }

        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }


    private fun initDataObserver() {
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.consumptionPlanLiveData.observe(this) { plans ->
            if (!plans.isNullOrEmpty()) {
                binding.recyclerView.setVisible()
                binding.planLayout.setGone()
                adapter?.setData(plans)
                // Only amounts that are non-empty and pass isInteger are added, so "200", "abc"
                // and "50" give a total of 250.
                var totalBudget = 0L
                for (plan in plans) {
                    val budgetString = plan.plannedAmount
                    if (!budgetString.isNullOrEmpty() && isInteger(budgetString)) {
                        val budget = budgetString.toLong()
                        totalBudget += budget
                    }
                }
                binding.tertiaryText.text = "消费计划总金额：${totalBudget}元"
            } else {
                binding.recyclerView.setGone()
                binding.planLayout.setVisible()

                // The ad loads only when emptyView has no children or is hidden, so repeated empty
                // updates do not reload an ad that is already showing.
                if (binding.emptyView.childCount <= 0 || binding.emptyView.isGone()) {
                    binding.emptyView.setVisible()
                    AdLoaders.loadAd(this, binding.emptyView)
                }
                binding.tertiaryText.text = "消费计划总金额：0元"
            }

            // This is posted for both empty and non-empty lists.
            EventBus.getDefault().post(RefreshConsumptionPlanEvent())
        }
    }


    /**
     * The binding must be assigned before initView and initDataObserver, because both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        binding = ActivitySetConsumptionPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initDataObserver()
        initData()
    }

    companion object {

        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SetConsumptionPlanActivity::class.java)
            context.startActivity(intent)

        }
    }
}
