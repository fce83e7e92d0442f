/*
 * Binds an array of tag strings to labels that cannot be clicked or enabled. In colour mode each
 * bind draws one random index and uses it for both arrays, so every label gets a matching
 * background and text colour from five pairs. Otherwise every label uses the single pair given to
 * setLabelColor. setTextViewParm optionally switches on text scaling, fixed padding and
 * full-height labels, and setData replaces the tags and refreshes the list.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;

import java.security.SecureRandom;

/**
 * ClassName ProductLabelAdapter
 */
public class ProductLabelAdapter  extends RecyclerView.Adapter<ProductLabelAdapter.ProductLabelViewHolder>{

    /**
     * 是否是颜色样式列表布局
     */
    private boolean isChangeColor = false;

    /**
     * 控件高度
     */
    private int mTextViewHeight = -1;
    /**
     * 字体大小
     */
    private int mTextViewSize = -1;
    /**
     * tag 颜色列表
     */
    private int[] colors = {
            R.color.g,
            R.color.h,
            R.color.j,
            R.color.k,
            R.color.i
    };

    /**
     * Backgrounds paired by index with colors. Both arrays must keep the same length and order.
     */
    private int[] bgs = {
            R.drawable.z,
            R.drawable.A,
            R.drawable.C,
            R.drawable.D,
            R.drawable.B
    };

    /**
     * Picks the colour pair for each bind in colour mode.
     */
    private SecureRandom random = new SecureRandom();

    /**
     * Background resource id used when colour mode is off. It is set by setLabelColor.
     */
    private int labelBgColor;
    private int labeTvgColor;

    private Context mContext;
    private String[] productTags;

    public ProductLabelAdapter(Context context){
        this.mContext = context;
    }

    public ProductLabelAdapter(Context context, boolean isChangeColor){
        this.mContext = context;
        this.isChangeColor = isChangeColor;
    }

    @Override
    public void onBindViewHolder(ProductLabelViewHolder holder, int position) {
        holder.tv_label.setText(productTags[position]);
        if (isChangeColor) {
            // nextInt(5) yields 0 to 4, which matches both arrays' length. The colour pair is
            // drawn again on every bind, so a label can change colour when it is rebound.
            int index = random.nextInt(5);
            holder.tv_label.setBackgroundResource(bgs[index]);
            holder.tv_label.setTextColor(mContext.getResources().getColor(colors[index]));
        } else {
            holder.tv_label.setBackgroundResource(labelBgColor);
            holder.tv_label.setTextColor(mContext.getResources().getColor(labeTvgColor));
        }
        // A positive size is scaled through AutoUtils. The padding values are raw pixels: 26 left
        // and right, 8 top and bottom.
        if (mTextViewSize > 0) {
            holder.tv_label.setTextSize(AutoUtils.getPercentWidthSize(mTextViewSize));
            holder.tv_label.setPadding(26,8,26,8);
        }

        // Only the sign of mTextViewHeight matters here. Any positive value makes the label fill
        // its parent's height.
        if (mTextViewHeight > 0) {
            ViewGroup.LayoutParams layoutParams = holder.tv_label.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.tv_label.setLayoutParams(layoutParams);
        }



        // Makes the label unclickable and disabled on every bind, so it is never interactive.
        holder.tv_label.setClickable(false);
        holder.tv_label.setEnabled(false);
    }



    @Override
    public ProductLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.U,parent,false);
        return new ProductLabelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null array counts as no items.
        return productTags != null ? productTags.length : 0;
    }

    /**
     * Replaces the array and redraws all labels. The array is kept as given.
     */
    public void setData(String[] tags) {
        this.productTags = tags;
        notifyDataSetChanged();
    }

    public static class ProductLabelViewHolder  extends RecyclerView.ViewHolder{

        public TextView tv_label;

        public ProductLabelViewHolder(View itemView) {
            super(itemView);
            // The label is looked up before AutoUtils scales the item layout.
            tv_label = (TextView)itemView.findViewById(R.id.z4);
            AutoUtils.autoSize(itemView);
            itemView.setClickable(false);
        }
    }

    public void setLabelColor(int bgColor, int tvColor) {
        this.labelBgColor = bgColor;
        this.labeTvgColor = tvColor;
    }

    /**
     * Takes effect from the next bind, because nothing is redrawn here.
     */
    public void setTextViewParm(int tvHeight,int textSize) {
        this.mTextViewHeight = tvHeight;
        this.mTextViewSize = textSize;
    }
}
