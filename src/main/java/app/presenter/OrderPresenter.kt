/*
 * Sends order-related requests through ApiClient: a navigation-bar query with device details, a
 * phone-number attribution lookup, order submission and an order-detail query. Each request gets
 * an ApiObserver whose callbacks pass the outcome to the OrderSubmitCallback view. submitOrder
 * does most of the work. It turns a SubmitOrderParamEntity into a SubmitOrderProjectParamEntity
 * and encrypts the account with the AES key and IV from ApiConfig. It then copies the optional
 * extra properties and one coupon, signs a fixed set of fields and sends the order.
 */
package app.presenter

import android.content.Context
import app.api.ApiClient
import app.api.ApiConfig
import app.api.ApiObserver
import app.api.callback.OrderSubmitCallback
import app.log.AppLogger
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.BaseDataResponse
import com.daltavio.fzsproductsdk.bean.entity.NaviBarListEntity
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity
import com.daltavio.fzsproductsdk.bean.entity.OtherPropertiesEntity
import com.daltavio.fzsproductsdk.bean.entity.PhoneAttribution
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.param.Coupons
import com.daltavio.fzsproductsdk.bean.param.MarketingParam
import com.daltavio.fzsproductsdk.bean.param.OtherProperties
import com.daltavio.fzsproductsdk.bean.param.Payment
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParamEntity
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderProjectParamEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.util.AesUtilJava
import com.daltavio.fzsproductsdk.util.DevicesTool
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.Sha256WithRsa
import com.daltavio.fzsproductsdk.util.SystemUtil

/**
 * Description:订单相关业务
 */
class OrderPresenter : BasePresenter<OrderSubmitCallback>() {

    /**
     * Both values stay null if the device lookup throws. getVersionCode and the imei read share
     * one try block, so a failure in getVersionCode also skips the imei. The request is still sent
     * with whatever values were obtained.
     */
    fun requestWithDeviceInfo(context: Context, code: String?) {
        var versionCode: String? = null
        var imei: String? = null
        try {
            versionCode = "" + SystemUtil.getVersionCode(context)
            imei = DevicesTool.GetInstance().imei
        } catch (e: Exception) {
            AppLogger.debug("requestWithDeviceInfo device info failed: " + e)
        }

        //监听接口数据逻辑
        val listener = NaviBarCallback()
        ApiClient.fetchNaviBarList(code, "YOUR_PROJECT_CODE", versionCode, "4", imei, authToken, null, listener)

    }

    /**
     * 查询手机归属地信息
     */
    fun queryPhoneAttribution(phone: String?) {
        // Forwards the wrapped attribution response, or the error, to the view while it is
        // attached.
        ApiClient.fetchPhoneAttribution(phone, object : ApiObserver<BaseDataResponse<PhoneAttribution?>>() {
            override fun onError(e: ResponseException) {
                if (isViewAttached) {
                    view.getPhoneAttributionFail(e)
                }
            }

            override fun onSuccess(it: BaseDataResponse<PhoneAttribution?>) {
                if (isViewAttached) {
                    view.getPhoneAttributionSuccess(it)
                }
            }
        })
    }


    class NaviBarCallback : ApiObserver<NaviBarListEntity>() {
        override fun onSuccess(it: NaviBarListEntity) {
        }

        override fun onError(e: ResponseException) {
        }
    }

