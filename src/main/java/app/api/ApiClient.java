/*
 * Static facade that turns app-level calls into requests on one lazily created ShopApi service and
 * routes the replies to ApiObserver callbacks. Most methods first build or adjust a request body,
 * then hand the service's Observable to subscribe. A body can be a one-field JSON object holding
 * orderNo, an AES-encrypted wrapper from encryptParam, or a signed SMS parameter. subscribe and
 * subscribeWith run the request on the io scheduler, optionally pass each item through a recovery
 * consumer there, and deliver to the callback on the Android main thread. The observe* methods
 * skip that step and return the raw Observable, leaving threading and subscription to the caller.
 * The only shared state is the static apiService field, filled on first use by getApiService.
 */
package app.api;

import android.util.Log;

import com.google.gson.JsonObject;
import com.daltavio.fzsproductsdk.bean.entity.AccountDeteteParamEntity;
import com.daltavio.fzsproductsdk.bean.entity.AccountOperateResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.BaseDataResponse;
import com.daltavio.fzsproductsdk.bean.entity.CaptchaInfoResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean;
import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity;
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean;
import com.daltavio.fzsproductsdk.bean.entity.GameListResult;
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailParam;
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult;
import com.daltavio.fzsproductsdk.bean.entity.GoodsListCategoryResult;
import com.daltavio.fzsproductsdk.bean.entity.GoodsListParamBean;
import com.daltavio.fzsproductsdk.bean.entity.GoodsListResult;
import com.daltavio.fzsproductsdk.bean.entity.NaviBarListEntity;
import com.daltavio.fzsproductsdk.bean.entity.NoticeResultBean;
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultBean;
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean;
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean;
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean;
import com.daltavio.fzsproductsdk.bean.entity.PayMethodsResult;
import com.daltavio.fzsproductsdk.bean.entity.PhoneAttribution;
import com.daltavio.fzsproductsdk.bean.entity.PlaceOrderParam;
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean;
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductListBean;
import com.daltavio.fzsproductsdk.bean.entity.RechargeNumBoxResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.SendSMSEntity;
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.UnitLoginParam;
import com.daltavio.fzsproductsdk.bean.entity.UnitLoginResultBean;
import com.daltavio.fzsproductsdk.bean.entity.UserInfoResultBean;
import com.daltavio.fzsproductsdk.bean.param.AuthLoginRequestParam;
import com.daltavio.fzsproductsdk.bean.param.AutoLoginBodyEntity;
import com.daltavio.fzsproductsdk.bean.param.BaseAesParam;
import com.daltavio.fzsproductsdk.bean.param.CaptchaCheckParam;
import com.daltavio.fzsproductsdk.bean.param.CaptchaGetParam;
import com.daltavio.fzsproductsdk.bean.param.CheckProductParam;
import com.daltavio.fzsproductsdk.bean.param.GetCategoriesParam;
import com.daltavio.fzsproductsdk.bean.param.OrderListNewParam;
import com.daltavio.fzsproductsdk.bean.param.PageConfigParam;
import com.daltavio.fzsproductsdk.bean.param.PlaceSendSmsParam;
import com.daltavio.fzsproductsdk.bean.param.ProductParam;
import com.daltavio.fzsproductsdk.bean.param.PromotionParam;
import com.daltavio.fzsproductsdk.bean.param.RepayOrderParamEntity;
import com.daltavio.fzsproductsdk.bean.param.SendSMSValiParam;
import com.daltavio.fzsproductsdk.bean.param.SnSAuthLoginRequestParam;
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderProjectParamEntity;
import com.daltavio.fzsproductsdk.util.AESUtil;
import com.daltavio.fzsproductsdk.util.AesUtilJava;
import com.daltavio.fzsproductsdk.util.DevicesTool;
import com.daltavio.fzsproductsdk.util.GsonUtils;
import com.daltavio.fzsproductsdk.util.Sha256WithRsa;
import com.daltavio.fzsproductsdk.util.SignUtils;

import app.log.AppLogger;
import app.recharge.param.RechargeNumBoxParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.List;

/**
 * 统一对外 API 调用层。
 */
public class ApiClient {

    /**
     * Created on the first getApiService call through ensureApiService and reused afterwards; it
     * is public, so whatever is stored here is the service that every endpoint call uses.
     */
    public static ShopApi apiService;

    public static void fetchNotices(String cateCode, ApiObserver<List<NoticeResultBean>> callback) {
        // The callback receives results on the main thread, as with every subscribe call.
        subscribe(getApiService().getNotices(1, cateCode), callback);
    }

