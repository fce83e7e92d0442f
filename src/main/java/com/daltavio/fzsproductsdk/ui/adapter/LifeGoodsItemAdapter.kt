/*
 * Binds one goods card in a product grid from a GoodsDetail. The card shows the SKU with the
 * lowest discounted price: its picture (or the product's), its name, its labels and its prices. A
 * click reports an analytics event and opens FzsGoodsDetailActivity with that product's and SKU's
 * ids. A product with no SKUs is shown as a reset row with only its name and a placeholder image.
 * The image size is worked out from the screen width on each bind, and origin decides whether the
 * image is square.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiConfig
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BindingViewHolder
import app.sdk.common.databinding.GoodsItemBinding
import app.log.AppLogger
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.param.ReportEvent
import com.daltavio.fzsproductsdk.ui.activity.FzsGoodsDetailActivity
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.ui.widget.RoundedCornersTransform
import com.daltavio.fzsproductsdk.util.AllScreenUtil
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.StringUtils
import com.umeng.analytics.MobclickAgent
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * origin names the screen that hosts the list; only its comparison in onBindingData uses it.
 */
class LifeGoodsItemAdapter(var mContext: Context, var origin: String?) :
    BaseBindingAdapter<GoodsDetail, GoodsItemBinding>() {

    override fun onBindingData(
        holder: BindingViewHolder<GoodsItemBinding>,
        data: GoodsDetail,
        i: Int
    ) {
        try {
            val goodsImage = holder.binding.goodsImage
            val params = goodsImage.layoutParams
             // Two cards share the screen width after the scaled margin is taken off: on a 1080 px
             // screen, if getPercentWidthSize(80) returns 80, each image is (1080 - 80) / 2 = 500
             // px wide.
             params.width = (AllScreenUtil.getScreenWidthPixels(mContext) - AutoUtils.getPercentWidthSize(80)) / 2
            // Only these two hosts get a square image; elsewhere the height from the layout is
            // kept.
            if (origin == "LifeFragment" || origin== "VideoPlusFragment") {
                params.height = params.width
            }
            // Assigning the params back requests a new layout; changing the fields alone would
            // not.
            goodsImage.layoutParams = params

            // With null or empty SKUs the row is reset to a placeholder state below. In the sort,
            // a SKU with a null discountedPrice is placed after every priced SKU.
            if (data.skus?.isNotEmpty() == true) {
                // The SKU with the lowest discounted price is the one shown
                val skus = data.skus.sortedWith(compareBy(nullsLast()) { it.discountedPrice })[0]

                // Only the first two of the four corner flags are set, so only those corners are
                // rounded.
                val transform = RoundedCornersTransform(mContext, AutoUtils.getPercentWidthSize(20))
                transform.setNeedCorner(true, true, false, false)

                // The picture comes from the first SKU picture if there is one, else from the
                // first product picture, else the placeholder.
                if (skus.skuShowPics?.isNotEmpty() == true) {
                    // DiskCacheStrategy.DATA caches the source image rather than the rounded
                    // result.
                    Glide.with(mContext)
                        .load(ApiConfig.toAbsoluteUrl(skus.skuShowPics[0] as String))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(RequestOptions()
                        .transform(transform))
                        .placeholder(R.drawable.u)
                        .into(holder.binding.goodsImage)
                } else if (data.productShowPics?.isNotEmpty() != true) {
                    // Clearing cancels any load still pending for a recycled row, so it can't
                    // replace the placeholder later.
                    Glide.with(mContext).clear(holder.binding.goodsImage)
                    holder.binding.goodsImage.setImageResource(R.drawable.u)
                } else {
                    Glide.with(mContext)
                        .load(ApiConfig.toAbsoluteUrl(data.productShowPics[0] as String))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(RequestOptions()
                        .transform(transform))
                        .placeholder(R.drawable.u)
                        .into(holder.binding.goodsImage)
                }

                // In the template, a null productName or skuName is written out as empty text.
                holder.binding.goodsName.text = if (data.saleName.isNullOrEmpty()) "${data.productName.orEmpty()}${skus.skuName.orEmpty()}" else data.saleName

                // Fall back to the product's labels when the SKU has none
                val labels = if (skus.labels.isNullOrEmpty()) {
                    data.labels
                } else {
                    skus.labels
                }

                val customLabel1 = labels?.find { it.labelType == "customLabel1" }
                val customLabel2 = labels?.find { it.labelType == "customLabel2" }
                // The label row stays visible if either custom label has text.
                if (!customLabel1?.labelValue.isNullOrEmpty() || !customLabel2?.labelValue.isNullOrEmpty()){
                    holder.binding.customLabelLayout.visibility = View.VISIBLE
                }else{
                    holder.binding.customLabelLayout.visibility = View.GONE
                }
                if (!customLabel1?.labelValue.isNullOrEmpty()) {
                    holder.binding.customLabel1.visibility = View.VISIBLE
                    holder.binding.customLabel1.text = customLabel1?.labelValue
                } else {
                    holder.binding.customLabel1.visibility = View.GONE
                }
                if (!customLabel2?.labelValue.isNullOrEmpty()) {
                    holder.binding.customLabel2.visibility = View.VISIBLE
                    holder.binding.customLabel2.text = customLabel2?.labelValue
                } else {
                    holder.binding.customLabel2.visibility = View.GONE
                }

                val brandLabel = labels?.find { it.labelType == "brandLabel" }
                if (!brandLabel?.labelValue.isNullOrEmpty()) {
                    holder.binding.brandLabel.visibility = View.VISIBLE
                    holder.binding.brandLabel.text = brandLabel?.labelValue
                } else {
                    holder.binding.brandLabel.visibility = View.GONE
                }

                val labelPic = labels?.find { it.labelType == "labelPic" }
                val labelPicValue = labelPic?.labelValue
                if (!labelPicValue.isNullOrEmpty()) {
                    holder.binding.labelPicImage.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(ApiConfig.toAbsoluteUrl(labelPicValue.toString()))
                        .placeholder(R.drawable.u)
                        .into(holder.binding.labelPicImage)
                } else {
                    holder.binding.labelPicImage.visibility = View.GONE
                }

                // The equality check also treats two null prices as equal, which hides the line.
                if (skus.sellingPrice == skus.discountedPrice) {
                    holder.binding.sellingPriceLine.visibility = View.GONE
                } else {
                    holder.binding.sellingPriceLine.visibility = View.VISIBLE
                }
                holder.binding.marketPrice.text = "¥${StringUtils.trimZero(skus.marketPrice)}"
                // This assignment replaces every paint flag with strike-through plus anti-alias.
                holder.binding.marketPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                // With no discounted price the text is cleared.
                if (skus.discountedPrice != null) {
                    // The null check above is what makes the !! safe to pass.
                    holder.binding.discountedPrice.text = NumberUtils.changTVsize("¥${StringUtils.trimZero(skus.discountedPrice!!)}")
                } else {
                    holder.binding.discountedPrice.text = ""
                }
                // The listener captures this bind's data and chosen SKU. The report names the
                // same SKU that is sent as skuId.
                holder.itemView.setOnClickListener {
                    // Analytics properties; the productName and SkuName values may be null.
                    val clickList = HashMap<String, Any>().apply {
                        put("productName", data.productName)
                        put("SkuName", skus.skuName)
                        put("productId", data.productId)
                    }
                    LoginManager.getInstance().reportClick(ReportEvent("首页-点击查看商品", "product_select", current_page = "com.daltavio.fzsproductsdk", property = clickList))
                    MobclickAgent.onEventObject(mContext, "product_select", clickList)
                    val intent = Intent(mContext, FzsGoodsDetailActivity::class.java)
                    // Extras are only added when present, so the detail screen sees a missing key
                    // rather than a null value.
                    if (data.categoryId != null) {
                        intent.putExtra("categoryId", data.categoryId)
                    }
                    if (data.productId != null) {
                        intent.putExtra("productId", data.productId)
                    }
                    if (!skus.skuId.isNullOrEmpty()) {
                        intent.putExtra("skuId", skus.skuId)
                    }
                    if (skus.couponData != null) {
                        intent.putExtra("defaultCouponData",skus.couponData)
                    }
                    // The activity is started from the adapter's context.
                    mContext.startActivity(intent)
                }

            } else {
                Glide.with(mContext).clear(holder.binding.goodsImage)
                holder.binding.goodsImage.setImageResource(R.drawable.u)
                holder.binding.goodsName.text = if (data.saleName.isNullOrEmpty()) data.productName.orEmpty() else data.saleName
                holder.binding.marketPrice.text = ""
                holder.binding.discountedPrice.text = ""
                holder.binding.labelPicImage.visibility = View.GONE
                holder.binding.brandLabel.visibility = View.GONE
                holder.binding.customLabelLayout.visibility = View.GONE
                // Removing the listener keeps a recycled row from opening the product it showed
                // before.
                holder.itemView.setOnClickListener(null)
            }
        } catch (e: Exception) {
            // Any exception while binding is only logged, so the row keeps whatever views were set
            // before the failure.
            AppLogger.error(Log.getStackTraceString(e))
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): GoodsItemBinding {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return GoodsItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
