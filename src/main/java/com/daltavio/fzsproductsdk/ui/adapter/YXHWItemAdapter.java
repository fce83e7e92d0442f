/*
 * Shows navigation entries as cards with a picture, a name taken from the entry's keyword and a
 * second text taken from its attach value. Pictures load through Glide from the absolute URL that
 * ApiConfig builds from the entry's picture URI. A tap hands the whole entry to
 * NavExtendParameterUtil.jumpClass. The list starts empty and is swapped in whole by setItemList.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import app.api.ApiConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity;
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class YXHWItemAdapter extends RecyclerView.Adapter<YXHWItemAdapter.YXHWViewHolder> {
    private Context mContext;


    /**
     * Empty at first, so getItemCount is 0 until setItemList supplies entries.
     */
    private List<NavChildsEntity> itemList = new ArrayList<>();

    public YXHWItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public YXHWViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.Z, parent, false);
        return new YXHWViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YXHWViewHolder holder, int position) {
        // One drawable serves as both placeholder and error image, so rows without a usable
        // picture still show it.
        Glide.with(mContext).load(ApiConfig.INSTANCE.toAbsoluteUrl(itemList.get(position).getNavPictureUri())).centerCrop().placeholder(R.drawable.v).error(R.drawable.v).into(holder.ivRRFL);
        holder.tvNameYXHWItem.setText(itemList.get(position).getKeyword());
        // The price label shows the entry's attach text as is, with no formatting.
        holder.tvPriceYXHWItem.setText(itemList.get(position).getAttach());
        // The listener uses the entry at the position passed to this bind call.
        holder.item.setOnClickListener(v ->NavExtendParameterUtil.INSTANCE.jumpClass(mContext,itemList.get(position)));
    }

    /**
     * The reference is replaced without any change notification, so visible rows update only after
     * the adapter is told its data changed.
     */
    public void setItemList(List<NavChildsEntity> itemList) {
        this.itemList = itemList;


    }

    public static class YXHWViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivRRFL;

        public TextView tvNameYXHWItem;

        public TextView tvPriceYXHWItem;
   public View item;
        public YXHWViewHolder(View itemView) {
            super(itemView);
            ivRRFL = itemView.findViewById(R.id.K0);
            tvNameYXHWItem = itemView.findViewById(R.id.y3);
            tvPriceYXHWItem = itemView.findViewById(R.id.T3);
            AutoUtils.autoSize(itemView);
            item = itemView;
        }


    }


}