    public static void fetchGoodsList(GoodsListParamBean param, ApiObserver<GoodsListResult> callback) {
        subscribe(getApiService().getCategoryProducts(param), callback);
    }

    /**
     * Sends the caller's body unchanged, paired with a UUID taken from DevicesTool at call time.
     */
    public static void fetchWithUuid(String body, ApiObserver<BaseDataResponse> callback) {
        String uuid = DevicesTool.GetInstance().getRandomUUID();
        subscribe(getApiService().collectUserEvent(body, uuid), callback);
    }

    /**
     * Returns the service's stream without subscribing, so nothing is sent until the caller
     * subscribes, and none of the io/main-thread switching from subscribeWith is applied.
     */
    public static Observable<GameListResult> observeGameList(GoodsListParamBean param) {
        return getApiService().getGameList(param);
    }

    /**
     * Wraps orderNo in a one-field JSON object, e.g. orderNo "A1" gives {"orderNo":"A1"}, and
     * sends it with the auth token; fetchOrderDetailBean sends the same body to another endpoint
     * that yields OrderDetailResultBean.
     */
    public static void fetchOrderDetail(String orderNo, String authToken, ApiObserver<OrderDetailResultEntity> callback) {
        JsonObject jsonArgs = new JsonObject();
        jsonArgs.addProperty("orderNo", orderNo);
        subscribe(getApiService().getOrderDetail(jsonArgs, authToken), callback);
    }

    public static void fetchUserInfo(String authToken, String channelId, ApiObserver<UserInfoResultBean> callback) {
        subscribe(getApiService().queryUserInfo(authToken, channelId), callback);
    }

    public static void unitLogin(UnitLoginParam param, ApiObserver<UnitLoginResultBean> callback) {
        subscribe(getApiService().unifyLogin(param), callback);
    }

    /**
     * Uses the same one-field orderNo body as the order-detail calls, but sends no auth token.
     */
    public static void fetchPayMethods(String orderNo, ApiObserver<PayMethodsResult> callback) {
        JsonObject jsonArgs = new JsonObject();
        jsonArgs.addProperty("orderNo", orderNo);
        subscribe(getApiService().getPayMethods(jsonArgs), callback);
    }

    public static void fetchOrderListNew(OrderListNewParam param, String authToken, ApiObserver<OrderListResultBean> callback) {
        subscribe(getApiService().getOrderList(param, authToken), callback);
    }

    public static void fetchPageConfig(PageConfigParam param, ApiObserver<PageConfigBean> callback) {
        subscribe(getApiService().getPageConfig(param), callback);
    }

    public static void sendPlaceOrderSms(PlaceSendSmsParam param, ApiObserver<PlaceordSendMsgResultBean> callback) {
        subscribe(getApiService().sendPlaceOrderSms(param), callback);
    }

    public static void placeOrder(PlaceOrderParam param, ApiObserver<PLaceOrderResultBean> callback) {
        subscribe(getApiService().placeOrder(param), callback);
    }

    public static void fetchPhoneAttribution(String phoneNumber, ApiObserver<BaseDataResponse<PhoneAttribution>> callback) {
        subscribe(getApiService().getPhoneAttribution(phoneNumber), callback);
    }

    /**
     * Mutates the caller's param: an app account equal to the fixed value checked here is cleared
     * to an empty string before the query, and the caller sees that change afterwards.
     */
    public static void queryRechargeNumBox(String authToken, RechargeNumBoxParam param, ApiObserver<RechargeNumBoxResultEntity> callback) {
        if ("161260".equals(param.getAppAccount())) {
            param.setAppAccount("");
        }
        subscribe(getApiService().queryAccountPool(authToken, param), callback);
    }

    public static void submitRepayOrder(RepayOrderParamEntity param, String authToken, ApiObserver<SubmitOrderResultEntity> callback) {
        subscribe(getApiService().applySecondPay(param, authToken), callback);
    }

    /**
     * Issues the same request as fetchNaviBarList, including the two trailing empty strings, but
     * returns it unsubscribed for the caller to compose.
     */
    public static Observable<NaviBarListEntity> observeNaviBarList(String navId, String clientVersionId, String clientVersionNo, String depth, String imei, String authToken, String apkChannel) {
        return getApiService().getNavigationTree(navId, clientVersionId, clientVersionNo, depth, imei, authToken, apkChannel, "", "");
    }

