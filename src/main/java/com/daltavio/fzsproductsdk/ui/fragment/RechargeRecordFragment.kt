/*
 * Manages a saved list of account numbers for recharging. It fetches the groups from the
 * presenter, narrows them to one type code, filters them by the text typed in, and deletes one
 * entry or every shown entry. A successful login event or refreshNumberList asks the presenter for
 * the list, and onNumberBoxListSuccess stores the groups in allRecordList. A later ShowRecord or
 * loadRechargeRecord copies one type into phoneRecordList and gives SearchsFilter a snapshot to
 * search. Numfilter runs that filter off the main thread and hands its result to the adapter.
 * Through OnRecordStatusListener the host learns when to show or hide the list and which number
 * was picked.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import app.api.callback.NumberBoxCallback
import app.config.UserSession
import app.presenter.NumberBoxPresenter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseKotllinFragment
import com.daltavio.fzsproductsdk.bean.entity.AccountOperateResultEntity
import com.daltavio.fzsproductsdk.bean.entity.RechargeNumBoxResultEntity
import com.daltavio.fzsproductsdk.event.UserLoginEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.RechargeRecordAdapter
import com.daltavio.fzsproductsdk.ui.widget.CustomDialog
import com.daltavio.fzsproductsdk.ui.widget.MaxHightRecycleView
import com.daltavio.fzsproductsdk.util.DialogUtil
import com.daltavio.fzsproductsdk.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeRecordFragment : BaseKotllinFragment<NumberBoxCallback, NumberBoxPresenter>(),
    NumberBoxCallback, RechargeRecordAdapter.OnRecordOperateListener {


    private lateinit var recyclerView:MaxHightRecycleView
    private  lateinit var tvClearAll: TextView

    /**
     * Working list for the current type. loadData passes it to the adapter, and the load methods
     * clear and refill it in place rather than assigning a new list.
     */
    private var phoneRecordList = mutableListOf<RechargeNumBoxResultEntity.Data.Result>()
    /**
     * Groups from the last successful list load. Each has a typeCode and its own result list. It
     * is emptied whenever a list response arrives.
     */
    private val allRecordList = mutableListOf<RechargeNumBoxResultEntity.Data>()

    private var recordAdapter: RechargeRecordAdapter? = null
    private var filter: SearchsFilter? = null
    private var listener: OnRecordStatusListener? = null

    override fun createViewLayoutId(): Int {
        return R.layout.sdk_y
    }

    override fun createPresenter(): NumberBoxPresenter {
        return NumberBoxPresenter()
    }

    /**
     * Reads recyclerView and tvClearAll, so initViews must have run first. The filter is created
     * here, so before this runs Numfilter does nothing and the filter source is never set.
     */
    override fun loadData() {
        recordAdapter = RechargeRecordAdapter(activity!!, phoneRecordList)
        recordAdapter!!.setOnRecordOperateListener(this)
        this.recyclerView.adapter = recordAdapter
        tvClearAll.visibility = View.VISIBLE
        filter = SearchsFilter()
    }

    /**
     * Joins the results of every group whose typeCode equals type. For example, two "mobile"
     * groups with 2 and 3 results give 5 entries. It returns an empty list, never null, when
     * nothing matches. A matching group with a null result throws.
     */
    private fun getListByType(type: String): MutableList<RechargeNumBoxResultEntity.Data.Result>?{
        val list: MutableList<RechargeNumBoxResultEntity.Data.Result> =
            ArrayList<RechargeNumBoxResultEntity.Data.Result>()
        var i = 0
        val n: Int = allRecordList.size
        while (i < n) {
            if (allRecordList[i].typeCode == type) {
                list.addAll(allRecordList[i].result!!)
            }
            i += 1
        }
        return list
    }

    /**
     * An empty productType falls back to "mobile". If that type has no records, the working list
     * and the adapter are left as they were. Otherwise the list becomes every record when s is
     * empty, or the substring matches from fitter when it is not. Then the filter snapshot is
     * reset and the adapter is updated.
     */
    fun loadRechargeRecord(productType: String, s: CharSequence) {
        val typeCode = if(TextUtils.isEmpty(productType)){
            "mobile"
        }else{
            productType
        }
        val mMobileList = getListByType(typeCode)

        if (!mMobileList.isNullOrEmpty()) {
            phoneRecordList.clear()
            if (TextUtils.isEmpty(s)) {
                phoneRecordList.addAll(mMobileList)
            } else {
                phoneRecordList.addAll(fitter(mMobileList, s))
            }
            filter?.source = ArrayList(phoneRecordList)
            recordAdapter?.setdate(phoneRecordList)
        }
    }

    /**
     * Unlike loadRechargeRecord, this clears the working list even when the type has no records,
     * and it never calls the adapter. It only resets the filter snapshot and tells the listener to
     * show or hide the list, based on whether any records remain.
     */
    fun ShowRecord(productType: String) {
        val typeCode = if(TextUtils.isEmpty(productType)){
            "mobile"
        }else{
            productType
        }
        val mMobileList = getListByType(typeCode)

        if (!mMobileList.isNullOrEmpty()) {
            phoneRecordList.clear()
            phoneRecordList.addAll(mMobileList)
        }else{
            phoneRecordList.clear()
        }
        filter?.source = ArrayList(phoneRecordList)
        if(phoneRecordList.size>0){
            listener?.onRecordShow()
        }else{
            listener?.onRecordHide()
        }
    }

    /**
     * The filtering is asynchronous, and its result reaches the adapter through
     * SearchsFilter.publishResults.
     */
    fun Numfilter(str: CharSequence) {
        filter?.filter(str)
    }

    /**
     * Keeps the records whose accountNo contains sequence anywhere, so "380" matches "13800". A
     * null or empty sequence returns an empty list, not all records. A record with a null
     * accountNo throws.
     */
    fun fitter(
        lists: MutableList<RechargeNumBoxResultEntity.Data.Result>,
        sequence: CharSequence?
    ): MutableList<RechargeNumBoxResultEntity.Data.Result> {
        val filtered =
            ArrayList<RechargeNumBoxResultEntity.Data.Result>()
        var i = 0
        val count: Int = lists.size
        while (i < count) {
            if (sequence != null && sequence.isNotEmpty()) {
                if (lists[i].accountNo!!.contains(sequence)) {
                    filtered.add(lists[i])
                }
            }
            i++
        }
        return filtered
    }


    override  fun initVariables() {

    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.c2)
        tvClearAll = view.findViewById(R.id.a3)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // Opens a confirmation dialog. Only the confirm button deletes anything.
        tvClearAll.setOnClickListener {
            val dialog = CustomDialog(activity)
            dialog.setDialogLogo(R.mipmap.i)
            dialog.setMessage("确认是否删除全部号箱号码？")
            dialog.setYesOnclickListener("确定") {
                DialogUtil.hideDialog(dialog)
                // Every id gets a trailing comma. For example, ids 11 and 12 become "11,12,". Only
                // the records currently shown are sent, which may be a filtered subset.
                val selectItems = StringBuilder()
                // Reads the rows the adapter holds now, so a filtered view deletes only the
                // numbers that are visible.
                val shownRecords = recordAdapter?.phoneRecordList.orEmpty()
                var i = 0
                val phoneRecorSize: Int = shownRecords.size
                while (i < phoneRecorSize) {
                    val item: RechargeNumBoxResultEntity.Data.Result = shownRecords[i]
                    selectItems.append(item.accountId).append(",")
                    i++
                }
                deleteRechargeBoxItem(selectItems.toString())
                // The host is told to hide the list right away, without waiting for the result of
                // the delete.
                listener?.onRecordHide()
            }
            dialog.setNoOnclickListener("取消") { DialogUtil.hideDialog(dialog) }
            DialogUtil.showDialog(dialog, activity)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so login events are received for
        // the fragment's whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserLoginEvent) {
        val isSuc = event.isSUC
        // The list is reloaded only after a successful login while the session still reports that
        // the user is logged in.
        if (isSuc && UserSession.getInstance().isLoggedIn) {
            refreshNumberList()
        }
    }

    fun refreshNumberList() {
        mPresenter?.loadNumberBoxList()
    }

    override fun onRecordSelect(record: String) {
        listener?.onRecordSelect(record)
    }

    override fun onRecordDelete(AccountId: String) {
        deleteRechargeBoxItem(AccountId)
    }

    /**
     * accountId is either a single id from a row or the comma-joined ids from the clear-all
     * dialog.
     */
    fun deleteRechargeBoxItem(accountId: String){
        mPresenter?.deleteNumberBox(accountId)
    }

    /**
     * A failed load leaves allRecordList with its earlier contents.
     */
    override fun onNumberBoxListError(e: ResponseException) {
    }

    override fun onNumberBoxListSuccess(entity: RechargeNumBoxResultEntity) {
        // Clearing first means an unsuccessful response or one with null datas leaves no records.
        // The display is not refreshed here, so a later ShowRecord or loadRechargeRecord must
        // follow.
        allRecordList.clear()
        if(entity.success==true && entity.datas!=null ){
            allRecordList.addAll(entity.datas!!)
        }
    }

    fun loadAllRechargeRecord(){
        refreshNumberList()
    }


    override fun onDeleteNumberBoxError(e: ResponseException) {
        ToastUtil.GetInstance().showShortToast("删除失败")
    }

    override fun onDeleteNumberBoxSuc(entity: AccountOperateResultEntity) {
        // A null success flag throws here. Only a true flag triggers the reload.
        if(entity.success!!){
            ToastUtil.GetInstance().showShortToast("删除成功")
            refreshNumberList()
        }else{
            ToastUtil.GetInstance().showShortToast("删除失败")
        }
    }


    /**
     * Only hides the list. No delete request is sent from here.
     */
    override fun onDeleteAll() {
        listener?.onRecordHide()
    }

    inner class SearchsFilter : Filter() {
        /**
         * Set on the main thread and read by performFiltering on the Filter worker thread.
         * Reassigning the list, rather than changing it, keeps each filtering pass on a consistent
         * snapshot.
         */
        @Volatile
        var source: MutableList<RechargeNumBoxResultEntity.Data.Result> = ArrayList()
        override fun performFiltering(accountNo: CharSequence?): FilterResults {
            val results = FilterResults()
            // Read once, so a reassignment that happens during the loop does not change which list
            // is scanned. For example, with "138" as input and records "13800", "138" and "139",
            // only "13800" is kept.
            val records = source

            val temp: MutableList<RechargeNumBoxResultEntity.Data.Result> =
                java.util.ArrayList()
            val count: Int
            // For empty input, the results hold the source snapshot itself, not a copy.
            if (TextUtils.isEmpty(accountNo)) {
                results.values = records
                count = records.size
            } else {
                val cont: Int = records.size
                var i = 0
                while (i < cont) {
                    if (accountNo != null && accountNo.isNotEmpty()) {
                        // numbers beginning with the input, except an exact match
                        if (records[i].accountNo!!.startsWith(accountNo)) {
                            if (records[i].accountNo != accountNo) {
                                temp.add(records[i])
                            }
                        }
                    }
                    i++
                }
                results.values = temp
                count = temp.size
            }
            results.count = count

            return results
        }

        /**
         * Runs on the main thread. The clear-all button is hidden when the result list is empty,
         * and the adapter gets the filtered list. The cast assumes that values always holds this
         * record list.
         */
        override fun publishResults(accountNo: CharSequence?, results: FilterResults?) {
            if (results?.values != null && (results.values as MutableList<RechargeNumBoxResultEntity.Data.Result>).isNotEmpty()) {
                tvClearAll.visibility = View.VISIBLE
            } else {
                tvClearAll.visibility = View.GONE
            }
            results?.values?.let {
                recordAdapter?.setdate(it as MutableList<RechargeNumBoxResultEntity.Data.Result>)
            }

        }

    }

    /**
     * Replaces any listener set before. With none set, the status callbacks are skipped.
     */
    fun setOnRecordStatusListener(listener: OnRecordStatusListener) {
        this.listener = listener
    }

    interface OnRecordStatusListener {
        fun onRecordHide()
        fun onRecordShow()
        fun onRecordSelect(number: String)
    }


}
