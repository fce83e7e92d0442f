/*
 * A RecyclerView adapter that shows a list of navigation child entries, one row each with an icon,
 * name, description and optional tag. onCreateViewHolder inflates nav_detail_item, and
 * NavViewHolder looks up the row's views once so that onBindViewHolder only fills them for each
 * position. Tapping a row passes its entity to NavExtendParameterUtil.jumpClass. setData swaps the
 * list in place, and a null list shows no rows.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import app.api.ApiConfig

import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil

class CategoriesSecondDetails(var mContext: Context, var childs: List<NavChildsEntity>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return childs?.size ?: 0
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding, including a failed cast to NavViewHolder, is printed and
        // dropped, so the recycled row keeps whatever it showed before.
        try {
            (holder as NavViewHolder)
            if (childs != null && !childs!!.isEmpty()) {
                val entity = childs!!.get(position)
                (holder as NavViewHolder).tvNavName.text = entity.navName
                (holder as NavViewHolder).tvDescribe.text = entity.describe
                // The stored picture URI is turned into an absolute URL first, and the default nav
                // icon is shown both while loading and when loading fails.
                Glide.with(mContext)
                        .load(ApiConfig.toAbsoluteUrl(entity.navPictureUri))
                        .placeholder(R.drawable.nav_icon_default)
                        .error(R.drawable.nav_icon_default)
                        .into((holder as NavViewHolder).ivNavIcon)

                // Both branches set visibility because rows are recycled. An empty or null tag
                // uses GONE, so the hidden tag takes no space in the layout.
                if (!TextUtils.isEmpty(entity.tag)) {
                    (holder as NavViewHolder).tvTag.visibility = View.VISIBLE
                    (holder as NavViewHolder).tvTag.text = entity.tag
                } else {
                    (holder as NavViewHolder).tvTag.visibility = View.GONE
                }

                (holder as NavViewHolder).item.setOnClickListener {
                    // The click listener captures this position's entity, and the next bind
                    // replaces the listener with one for the new entity.
                    NavExtendParameterUtil.jumpClass(mContext, entity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.nav_detail_item, parent, false)
        return NavViewHolder(view)
    }

    fun setData(childs: List<NavChildsEntity>?) {
        this.childs = childs
        // Every row is rebound, since the whole list reference changes.
        notifyDataSetChanged()
    }

    class NavViewHolder : RecyclerView.ViewHolder {
        lateinit var ivNavIcon: ImageView
        lateinit var tvNavName: TextView
        lateinit var tvDescribe: TextView
        lateinit var tvTag: TextView
        var item: View

        constructor(itemView: View) : super(itemView) {
            item = itemView
            AutoUtils.auto(item)
            ivNavIcon = itemView.findViewById(R.id.iv_navIcon)
            tvNavName = itemView.findViewById(R.id.tv_navName)
            tvDescribe = itemView.findViewById(R.id.tv_describe)
            tvTag = itemView.findViewById(R.id.tv_tag)
        }
    }
}
