/*
 * Declares the shop server's HTTP endpoints as a Retrofit interface that ApiProvider instantiates.
 * Each method returns an RxJava2 Observable that sends its request only when subscribed and emits
 * the parsed result once; a non-2xx status reaches onError as an HttpException. Gson serializes
 * request bodies and parses responses. Every method except autoLoginEncrypt names an absolute URL,
 * which Retrofit uses in place of the base URL, but ApiProvider's HostInterceptor then swaps in
 * the base URL's scheme, host and port, so only path and query select the endpoint. Several order
 * and account calls carry the session as an authToken query parameter.
 */
package app.api;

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
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderProjectParamEntity;

import app.recharge.param.RechargeNumBoxParam;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

public interface ShopApi {
    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-product-api/v1/common/pre/check")
    Observable<CheckProductBean> preCheckProduct(@Body CheckProductParam body);

    /**
     * getGameList posts to this same path with the same body type; the two differ only in the type
     * Gson parses the response into.
     */
    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-product-api/project/category/products")
    Observable<GoodsListResult> getCategoryProducts(@Body GoodsListParamBean body);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-product-api/project/categories")
    Observable<GoodsListCategoryResult> getCategories(@Body GetCategoriesParam body);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-product-api/project/productdetail-all")
    Observable<GoodsDetailResult> getProductDetailAll(@Body GoodsDetailParam body);

    /**
     * Unlike its neighbours it sets no Accept header, but its body is still written by Gson as
     * JSON.
     */
    @POST("https://www.shop.example/fzs-order-api/v1/api/bh/placeorder")
    Observable<PLaceOrderResultBean> placeOrder(@Body PlaceOrderParam body);

    /**
     * msgNum is a primitive and is always sent, while a null cateCode is left out of the query by
     * Retrofit; the JSON array in the response is parsed into a list.
     */
    @GET("https://www.shop.example/fbsapi/api/msg/MHfindSampMsg")
    @Headers("Accept:application/json")
    Observable<List<NoticeResultBean>> getNotices(@Query("msgNum") int msgNum, @Query("cateCode") String cateCode);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzsuserapi/api/user/unify-login")
    Observable<UnitLoginResultBean> unifyLogin(@Body UnitLoginParam body);


    /**
     * The one relative path: its leading slash makes Retrofit resolve it against the base URL's
     * host, dropping any path the base URL carries.
     */
    @Headers("Accept:application/json")
    @POST("/fzsuserapi/api/user/autologin-encrypt")
    Observable<FZSUserEntity> autoLoginEncrypt(@Body BaseAesParam body);

    /**
     * authToken travels in the query string, not in a header or the body, and Retrofit URL-encodes
     * it.
     */
    @POST("https://www.shop.example/fzs-order-api/project/apply-second-pay")
    @Headers("Accept:application/json")
    Observable<SubmitOrderResultEntity> applySecondPay(@Body RepayOrderParamEntity body, @Query("authToken") String authToken);

    /**
     * Retrofit does not depend on parameter order, so putting the query first sends the same
     * request as the body-first methods.
     */
    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/accountpool/query")
    Observable<RechargeNumBoxResultEntity> queryAccountPool(@Query("authToken") String authToken, @Body RechargeNumBoxParam body);

    @POST("https://www.shop.example/fzsuserapi/user/sendsmscodevalid")
    Observable<SendSMSEntity> sendSmsCodeValid(@Body SendSMSValiParam body);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/project/new-placeorder")
    Observable<SubmitOrderResultEntity> submitOrder(@Body SubmitOrderProjectParamEntity body, @Query("authToken") String authToken);

    /**
     * getOrderDetailBean posts to this same path with the same arguments and parses the reply into
     * a different result type.
     */
    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/project/orderdetail")
    Observable<OrderDetailResultEntity> getOrderDetail(@Body JsonObject body, @Query("authToken") String authToken);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/project/order/get-pay-methods")
    Observable<PayMethodsResult> getPayMethods(@Body JsonObject body);

    @POST("https://www.shop.example/fzs-order-api/accountpool/delete")
    @Headers("Accept:application/json")
    Observable<AccountOperateResultEntity> deleteAccountPool(@Query("authToken") String authToken, @Body AccountDeteteParamEntity body);

