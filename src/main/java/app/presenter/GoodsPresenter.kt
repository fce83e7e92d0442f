package app.presenter

import android.content.Context
import android.os.Message
import android.text.TextUtils
import app.api.ApiClient
import app.api.ApiObserver
import app.api.UrlConstant
import app.log.AppLogger
import app.api.callback.PlaceOrderCallback
import codec.ErrorConverter
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean
import com.daltavio.fzsproductsdk.bean.entity.ExtNormalEntity
import com.daltavio.fzsproductsdk.bean.entity.GameListResult
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.GoodsListCategory
import com.daltavio.fzsproductsdk.bean.entity.GoodsListCategoryResult
import com.daltavio.fzsproductsdk.bean.entity.GoodsListParamBean
import com.daltavio.fzsproductsdk.bean.entity.GoodsListResult
import com.daltavio.fzsproductsdk.bean.entity.MultiGoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.bean.entity.NaviBarListEntity
import com.daltavio.fzsproductsdk.bean.entity.NoticeResultBean
import com.daltavio.fzsproductsdk.bean.entity.Order
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity
import com.daltavio.fzsproductsdk.bean.entity.OtherPropertiesEntity
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean
import com.daltavio.fzsproductsdk.bean.entity.PlaceOrderParam
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.param.CheckProductParam
import com.daltavio.fzsproductsdk.bean.param.Coupons
import com.daltavio.fzsproductsdk.bean.param.GetMultiCouponParam
import com.daltavio.fzsproductsdk.bean.param.MarketingParam
import com.daltavio.fzsproductsdk.bean.param.OtherProperties
import com.daltavio.fzsproductsdk.bean.param.Payment
import com.daltavio.fzsproductsdk.bean.param.PlaceSendSmsParam
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParamEntity
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderProjectParamEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.util.AesUtilJava
import com.daltavio.fzsproductsdk.util.DevicesTool
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.NetUtils
import com.daltavio.fzsproductsdk.util.Sha256WithRsa
import com.daltavio.fzsproductsdk.util.SystemUtil
import com.daltavio.fzsproductsdk.util.WeakHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter for the goods browsing, detail, ordering and payment-related flows.
 *
 * Network calls go through [ApiClient]; combined requests are zipped with RxJava.
 * Results are forwarded to the attached [PlaceOrderCallback] view via [deliverSuccess] / [notifyError].
 */
open class GoodsPresenter<V : PlaceOrderCallback>(context: Context) : BasePresenter<V>() {

    /** Context used for network-type and app-version lookups. */
    var context: Context = context

    /**
     * Internal WeakHandler used to post no-data and error events back to the view
     * without creating a strong reference to the host Activity/Fragment.
     */
    private val handler = WeakHandler(this::handleMessage)

    /**
     * Constructs a GoodsListParamBean for a single category. For operator categories a query
     * is added that selects prices by phone number, or by network type when no phone is given.
     *
     * @param navChild The category to build parameters for.
     * @param phone Optional phone number for operator-specific pricing.
     * @return A fully initialised GoodsListParamBean ready for the API call.
     */
    private fun buildGoodsListParam(navChild: GoodsListCategory, phone: String?): GoodsListParamBean {
        val entity = GoodsListParamBean()
        entity.projectCode = "FZS_FZSAPP_TG"
        entity.userId = getUserId()
        entity.categoryCode = navChild.categoryCode
        val query = GoodsListParamBean.ValueObject()
        // Only categories whose isOperator is "1" get a query. All others are sent with no query
        // entry.
        if (navChild.isOperator == "1") {
            // A non-empty phone selects "phone2p" with the phone as value. A null or "" phone
            // falls back to the network type.
            if (!TextUtils.isEmpty(phone)) {
                query.run {
                    code = "values.attributeValue"
                    strategy = "phone2p"
                    value = phone
                }
            } else {
                // Without a phone, the value depends only on whether the device is on Wi-Fi.
                val value = if (NetUtils.isWifi(context)) "10086" else "20000"
                query.run {
                    code = "values.attributeValue"
                    strategy = "ip2p"
                    this.value = value
                }
            }
            entity.query.add(query)
        }
        val marketingext = GoodsListParamBean.MarketingExt()
        marketingext.getPlus = "1"
        entity.marketingExt = marketingext
        return entity
    }

/* =========================================================
     * Internal Handler Callbacks (accessed via WeakHandler)
     * ========================================================= */


