/*
 * Shows navigation entries as a grid or list of images only: each row loads the entry's picture
 * through Glide from the absolute URL that ApiConfig builds from the entry's picture URI. A tap on
 * a row hands that entry to NavExtendParameterUtil.jumpClass, which decides where to go. The list
 * starts empty and is swapped in whole by setItemList.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import app.api.ApiConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity;
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class TTFLItemAdapter extends RecyclerView.Adapter<TTFLItemAdapter.TTFLViewHolder> {
    private Context mContext;


    /**
     * Starts as an empty list, so getItemCount returns 0 and no rows are drawn until setItemList
     * supplies entries.
     */
    private List<NavChildsEntity> itemList = new ArrayList<>();

    public TTFLItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public TTFLViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sdk_z0, parent, false);
        return new TTFLViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TTFLViewHolder holder, int position) {
        // The same drawable serves as placeholder while loading and as the error image, so a
        // missing or failing picture URI still fills the slot.
        Glide.with(mContext).load(ApiConfig.INSTANCE.toAbsoluteUrl(itemList.get(position).getNavPictureUri())).centerCrop().placeholder(R.drawable.v).error(R.drawable.v).into(holder.ivRRFL);
        // The listener looks up the entry by the position passed to this bind call.
        holder.item.setOnClickListener(v ->NavExtendParameterUtil.INSTANCE.jumpClass(mContext,itemList.get(position)));
    }

    /**
     * Only the reference is replaced; nothing notifies RecyclerView, so the shown rows change only
     * once the adapter is told its data changed.
     */
    public void setItemList(List<NavChildsEntity> itemList) {
        this.itemList = itemList;
    }

    public static class TTFLViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivRRFL;
        public  View item;

        public TTFLViewHolder(View itemView) {
            super(itemView);
            ivRRFL = itemView.findViewById(R.id.B0);
            AutoUtils.autoSize(itemView);
            item = itemView;
        }
    }
}
