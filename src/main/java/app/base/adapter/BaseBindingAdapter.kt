/*
 * Generic RecyclerView adapter over a nullable list that leaves view creation and item binding to
 * subclasses. Each new holder wraps the ViewBinding that onBindingView returns. Each bind passes
 * the list item at that position to onBindingData.
 */
package app.base.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView的通用适配器
 */
abstract class BaseBindingAdapter<T, V : ViewBinding> : RecyclerView.Adapter<BindingViewHolder<V>>() {
    private var mData: MutableList<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        return BindingViewHolder(onBindingView(parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        mData?.let { onBindingData(holder, it[position], position) }
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so nothing is bound until setData supplies a list.
        return mData?.let { mData!!.size } ?: 0
    }

    /**
     * 设置数据
     */
    fun setData(mData: MutableList<T>?) {
        this.mData = mData;
        // Replacing the list redraws every row, because no finer change information is kept.
        notifyDataSetChanged()
    }

    /**
     * 绑定View，返回BindingViewHolder中使用的ViewBinding
     */
    abstract fun onBindingView(parent: ViewGroup): V

    /**
     * 绑定其数据
     */
    abstract fun onBindingData(holder: BindingViewHolder<V>, item: T, position: Int)
}