    /**
     * Handles internal messages posted to the WeakHandler.
     * Converts a generic message into the appropriate view callback type.
     *
     * @param msg The incoming Message from the handler.
     * @return false (message not consumed) so it can still be processed downstream if needed.
     */
    private fun handleMessage(msg: Message): Boolean {
        // Codes: 1 means the merged game list is empty, 2 is a no-data notice with its text in obj
        // and its code in arg1, and 3 is a failed game list, reported to the view as error code 2.
        // Any other code is ignored, and every code returns false.
        when (msg.what) {
            1 -> if (isViewAttached) view?.onNodata("商品列表没数据", 2)
            2 -> if (isViewAttached) view?.onNodata(msg.obj.toString(), msg.arg1)
            3 -> if (isViewAttached) view?.onError(2, null)
        }
        return false
    }

    /**
     * Posts a no-data message (what = 2) to the handler.
     *
     * @param obj The text shown by the view.
     * @param arg1 The code passed to the view.
     */
    private fun postNoDataMessage(obj: String?, arg1: Int) {
        val msg = Message().apply {
            what = 2
            this.obj = obj
            this.arg1 = arg1
        }
        // The view is updated when the handler processes the message, not during this call.
        handler.sendMessage(msg)
    }

    /**
     * Retrieves detailed information for a single goods item.
     *
     * @param categoryId The category the product belongs to.
     * @param productId The product identifier to look up.
     * @param phone Optional phone number passed to the request.
     * @param resultCode Code passed back to the view with the result.
     */
    fun loadProductDetail(categoryId: String, productId: String, phone: String? = "", resultCode: Int = -1) {
        // productId is passed before categoryId, the reverse of this method's parameter order. The
        // project code is passed twice.
        ApiClient.fetchGoodsDetail(productId, categoryId, "FZS_FZSAPP_TG", "FZS_FZSAPP_TG", getUserId(), phone, object : ApiObserver<GoodsDetailResult>() {
            override fun onSuccess(t: GoodsDetailResult) {
                deliverSuccess(t, resultCode)
            }
            override fun onError(e: ResponseException) {
                notifyError(resultCode)
            }
        })
    }

    fun loadNotice(notice: String) {
        ApiClient.fetchNotices(notice, object : ApiObserver<List<NoticeResultBean>>() {
            override fun onSuccess(t: List<NoticeResultBean>) {
                deliverSuccess(t, 8)
            }
            override fun onError(e: ResponseException) {
                notifyError(8)
            }
        })
    }

    /**
     * Retrieves the products available under a given category code.
     *
     * @param categoryCode The category to list products for.
     * @param resultCode Code passed back to the view; 13 when not positive.
     */
    fun loadGoodsList(categoryCode: String?, resultCode: Int = -1) {
        val paramBean = GoodsListParamBean()
        // A resultCode of zero or less, including the default -1, is replaced by 13.
        val code = if (resultCode > 0) resultCode else 13
        paramBean.run {
            userId = getUserId()
            this.categoryCode = categoryCode
            projectCode = "FZS_FZSAPP_TG"
            marketingExt = GoodsListParamBean.MarketingExt().apply {
                getPlus = "1"
            }
        }
        ApiClient.fetchGoodsList(paramBean, object : ApiObserver<GoodsListResult>() {
            override fun onSuccess(t: GoodsListResult) {
                deliverSuccess(t, code)
            }
            override fun onError(e: ResponseException) {
                notifyError(code)
            }
        })
    }

