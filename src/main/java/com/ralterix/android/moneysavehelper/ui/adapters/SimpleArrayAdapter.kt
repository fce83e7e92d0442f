/*
 * Backs a list widget with a fixed list of items, inflating a new row view for every getView call.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralterix.android.moneysavehelper.R

class SimpleArrayAdapter(val context: Context, val items: List<Any>): BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        // Throws IndexOutOfBoundsException for positions outside 0 until items.size.
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every position reports this same id.
        return 1000000L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.Q0, parent, false)


        return view
    }
}
