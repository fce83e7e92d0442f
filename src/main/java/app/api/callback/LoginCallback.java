/*
 * Reports the outcome of a login, which yields an FZSUserEntity, and of the validated SMS code
 * send, which yields a SendSMSEntity; failures arrive as ResponseException.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity;
import com.daltavio.fzsproductsdk.bean.entity.SendSMSEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface LoginCallback {
    void onLoginSuccess(FZSUserEntity fzsUserEntity);
    void onLoginFail(ResponseException e);

    void validateSendCodeSuc(SendSMSEntity result);
    void validateSendCodeFail(ResponseException e);
}
