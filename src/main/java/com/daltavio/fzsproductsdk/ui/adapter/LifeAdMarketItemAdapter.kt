/*
 * Binds GoodsDetail items into card rows. onBindingView inflates the row binding, and
 * onBindingData fills it with a product picture loaded through Glide and the sale name. When the
 * sale name holds a bracketed part, the brackets are dropped and that part is shown in bold.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BindingViewHolder
import app.api.ApiConfig
import app.binding.BaseViewHolder
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.Skus

class LifeAdMarketItemAdapter(
    // 上下文对象
    var mContext: Context
) : BaseBindingAdapter<GoodsDetail, BaseViewHolder>() {

    /**
     * SKUs are sorted by discountedPrice, with nulls last, and the image comes from the first
     * SKU's first picture, else from the product's first picture. With no SKUs, no image request
     * is made.
     */
    override fun onBindingData(
        holder: BindingViewHolder<BaseViewHolder>,
        data: GoodsDetail,
        position: Int
    ) {

        //设置商品显示图片
        Glide.with(mContext).clear(holder.binding.image)
        // Together with the clear above, this cancels any load left from the row's previous
        // binding and shows the default image, which stays when there are no SKUs or no picture is
        // found.
        holder.binding.image.setImageResource(R.drawable.ic_goods_default)
        if (!data.skus.isNullOrEmpty()) {
            //依据价格高低对商品SKU集合进行排序
            val skus = data.skus!!.sortedWith(compareBy(nullsLast()) { it.discountedPrice })

            //获取该商品SKU集合的第一条(最低价)
            val skus1: Skus = skus[0]

            //在SKU集合的第一条(最低价)中获取该SKU集合的显示图片
            if (!skus1.skuShowPics.isNullOrEmpty()) {

                //展示该SKU集合的显示图片
                Glide.with(mContext).load(ApiConfig.toAbsoluteUrl(skus1.skuShowPics[0]))
                    .placeholder(R.drawable.ic_goods_default).error(R.drawable.ic_goods_default)
                    .into(holder.binding.image)

            } else {
                // 如果SKU集合没有显示图片, 则使用商品集合的显示图片
                if (!data.productShowPics.isNullOrEmpty()) {
                    //展示该SPU集合的显示图片
                    Glide.with(mContext).load(ApiConfig.toAbsoluteUrl(data.productShowPics[0]))
                        .placeholder(R.drawable.ic_goods_default).error(R.drawable.ic_goods_default)
                        .into(holder.binding.image)
                }
            }
        }

        //设置商品显示销售名称
        if (!data.saleName.isNullOrEmpty()) {
            // If either bracket is missing, the name is shown unchanged.
            if (!data.saleName.contains("[") || !data.saleName.contains(
                    "]"
                )
            ) {
                holder.binding.tvSaleName.text = data.saleName
            } else {

                //获取符号出现的下标
                val start = data.saleName!!.indexOfFirst { it == '[' }
                // Both indexes come from the name with brackets still present. For "ab[cd]e",
                // start is 2 and end is 5. After both brackets are removed the text is "abcde",
                // and the span from 2 up to 4 (end - 1, exclusive) covers exactly "cd". Only the
                // first '[' and the first ']' are used, but every bracket is removed from the
                // text.
                val end = data.saleName!!.indexOfFirst { it == ']' }

                //如果下标相等, 不需要处理
                if (start == end) return

                //如果下标不相等, 替换特殊字符
                val sb = SpannableString(data.saleName.replace("[", "").replace("]", ""))

                //将方括号内的文字加粗
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                //设置文本内容
                holder.binding.tvSaleName.text = sb
            }
        }
    }

    /**
     * The row is inflated with the parent for layout params but not attached, because RecyclerView
     * attaches the row itself.
     */
    override fun onBindingView(viewGroup: ViewGroup): BaseViewHolder {
        return BaseViewHolder.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
