/*
 * Shows the notebook list screen and its multi-select edit mode for deleting several notes at
 * once. The view model's notebook LiveData drives the layout: a non-empty list shows the list, and
 * an empty one shows an empty-state layout with an ad. The bottom-bar buttons read selection state
 * from the adapter and keep their labels in step with it. Every reload goes through loadData, and
 * the observer then resets edit mode and the labels. EventBus refresh events only set a flag, and
 * the reload waits for the next onResume.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.FragmentNotebookBinding
import com.ralterix.android.moneysavehelper.event.RefreshNotebookEvent
import com.ralterix.android.moneysavehelper.extensions.isGone
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnThrottledClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.adapters.NotebookAdAdapter
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.viewmodel.NotebookViewModel
import com.whxmkj.map.views.divider.DividerOrientation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.whxmkj.map.views.divider.divider

class NotebookFragment : BaseFragment<FragmentNotebookBinding>() {
    private val viewModel by viewModel<NotebookViewModel>()

    /**
     * Created in initView, so every handler uses safe calls and does nothing while it is still
     * null.
     */
    private var adapter: NotebookAdAdapter? = null

    // 标记是否需要在 onResume 时刷新数据
    private var pendingRefresh = false

    override fun initView() {
        super.initView()

        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        initDataObserver()
        binding.noteList.divider {
            orientation = DividerOrientation.GRID
            setDivider(14, true)
        }
        adapter = NotebookAdAdapter(requireActivity()).apply {
            attachRecyclerView(binding.noteList)
        }


        binding.tabLayout.setOnThrottledClickListener {
            AddNotepadActivity.start(requireActivity())
        }

        // Edit mode and the button label stay paired with the adapter's state. The option bar is
        // shown only in edit mode, while the add button is hidden.
        binding.leftTab.setOnThrottledClickListener {
            if (adapter?.isEditMode() == true) {
                adapter?.exitEditMode()
                binding.leftTab.text = "编辑"
                binding.optionLayout.setGone()
                binding.tabLayout.setVisible()
            } else {
                adapter?.enterEditMode()
                binding.leftTab.text = "完成"
                binding.optionLayout.setVisible()
                binding.tabLayout.setGone()
            }
        }

        // With 5 items and 5 selected, the selection is cleared. With 3 of 5 selected, everything
        // is selected. An empty list compares 0 with 0 and clears.
        binding.middleTab.setOnThrottledClickListener {
            // 全部已选中时取消全选，否则全选
            if ((adapter?.getAllItems()?.size ?: 0) == (adapter?.getSelectedItems()?.size ?: 0)) {
                adapter?.enterEditModeClearSelection()
                binding.middleTab.text = "全选"
            } else {
                adapter?.selectAll()
                binding.middleTab.text = "取消全选"
            }
        }

        binding.rightTab.setOnThrottledClickListener {
            // The count is read at click time for the dialog text. onSure reads the selection
            // again when the user confirms.
            val selectedItems = adapter?.getSelectedItems()?.size ?: 0
            if (selectedItems <= 0) {
                showToast("请选择要删除的数据！")
                return@setOnThrottledClickListener
            }
            DialogUtils.showGenericDialog(
                requireActivity(),
                title = "提示",
                content = "确定删除选中的$selectedItems" + "条数据吗？",
                cancelButton = "取消",
                sureButton = "确认",
                onSure = {
                    adapter?.getSelectedItems()?.let { it ->
                        viewModel.deleteMultiple(it)
                        // The reload makes the observer redraw the list and leave edit mode after
                        // deletion.
                        loadData()
                    }
                }
            )
        }

        adapter?.setOnItemViewClickListener { data, _ ->
            AddNotepadActivity.start(requireActivity(), data)
        }


        // The listener receives the selected count. With 4 of 4 selected the middle button offers
        // to cancel select-all, and with fewer it offers select-all.
        adapter?.setOnCheckedChangeListener {
            if ((adapter?.getAllItems()?.size ?: 0) == it) {
                binding.middleTab.text = "取消全选"
            } else {
                binding.middleTab.text = "全选"
            }
        }

    }

    private fun initDataObserver() {
        viewModel.notebookLiveData.observe(this@NotebookFragment) { it ->
            if (it != null && it.isNotEmpty()) {
                binding.leftTab.setVisible()
                binding.optionLayout.setGone()
                binding.leftTab.text = "编辑"
                binding.tabLayout.setVisible()
                // Any change to the data leaves edit mode, so a stale selection never survives a
                // reload.
                if (adapter?.isEditMode() == true) {
                    adapter?.exitEditMode()// 数据刷新后退出编辑模式
                }
                binding.noteList.setVisible()
                binding.contentLayout.setGone()
                adapter?.setData(it)
            } else {
                // With no notes there is nothing to edit, so the edit button is hidden and the
                // empty-state layout is shown.
                binding.leftTab.setGone()
                binding.optionLayout.setGone()
                binding.leftTab.text = "编辑"
                binding.tabLayout.setVisible()
                if (adapter?.isEditMode() == true) {
                    adapter?.exitEditMode()// 数据刷新后退出编辑模式
                }
                binding.noteList.setGone()
                binding.contentLayout.setVisible()
                // An ad is loaded only if the container is empty or hidden. Repeated empty results
                // therefore don't stack ads in the container.
                if (binding.frameContainer.childCount > 0 && !binding.frameContainer.isGone()) {
                    // 广告已在显示，不重复加载
                } else {
                    binding.frameContainer.setVisible()
                    AdLoaders.loadAd(requireActivity(), binding.frameContainer)
                }
            }
        }
    }

    private fun loadData() {
        viewModel.refreshNotebooks()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotebookBinding {
        // Inflates without the parent container.
        return FragmentNotebookBinding.inflate(inflater)
    }


    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * This override only triggers a data reload, whenever the base class invokes it.
     */
    override fun loadAd() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // 状态栏设置
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // 手动处理延迟的刷新
        if (pendingRefresh) {
            // The flag is cleared before reloading, so several events received while paused
            // collapse into a single reload.
            pendingRefresh = false
            loadData()
        }
    }

    // ==================================================================
    // EventBus 事件监听
    // ==================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNotebook(event: RefreshNotebookEvent) {
        // 接收到事件，标记需要刷新
        pendingRefresh = true
    }
}
