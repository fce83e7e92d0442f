/*
 * Requests the navigation tree through ApiClient and passes the result or the error to the
 * attached IHttpCallBack view, tagged with the caller's request code. Results that arrive after
 * the view detaches are dropped, but errors are still logged.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.api.ApiObserver;
import app.config.UserSession;
import app.log.AppLogger;
import com.daltavio.fzsproductsdk.base.BasePresenter;
import com.daltavio.fzsproductsdk.bean.entity.NaviBarListEntity;
import com.daltavio.fzsproductsdk.event.IHttpCallBack;
import com.daltavio.fzsproductsdk.network.ResponseException;
import com.daltavio.fzsproductsdk.util.DevicesTool;
import com.daltavio.fzsproductsdk.util.SystemUtil;

/**
 * 导航栏 Presenter：请求导航数据并把结果分发给 view。
 */
public class NaviBarPresenter extends BasePresenter<IHttpCallBack> {
    public Context appContext;

    public final void deliverSuccess(Object response, int requestType) {
        if (isViewAttached()) getView().onSuccess(response, requestType);
    }

    /**
     * Logs before the attach check, so errors are recorded even when the view is gone.
     */
    public final void deliverError(Throwable throwable, int requestType) {
        AppLogger.info("category:" + throwable.toString());
        AppLogger.error(Log.getStackTraceString(throwable));
        if (isViewAttached()) getView().onError(throwable, requestType);
    }

    /**
     * The values are filled in order inside one try, so an exception stops the rest. A failing
     * version lookup leaves all four null, while a throwing token lookup leaves only the token
     * null, and the request is sent either way. synchronized covers only building and issuing the
     * call, not the asynchronous reply.
     */
    public synchronized void loadNaviBar(String naviId, final int requestCode, String clientId) {
        String versionName = null;
        String deviceId = null;
        String token = null;
        String productCode = null;
        try {
            versionName = "" + SystemUtil.getVersionCode(appContext);
            productCode = "sdk";
            deviceId = DevicesTool.GetInstance().getIMEI();
            token = UserSession.getInstance().getUserEntity().getValueObject().getAuthToken();
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
        }
        // requestCode is echoed back to the view so it can tell several navigation loads apart;
        // depth is fixed at "4".
        ApiClient.fetchNaviBarList(naviId, "YOUR_CLIENT_ID", versionName, "4", deviceId, token, productCode,
                new ApiObserver<NaviBarListEntity>() {
                    @Override
                    public void onSuccess(NaviBarListEntity response) {
                        deliverSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(@NonNull ResponseException e) {
                        deliverError(e, requestCode);
                    }
                });
    }

    /**
     * Stores the application context rather than the context that was passed in.
     */
    public NaviBarPresenter(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }
}
