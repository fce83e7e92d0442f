/*
 * Shows the locally cached bookkeeping records in a list with their total, and lets the user
 * delete one, clear all, or open an add/edit screen. The list is reloaded from LocalDataCache each
 * time the fragment reaches RESUMED, so changes made on the add/edit screen appear when the user
 * returns. Delete and clear also write to the cache and call refresh at once. The lazy adapter is
 * attached to the RecyclerView by initRecyclerView, which initView calls.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.databinding.FragmentAccountListBinding
import com.ralterix.android.moneysavehelper.entity.LocalAccountEntity
import com.ralterix.android.moneysavehelper.extensions.addAmount
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.StubActivity
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.ui.adapters.AccountListAdapter
import com.ralterix.android.moneysavehelper.ui.screen.BaseFragment
import com.ralterix.android.moneysavehelper.extensions.setOnDebouncedClickListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.whxmkj.map.views.divider.divider
import com.whxmkj.map.views.divider.linear

class AccountListFragment : BaseFragment<FragmentAccountListBinding>() {

    private val viewModel by activityViewModel<StubViewModel>()
    private val localDataCache by inject<LocalDataCache>()
    private val adapter by lazy {
        AccountListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = this.data[position] as LocalAccountEntity
                when (view.id) {
                    R.id.n -> {
                        val dialog = RecordToolsDeleteDialog()
                        // The record is removed from the cache only when the dialog is confirmed,
                        // and the list and total are then rebuilt.
                        dialog.onConfirm = {
                            localDataCache.removeAccount(item)
                            refresh()
                            showToast("删除成功")
                        }
                        dialog.showWithArguments(childFragmentManager) {
                            it.putString("content", "是否删除该条记账？")
                            it.putDouble("amount", item.amount)
                            it.putLong("record_time", item.recordTime)
                        }
                    }

                    R.id.p -> {
                        // Opens RecordToolsAddAccountFragment inside StubActivity with this
                        // record's fields as arguments. The edited list is picked up by the
                        // refresh that runs on the next resume.
                        StubActivity.start(
                            requireContext(),
                            clazzName = RecordToolsAddAccountFragment::class.java.name
                        ) {
                            it.putDouble("amount", item.amount)
                            it.putLong("create_time", item.createTime)
                            it.putLong("record_time", item.recordTime)
                            it.putString("remark", item.remark)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setOnDebouncedClickListener {
            viewModel.close()
        }
        binding.btnClear.setOnDebouncedClickListener {
            val dialog = RecordToolsClearDialog()
            // Saving an empty list makes the next refresh take the empty branch, which hides the
            // list, shows the empty layout and sets the total to "0元".
            dialog.onConfirm = {
                localDataCache.saveAccounts(emptyList())
                refresh()
                showToast("清空成功")
            }
            dialog.showWithArguments(childFragmentManager) {
                it.putString("content", "是否清空所有记账？")
            }
        }
        binding.btnAdd.setOnDebouncedClickListener {
            // With no arguments, the same screen opens without any record's values.
            StubActivity.start(
                requireContext(),
                clazzName = RecordToolsAddAccountFragment::class.java.name
            )
        }
        initRecyclerView()
    }

    override fun onViewReady() {
        super.onViewReady()
        lifecycleScope.launch {
            // The block restarts on every transition to RESUMED. Because refresh does not suspend,
            // it runs exactly once per resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                refresh()
            }
        }
    }

    /**
     * Empty on purpose here; the only ad this screen loads is the one in the empty layout inside
     * refresh.
     */
    override fun loadAd() {}

    private fun refresh() {
        val list = localDataCache.getAccounts()
        if (!list.isNullOrEmpty()) {
            binding.rvList.isVisible = true
            binding.emptyLayout.isGone = true
            // The cached list is copied into a mutable list so the insert below does not touch it.
            // For example, [A, B] becomes [A, placeholder, B], and a single-record list [A]
            // becomes [A, placeholder].
            val scrollList= MutableList(list.size) { list[it] }
            //在第二位插入一条占位数据
            scrollList.add(1,LocalAccountEntity(1))
            adapter.setList(scrollList)
            var amount = 0.0
            // The total is summed over the original list, not scrollList, so the placeholder entry
            // is not counted.
            list.forEach {
                amount = amount.addAmount(it.amount)
            }
            binding.tvTotalAmount.text = "${amount.formatAmount(1)}元"
        } else {
            adapter.setList(null)
            binding.rvList.isGone = true
            binding.emptyLayout.isVisible = true
            // The child-count check loads the ad only once, so it is not loaded again on each
            // resume while the list stays empty.
            if (binding.emptyAdContainer.childCount < 1) AdLoaders.loadAd(requireActivity(), binding.emptyAdContainer)
            binding.tvTotalAmount.text = "0元"
        }
    }

    private fun initRecyclerView() {
        val space12 = 12
        binding.rvList.apply {
            linear()
            layoutManager = LinearLayoutManager(requireContext())
            divider {
                setDivider(space12, true)
            }
            // The qualified reference is needed because, inside apply, a bare "adapter" would
            // resolve to the RecyclerView's own property.
            adapter = this@AccountListFragment.adapter
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountListBinding {
        return FragmentAccountListBinding.inflate(inflater)
    }
}