    /**
     * The whole param is serialized and encrypted by encryptParam before sending; a null param
     * reaches the service as a null body.
     */
    public static void snsLogin(SnSAuthLoginRequestParam param, ApiObserver<FZSUserEntity> callback) {
        subscribe(getApiService().apLoginEncrypt(encryptParam(param)), callback);
    }

    public static void deleteNumberBox(String authToken, AccountDeteteParamEntity body, ApiObserver<AccountOperateResultEntity> callback) {
        subscribe(getApiService().deleteAccountPool(authToken, body), callback);
    }

    public static void fetchProductList(ProductParam param, ApiObserver<FzsListResultBean> callback) {
        subscribe(getApiService().getProductList(param), callback);
    }

    /**
     * Serializes param to JSON with GsonUtils, AES-encrypts that text with the key from
     * SignUtils.getHttpKey into a Base64 string, and wraps it in a BaseAesParam; snsLogin,
     * autoLogin and authLogin all send their bodies this way. A null param gives null rather than
     * an encrypted body.
     */
    public static BaseAesParam encryptParam(Object param) {
        if (param != null) {
            String encrypted = AesUtilJava.encryptToBase64(
                    GsonUtils.toJson(param),
                    SignUtils.getHttpKey()
            );
            return new BaseAesParam(encrypted);
        }
        return null;
    }

    /**
     * Always sends "0" as the third value and null as the fourth; only the category and project
     * codes vary between calls.
     */
    public static void fetchCategories(String categoryCode, String projectCode, ApiObserver<GoodsListCategoryResult> callback) {
        subscribe(getApiService().getCategories(new GetCategoriesParam(categoryCode, projectCode, "0", null)), callback);
    }

    /**
     * The sign is supplied by the caller and stored as given, not computed here; the filled body
     * is then encrypted as a whole by encryptParam.
     */
    public static void autoLogin(String userName, String deviceId, String reToken, String sign, ApiObserver<FZSUserEntity> callback) {
        AutoLoginBodyEntity body = new AutoLoginBodyEntity();
        body.setUserName(userName);
        body.setDeviceId(deviceId);
        body.setReToken(reToken);
        body.setSign(sign);
        subscribe(getApiService().autoLoginEncrypt(encryptParam(body)), callback);
    }

    /**
     * The timestamp and nonce are created once and used both in the signed string and in the
     * param, so the values the server receives are exactly the ones that were signed.
     */
    public static void sendValidateSms(String phoneNumber, String captchaId, String captchaType, String captchaCode, String encryptedCode, ApiObserver<SendSMSEntity> callback) {
        String timestampMs = String.valueOf(System.currentTimeMillis());
        String nonce = DevicesTool.GetInstance().getRandomUUID();
        // The phone number is AES-encrypted with the same HTTP key that encryptParam uses, and
        // this encrypted form, not the plain number, is what gets signed and sent.
        String encryptedPhoneNumber = AESUtil.INSTANCE.encryptToBase64(phoneNumber, SignUtils.getHttpKey());
        // Keys run in ascending alphabetical order from channelId to validCode, and each value
        // must match the field placed in SendSMSValiParam below; for example, captchaId is signed
        // as modelid and captchaType as templateid. Reordering keys or swapping values changes the
        // signature.
        String canonical = "channelId=YOUR_CLIENT_ID"
                + "&clientId=YOUR_CLIENT_ID"
                + "&key=" + captchaCode
                + "&modelid=" + captchaId
                + "&nonce=" + nonce
                + "&phonenum=" + encryptedPhoneNumber
                + "&templateid=" + captchaType
                + "&timestamp=" + timestampMs
                + "&validCode=" + encryptedCode;
        // Signs the canonical string with SHA-256 with RSA using the key returned by ApiConfig.
        String signature = Sha256WithRsa.sign(canonical, ApiConfig.INSTANCE.getRsaPublicKey());
        SendSMSValiParam param = new SendSMSValiParam(
                encryptedPhoneNumber, captchaId, captchaType, captchaCode,
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_ID",
                nonce, signature, timestampMs, encryptedCode
        );
        subscribe(getApiService().sendSmsCodeValid(param), callback);
    }

    public static void fetchPromotionList(PromotionParam param, ApiObserver<PromotionProductListBean> callback) {
        subscribe(getApiService().getPromotionProducts(param), callback);
    }

    public static void submitOrder(SubmitOrderProjectParamEntity param, String authToken, ApiObserver<SubmitOrderResultEntity> callback) {
        subscribe(getApiService().submitOrder(param, authToken), callback);
    }

