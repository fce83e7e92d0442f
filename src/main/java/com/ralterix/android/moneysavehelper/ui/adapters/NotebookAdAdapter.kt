/*
 * Lists NotebookBean notes through BaseListAdAdapter, whose overrides give it layouts, a single
 * column and ad placement numbers. In normal mode, tapping a row passes the bean and its position
 * to the item click listener. In edit mode, check boxes appear, and a check or a row tap toggles
 * the bean's isSelected and reports the new selected count. Selection is stored on the beans
 * themselves, so getSelectedItems just filters getData. Every mode change sets editMode and then
 * calls notifyDataSetChanged, because bindItem reads the mode only at bind time.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeLinearLayout
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.setVisibleOrGone
import com.ralterix.android.moneysavehelper.ui.items.NotebookBean
import com.ralterix.android.utils.formatDateTime

class NotebookAdAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<NotebookBean>(activity) {

    override fun getAdLayoutId(): Int {
        return R.layout.w0
    }

    override fun getAdContainerId(): Int {
        return R.id.l4
    }

    override fun getItemLayoutId(): Int {
        return R.layout.G0
    }

    override fun getSpanCount(): Int {
        return 1
    }

    override fun getFirstAdRow(): Int {
        return 3
    }

    override fun getAdRowInterval(): Int {
        return 0
    }
    /**
     * Read only inside bindItem and the click lambda. Changing it shows on screen only after a
     * rebind.
     */
    private var editMode = false
    private var itemClickListener: ((item: NotebookBean, position: Int) -> Unit)? = null
    /**
     * Receives the number of selected items after each toggle made in edit mode.
     */
    private var checkedChangeListener: ((selectedCount: Int) -> Unit)? = null

    fun setOnItemViewClickListener(listener: (bean: NotebookBean, position: Int) -> Unit) {
        itemClickListener = listener
    }
    fun setOnCheckedChangeListener(listener: (selectedCount: Int) -> Unit) {
        checkedChangeListener = listener
    }

    override fun bindItem(
        holder: BaseViewHolder,
        data: NotebookBean,
    ) {
        val itemContainer =
            holder.getViewOrNull<ShapeLinearLayout>(R.id.K2)
        val contentView =
            holder.getViewOrNull<TextView>(R.id.f3)
        val timeView =
            holder.getViewOrNull<TextView>(R.id.h3)
        val checkBox = holder.getViewOrNull<CheckBox>(R.id.O)
        contentView?.text = data.content
        timeView?.text = formatDateTime(data.createTime)
        // 清除可能残留的监听器
        checkBox?.setOnCheckedChangeListener(null)
        // The old listener is already cleared before this line, so setting the state on a recycled
        // check box cannot fire another row's listener and overwrite that row's isSelected.
        checkBox?.isChecked = data.isSelected
        checkBox?.setVisibleOrGone(editMode)
        if (editMode) {
            checkBox?.setOnCheckedChangeListener { _, isChecked ->
                data.isSelected = isChecked
                // The count is found by filtering all data, so each toggle costs one pass over the
                // list.
                checkedChangeListener?.invoke(getSelectedItems().size)
            }
        } else {
            checkBox?.setOnCheckedChangeListener(null)
        }

        // 统一的点击监听器（根据模式决定行为）
        itemContainer?.setOnClickListener {
            // The mode is checked when the tap happens, not when the row was bound. Example: in
            // edit mode, tapping a selected row clears it and reports 3 → 2. notifyItemChanged
            // then rebinds the row so the check box matches.
            if (editMode) {
                // 编辑模式：切换选择
                data.isSelected = !data.isSelected
                checkedChangeListener?.invoke(getSelectedItems().size)
                // layoutPosition is read at click time, so it is the row's current place in the
                // list.
                notifyItemChanged(holder.layoutPosition)
            } else {
                // 普通模式：触发点击回调
                itemClickListener?.invoke(data, holder.layoutPosition)
            }
        }
    }


    fun enterEditMode() {
        editMode = true
        notifyDataSetChanged() // 刷新显示编辑UI
    }

    fun exitEditMode() {
        editMode = false
        getData().forEach { it.isSelected = false } // 退出时清空选择
        notifyDataSetChanged()
    }

    /**
     * Returns an empty list when nothing is selected or there is no data.
     */
    fun getSelectedItems(): List<NotebookBean> {
        return getData().filter { it.isSelected }
    }

    fun isEditMode() = editMode
    /**
     * 全选所有项目，并自动进入编辑模式（如果尚未进入）
     */
    fun selectAll() {
        // Unlike the toggles, this does not call checkedChangeListener, so count observers are not
        // told about select-all.
        if (!editMode) {
            editMode = true // 确保处于编辑模式才能操作 CheckBox
        }
        getData().forEach { it.isSelected = true } // 将所有项设置为选中
        notifyDataSetChanged() // 通知刷新UI以更新 CheckBox 状态
    }
    /**
     * 获取所有项目数据
     */
    fun getAllItems(): List<NotebookBean> {
        return getData() // 直接返回内部的 data 列表
    }

    /**
     * 进入编辑模式，并清空所有项目的选中状态
     */
    fun enterEditModeClearSelection() {
        // enterEditMode keeps earlier isSelected flags, while this variant clears them before the
        // rebind.
        editMode = true
        getData().forEach { it.isSelected = false } // 清空所有选中状态
        notifyDataSetChanged() // 通知刷新UI
    }
}
