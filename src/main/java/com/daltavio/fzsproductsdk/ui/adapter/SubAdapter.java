/*
 * Holds one vlayout DelegateAdapter section: a fixed LayoutHelper, an item count and a view type.
 * The view type comes from a static map keyed by class name, so every instance of the same class
 * reports the same type and each distinct class gets the next free number. maybeResetCount can
 * only shrink the count, down to the number of a nav entity's children.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity;

import java.util.HashMap;

/**
 * ClassName SubAdapter
 */
public class SubAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    /**
     * Shared by all instances and all subclasses. It maps a class name to its view type and is
     * created on first use.
     */
    private static HashMap<String, Integer> mItemTypeHashMap = null;

    public SubAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        return this.mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the map is static, the first class to ask gets 456, the next distinct class 457,
        // and so on.
        if (mItemTypeHashMap == null) {
            mItemTypeHashMap = new HashMap<>();
        }
        // getClass() returns the runtime class, so a subclass gets its own view type.
        String name = this.getClass().toString();
        if (mItemTypeHashMap.containsKey(name)) {
            return mItemTypeHashMap.get(name);
        } else {
            int viewType = 456 + mItemTypeHashMap.size();
            mItemTypeHashMap.put(name, viewType);
            return viewType;
        }
    }

    /**
     * Nothing is redrawn here, so the caller has to notify the adapter for a new count to show.
     */
    public void resetCount(int count) {
        this.mCount = count;
    }

    public void maybeResetCount(NavChildsEntity entity) {
        // Only shrinks. For example, with mCount 6 and 4 children the count becomes 4, and with 8
        // children it stays 6. A null entity or null child list changes nothing.
        if (entity != null && entity.getChilds() != null && entity.getChilds().size() < mCount) {
            resetCount(entity.getChilds().size());
        }
    }
}
