/*
 * Receives the results of fetching a captcha and of checking it, each as a success handler with
 * the entity and an error handler with a ResponseException.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.CaptchaInfoResultEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface CaptchaCallback {
    void getCaptchaInfoSuccess(CaptchaInfoResultEntity result);
    void getCaptchaInfoError(ResponseException e);

    void checkCaptchaSuccess(CaptchaInfoResultEntity result);
    void checkCaptchaError(ResponseException e);
}
