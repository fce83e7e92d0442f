/*
 * Drives phone login in two calls. sendSmsCode asks the server to text a code, and login then
 * sends the phone and that code. On a good login, the user session starts here before the view is
 * told. Both calls report back only through the attached view's callbacks.
 */
package app.presenter

import android.content.Context
import app.api.ApiClient
import app.api.ApiConfig
import app.api.ApiObserver
import app.api.callback.LoginCallback
import app.config.UserSession
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity
import com.daltavio.fzsproductsdk.bean.entity.SendSMSEntity
import com.daltavio.fzsproductsdk.bean.param.SnSAuthLoginRequestParam
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.util.DevicesTool

/**
 * Description: 手机号 + 短信验证码登录
 */
class LoginPresenter(context: Context) : BasePresenter<LoginCallback>() {
    var context: Context = context

    /** Sends the login code to phone; validCode is the checked captcha, when one was asked for. */
    fun sendSmsCode(phone: String?, modelid: String, templateid: String, key: String, validCode: String?) {
        // All arguments go to the server unchanged, and a null phone or validCode is passed on as
        // null.
        ApiClient.sendValidateSms(phone, modelid, templateid, key, validCode, object : ApiObserver<SendSMSEntity>() {
            override fun onSuccess(t: SendSMSEntity) {
                if (isViewAttached) view?.validateSendCodeSuc(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.validateSendCodeFail(e)
            }
        })
    }

    /** Logs in with the phone and the code sent to it; a session starts on success. */
    fun login(phone: String?, smsCode: String?) {
        // The SMS code and the fixed model and template values travel in extendInfo, not on the
        // request itself.
        val extendInfo = SnSAuthLoginRequestParam.ExtendInfoBean()
        extendInfo.smsValiCode = smsCode
        extendInfo.modelid = "16"
        extendInfo.templateid = "276"
        val param = SnSAuthLoginRequestParam()
        param.mobile = phone
        param.loginType = "2"
        param.channelId = ApiConfig.projectCode
        // Channel and client version both carry the project code.
        param.clientVersionId = ApiConfig.projectCode
        param.registerFrom = "android"
        param.deviceId = DevicesTool.GetInstance().randomUUID
        param.extendInfo = extendInfo
        ApiClient.snsLogin(param, object : ApiObserver<FZSUserEntity>() {
            override fun onSuccess(t: FZSUserEntity) {
                // A reply counts only when it is marked success and has a non-empty auth token. A
                // success reply without a token goes to onLoginFail with a locally made error.
                if (t.isSuccess && !t.valueObject?.authToken.isNullOrEmpty()) {
                    // The session starts even when no view is attached, so a login that finishes
                    // after the screen closes still signs the user in.
                    UserSession.getInstance().login(t, false)
                    if (isViewAttached) view?.onLoginSuccess(t)
                } else if (isViewAttached) {
                    view?.onLoginFail(ResponseException("登录失败", "验证码错误或已过期", null))
                }
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.onLoginFail(e)
            }
        })
    }
}