    /**
     * Fetches the category list. The response is delivered to the view with code 1.
     */
    @Synchronized
    fun loadCategories(userId: String?) {
        ApiClient.fetchCategories(userId, "FZS_FZSAPP_TG", object : ApiObserver<GoodsListCategoryResult>() {
                override fun onSuccess(t: GoodsListCategoryResult) {
                    deliverSuccess(t, 1)
                }

                override fun onError(e: ResponseException) {
                    notifyError(1)
                }
            })
    }

    /**
     * Fetches the navigation bar entries.
     *
     * @param resultCode Code passed back to the view with the result.
     */
    fun loadNaviBar(userId: String?, resultCode: Int = 12) {
        // version is read first, then sdk is set, then imei is read. If the version lookup throws,
        // all three stay null. If only the IMEI lookup throws, version and sdk are kept.
        var version: String? = null
        var imei: String? = null
        var sdk: String? = null
        try {
            version = SystemUtil.getVersionCode(context).toString()
            sdk = "sdk"
            imei = DevicesTool.GetInstance().getIMEI()
        } catch (e: Exception) {
        }
        ApiClient.fetchNaviBarList(userId, "FZS_FZSAPP_TG", version, "4", imei, getAuthToken(), sdk, object : ApiObserver<NaviBarListEntity>() {
            override fun onSuccess(t: NaviBarListEntity) {
                deliverSuccess(t, resultCode)
            }
            override fun onError(e: ResponseException) {
                notifyError(resultCode)
            }
        })
    }

    /**
     * Places an order, sending the page load time as extra data.
     */
    fun placeOrder(order: Order, pageLoadTime: String) {
        val token = getAuthToken()
        val ext = "{\"pageLoadTime\":\"$pageLoadTime\"}"
        val placeObj = PlaceOrderParam(order, token, "FZS_FZSAPP_TG", ext, null)
        ApiClient.placeOrder(placeObj, object : ApiObserver<PLaceOrderResultBean>() {
            override fun onSuccess(t: PLaceOrderResultBean) {
                // The result is dropped when no view is attached.
                if (!isViewAttached) return
                view.placeOrderSuc(t)
            }
            override fun onError(e: ResponseException) {
                if (!isViewAttached) return
                view.placeOrderFail(e)
            }
        })
    }

    private fun onSubmitOrderSuccess(submitOrderResultEntity: SubmitOrderResultEntity?) {
        AppLogger.debug("submitOrderSuc:${GsonUtils.toJson(submitOrderResultEntity)}")
        if (isViewAttached) {
            view.submitOrderSuc(submitOrderResultEntity)
        }
    }

