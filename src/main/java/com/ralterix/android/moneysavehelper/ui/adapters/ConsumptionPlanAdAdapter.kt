/*
 * Configures an ad-interleaved single-column list of ConsumptionPlanBean rows through
 * BaseListAdAdapter's hooks, and binds each plan's items and amount, appending to the title the
 * number of plans after it.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.R
import app.model.ConsumptionPlanBean

class ConsumptionPlanAdAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<ConsumptionPlanBean>(activity) {
    override fun getAdLayoutId() = R.layout.w0
    override fun getItemLayoutId() = R.layout.y0
    override fun getAdContainerId() = R.id.l4
    override fun getFirstAdRow() = 1
    override fun getSpanCount() = 1
    override fun getAdRowInterval() = 11

    override fun bindItem(holder: BaseViewHolder, item: ConsumptionPlanBean) {
        val tvPlanTitle: TextView? = holder.getViewOrNull(R.id.a4)
        val tvPlannedItems: TextView? = holder.getViewOrNull(R.id.e3)
        val tvPlannedAmount: TextView? = holder.getViewOrNull(R.id.R3)
        // 数据项的view类型为1
        if (getItemViewType(holder.layoutPosition) == 1) {
            // Example: if the entries after this position are one non-plan entry and two plans,
            // count is 2 and the title gets 2 appended; with count 0 the title view is left
            // untouched.
            val count = countPlansAfter(holder.layoutPosition)
            if (count > 0 && tvPlanTitle != null) {
                tvPlanTitle.text = item.title + count
            }
        }
        tvPlannedItems?.setText(item.consumerItems)
        tvPlannedAmount?.setText(item.plannedAmount)
    }

    fun countPlansAfter(startIndex: Int): Int {
        // This is 0 when startIndex is the last index, because drop past the end
        // gives an empty list.
        return getData().drop(startIndex + 1).count { it is ConsumptionPlanBean }
    }
}
