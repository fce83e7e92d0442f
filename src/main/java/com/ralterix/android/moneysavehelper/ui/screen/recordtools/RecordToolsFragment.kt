/*
 * Record tools screen with two short lists, filled from LocalDataCache: accounts and social
 * relations. Each list shows at most one item. initView wires the lists to their adapters and
 * makes the two labels open the full list screens. onViewReady then reloads both lists each time
 * the fragment is resumed, so items added on other screens show up on return. When a list has no
 * data, its adapter shows an empty view whose add button opens the matching add screen.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.listener.throttleClick
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.databinding.FragmentRecordToolsBinding
import com.ralterix.android.moneysavehelper.ui.StubActivity
import com.ralterix.android.moneysavehelper.ui.adapters.RecordToolsAccountAdapter
import com.ralterix.android.moneysavehelper.ui.adapters.RecordToolsSocialRelationsAdapter
import com.ralterix.android.moneysavehelper.ui.screen.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import com.whxmkj.map.views.divider.linear

class RecordToolsFragment : BaseFragment<FragmentRecordToolsBinding>() {

    /**
     * Injected through Koin. It is the only data source for both lists.
     */
    private val localDataCache: LocalDataCache by inject()
    /**
     * Created lazily on first access in initAccountList and reused across every reload. setList
     * only replaces the contents.
     */
    private val accountAdapter by lazy { RecordToolsAccountAdapter() }
    private val socialRelationsAdapter by lazy { RecordToolsSocialRelationsAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecordToolsBinding {
        return FragmentRecordToolsBinding.inflate(inflater)
    }

    override fun initView() {
        super.initView()
        // 更多账户 -> 跳转到账户列表
        binding.accountLabel.throttleClick {
            StubActivity.start(requireContext(), AccountListFragment::class.java.name)
        }
        // 更多亲朋 -> 跳转到亲朋列表
        binding.relationLabel.throttleClick {
            StubActivity.start(requireContext(), SocialRelationsListFragment::class.java.name)
        }
        initAccountList()
        initSocialRelationsList()
    }

    override fun loadAd() {
        // Loads an ad into cardView using the hosting activity.
        AdLoaders.loadAd(requireActivity(), binding.cardView)
    }

    override fun onViewReady() {
        super.onViewReady()
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED.
        // loadAccountData does not suspend, so the block finishes at once and effectively acts as
        // a reload on every resume. The two launches run independently.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadAccountData()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadSocialRelationsData()
            }
        }
    }

    /** 加载账户数据，只显示第一项 */
    private fun loadAccountData() {
        val accounts = localDataCache.getAccounts()
        // Null and empty lists both take the empty branch. For three cached accounts, take(1)
        // yields a one-element list holding only the first account.
        if (!accounts.isNullOrEmpty()) {
            // 只显示第一项
            val firstAccount = accounts.take(1)
            accountAdapter.setList(firstAccount)
        } else {
            // The list is cleared before the empty view is attached. A fresh empty view is
            // inflated on every resume that finds no data.
            accountAdapter.setList(null)
            val emptyView =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_add, null, false)
            // The safe call skips wiring when the inflated layout has no btnAdd view.
            emptyView.findViewById<View>(R.id.btnAdd)?.throttleClick {
                StubActivity.start(
                    requireContext(),
                    RecordToolsAddAccountFragment::class.java.name
                )
            }
            accountAdapter.setEmptyView(emptyView)
        }
    }

    /** 加载亲朋数据，只显示第一项 */
    private fun loadSocialRelationsData() {
        val relations = localDataCache.getSocialRelations()
        // This mirrors loadAccountData. An empty list shows the add view, and a non-empty one
        // shows only its first relation.
        if (!relations.isNullOrEmpty()) {
            // 只显示第一项
            val firstRelation = relations.take(1)
            socialRelationsAdapter.setList(firstRelation)
        } else {
            socialRelationsAdapter.setList(null)
            val emptyView =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_add, null, false)
            // This button leads to the add-relation screen instead of the add-account one.
            emptyView.findViewById<View>(R.id.btnAdd)?.throttleClick {
                StubActivity.start(
                    requireContext(),
                    RecordToolsAddSocialRelationsFragment::class.java.name
                )
            }
            socialRelationsAdapter.setEmptyView(emptyView)
        }
    }

    private fun initAccountList() {
        binding.accountList.apply {
            // The imported linear() extension is applied before the layout manager and adapter are
            // set. The same order is used for the relation list.
            linear()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = accountAdapter
        }
    }

    private fun initSocialRelationsList() {
        binding.relationList.apply {
            linear()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = socialRelationsAdapter
        }
    }
}