    /**
     * Submits an order: encrypts the account, builds and signs the request and sends it.
     *
     * @param data The order to submit.
     * @param timemap Passed through to the submit request.
     */
    fun submitOrder(data: SubmitOrderParamEntity?, timemap: String?) {
        val map: HashMap<String, Any?> = HashMap()
        // Missing order or payment fields become "", so Payment never receives null.
        val payment = Payment(data?.order?.payMethodCode
                ?: "", data?.order?.payMethodSubCode
                ?: "", data?.order?.payReturnUrl
                ?: "", data?.order?.unpayReturnUrl ?: "")

        // The same timestamp and nonce go into the request, the map and the sign string, so all
        // three agree.
        val timestamp = System.currentTimeMillis().toString() + ""
        val nonce = DevicesTool.GetInstance().getRandomUUID()
        var account: String? = null
        account = data?.account
        // The account is encrypted before signing, so the sign string holds the ciphertext, not
        // the plain account.
        val encrypt = AesUtilJava.encrypt(account, UrlConstant.getAppSecret(), UrlConstant.getEncodeIv())
        var skuId = ""
        var num = "1"
        // Only the first order item is used. A non-null orderItems list must not be empty, because
        // get(0) throws on an empty list. num falls back to "1".
        skuId = data?.order?.orderItems?.get(0)?.skuId ?: ""
        num = data?.order?.orderItems?.get(0)?.num?.toString() ?: "1"

        // sign starts empty and is filled once every signed field is set.
        val submitOrderParamBean = SubmitOrderProjectParamEntity(timestamp = timestamp, nonce = nonce, account = encrypt, payment = payment
                , projectCode = "FZS_FZSAPP_TG", sign = "", skuCode = skuId, num = num)

        // otherProperties is parsed only when it is non-empty. When it is null or "", neither
        // otherProperties nor marketingParam is set.
        if (data?.otherProperties?.isNullOrEmpty() == false) {
            val otherPropertiesParam = GsonUtils.fromJson(data?.otherProperties, OtherPropertiesEntity::class.java)
            val authToken = otherPropertiesParam.authToken
            val userQrCode = otherPropertiesParam.user_qr_code
            val planId = otherPropertiesParam.planId
            val marketing = otherPropertiesParam.marketing
            val inviteCode = otherPropertiesParam.inviteCode

            submitOrderParamBean.otherProperties = OtherProperties(authToken = authToken, user_qr_code = userQrCode, planId = planId, inviteCode = inviteCode)
            // When marketing is null, all three marketing fields are sent as null.
            submitOrderParamBean.marketingParam = MarketingParam(authType = marketing?.authType, userId = marketing?.userId, authToken = marketing?.authToken)
        }

        map["account"] = submitOrderParamBean.account
        map["nonce"] = submitOrderParamBean.nonce
        map["payMethodCode"] = submitOrderParamBean.payment.payMethodCode
        map["payMethodSubCode"] = submitOrderParamBean.payment.payMethodSubCode
        map["payReturnUrl"] = submitOrderParamBean.payment.payReturnUrl
        map["unpayReturnUrl"] = submitOrderParamBean.payment.unpayReturnUrl
        map["num"] = submitOrderParamBean.num
        map["projectCode"] = submitOrderParamBean.projectCode
        // The "1.0" fallbacks apply only to this map. The sign string reads signVersion and
        // version directly.
        map["signVersion"] = submitOrderParamBean.signVersion ?: "1.0"
        map["skuCode"] = submitOrderParamBean.skuCode
        map["version"] = submitOrderParamBean.version ?: "1.0"
        map["timestamp"] = timestamp

        // Attach the first coupon when coupons are present
        if (data?.coupons?.isEmpty() == false) {
            // Only the first coupon is sent, and its couponNo must not be null. Coupons are not
            // part of the sign string.
            val couponNO = data?.coupons?.get(0)?.couponNo!!
            val couponType = data?.coupons?.get(0)?.couponType
            val coupon = Coupons(couponNo = couponNO, couponType = couponType)
            submitOrderParamBean.coupons = mutableListOf(coupon)
        }

        /**
         * signVersion={signVersion}&version={version}&timestamp={timestamp}&nonce={nonce}&account={account}&
         * payMethodCode={payMethodCode}&payMethodSubCode={payMethodSubCode}&payReturnUrl={payReturnUrl}
         * &unpayReturnUrl={unpayReturnUrl}&projectCode={projectCode}&skuCode={skuCode}&num={num}
         */
        val signString = "signVersion=${submitOrderParamBean.signVersion}&version=${submitOrderParamBean.version}&timestamp=${timestamp}&nonce=${nonce}&account=${submitOrderParamBean.account}&payMethodCode=${submitOrderParamBean.payment.payMethodCode}&payMethodSubCode=${submitOrderParamBean.payment.payMethodSubCode}&payReturnUrl=${submitOrderParamBean.payment.payReturnUrl}&unpayReturnUrl=${submitOrderParamBean.payment.unpayReturnUrl}&projectCode=${submitOrderParamBean.projectCode}&skuCode=${submitOrderParamBean.skuCode}&num=${submitOrderParamBean.num}"
        //sign
        val sign = Sha256WithRsa.sign(signString, UrlConstant.getSendSmsCode())
        // The signature covers the fields as they are at this point. A field changed after this
        // line is sent unsigned.
        submitOrderParamBean.sign = sign

        // timemap is passed beside the request and is not part of the signature.
        ApiClient.submitOrder(submitOrderParamBean, timemap, object : ApiObserver<SubmitOrderResultEntity>() {
            override fun onSuccess(t: SubmitOrderResultEntity) {
                onSubmitOrderSuccess(t)
            }
            override fun onError(e: ResponseException) {
                reportSubmitError(e)
            }
        })
    }