    /**
     * Names a different host from the rest, yet HostInterceptor still replaces it with the base
     * URL's host; data and rnd are URL-encoded as query values.
     */
    @GET("https://bi.shop.example/dt/collect-user-event")
    @Headers("Accept:application/json")
    Observable<BaseDataResponse> collectUserEvent(@Query("data") String data, @Query("rnd") String rnd);

    /**
     * Retrofit hands the full generic return type to Gson, so the payload is parsed as
     * PhoneAttribution inside BaseDataResponse.
     */
    @GET("https://www.shop.example//fzs-product-admin/phonearea/phoneinfo")
    Observable<BaseDataResponse<PhoneAttribution>> getPhoneAttribution(@Query("phone") String phone);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzsactiveapi/cms/aura-app/product/list")
    Observable<FzsListResultBean> getProductList(@Body ProductParam body);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzsactiveapi/cms/aura-app/page-config")
    Observable<PageConfigBean> getPageConfig(@Body PageConfigParam body);

    /**
     * Takes seven query parameters; any passed as null are omitted, so callers can leave unneeded
     * ones null.
     */
    @GET("https://www.shop.example/fzsactiveapi/cms/aura-app/product/detail")
    @Headers("Accept:application/json")
    Observable<GoodsDetailResult> getActivityProductDetail(@Query("projectCode") String projectCode, @Query("platform") String platform, @Query("moduleItemId") String moduleItemId, @Query("productId") String productId, @Query("userId") String userId, @Query("target") String target, @Query("ext") String ext);

    /**
     * Query keys come from the annotations, not from parameter names, so the depth argument is
     * sent under the key deepth.
     */
    @GET("https://www.shop.example/fzsactiveapi/nav/navtree/v2")
    Observable<NaviBarListEntity> getNavigationTree(@Query("navId") String navId, @Query("clientVersionId") String clientVersionId, @Query("clientVersionNo") String clientVersionNo, @Query("deepth") String depth, @Query("imei") String imei, @Query("authToken") String authToken, @Query("apkChannel") String apkChannel, @Query("channelId") String channelId, @Query("keyWord") String keyWord);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/project/orderdetail")
    Observable<OrderDetailResultBean> getOrderDetailBean(@Body JsonObject body, @Query("authToken") String authToken);

    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-order-api/project/new-orderlist")
    Observable<OrderListResultBean> getOrderList(@Body OrderListNewParam body, @Query("authToken") String authToken);

    /**
     * The http scheme and port 8000 in this URL do not reach the wire: HostInterceptor substitutes
     * the base URL's scheme, host and port.
     */
    @Headers("Accept:application/json")
    @POST("http://test.promotionapi.shop.example:8000/fmapi/api/action/query-pro-sku-list")
    Observable<PromotionProductListBean> getPromotionProducts(@Body PromotionParam body);


    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-product-api/project/category/products")
    Observable<GameListResult> getGameList(@Body GoodsListParamBean body);

    /**
     * requestApLoginEncrypt declares the same path, body type and result type, so either method
     * sends an identical request.
     */
    @POST("https://www.shop.example/fzsUserApi/api/user/aplogin-encrypt")
    Observable<FZSUserEntity> apLoginEncrypt(@Body BaseAesParam body);


    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-captcha-new/captcha/check")
    Observable<CaptchaInfoResultEntity> checkCaptcha(@Body CaptchaCheckParam body);

    /*
     * 验证获取
     * */
    @Headers("Accept:application/json")
    @POST("https://www.shop.example/fzs-captcha-new/captcha/get")
    Observable<CaptchaInfoResultEntity> getCaptcha(@Body CaptchaGetParam body);

    /**
     * A GET that carries both values as query parameters; a null channelId is dropped from the
     * URL.
     */
    @GET("https://www.shop.example/fzsUserApi/api/int/query-userInfo")
    Observable<UserInfoResultBean> queryUserInfo(@Query("authToken") String authToken, @Query("channelId") String channelId);

    @POST("https://www.shop.example/fzsUserApi/api/user/aplogin-encrypt")
    Observable<FZSUserEntity> requestApLoginEncrypt(@Body BaseAesParam body);

    /**
     * Sends only a Gson body, with no Accept header and no query parameters; the request runs only
     * once the returned Observable is subscribed.
     */
    @POST("https://www.shop.example/fzs-open-api/v1/api/bh/sendSms")
    Observable<PlaceordSendMsgResultBean> sendPlaceOrderSms(@Body PlaceSendSmsParam body);
}
