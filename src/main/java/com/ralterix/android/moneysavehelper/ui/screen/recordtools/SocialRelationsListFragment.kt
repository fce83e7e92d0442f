/*
 * Shows the locally cached social-relations records as a list with a running total, and lets the
 * user add, edit, delete or clear them. Every refresh goes through updateList, which reads
 * LocalDataCache, fills the adapter and the total text, or switches to an empty layout. initView
 * wires the buttons and the RecyclerView. onViewReady then refreshes on every resume. The delete
 * and clear dialogs change the cache first and then call updateList, so the screen always redraws
 * from the cache rather than from adapter state.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.databinding.FragmentSocialRelationsListBinding
import com.ralterix.android.moneysavehelper.entity.LocalSocialRelationsEntity
import com.ralterix.android.moneysavehelper.extensions.addAmount
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.StubActivity
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.ui.adapters.SocialRelationsListAdapter
import com.ralterix.android.moneysavehelper.ui.screen.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.whxmkj.map.views.divider.divider
import com.whxmkj.map.views.divider.linear
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener

class SocialRelationsListFragment: BaseFragment<FragmentSocialRelationsListBinding>() {
    /**
     * Scoped to the host activity, so close() acts on the activity-level model shared with the
     * host rather than on a per-fragment one.
     */
    private val stubViewModel: StubViewModel by activityViewModel()
    private val localDataCache: LocalDataCache by inject()

    /**
     * Created on first access, which happens in initRV. The child-click handler reads the row
     * entity straight from adapter.data at the clicked position.
     */
    val mAdapter: SocialRelationsListAdapter by lazy {
        SocialRelationsListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as LocalSocialRelationsEntity
                when(view.id) {
                    R.id.p -> {
                        // Sends the row's fields as arguments to the add screen. It does not edit
                        // the entity in place, so any change comes back through the cache on the
                        // next resume.
                        StubActivity.start(requireContext(), RecordToolsAddSocialRelationsFragment::class.java.name) {
                            it.putDouble("amount", item.amount)
                            it.putLong("create_time", item.createTime)
                            it.putLong("record_time", item.recordTime)
                            it.putString("remark", item.remark)
                            it.putString("relations", item.relations)
                        }
                    }

                    R.id.n -> {
                        RecordToolsDeleteDialog().apply {
                            // Removes the record from the cache and then rebuilds the list, so
                            // both the rows and the total drop the deleted amount.
                            onConfirm = {
                                localDataCache.removeSocialRelation(item)
                                updateList()
                                this@SocialRelationsListFragment.showToast("删除成功")
                            }
                        }.showWithArguments(childFragmentManager) {
                            it.putString("content", "是否删除该条人情往来？")
                            it.putDouble("amount", item.amount)
                            it.putLong("record_time", item.recordTime)
                            it.putString("relations", item.relations)
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSocialRelationsListBinding {
        return FragmentSocialRelationsListBinding.inflate(inflater)
    }

    /**
     * Rebuilds the screen from the cache. A non-empty result fills the list and the sum, while
     * null or empty shows contentLayout with a zero total.
     */
    private fun updateList() {
        val items = localDataCache.getSocialRelations()
        if (!items.isNullOrEmpty()) {
            // toMutableList makes a new list, so inserting at index 1 leaves the cached list
            // alone. The index is valid because this branch only runs when the list is non-empty;
            // for example, 2 records give 3 rows with the placeholder second.
            val newList = items.toMutableList()
            // Placeholder entry inserted at position 1
            newList.add(1, LocalSocialRelationsEntity(1))

            binding.relationsRecycler.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE

            mAdapter.setList(newList)

            // Sums over items, not newList, so the placeholder row never adds to the total. The
            // fold starts at 0.0 and combines amounts with addAmount.
            val totalAmount: Double = items.fold(0.0) { acc, entity ->
                addAmount(acc, entity.amount)
            }
            binding.countText.text = "${formatAmount(totalAmount, 1)}元"
        } else {
            mAdapter.setList(null)

            binding.relationsRecycler.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE

            // updateList runs on every resume, so this child-count check keeps the ad from loading
            // again once the container already holds a view.
            if (binding.emptyContainer.childCount < 1) {
                AdLoaders.loadAdInto(requireActivity(), binding.emptyContainer)
            }
            binding.countText.text = "0元"
        }
    }

    private fun initRV() {
        binding.relationsRecycler.apply {
            linear()
            layoutManager = LinearLayoutManager(requireContext())
            divider { setDivider(12, true) }
            adapter = mAdapter
        }
    }

    override fun initView() {
        super.initView()

        binding.avatarImage.setOnSafeClickListener {
            stubViewModel.close()
        }

        binding.titleText.setOnSafeClickListener {
            RecordToolsClearDialog().apply {
                // Saving an empty list makes the following updateList take the empty branch.
                onConfirm = {
                    localDataCache.saveSocialRelations(emptyList())
                    updateList()
                    this@SocialRelationsListFragment.showToast("清空成功")
                }
            }.showWithArguments(childFragmentManager) {
                it.putString("content", "是否清空所有人情往来？")
            }
        }

        binding.shapeButton.setOnSafeClickListener {
            StubActivity.start(requireContext(), RecordToolsAddSocialRelationsFragment::class.java.name)
        }

        initRV()
    }

    override fun onViewReady() {
        super.onViewReady()
        lifecycleScope.launch {
            // Runs updateList each time the fragment reaches RESUMED, such as after returning from
            // the add screen. The block is cancelled when it drops below RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateList()
            }
        }
    }

    override fun loadAd() {
    }
}