    /**
     * Logs a failed order submission and notifies the view.
     */
    fun reportSubmitError(e: Throwable?) {
        AppLogger.debug("couponError:$e")
        if (isViewAttached) {
            view.submitOrderError()
        }
    }

    /* =========================================================
     * Other API Calls (goods list, category, detail, notice, etc.)
     * ========================================================= */

    /**
     * Requests the verification SMS for placing an order; the request is signed.
     */
    fun sendSms(account: String?, sku: String?, categoryCode: String?) {
        // One millisecond string serves as both nonce and timestamp, in the signature and in the
        // request. It is handed back to the view on success.
        val tame = "" + System.currentTimeMillis()
        val channeId = getChannelId().toString()
        // account and sku must be non-null, because !! throws before any request is made.
        val signString = "source=APP&clientId=FZS_FZSAPP_TG&account=" + account!! +
                "&channelId=" + channeId+
                "&nonce=" + tame +
                "&skuId=" + sku!! +
                "&timestamp=" + tame

        val sign = Sha256WithRsa.sign(signString, UrlConstant.getSendSmsCode())

        // Build the SendSmsParam object and perform the network request
        ApiClient.sendPlaceOrderSms(PlaceSendSmsParam(account, categoryCode ?: "", getChannelId(), "FZS_FZSAPP_TG", tame, sign, sku, "APP", tame, "{\"outSourceName\":\"萝卜手安卓\"}")
        ,object: ApiObserver<PlaceordSendMsgResultBean>(){
                override fun onSuccess(t: PlaceordSendMsgResultBean) {
                    if (isViewAttached) {
                        view?.SendSMSSuc(t, tame)
                    }
                }

                override fun onError(e: ResponseException) {
                    if (isViewAttached) {
                        view?.SendSMSFail()
                    }
                }
            }
        )
    }

    /**
     * 获取订单详情
     * @param orderNo 订单号
     */
    fun loadOrderDetail(orderNo: String?) {
        // The error itself is passed on so the view receives the converted exception, not null.
        ApiClient.fetchOrderDetail(orderNo, getAuthToken(), object : ApiObserver<OrderDetailResultEntity>() {
            override fun onSuccess(data: OrderDetailResultEntity) {
                deliverSuccess(data, 18)
            }
            override fun onError(e: ResponseException) {
                notifyError(18, e)
            }
        })
    }

    fun checkProduct(skuId: String?, entity: ExtNormalEntity?, curNum: String) {
        val timestamp = System.currentTimeMillis().toString()
        // Only skuId and timestamp are signed; ext is not. A null skuId is written into the string
        // as "null".
        val signString = "skuId=$skuId&timestamp=$timestamp"
        val signature = Sha256WithRsa.sign(signString, UrlConstant.getSendSmsCode())
        val checkProductParam = CheckProductParam()
        checkProductParam.sign = signature
        checkProductParam.skuId = skuId
        checkProductParam.timestamp = timestamp
        checkProductParam.ext = entity
        ApiClient.checkProduct(checkProductParam, object : ApiObserver<CheckProductBean>() {
            override fun onSuccess(checkProductBean: CheckProductBean) {
                if (isViewAttached) {
                    // curNum is handed back to the view unchanged.
                    view?.checkProductSuccess(checkProductBean, curNum)
                }
            }
            override fun onError(e: ResponseException) {
                if (isViewAttached) {
                    view?.checkProductError(e)
                }
            }
        })
    }

