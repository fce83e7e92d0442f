/*
 * Shows saved recharge account records as rows in a RecyclerView. Each row shows the account
 * number, an optional bracketed account name and a clear control. The clear control opens a
 * confirmation dialog. Confirming reports the deletion to the OnRecordOperateListener and removes
 * the row from the shared list, then either signals that the list is empty or refreshes all rows.
 * Tapping the number or the row reports that row's account number for selection. The listener is
 * expected to be set through setOnRecordOperateListener before any row is tapped, and setdate
 * swaps the backing list.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.RechargeNumBoxResultEntity
import com.daltavio.fzsproductsdk.ui.widget.CustomDialog
import com.daltavio.fzsproductsdk.util.DialogUtil

class RechargeRecordAdapter constructor(var mContext: Context, var phoneRecordList: MutableList<RechargeNumBoxResultEntity.Data.Result>?) : RecyclerView.Adapter<RechargeRecordAdapter.RecordViewHolder>() {
    private var listener: OnRecordOperateListener? = null

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        if (phoneRecordList != null) {
            val result = phoneRecordList!![position]
            holder.tvPhoneNum.text = result.accountNo.toString()
            holder.layoutClearRecord.isClickable = true
            // The name is shown only when it is non-empty and not the literal text "null". For
            // example, "Home" becomes "(Home)", while null, "" or "null" all leave the field
            // blank.
            holder.tvPhoneName.text = if (!TextUtils.isEmpty(result.accountName) && result.accountName != "null") {
                "(" + result.accountName + ")"
            } else {
                ""
            }
            holder.layoutClearRecord.setOnClickListener {
                val dialog = CustomDialog(mContext)
                dialog.setDialogLogo(R.mipmap.ic_dialog_logo)
                dialog.setMessage("确认是否删除号箱号码？")
                // On confirm the dialog closes first and the deletion is reported with the row's
                // accountId. Then the item is removed at the position captured when this row was
                // bound.
                dialog.setYesOnclickListener("确定") {
                    DialogUtil.hideDialog(dialog)
                    listener!!.onRecordDelete(result.accountId!!)
                    if (null != phoneRecordList) {
                        phoneRecordList!!.removeAt(position)
                    }
                    // If the removal leaves the list empty, onDeleteAll is called and the method
                    // returns before notifyDataSetChanged, so the adapter does not redraw itself
                    // in that case.
                    if (phoneRecordList!!.isEmpty() && listener != null) {
                        listener!!.onDeleteAll()
                        return@setYesOnclickListener
                    }
                    notifyDataSetChanged()
                }
                dialog.setNoOnclickListener("取消") { DialogUtil.hideDialog(dialog) }
                DialogUtil.showDialog(dialog, mContext)
            }
            // The number text and the whole row report the same accountNo, so a tap on either
            // selects the record.
            holder.tvPhoneNum.setOnClickListener { listener!!.onRecordSelect(result.accountNo!!) }
            holder.itemView.setOnClickListener { listener!!.onRecordSelect(result.accountNo!!) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false)
        return RecordViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // that state.
        return if (phoneRecordList == null) 0 else phoneRecordList!!.size
    }

    fun setOnRecordOperateListener(listener: OnRecordOperateListener) {
        this.listener = listener
    }

    interface OnRecordOperateListener {
        fun onRecordDelete(accountId: String)
        fun onRecordSelect(accountNo: String)
        fun onDeleteAll()
    }

    /**
     * Keeps the given list reference, so deletions made later through the dialog change the
     * caller's list too. Then all rows are redrawn, and null shows an empty list.
     */
    fun setdate(phoneRecordList: MutableList<RechargeNumBoxResultEntity.Data.Result>?) {
        this.phoneRecordList = phoneRecordList
        notifyDataSetChanged()
    }

    class RecordViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPhoneNum: TextView
        var layoutClearRecord: View
        var tvPhoneName: TextView

        init {
            // Rows are scaled by AutoUtils before their child views are looked up.
            AutoUtils.auto(itemView)
            tvPhoneNum = itemView.findViewById(R.id.tvPhoneNum)
            layoutClearRecord = itemView.findViewById(R.id.layoutClearRecord)
            tvPhoneName = itemView.findViewById(R.id.tvPhoneName)
        }
    }
}
