/*
 * Renders one section of a promotion page as a list of rows, one per PageModulesPartsEntity. Each
 * row is either an advertising banner or a flash-sale zone card, chosen from the part's partType.
 * Callers feed two inputs independently: setModuleDataEntity supplies the rows, and
 * setPromotionData supplies one shared promotion plus a server "now" with the elapsedRealtime at
 * which it was received. Each zone bind uses that reference to start a countdown and fills in up
 * to two best-SKU price blocks. A finished countdown is reported through the single listener set
 * by setOnItemCountDownEndListener.
 */
package com.daltavio.appMarket.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.market.sdk.databinding.AdvertisingItemBinding
import app.market.sdk.databinding.ZoneItemBinding
import app.log.AppLogger
import app.market.sdk.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesPartsEntity
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductEntity
import com.daltavio.fzsproductsdk.ui.widget.countdownview.DynamicConfig
import com.daltavio.fzsproductsdk.util.DateUtils
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.StringUtils

/**
 * Every zone row reads the same adapter-level promotionProduct, currentTime and currentTimeSetAt,
 * so all zone cards show the same promotion and countdown target.
 */
class LifeSeckillSubAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row source; null is treated like an empty list, giving zero rows.
     */
    private var moduleDataList: List<PageModulesPartsEntity>? = null

    /**
     * Replaces the whole list and refreshes every row, without item-level diffing.
     */
    fun setModuleDataEntity(moduleDataList: List<PageModulesPartsEntity>?) {
        this.moduleDataList = moduleDataList
        this.notifyDataSetChanged()
    }

    /**
     * One promotion for the whole adapter; each zone row is bound against this same object rather
     * than per-row data.
     */
    private var promotionProduct: PromotionProductEntity? = null
    /**
     * Stays null until setPromotionData supplies it; while null or empty, zone rows skip the
     * countdown branch entirely.
     */
    private var currentTime: String? = null
    private var currentTimeSetAt: Long = 0L
    var mContext: Context = mContext
    /**
     * View type codes; any partType other than the two mapped strings yields -1 instead.
     */
    private val ADVERTISINGVIEWTYPE = 1
    private val ZONEVIEWTYPE = 2
    /**
     * Defaults to a no-op so the countdown-end callbacks can invoke it before any listener has
     * been registered.
     */
    private var onItemCountDownEndListener: () -> Unit = {}

    fun setOnItemCountDownEndListener(e: () -> Unit) {
        onItemCountDownEndListener = e
    }

    /**
     * currentTime is the reference "now" for the countdowns. Rebinding a row restarts its
     * countdown from this value plus the time elapsed since currentTimeSetAt, the elapsedRealtime
     * at which it was received, so it should be refreshed together with the promotion.
     */
    fun setPromotionData(
        currentTime: String?,
        promotionProduct: PromotionProductEntity?,
        currentTimeSetAt: Long
    ) {
        this.promotionProduct = promotionProduct
        this.currentTime = currentTime
        this.currentTimeSetAt = currentTimeSetAt
        // A full refresh rebinds every zone row, so each visible countdown is restarted against
        // the new reference time.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The list is read without copying, so changing the passed list afterwards without calling
        // setModuleDataEntity again leaves the adapter out of step with its count.
        return moduleDataList?.size ?: 0
    }

    /**
     * Maps "zoneOfAction" to ZONEVIEWTYPE and "advertisingArea" to ADVERTISINGVIEWTYPE; anything
     * else, and an empty or null list, returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        if (moduleDataList != null && moduleDataList!!.isNotEmpty()) {
            if ((moduleDataList!![position].partType == "zoneOfAction")) {
                return ZONEVIEWTYPE
            } else if (moduleDataList!![position].partType == "advertisingArea") {
                return ADVERTISINGVIEWTYPE
            } else {
                return -1
            }
        } else {
            return -1
        }
    }

    /**
     * Dispatches on the holder's own itemViewType, so a -1 row matches neither branch and its
     * views are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        moduleDataList?.let {
            val moduleDataBean = moduleDataList!![position]
            if (holder.itemViewType == ADVERTISINGVIEWTYPE) {
                (holder as AdvertisingViewHolder).bindData(moduleDataBean)
            } else if (holder.itemViewType == ZONEVIEWTYPE) {
                (holder as ZoneViewHolder).bindData(moduleDataBean, promotionProduct)
            }
        }
    }

    /**
     * Only ADVERTISINGVIEWTYPE gets the banner layout; ZONEVIEWTYPE and the -1 type both fall
     * through to a zone layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ADVERTISINGVIEWTYPE) {
            val binding =
                AdvertisingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdvertisingViewHolder(parent.context, binding)
        } else {
            val binding =
                ZoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ZoneViewHolder(parent.context, binding)
        }
    }

    /**
     * Banner row: title, optional tag, background image and a click that navigates through the
     * part's method.
     */
    inner class AdvertisingViewHolder(
        private val context: Context,
        private val itemBinding: AdvertisingItemBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Applies AutoUtils scaling once, when the holder is created, rather than on every bind.
         */
        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        /**
         * When moduleItemObject is null nothing is written, so a recycled holder keeps the
         * previous row's title, image and click listener.
         */
        fun bindData(data: PageModulesPartsEntity) {
            if (data.moduleItemObject != null) {
                if (data.moduleItemObject!!.itemExt != null) {
                    itemBinding.tvTitle.text = data.moduleItemObject?.itemExt?.title
                    // The tag view is hidden for a null or empty tagDesc and shown again
                    // otherwise, which undoes a GONE left by an earlier bind.
                    if (data.moduleItemObject?.itemExt?.tagDesc.isNullOrEmpty()) {
                        itemBinding.tvTag.visibility = View.GONE
                    } else {
                        itemBinding.tvTag.visibility = View.VISIBLE
                        itemBinding.tvTag.text = data.moduleItemObject?.itemExt?.tagDesc
                    }
                    // A missing background image sets the placeholder explicitly, replacing any
                    // image left from an earlier bind.
                    if (data.moduleItemObject?.itemExt?.backgroundImage.isNullOrEmpty() || mContext == null) {
                        itemBinding.ivBackground.setImageResource(R.drawable.placeholder_image)
                    } else {
                        Glide.with(mContext)
                            .load(ImageUrlUtils.getImageUrl(data.moduleItemObject?.itemExt?.backgroundImage))
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .into(itemBinding.ivBackground)
                    }
                }
                // Each bind either installs a listener or clears it, so a recycled row never keeps
                // the previous row's navigation target.
                if (data.moduleItemObject!!.method != null) {
                    itemBinding.getRoot().setOnClickListener {
                        NavExtendParameterUtil.jumpClass(context, data.moduleItemObject!!.method)
                    }
                } else {
                    itemBinding.getRoot().setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Flash-sale card: title, state label and countdown, then prices and logos for the first one
     * or two best SKUs, then the row click.
     */
    inner class ZoneViewHolder(private val context: Context, var itemBinding: ZoneItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        /**
         * The entity argument is always the adapter's promotionProduct; data supplies only the
         * title and the click target.
         */
        fun bindData(data: PageModulesPartsEntity, entity: PromotionProductEntity?) {
            if (data.moduleItemObject != null) {
                if (data.moduleItemObject!!.itemExt != null) {
                    itemBinding.tvTitle.text = data.moduleItemObject?.itemExt?.title
                }
                // Only the state and countdown setup is guarded; the price code below runs outside
                // this try.
                try {
                    // Both the promotion and a non-empty reference time are needed; otherwise the
                    // state label and countdown keep whatever the view last showed.
                    if (entity != null && currentTime?.isNotEmpty() == true) {
                        // State "1" is the running sale, counting down to countEndTime; every
                        // other state, null included, counts down to countBeginTime.
                        if (entity.state == "1") {
                            itemBinding.tvState.text = "进行中"
                            itemBinding.stateLayout.setBackgroundResource(R.drawable.bg_seckill_state_ongoing)
                            itemBinding.countdownView.setBackgroundResource(R.drawable.bg_seckill_countdown_ongoing)

                            // Same text sizes and bold settings as the not-started branch; only
                            // the colours differ.
                            val dynamicConfig = DynamicConfig.Builder()
                                .setConvertDaysToHours(true)
                                .setTimeTextSize(30f)
                                .setTimeTextBold(true)
                                .setTimeTextColor(context.resources.getColor(R.color.seckill_countdown_ongoing))
                                .setSuffixTextSize(30f)
                                .setSuffixTextBold(true)
                                .setSuffixTextColor(context.resources.getColor(R.color.seckill_countdown_ongoing))
                                .build()
                            itemBinding.countdownView.dynamicShow(dynamicConfig)

                            // Duration is in milliseconds: end minus server "now" (advanced by the
                            // time elapsed since it was set), both parsed with the same pattern.
                            // For example, an end at 12:30:00 with now at 12:00:00 starts
                            // 1,800,000 ms.
                            itemBinding.countdownView.start(
                                DateUtils.getLongTime(
                                    entity.countEndTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                ) -
                                        DateUtils.getLongTime(
                                            currentTime,
                                            "yyyy-MM-dd HH:mm:ss"
                                        ) - (SystemClock.elapsedRealtime() - currentTimeSetAt)
                            )
                            // Rebinding replaces the listener, so each countdown view reports to
                            // the adapter-level callback at most once per bind.
                            itemBinding.countdownView.setOnCountdownEndListener {
                                onItemCountDownEndListener.invoke()
                            }

                        } else {
                            // Not-started branch: same layout steps with its own label,
                            // backgrounds and colour.
                            itemBinding.tvState.text = "未开始"
                            itemBinding.stateLayout.setBackgroundResource(R.drawable.bg_seckill_state_not_started)
                            itemBinding.countdownView.setBackgroundResource(R.drawable.bg_seckill_countdown_not_started)
                            val dynamicConfig = DynamicConfig.Builder()
                                .setConvertDaysToHours(true)
                                .setTimeTextSize(30f)
                                .setTimeTextBold(true)
                                .setTimeTextColor(context.resources.getColor(R.color.seckill_countdown_not_started))
                                .setSuffixTextSize(30f)
                                .setSuffixTextBold(true)
                                .setSuffixTextColor(context.resources.getColor(R.color.seckill_countdown_not_started))
                                .build()
                            itemBinding.countdownView.dynamicShow(dynamicConfig)//需要放在start()之前
                            // Counts to the sale start; for example, begin 10:00:00 and now
                            // 09:59:00 give 60,000 ms, minus 5,000 ms if five seconds of
                            // elapsedRealtime have passed since currentTimeSetAt, so 55,000 ms.
                            itemBinding.countdownView.start(
                                DateUtils.getLongTime(
                                    entity.countBeginTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                ) -
                                        DateUtils.getLongTime(
                                            currentTime,
                                            "yyyy-MM-dd HH:mm:ss"
                                        ) - (SystemClock.elapsedRealtime() - currentTimeSetAt)
                            )
                            itemBinding.countdownView.setOnCountdownEndListener {
                                onItemCountDownEndListener.invoke()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A parse or view error is only logged, so the price and click setup below
                    // still runs for this row.
                    AppLogger.error(Log.getStackTraceString(e))
                }
                // Prices and logos are filled only when the promotion has at least one best SKU;
                // otherwise those views keep their earlier content.
                if (entity != null && !entity.bestSkuList.isNullOrEmpty()) {
                    if (!entity.bestSkuList!!.get(0).salePrice.isNullOrEmpty()) {
                        if (!entity.bestSkuList!!.get(
                                0
                            ).configSkuDiscFee.isNullOrEmpty()
                        ) {
                            // Shows the discounted price: salePrice "99.00" minus configSkuDiscFee
                            // "10.50" gives 88.5, passed through trimZero and changTVsize. Both
                            // strings must parse as doubles; otherwise NumberFormatException
                            // escapes bindData, since this is outside the try.
                            itemBinding.tvFirstPrice.setText(NumberUtils.changTVsize("¥"+ StringUtils.trimZero(entity.bestSkuList!!.get(
                                0
                            ).salePrice!!.toDouble() - entity.bestSkuList!!.get(
                                0
                            ).configSkuDiscFee!!.toDouble())))
                        } else {
                            // Without a discount fee the sale price string is shown as is, after
                            // trimZero.
                            itemBinding.tvFirstPrice.setText(
                                NumberUtils.changTVsize("¥"+
                                        StringUtils.trimZero(
                                            entity.bestSkuList!!.get(
                                                0
                                            ).salePrice
                                        )
                                ))
                        }
                    } else {
                        // Cleared explicitly so a recycled card does not show another promotion's
                        // price.
                        itemBinding.tvFirstPrice.setText("")
                    }
                    if (!entity.bestSkuList!!.get(
                            0
                        ).marketingPrice.isNullOrEmpty()
                    ) {
                        // The market price is shown as given, with no arithmetic, and the
                        // strike-through flag marks it as the pre-sale price.
                        itemBinding.tvFirstMarketPrice.setText("¥" + entity.bestSkuList!!.get(0).marketingPrice)
                        itemBinding.tvFirstMarketPrice.getPaint().flags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中划线
                    } else {
                        itemBinding.tvFirstMarketPrice.setText("")
                    }
                    // Loaded with the activity context held by the adapter rather than the
                    // holder's own context; the placeholder shows until Glide delivers the image.
                    if (mContext != null) {
                        Glide.with(mContext)
                            .load(ImageUrlUtils.getImageUrl(entity.bestSkuList!!.get(0).logoUrl))
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .into(itemBinding.ivFirstLogo)
                    }
                    // The second block is filled only when a second SKU exists; with one SKU the
                    // second views are not touched and keep any earlier content.
                    if (entity.bestSkuList!!.size > 1) {
                        if (!entity.bestSkuList!!.get(
                                1
                            ).salePrice.isNullOrEmpty()
                        ) {
                            if (!entity.bestSkuList!!.get(
                                    1
                                ).configSkuDiscFee.isNullOrEmpty()
                            ) {
                                // Same discounted-price rule as the first SKU, applied to index 1,
                                // including the requirement that both strings parse as doubles.
                                itemBinding.tvSecondPrice.setText(NumberUtils.changTVsize("¥"+ StringUtils.trimZero(entity.bestSkuList!!.get(
                                    1
                                ).salePrice!!.toDouble() - entity.bestSkuList!!.get(
                                    1
                                ).configSkuDiscFee!!.toDouble())))
                            } else {
                                itemBinding.tvSecondPrice.setText(
                                    NumberUtils.changTVsize("¥"+
                                        StringUtils.trimZero(
                                            entity.bestSkuList!!.get(
                                                1
                                            ).salePrice
                                        )
                                    ))
                            }
                        } else {
                            // Cleared so a recycled card shows no stale second price.
                            itemBinding.tvSecondPrice.setText("")
                        }
                        if (!entity.bestSkuList!!.get(
                                1
                            ).marketingPrice.isNullOrEmpty()
                        ) {
                            itemBinding.tvSecondMarketPrice.setText("¥" + entity.bestSkuList!!.get(1).marketingPrice)
                            itemBinding.tvSecondMarketPrice.getPaint().flags =
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中划线
                        } else {
                            itemBinding.tvSecondMarketPrice.setText("")
                        }
                        if (mContext != null) {
                            Glide.with(mContext)
                                .load(ImageUrlUtils.getImageUrl(entity.bestSkuList!!.get(1).logoUrl))
                                .centerCrop()
                                .placeholder(R.drawable.placeholder_image)
                                .into(itemBinding.ivSecondLogo)
                        }
                    }
                }
                // As in the banner row, the listener is set or cleared on every bind so recycled
                // zone rows do not keep an old navigation target.
                if (data.moduleItemObject!!.method != null) {
                    itemBinding.getRoot().setOnClickListener {
                        NavExtendParameterUtil.jumpClass(context, data.moduleItemObject!!.method)
                    }
                } else {
                    itemBinding.getRoot().setOnClickListener(null)
                }
            }
        }
    }
}
