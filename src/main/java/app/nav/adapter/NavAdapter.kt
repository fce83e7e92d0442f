/*
 * Shows navigation entries in a RecyclerView and marks the one at selectedPosition with its own
 * background, selected state, bold face and larger text. updateItems supplies the list and the
 * starting selection, and setSelectPosition moves the mark from outside. Both of them redraw every
 * row. A row tap goes through onItemClick, which reports the position to the registered listener
 * and then moves the mark itself. Item layouts and text sizes are scaled through AutoUtils.
 */
package app.nav.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.event.ItemOnClickListener

class NavAdapter(var mContext: Context?) : RecyclerView.Adapter<NavAdapter.NavViewHolder>() {

    private var navItems: List<NavChildsEntity>? = null
    /**
     * This is an index into navItems and is not checked against the list size, so an out-of-range
     * value just leaves every row unmarked.
     */
    var selectedPosition = 0
    private var itemClickListener: ItemOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_nav_child, parent, false)
        return NavViewHolder(view)
    }

    /**
     * The click lambda captures position. Every selection change calls notifyDataSetChanged, which
     * rebinds the rows, so the captured value is renewed after each change.
     */
    override fun onBindViewHolder(holder: NavViewHolder, @SuppressLint("RecyclerView") position: Int) {
        navItems?.let {
            val entity = it[position]
            holder.tvCategory.text = entity.navName

            if (selectedPosition == position) {
                holder.layoutItem.setBackgroundColor(Color.parseColor("#EDF0F5"))
                // Setting isSelected lets any state_selected resources on the text view react
                // along with the style changes made here.
                holder.tvCategory.isSelected = true
                holder.tvCategory.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(46).toFloat())
            } else {
                holder.layoutItem.setBackgroundResource(R.color.nav_item_normal_bg)
                holder.tvCategory.isSelected = false
                holder.tvCategory.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(35).toFloat())
            }
            holder.layoutItem.setOnClickListener {onItemClick(position, it) }
        }
    }

    /**
     * Without a listener from setItemClickListener this does nothing, so taps neither notify
     * anyone nor move the mark.
     */
    private fun onItemClick(position: Int, it: View) {
        if (itemClickListener != null) {
            itemClickListener?.onItemClick(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * A null list counts as zero rows, so binding is never asked for before updateItems supplies
     * data.
     */
    override fun getItemCount(): Int = navItems?.size ?: 0

    fun updateItems(items: List<NavChildsEntity>?, mChildPosition: Int) {
        navItems = items
        selectedPosition = mChildPosition
        notifyDataSetChanged()
    }

    fun setSelectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemOnClickListener) {
        itemClickListener = listener
    }


    class NavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory: TextView = itemView.findViewById(R.id.tv_category)
        var layoutItem: AutoRelativeLayout = itemView.findViewById(R.id.layout_item)

        init {
            com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils.autoSize(itemView)
        }
    }
}