    /**
     * 提交订单
     */
    fun submitOrder(entity: SubmitOrderParamEntity?, token: String?, isShowDialog: Boolean) {
        //支付相关信息
        val payMethodCode = entity?.order?.payMethodCode ?: ""
        val payMethodSubCode = entity?.order?.payMethodSubCode ?: ""
        val payReturnUrl = entity?.order?.payReturnUrl ?: ""
        val unpayReturnUrl = entity?.order?.unpayReturnUrl ?: ""
        // A missing entity, order or single pay field becomes an empty string. Payment therefore
        // always gets four non-null values, and the signed text shows absent ones as empty.
        val payment = Payment(payMethodCode, payMethodSubCode, payReturnUrl, unpayReturnUrl)

        // timestamp and nonce are computed once and used both in orderParam and in the signed
        // text, so the two always agree.
        val timestamp = "" + System.currentTimeMillis() //时间戳
        val nonce = DevicesTool.GetInstance().randomUUID //随机数
        // The plain mobile is used only as input to AES encryption. Everything after that uses the
        // encrypted value.
        val mobile = entity?.account
        //手机号加密
        val encryptMobile = AesUtilJava.encrypt(mobile, ApiConfig.getAccountEncodeKey(), ApiConfig.getAccountEncodeIv())
        //商品skuid
        //选中的商品
        val skuId = entity?.order?.orderItems?.get(0)?.skuId ?: ""
        //选中的商品数量
        val num = entity?.order?.orderItems?.get(0)?.num?.toString() ?: "1"

        // Parameters not given here keep the entity's default values
        val orderParam = SubmitOrderProjectParamEntity(account = encryptMobile, nonce = nonce, num = num,
                payment = payment, projectCode = "YOUR_PROJECT_CODE", sign = "", skuCode = skuId, timestamp = timestamp)
        // otherProperties is a JSON string. When present it is parsed into OtherPropertiesEntity
        // and four of its fields are copied into the request. A null or empty string leaves
        // otherProperties and marketingParam at the entity's defaults.
        val otherPropertiesTemp = entity?.otherProperties
        if (!otherPropertiesTemp.isNullOrEmpty()) {
            val otherPropertiesEntity = GsonUtils.fromJson(otherPropertiesTemp, OtherPropertiesEntity::class.java)
            val authToken = otherPropertiesEntity.authToken
            val userQrCode = otherPropertiesEntity.user_qr_code
            val planId = otherPropertiesEntity.planId
            val inviteCode = otherPropertiesEntity.inviteCode
            orderParam.otherProperties = OtherProperties(authToken = authToken, user_qr_code = userQrCode,
                    planId = planId, inviteCode = inviteCode)
            //营销透传参数
            val marketing = otherPropertiesEntity.marketing
            // If the parsed JSON has no marketing object, MarketingParam is still created, with
            // all three values null.
            val authTokenMk = marketing?.authToken
            val userId = marketing?.userId
            val authType = marketing?.authType
            orderParam.marketingParam = MarketingParam(authType, userId, authTokenMk)

        }

        //优惠券场景
        val submitOrderCouPonsEntity = entity?.coupons
        // Only the first coupon is sent, and its couponNo must be non-null because of the !!
        // below. Coupons and the extra properties are not part of the signed text.
        if (submitOrderCouPonsEntity != null && !submitOrderCouPonsEntity.isEmpty()) {
            val couponNo = entity?.coupons?.get(0)?.couponNo!!
            val couponType = entity?.coupons?.get(0)?.couponType
            orderParam.coupons = mutableListOf(Coupons(couponType = couponType, couponNo = couponNo))
        }
        //sign  signVersion version timestamp nonce account payMethodCode payMethodSubCode payReturnUrl unpayReturnUrl projectCode skuCode num
        val str = "signVersion=" + orderParam.signVersion + "&version=" + orderParam.version +
                "&timestamp=" + timestamp + "&nonce=" + nonce + "&account=" + orderParam.account +
                "&payMethodCode=" + orderParam.payment.payMethodCode +
                "&payMethodSubCode=" + orderParam.payment.payMethodSubCode +
                "&payReturnUrl=" + orderParam.payment.payReturnUrl +
                "&unpayReturnUrl=" + orderParam.payment.unpayReturnUrl +
                "&projectCode=" + orderParam.projectCode + "&skuCode=" + orderParam.skuCode + "&num=" + orderParam.num
        // The signed text joins fields with "&" in a fixed order, for example
        // "signVersion=…&version=…&timestamp=…&nonce=…". It signs orderParam.account, which holds
        // the encrypted number, not the plain mobile. Changing any signed field, or the order,
        // after this point makes the signature stop matching. sign itself is not part of the
        // signed text; it is created as "" and replaced here.
        val sign = Sha256WithRsa.sign(str, ApiConfig.getSendSmsCode())
        orderParam.sign = sign
        // The token argument is passed through as given, while the other requests in this
        // presenter use authToken.
        ApiClient.submitOrder(orderParam, token, object : ApiObserver<SubmitOrderResultEntity>() {
            // On failure the view only gets the submitOrderError call, without the exception.
            override fun onError(e: ResponseException) {
                if (isViewAttached) {
                    view.submitOrderError()
                }
            }

            // Success goes through the public onSubmitOrderSuccess, which logs the whole result as
            // JSON before passing it to an attached view.
            override fun onSuccess(submitOrderResultEntity: SubmitOrderResultEntity) {
                onSubmitOrderSuccess(submitOrderResultEntity)
            }
        })
    }

    /**
     * 订单提交信息返回
     */
    fun onSubmitOrderSuccess(submitOrderResultEntity: SubmitOrderResultEntity?) {
        AppLogger.debug("submitOrderSuc:" + GsonUtils.toJson(submitOrderResultEntity))
        if (isViewAttached) {
            view.submitOrderSuc(submitOrderResultEntity)
        }
    }

    /**
     * 查询订单详情
     */
    fun queryOrderDetail(orderId: String?) {
        // Looks up the order with authToken and passes success or error to the view through
        // null-safe calls.
        ApiClient.fetchOrderDetail(orderId, authToken, object : ApiObserver<OrderDetailResultEntity>() {
            override fun onSuccess(it: OrderDetailResultEntity) {
                view?.queryOrderDetailSuccess(it)
            }

            override fun onError(e: ResponseException) {
                view?.queryOrderDetailError(e)
            }
        })
    }
}
