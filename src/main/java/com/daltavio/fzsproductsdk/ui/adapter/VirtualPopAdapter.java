/*
 * Builds a popup list from three parallel collections: a title list that sets the row count, an
 * icon list read at the same index, and a tag map looked up by title text. Each row shows the icon
 * through Glide, the title, and a tag label that appears only when the map holds a non-empty value
 * for that title. A tap reports just the row index to the supplied ItemOnClickListener.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import app.api.ApiConfig;

import android.content.Context;
import android.text.TextUtils;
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
import com.daltavio.fzsproductsdk.event.ItemOnClickListener;

import java.util.HashMap;
import java.util.List;

public class VirtualPopAdapter extends RecyclerView.Adapter<VirtualPopAdapter.VirtualViewHodler> {
    private Context mContext;
    /**
     * Its size is the row count; IconList must have at least as many entries or binding a row
     * throws.
     */
    private List<String> TitleList;
    private List<String> IconList;
    /**
     * Keyed by title text, not by position, so two rows with the same title show the same tag.
     */
    private HashMap<String,String> tagList;
    private ItemOnClickListener clickListener;
   public class VirtualViewHodler extends RecyclerView.ViewHolder {
        private TextView ItemTitle;
        private ImageView ItemIcon;
        private TextView tagText;


        public VirtualViewHodler(View itemView) {

            super(itemView);
            AutoUtils.autoSize(itemView);
            ItemTitle = itemView.findViewById(R.id.Y);
            ItemIcon = itemView.findViewById(R.id.X);
            tagText=  itemView.findViewById(R.id.Z);

        }
    }

    public VirtualPopAdapter(Context context, List<String> TitleList, List<String> IconList, ItemOnClickListener clickListener,HashMap<String,String> tagList) {
        this.TitleList = TitleList;
        this.IconList = IconList;
        this.mContext = context;
        this.clickListener = clickListener;
        this.tagList=tagList;
    }

    @Override
    public int getItemCount() {
        return TitleList.size();
    }

    @NonNull
    @Override
    public VirtualViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.sdk_c0, parent, false);
        return new VirtualViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualViewHodler hodler, int position) {
        // The same drawable is used as placeholder and as error image.
        Glide.with(mContext).load(ApiConfig.INSTANCE.toAbsoluteUrl(IconList.get(position))).centerCrop().placeholder(R.drawable.v).error(R.drawable.v).into(hodler.ItemIcon);
        hodler.ItemTitle.setText(TitleList.get(position));
        // TextUtils.isEmpty is true for a null lookup (title not in the map) and for "", so both
        // hide the tag; for example with the map {"Games":"New"}, the row "Games" shows "New" and
        // the row "Music" shows no tag.
        if(TextUtils.isEmpty(tagList.get(TitleList.get(position)))){
            // GONE rather than INVISIBLE, so a hidden tag takes no room in the row.
            hodler.tagText.setVisibility(View.GONE);
        }else {
            hodler.tagText.setVisibility(View.VISIBLE);
            hodler.tagText.setText(tagList.get(TitleList.get(position)));
        }

        hodler.itemView.setOnClickListener(view -> {
            // Only the index goes to the listener; it must read titles or icons from its own copy
            // of the lists.
            clickListener.onItemClick(position);
        });

    }
}
