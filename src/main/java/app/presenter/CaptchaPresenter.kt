/*
 * Runs both steps of a click-word captcha against the server. loadCaptcha fetches a captcha, then
 * checkCaptcha sends the user's taps along with that captcha's token. The presenter stores no
 * state between the two calls, so the caller must keep the token from the fetch result. Each
 * result or error goes to the view's matching callback, and is dropped when no view is attached.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.CaptchaCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.CaptchaInfoResultEntity
import com.daltavio.fzsproductsdk.bean.param.CaptchaCheckParam
import com.daltavio.fzsproductsdk.bean.param.CaptchaGetParam
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 文字点选验证码：获取与校验
 */
class CaptchaPresenter : BasePresenter<CaptchaCallback>() {

    fun loadCaptcha() {
        ApiClient.getCaptcha(CaptchaGetParam(CAPTCHA_TYPE), object : ApiObserver<CaptchaInfoResultEntity>() {
            override fun onSuccess(t: CaptchaInfoResultEntity) {
                if (isViewAttached) view?.getCaptchaInfoSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getCaptchaInfoError(e)
            }
        })
    }

    /** pointJson is the encrypted list of tapped points, token the one the captcha came with. */
    fun checkCaptcha(pointJson: String?, token: String?) {
        // Built with the same type constant as the fetch, so both requests name one captcha kind.
        ApiClient.checkCaptcha(CaptchaCheckParam(CAPTCHA_TYPE, pointJson, token), object : ApiObserver<CaptchaInfoResultEntity>() {
            override fun onSuccess(t: CaptchaInfoResultEntity) {
                if (isViewAttached) view?.checkCaptchaSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.checkCaptchaError(e)
            }
        })
    }

    companion object {
        /**
         * The one type both requests carry. Changing it changes the fetch and the check together.
         */
        const val CAPTCHA_TYPE = "clickWord"
    }
}