    /**
     * 并发请求多个导航栏，zip 合并后以 19 派发成功
     *
     * @param navs 导航 id 列表
     */
    fun loadRecommendNavs(navs: List<String>) {
        // Version and IMEI are read again for each id, and one request is made per id.
        val navBarObservables = navs.map { id ->
            var version: String? = null
            var imei: String? = null
            var sdk: String? = null
            try {
                version = SystemUtil.getVersionCode(context).toString()
                sdk = "sdk"
                imei = DevicesTool.GetInstance().getIMEI()
            } catch (e: Exception) {
            }
            ApiClient.observeNaviBarList(id, "FZS_FZSAPP_TG", version, "4", imei, getAuthToken(), sdk)
        }
        // zip emits only after every request succeeds. A single failure drops all results and
        // reports code 19. An empty list completes without emitting, so the view gets neither
        // success nor error.
        Observable.zip(navBarObservables) { responses ->
            mergeNaviBars(responses)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ merged ->
                deliverSuccess(merged, 19)
            }, { e1 ->
                notifyError(19, null)
            })
    }

    /** Merges the entries and record counts of all navigation bar responses into one entity. */
    private fun mergeNaviBars(responses: Array<Any>): NaviBarListEntity {
        val merged = NaviBarListEntity()
        merged.datas = ArrayList<NavChildsEntity>()
        for (response in responses) {
            if (response is NaviBarListEntity) {
                // errorCode and result are taken from the last response. recordCount is summed,
                // for example 3 and 5 give 8. Entries keep the order of navs.
                merged.errorCode = response.errorCode
                merged.result = response.result
                merged.recordCount = merged.recordCount + response.recordCount
                if (!response.datas.isNullOrEmpty()) {
                    merged.datas.addAll(response.datas)
                }
            }
        }
        return merged
    }

    /**
     * Requests the game lists of all given categories in parallel and merges them.
     *
     * @param categorys The categories to request.
     * @param phone Optional phone number for operator categories.
     */
    fun loadGoodsLists(categorys: List<GoodsListCategory>, phone: String?) {
        // One game list request is made per category. An empty list completes without emitting, so
        // nothing reaches the view.
        val allObservables = categorys.map { navChild ->
            val entity = buildGoodsListParam(navChild, phone)
            ApiClient.observeGameList(entity)
        }
        // A new list is made on each call and filled inside the zip function.
        val datelist = ArrayList<GameListResult.DatasBean>()
        Observable.zip(allObservables) { results ->
            mergeGameLists(datelist, phone, results)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ gameListResult ->
                deliverSuccess(gameListResult, 2)
            }, { e1 -> notifyError(2, null) })
    }

    /**
     * Collects the entries of all non-empty game lists into [datelist]. Posts a no-data message
     * when nothing was found, otherwise loads the details of the merged list.
     */
    private fun mergeGameLists(datelist: MutableList<GameListResult.DatasBean>, phone: String?, results: Array<Any>): GameListResult {
        var merged = GameListResult()
        for (response in results) {
            if (response is GameListResult) {
                if (!response.data.isNullOrEmpty()) {
                    datelist.addAll(response.data)
                    // merged becomes the last non-empty response. Its isSuccess and title are used
                    // by showGameList, and its data is replaced by the combined list.
                    merged = response
                }
            }
        }
        if (datelist.isEmpty()) {
            // The merged result is still delivered with code 2 after this, so the view gets both
            // the no-data notice and the empty result.
            handler.sendEmptyMessage(1)
        } else {
            merged.data = datelist
            // Detail loading starts here, inside the zip function, before the code 2 success is
            // delivered.
            showGameList(merged, 0, true, phone)
        }
        return merged
    }

    fun deliverSuccess(result: Any, code: Int) {
        if (isViewAttached) {
            view?.onSuccess(result, code)
        }
    }

    /** Reports an error event to the attached view when available. */
    fun notifyError(code: Int, throwable: Throwable? = null) {
        if (isViewAttached) {
            val exception = ErrorConverter.toResponseException(throwable)
            view?.onError(code, exception)
        }
    }

    private fun showGameList(gameListResult: GameListResult?, targetVersion: Int, isMustFullGoods: Boolean, phone: String?) {
        // Details are loaded only when the list reports success and has data.
        if (gameListResult?.isSuccess == true && gameListResult.data != null) {
            if (gameListResult.data!!.size > 0) {
                var isSuc = false
                val allObservables = ArrayList<Observable<GoodsDetailResult>>()
                for (entity in gameListResult.data!!) {
                    entity?.gameArea?.areaList
                    // Entries without a productId send no request but still set isSuc. If no entry
                    // has a productId, the zip has no sources and emits nothing.
                    if (entity.productId != null) {
                        val goodsDetailObservable = ApiClient.observeGoodsDetail(entity.productId, entity.categoryId, "FZS_FZSAPP_TG", "FZS_FZSAPP_TG", getUserId(), phone)
                        allObservables.add(goodsDetailObservable)
                    }
                    isSuc = true
                }

                // 使用Observable.zip将所有请求合并
                if (isSuc) {
                    Observable.zip(allObservables) { responses ->
                        mergeGoodsDetails(targetVersion, responses)
                    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ multiResult ->
                            onGoodsDetailsLoaded(multiResult)
                        }, { e1 -> onUnknownFailure(e1) })

                } else {
                    if (isViewAttached) {
                        postNoDataMessage((gameListResult.title as? String), 2)
                    }
                }

            } else if (isViewAttached) {
                postNoDataMessage((gameListResult.title as? String), 2)
            }
        } else {
            // With isMustFullGoods false, an empty or failed list produces no message at all.
            if (!isMustFullGoods) return
            if (gameListResult?.isSuccess == true) {
                postNoDataMessage("", 2)
            } else {
                // This reaches the view as onError with code 2 and no exception.
                handler.sendEmptyMessage(3)
            }
        }
    }

    /**
     * Merges the goods detail responses: collects details by product id, coupon query parameters
     * and all skus (business type "2" appended, others prepended).
     */
    private fun mergeGoodsDetails(categoryOrderNo: Int, responses: Array<Any>): MultiGoodsDetailResult {
        // Details are keyed by product id, so a repeated product replaces the earlier detail. Its
        // coupon parameters and skus are still added once per response.
        val detailMap = HashMap<String, GoodsDetail>()
        val skuList = ArrayList<Skus>()
        val couponParams = ArrayList<GetMultiCouponParam>()
        val multiResult = MultiGoodsDetailResult(detailMap, skuList, categoryOrderNo, couponParams)
        for (response in responses) {
            if (response is GoodsDetailResult) {
                if (response.data != null && !response.data.productId.isNullOrEmpty()) {
                    couponParams.add(GetMultiCouponParam(response.data.productId, response.data.entityTypeCode))
                    detailMap[response.data.productId] = response.data
                    if (!response.data?.skus.isNullOrEmpty()) {
                        for (sku in response.data.skus) {
                            // Every sku is tagged with the caller's order number (0 from
                            // mergeGameLists) and with its product id before it is merged.
                            sku.categoryOrderNo = categoryOrderNo
                            sku.productId = response.data.productId
                        }
                        // Business type "2" skus are appended at the end. Other skus are inserted
                        // at the front as one block that keeps its own order. Example: A (type
                        // "1") with [a1, a2], then B (type "2") with [b1], then C (type "1") with
                        // [c1] gives [c1, a1, a2, b1].
                        val isBusinessType2 = response.data.businessType == "2"
                        val skus = response.data.skus.toList()
                        if (isBusinessType2) {
                            skuList.addAll(skus)
                        } else {
                            skuList.addAll(0, skus)
                        }
                    }
                }
            }
        }
        // Copy without duplicate skuIds; the copy is not used
        skuList.distinctBy { it.skuId }.toList()
        // multiResult wraps the same map and lists filled above.
        return multiResult
    }

    /**
     * Any failure while loading or merging details is reported as code 3.
     */
    private fun onUnknownFailure(e1: Throwable) { notifyError(3, e1) }

    private fun onGoodsDetailsLoaded(multiResult: MultiGoodsDetailResult) {
        if (isViewAttached) view?.getMultiProductDetailResult(multiResult)
    }

}
