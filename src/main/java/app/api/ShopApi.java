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

import http.BodyParam;
import http.GetRequest;
import http.RequestHeaders;
import http.PostRequest;
import http.QueryParam;

import io.reactivex.Observable;

import java.util.List;

public interface ShopApi {
    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-product-api/v1/common/pre/check")
    Observable<CheckProductBean> preCheckProduct(@BodyParam CheckProductParam paramBean);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-product-api/project/category/products")
    Observable<GoodsListResult> getCategoryProducts(@BodyParam GoodsListParamBean paramGoodsParamBean);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-product-api/project/categories")
    Observable<GoodsListCategoryResult> getCategories(@BodyParam GetCategoriesParam paramGoodsListCategoryBean);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-product-api/project/productdetail-all")
    Observable<GoodsDetailResult> getProductDetailAll(@BodyParam GoodsDetailParam paramBean);

    @PostRequest("https://www.shop.example/fzs-order-api/v1/api/bh/placeorder")
    Observable<PLaceOrderResultBean> placeOrder(@BodyParam PlaceOrderParam paramBean);

    @GetRequest("https://www.shop.example/fbsapi/api/msg/MHfindSampMsg")
    @RequestHeaders("Accept:application/json")
    Observable<List<NoticeResultBean>> getNotices(@QueryParam("msgNum") int paramInt, @QueryParam("cateCode") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzsuserapi/api/user/unify-login")
    Observable<UnitLoginResultBean> unifyLogin(@BodyParam UnitLoginParam paramBean);


    @RequestHeaders("Accept:application/json")
    @PostRequest("/fzsuserapi/api/user/autologin-encrypt")
    Observable<FZSUserEntity> autoLoginEncrypt(@BodyParam BaseAesParam paramBaseAesBean);

    @PostRequest("https://www.shop.example/fzs-order-api/project/apply-second-pay")
    @RequestHeaders("Accept:application/json")
    Observable<SubmitOrderResultEntity> applySecondPay(@BodyParam RepayOrderParamEntity paramBean, @QueryParam("authToken") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/accountpool/query")
    Observable<RechargeNumBoxResultEntity> queryAccountPool(@QueryParam("authToken") String paramString, @BodyParam RechargeNumBoxParam paramBean);

    @PostRequest("https://www.shop.example/fzsuserapi/user/sendsmscodevalid")
    Observable<SendSMSEntity> sendSmsCodeValid(@BodyParam SendSMSValiParam paramBean);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/project/new-placeorder")
    Observable<SubmitOrderResultEntity> submitOrder(@BodyParam SubmitOrderProjectParamEntity paramBean, @QueryParam("authToken") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/project/orderdetail")
    Observable<OrderDetailResultEntity> getOrderDetail(@BodyParam JsonObject paramJsonObject, @QueryParam("authToken") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/project/order/get-pay-methods")
    Observable<PayMethodsResult> getPayMethods(@BodyParam JsonObject paramJsonObject);

    @PostRequest("https://www.shop.example/fzs-order-api/accountpool/delete")
    @RequestHeaders("Accept:application/json")
    Observable<AccountOperateResultEntity> deleteAccountPool(@QueryParam("authToken") String paramString, @BodyParam AccountDeteteParamEntity paramBean);

    @GetRequest("https://bi.shop.example/dt/collect-user-event")
    @RequestHeaders("Accept:application/json")
    Observable<BaseDataResponse> collectUserEvent(@QueryParam("data") String paramString1, @QueryParam("rnd") String paramString2);

    @GetRequest("https://www.shop.example//fzs-product-admin/phonearea/phoneinfo")
    Observable<BaseDataResponse<PhoneAttribution>> getPhoneAttribution(@QueryParam("phone") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzsactiveapi/cms/aura-app/product/list")
    Observable<FzsListResultBean> getProductList(@BodyParam ProductParam paramBean);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzsactiveapi/cms/aura-app/page-config")
    Observable<PageConfigBean> getPageConfig(@BodyParam PageConfigParam paramBean);

    @GetRequest("https://www.shop.example/fzsactiveapi/cms/aura-app/product/detail")
    @RequestHeaders("Accept:application/json")
    Observable<GoodsDetailResult> getActivityProductDetail(@QueryParam("projectCode") String paramString1, @QueryParam("platform") String paramString2, @QueryParam("moduleItemId") String paramString3, @QueryParam("productId") String paramString4, @QueryParam("userId") String paramString5, @QueryParam("target") String paramString6, @QueryParam(encoded = true, value = "ext") String paramString7);

    @GetRequest("https://www.shop.example/fzsactiveapi/nav/navtree/v2")
    Observable<NaviBarListEntity> getNavigationTree(@QueryParam("navId") String paramString1, @QueryParam("clientVersionId") String paramString2, @QueryParam("clientVersionNo") String paramString3, @QueryParam("deepth") String paramString4, @QueryParam("imei") String paramString5, @QueryParam("authToken") String paramString6, @QueryParam("apkChannel") String paramString7, @QueryParam("channelId") String paramString8, @QueryParam("keyWord") String paramString9);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/project/orderdetail")
    Observable<OrderDetailResultBean> getOrderDetailBean(@BodyParam JsonObject paramJsonObject, @QueryParam("authToken") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-order-api/project/new-orderlist")
    Observable<OrderListResultBean> getOrderList(@BodyParam OrderListNewParam paramBean, @QueryParam("authToken") String paramString);

    @RequestHeaders("Accept:application/json")
    @PostRequest("http://test.promotionapi.shop.example:8000/fmapi/api/action/query-pro-sku-list")
    Observable<PromotionProductListBean> getPromotionProducts(@BodyParam PromotionParam paramBean);


    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-product-api/project/category/products")
    Observable<GameListResult> getGameList(@BodyParam GoodsListParamBean paramGoodsParamBean);

    @PostRequest("https://www.shop.example/fzsUserApi/api/user/aplogin-encrypt")
    Observable<FZSUserEntity> apLoginEncrypt(@BodyParam BaseAesParam paramBaseAesBean);


    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-captcha-new/captcha/check")
    Observable<CaptchaInfoResultEntity> checkCaptcha(@BodyParam CaptchaCheckParam paramBaseAesBean);

    /*
     * 验证获取
     * */
    @RequestHeaders("Accept:application/json")
    @PostRequest("https://www.shop.example/fzs-captcha-new/captcha/get")
    Observable<CaptchaInfoResultEntity> getCaptcha(@BodyParam CaptchaGetParam paramBaseAesBean);

    @GetRequest("https://www.shop.example/fzsUserApi/api/int/query-userInfo")
    Observable<UserInfoResultBean> queryUserInfo(@QueryParam("authToken") String paramString1, @QueryParam("channelId") String paramString2);

    @PostRequest("https://www.shop.example/fzsUserApi/api/user/aplogin-encrypt")
    Observable<FZSUserEntity> requestApLoginEncrypt(@BodyParam BaseAesParam paramBaseAesBean);

    @PostRequest("https://www.shop.example/fzs-open-api/v1/api/bh/sendSms")
    Observable<PlaceordSendMsgResultBean> sendPlaceOrderSms(@BodyParam PlaceSendSmsParam paramBean);
}
