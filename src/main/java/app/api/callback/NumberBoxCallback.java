/*
 * Receives the results of listing the recharge number box and of deleting an entry from it; each
 * operation has a success handler with its entity and an error handler.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.AccountOperateResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.RechargeNumBoxResultEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface NumberBoxCallback {
    void onNumberBoxListSuccess(RechargeNumBoxResultEntity value);
    void onNumberBoxListError(ResponseException exception);
    void onDeleteNumberBoxSuc(AccountOperateResultEntity value);
    void onDeleteNumberBoxError(ResponseException exception);
}
