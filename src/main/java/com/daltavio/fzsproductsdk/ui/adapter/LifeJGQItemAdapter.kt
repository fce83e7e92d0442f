/*
 * Binds each PageModulesItemEntity to a LifeJgqItemBinding row that shows the item's title, an
 * optional tag and a picture loaded by Glide. The whole row is clickable. A click first navigates
 * through NavExtendParameterUtil with the item's method. It then reports one "ad_banner_click"
 * event, carrying the title, both through LoginManager.reportClick and through MobclickAgent.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiConfig
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BindingViewHolder
import app.binding.LifeJgqItemBinding
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.daltavio.fzsproductsdk.bean.param.ReportEvent
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.umeng.analytics.MobclickAgent

class LifeJGQItemAdapter(var mContext: Context) : BaseBindingAdapter<PageModulesItemEntity, LifeJgqItemBinding>() {
    override fun onBindingView(viewGroup: ViewGroup): LifeJgqItemBinding {
        return LifeJgqItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BindingViewHolder<LifeJgqItemBinding>,
        data: PageModulesItemEntity,
        position: Int,
    ) {
        val ea = data.itemExt
        holder.binding.tvTitle.text = ea?.title
        // The tag appears only when itemExt exists and its tag is non-empty. The else branch sets
        // GONE explicitly so that a recycled row does not keep a tag from an earlier item.
        if (ea != null && !ea?.tag.isNullOrEmpty()) {
            holder.binding.tvTag.visibility = View.VISIBLE
            holder.binding.tvTag.text = ea?.tag
        }else {
            holder.binding.tvTag.visibility = View.GONE
        }
        // mContext is declared non-null, so this block always runs. The same default_placeholder
        // drawable serves both as the loading placeholder and as the error image.
        mContext?.let {
            Glide.with(it)
                .load(ApiConfig.toAbsoluteUrl(ea?.picLink))
                .placeholder(R.drawable.default_placeholder)//占位图。设置的缺省值
                .error(R.drawable.default_placeholder)//错误图
                .into(holder.binding.ivPic)//容器
        }
        // titleName is "" when itemExt or its title is null or empty, and otherwise the non-empty
        // title. It is therefore never null, and the !! below cannot throw.
        var titleName = if (ea?.title.isNullOrEmpty()) "" else ea?.title
        holder.binding.root.setOnClickListener {
            NavExtendParameterUtil.jumpClass(mContext, data.method)
            val map = hashMapOf<String, Any>(
                "titleName" to titleName!!
            )

            // The page name ends with the position captured at bind time; for example, position 3
            // gives "点击首页目录3".
            val pageName = "点击首页目录" + position
            LoginManager.getInstance().reportClick(
                ReportEvent(
                    pageName,
                    "ad_banner_click",
                    current_page = "com.daltavio.fzsproductsdk",
                    property = map
                )
            )

            // The same map sent to reportClick is passed here, so both event reports carry an
            // identical titleName.
            MobclickAgent.onEventObject(mContext!!, "ad_banner_click", map)


        }
    }
}
