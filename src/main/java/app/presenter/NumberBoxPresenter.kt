/*
 * Lists and deletes the user's saved recharge numbers. Both calls send the presenter's auth token
 * and user id as they are at call time, and their results go to the attached view.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.NumberBoxCallback
import app.recharge.param.RechargeNumBoxParam
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.AccountDeteteParamEntity
import com.daltavio.fzsproductsdk.bean.entity.AccountOperateResultEntity
import com.daltavio.fzsproductsdk.bean.entity.RechargeNumBoxResultEntity
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 充值号码盒：已保存的充值号码列表与删除
 */
class NumberBoxPresenter : BasePresenter<NumberBoxCallback>() {
    /**
     * The kind of number listed. Set it before loadNumberBoxList to list another kind.
     * deleteNumberBox does not use it.
     */
    var typeCode: String = "mobile"

    fun loadNumberBoxList() {
        ApiClient.queryRechargeNumBox(authToken, RechargeNumBoxParam(userId, typeCode), object : ApiObserver<RechargeNumBoxResultEntity>() {
            override fun onSuccess(t: RechargeNumBoxResultEntity) {
                if (isViewAttached) view?.onNumberBoxListSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.onNumberBoxListError(e)
            }
        })
    }

    fun deleteNumberBox(ids: String) {
        // ids is passed through as one string. After a delete the presenter does not reload the
        // list, so the view must call loadNumberBoxList again to see the change.
        ApiClient.deleteNumberBox(authToken, AccountDeteteParamEntity(ids, userId), object : ApiObserver<AccountOperateResultEntity>() {
            override fun onSuccess(t: AccountOperateResultEntity) {
                if (isViewAttached) view?.onDeleteNumberBoxSuc(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.onDeleteNumberBoxError(e)
            }
        })
    }
}