    public static void checkProduct(CheckProductParam param, ApiObserver<CheckProductBean> callback) {
        subscribe(getApiService().preCheckProduct(param), callback);
    }

    /**
     * Only the productId is used to build the request; the call returns unsubscribed.
     */
    public static Observable<GoodsDetailResult> observeGoodsDetail(String productId, String categoryId, String p3, String p4, String userId, String phone) {
        try {
            URLEncoder.encode("{\"getPlus\":\"1\"}", "UTF-8");
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
        }
        // The body is built from the productId plus a fixed client id.
        GoodsDetailParam param = new GoodsDetailParam(productId, "YOUR_CLIENT_ID");
        return getApiService().getProductDetailAll(param);
    }

    /**
     * All seven strings go to the endpoint as given. The recovery consumer, if any, sees each
     * result on the io thread before the callback gets it on the main thread, so it can adjust the
     * result but should not touch views.
     */
    public static void fetchGoodsDetailWith(String projectCode, String platform, String moduleItemId, String productId, String userId, String target, String ext, Consumer<? super GoodsDetailResult> recovery, ApiObserver<GoodsDetailResult> callback) {
        subscribeWith(getApiService().getActivityProductDetail(projectCode, platform, moduleItemId, productId, userId, target, ext), recovery, callback);
    }

    public static void fetchOrderDetailBean(String orderNo, String authToken, ApiObserver<OrderDetailResultBean> callback) {
        JsonObject jsonArgs = new JsonObject();
        jsonArgs.addProperty("orderNo", orderNo);
        subscribe(getApiService().getOrderDetailBean(jsonArgs, authToken), callback);
    }

    /**
     * Issues the same request as observeGoodsDetail, but subscribes here, so the callback runs on
     * the main thread.
     */
    public static void fetchGoodsDetail(String productId, String categoryId, String p3, String p4, String userId, String phone, ApiObserver<GoodsDetailResult> callback) {
        // Only productId goes into the request body.
        GoodsDetailParam param = new GoodsDetailParam(productId, "YOUR_CLIENT_ID");
        subscribe(getApiService().getProductDetailAll(param), callback);
    }

    public static void getCaptcha(CaptchaGetParam param, ApiObserver<CaptchaInfoResultEntity> callback) {
        subscribe(getApiService().getCaptcha(param), callback);
    }

    public static void authLogin(AuthLoginRequestParam param, ApiObserver<FZSUserEntity> callback) {
        subscribe(getApiService().requestApLoginEncrypt(encryptParam(param)), callback);
    }

    public static void checkCaptcha(CaptchaCheckParam param, ApiObserver<CaptchaInfoResultEntity> callback) {
        subscribe(getApiService().checkCaptcha(param), callback);
    }

    /**
     * Depth comes from the caller (NaviBarPresenter passes "4"), and the two trailing arguments
     * are always empty strings.
     */
    public static void fetchNaviBarList(String navId, String clientVersionId, String clientVersionNo, String depth, String imei, String authToken, String apkChannel, ApiObserver<NaviBarListEntity> callback) {
        subscribe(getApiService().getNavigationTree(navId, clientVersionId, clientVersionNo, depth, imei, authToken, apkChannel, "", ""), callback);
    }

    /**
     * The method is synchronized, so the null check and the ApiProvider construction run under the
     * class lock and concurrent first calls build one service.
     */
    public static synchronized void ensureApiService() {
        if (apiService == null) {
            apiService = new ApiProvider().getService();
        }
    }

    /**
     * Every endpoint call goes through here, so the service is created on the first API call
     * rather than when the class loads.
     */
    public static ShopApi getApiService() {
        ensureApiService();
        return apiService;
    }

    /**
     * Passes a null recovery, so the chain only moves the request to io and the callback to the
     * main thread.
     */
    public static <T> void subscribe(Observable<T> observable, ApiObserver<T> callback) {
        subscribeWith(observable, null, callback);
    }

    public static <T> void subscribeWith(Observable<T> observable, Consumer<? super T> recovery, ApiObserver<T> callback) {
        // subscribeOn and unsubscribeOn both use io, so the request starts and is disposed on io
        // threads rather than on the caller's thread.
        Observable<T> chain = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        if (recovery != null) {
            // doOnNext sits before observeOn, so recovery runs on the io thread, and any exception
            // it throws reaches the callback as an error instead of a delivered item.
            chain = chain.doOnNext(recovery);
        }
        // observeOn switches to the main thread last, so the ApiObserver handlers can update UI;
        // subscribe(Observer) returns nothing, so a caller cannot dispose the request through this
        // method.
        chain.observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
