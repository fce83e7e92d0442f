/*
 * A RecyclerView adapter that shows SKU cards first and navigation image cards after them, so
 * positions below list.size() index into list and the rest index into navItemList shifted by
 * list.size(). The selected SKU index is taken from skuId when built and on setList. A click moves
 * it, tells the hosting fragment through refreshView and the optional listener, then rebinds every
 * row. Each SKU row picks a tip label from its first scheme or its tag. It picks a price display
 * from selling against market price and, when enabled, a life-member discount. setItemList,
 * setList and updateSaveMoneyStatus each trigger a full rebind.
 */
package com.daltavio.fzsproductsdk.ui.adapter;

import app.api.ApiConfig;
import app.config.UserSession;
import app.log.AppLogger;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
import com.daltavio.fzsproductsdk.bean.entity.MemberDisc;
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity;
import com.daltavio.fzsproductsdk.bean.entity.Scheme;
import com.daltavio.fzsproductsdk.bean.entity.Skus;
import com.daltavio.fzsproductsdk.event.ItemOnClickListener;
import com.daltavio.fzsproductsdk.ui.fragment.ProductHomeDetailsFragment;
import com.daltavio.fzsproductsdk.util.GsonUtils;
import com.daltavio.fzsproductsdk.util.ListUtils;
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil;
import com.daltavio.fzsproductsdk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewProductHomeDetailsAdapter extends RecyclerView.Adapter<ViewHolder> {
    private ItemOnClickListener mItemClickListener;
    /**
     * SKU rows, held by reference as passed to the constructor or setList; its size is the
     * boundary between goods and nav positions.
     */
    private List<Skus> list = new ArrayList<>();
    /**
     * Position of the highlighted SKU row; after a payload bind it is -1, which matches no row
     * until a click or setList sets it again.
     */
    private int mCurIndex = 0;
    private boolean isMember = false;
    private String phonenum = "";
    private ProductHomeDetailsFragment mContext;
    private List<NavChildsEntity> navItemList = new ArrayList<>();
    private String skuId = "";
    private Boolean isSaveMoneyMember = false;
    /**
     * Read only in the non-discounted price branch, where it gates use of the member discount
     * price.
     */
    private Boolean isFormLifeMember = false;
    public NewProductHomeDetailsAdapter(ProductHomeDetailsFragment context, List<Skus> list, boolean isMember, String phonenum, String skuId) {
        this.mContext = context;
        this.list = list;
        // The selection is resolved against the new list before any bind, so the first layout
        // already highlights the matching SKU.
        mCurIndex = ListUtils.getAppointSkuByCode(list, skuId);
        this.isMember = isMember;
        this.phonenum = phonenum;
        this.skuId = skuId;
    }


    /**
     * Ordinals serve as the view-type ints: IMAGE is 0 for nav rows, GOODS is 1 for SKU rows.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_IMAGE,
        ITEM_TYPE_GOODS
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    @Override
    public int getItemCount() {
        // Both lists share one position range, e.g. 3 SKUs and 2 nav items give 5 rows.
        return list.size() + navItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position > size - 1 means position >= size; with 3 SKUs, positions 0 to 2 are goods and
        // 3 and 4 are images, and with an empty SKU list every row is an image.
        return (position > list.size() - 1 ? ITEM_TYPE.ITEM_TYPE_IMAGE : ITEM_TYPE.ITEM_TYPE_GOODS).ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The base call already bound the row through the two-argument onBindViewHolder; with
        // payloads the row is bound again after the selection is cleared, so it is drawn
        // unselected and the cleared index stays for later binds.
        if (!payloads.isEmpty()) {
            mCurIndex = -1;
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both holders inflate through the fragment's activity, so this needs the fragment to be
        // attached.
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            View adapterView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_product_home_details_nav, parent, false);
            return new NavViewHolder(adapterView);
        } else {
            View adapterView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_product_details_home_adapter, parent, false);
            return new ModelVirtualViewHolder(adapterView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof NavViewHolder) {
            // Nav items are offset past the SKUs, e.g. position 4 with 3 SKUs reads nav item 1.
            String imgUrl = navItemList.get(position - list.size()).getRectanglePic();
            // An empty URL clears the recycled image and click handler, then returns.
            if (TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext.getActivity()).clear(((NavViewHolder) holder).ivNavImage);
                holder.itemView.setOnClickListener(null);
                return;
            }
            // The relative picture path is made absolute first; the same placeholder covers both
            // loading and load failure.
            Glide.with(mContext.getActivity())
                    .load(ApiConfig.INSTANCE.toAbsoluteUrl(imgUrl))
                    .fitCenter()
                    .placeholder(R.drawable.ic_nav_placeholder)
                    .error(R.drawable.ic_nav_placeholder)
                    .into(((NavViewHolder) holder).ivNavImage);

            // The click reads the nav item again using the position captured at bind time and
            // hands it to jumpClass for navigation.
            holder.itemView.setOnClickListener(v -> {
                NavExtendParameterUtil.INSTANCE.jumpClass(mContext.getActivity(), navItemList.get(position - list.size()));
            });
        } else {
            // Any Throwable in binding a SKU row is caught and logged, so a bad entry leaves the
            // row partly updated instead of ending the app.
            try {
                // Both branches set all four properties, so a recycled holder never keeps the look
                // of a row it showed before.
                if (position == mCurIndex) {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sku_item_selected));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_details_tag_selected));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setTextColor(mContext.getResources().getColor(R.color.color_highlight));
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.setSelected(true);
                } else {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sku_item_normal));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_details_tag_normal));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setTextColor(mContext.getResources().getColor(R.color.color_details_tag_normal));
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.setSelected(false);
                }

                // The loop does not stop at a match, so if several discounts have type "1", the
                // last one wins. It is used only for the member price below.
                List<MemberDisc> list1 = list.get(position).getMemberDiscList();
                MemberDisc simpleMemberDisc = null;
                if (list1 != null && list1.size() > 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        if ("1".equals(list1.get(i).getMemberType())) {
                            simpleMemberDisc = list1.get(i);
                        }
                    }
                }

                // Tip priority: a member scheme first, then the SKU tag, then hidden. A non-empty
                // scheme list whose first type is not a member type falls through to the tag check
                // inside.
                if (!TextUtils.isEmpty(list.get(position).getSchemeList())) {
                    // The scheme list arrives as a JSON string and is parsed on every bind of this
                    // row.
                    List<Scheme> schemeList = GsonUtils.fromJsonToList(list.get(position).getSchemeList(), Scheme.class);
                    // Matches whole items of the list on the first scheme only; a null or empty
                    // type does not match.
                    if (schemeList != null && !schemeList.isEmpty() && "|PLUS|CA_P|FAMILY|".contains("|" + schemeList.get(0).getSchemeType() + "|")) {
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                        // In the member-scheme case the label shows only if the session has PLUS
                        // with a PLUS price or family PLUS with a family price; all three visible
                        // cases set the same text. The bold gold styling after the chain is
                        // applied even when the tip is hidden.
                        Skus skus = list.get(position);
                        // Logs the PLUS price at error level on every bind of a member-scheme row.
                        AppLogger.error("skudebug", "===" + skus.getPlusPrice());
                        //同时有PLUS价和家庭价
                        if (UserSession.getInstance().isPlus() && !StringUtils.isEmpty(skus.getPlusPrice()) && UserSession.getInstance().isFamilyPlus() && !StringUtils.isEmpty(skus.getFamilyPrice())) {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            double plusPrice = Double.parseDouble(skus.getPlusPrice());
                            double familyPrice = Double.parseDouble(skus.getFamilyPrice());
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else if (UserSession.getInstance().isPlus() && !StringUtils.isEmpty(skus.getPlusPrice())) {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else if (UserSession.getInstance().isFamilyPlus() && !StringUtils.isEmpty(skus.getFamilyPrice())) {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                        }
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setTextColor(Color.parseColor("#f7d393"));
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setBackgroundResource(R.drawable.bg_member_tip);
                    } else if (!TextUtils.isEmpty(list.get(position).getTag())) {
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setText(list.get(position).getTag());
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.color_highlight));
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setBackgroundResource(R.drawable.bg_coupon_tip);
                    } else {
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(list.get(position).getTag())) {
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setText(list.get(position).getTag());
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.color_highlight));
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setBackgroundResource(R.drawable.bg_coupon_tip);
                } else {
                    ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                }

                // Discounted case: the selling price appears with a struck-through market price
                // plus "元". Both are plain string concatenation, without the trimZero used in the
                // other branch.
                if (list.get(position).getSellingPrice() < list.get(position).getMarketPrice()) {
                    String parPrice = "￥" + list.get(position).getSellingPrice();
                    SpannableStringBuilder builder = new SpannableStringBuilder(parPrice);
                    // AbsoluteSizeSpan takes pixels; the currency sign and the part from the
                    // decimal point to the end get 36px, e.g. in "￥88.5" the spans cover index 0
                    // to 1 and index 3 to 5, and "88" keeps the TextView's own size.
                    builder.setSpan(new AbsoluteSizeSpan(36), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (parPrice.contains(".")) {
                        builder.setSpan(new AbsoluteSizeSpan(36), parPrice.indexOf("."), parPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((ModelVirtualViewHolder) holder).Tvreal_price.setText(builder);
                    ((ModelVirtualViewHolder) holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.setVisibility(View.VISIBLE);
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.setText(list.get(position).getMarketPrice() + "元");
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.getPaint().setAntiAlias(true);
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.getPaint().setStrokeWidth(0.7f);
                } else {
                    // Non-discounted case: the market price is hidden and one price is shown,
                    // formatted through trimZero.
                    String parPrice;
                    // The member price wins only when member pricing is enabled, isFormLifeMember
                    // is true, a type "1" discount with a price exists, and that price is strictly
                    // lower. E.g. selling 99 and member 79 show 79; a member price of 99 shows the
                    // selling price.
                    if (UserSession.getInstance().isMemberPriceEnabled()) {
                        isSaveMoneyMember.booleanValue();
                        if (isFormLifeMember && simpleMemberDisc != null && simpleMemberDisc.getMemberPrice() != null) {
                            if (simpleMemberDisc.getMemberPrice() < list.get(position).getSellingPrice()) {
                                parPrice = "￥" + StringUtils.trimZero(simpleMemberDisc.getMemberPrice());
                            } else {
                                parPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice());
                            }
                        } else {
                            parPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice());
                        }
                    } else {
                        parPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice());
                    }
                    // Same sizing spans as the discounted branch, applied to whichever price was
                    // chosen.
                    SpannableStringBuilder builder = new SpannableStringBuilder(parPrice);
                    builder.setSpan(new AbsoluteSizeSpan(36), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (parPrice.contains(".")) {
                        builder.setSpan(new AbsoluteSizeSpan(36), parPrice.indexOf("."), parPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((ModelVirtualViewHolder) holder).Tvreal_price.setText(builder);
                    ((ModelVirtualViewHolder) holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((ModelVirtualViewHolder) holder).tvMarketPrice.setVisibility(View.GONE);
                }


                ((ModelVirtualViewHolder) holder).Tvvalue_price.setText(list.get(position).getSkuName());
                // An empty or null details tag hides the badge; otherwise its text replaces what a
                // recycled holder showed.
                if (TextUtils.isEmpty(list.get(position).getDetailsTag())) {
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setVisibility(View.GONE);
                } else {
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setVisibility(View.VISIBLE);
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setText(list.get(position).getDetailsTag());
                }

                // Clicking the selected row does nothing. The index is updated before refreshView
                // and the listener run, so getCurIndex already returns the new row inside them.
                // The full rebind then moves the highlight.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurIndex != position) {
                            mCurIndex = position;
                            mContext.refreshView(mCurIndex);
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(mCurIndex);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            } catch (Throwable throwable) {
                // Only the stack trace is logged; the row stays bound as far as it got.
                AppLogger.error(Log.getStackTraceString(throwable));
            }
        }
    }

    /**
     * Holds the single image view of a nav row; its position maps into navItemList.
     */
    public class NavViewHolder extends ViewHolder {
        private ImageView ivNavImage;

        public NavViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ivNavImage = itemView.findViewById(R.id.iv_nav_image);
        }
    }

    public class ModelVirtualViewHolder extends ViewHolder {

        /**
         * Views for the tip, shown price, struck market price, SKU name and details badge; all are
         * restyled on each bind.
         */
        private TextView TvCouponTip, Tvreal_price, tvMarketPrice, Tvvalue_price, tvDetailsTag;

        public ModelVirtualViewHolder(View contractView) {
            super(contractView);
            AutoUtils.autoSize(contractView);
            Tvvalue_price = (TextView) contractView.findViewById(R.id.tv_value_price);
            Tvreal_price = (TextView) contractView.findViewById(R.id.tv_real_price);
            tvMarketPrice = (TextView) contractView.findViewById(R.id.tv_market_price);
            TvCouponTip = (TextView) contractView.findViewById(R.id.tv_coupon_tip);
            tvDetailsTag = (TextView) contractView.findViewById(R.id.tv_details_tag);
        }
    }

    /**
     * Optional; when null, clicks still change the selection and call refreshView, but no extra
     * callback runs.
     */
    public void setItemClickListener(ItemOnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Replaces the nav list by reference and rebinds. Nav rows always follow the current SKU rows,
     * so their positions move when the SKU count changes.
     */
    public void setItemList(List<NavChildsEntity> mList) {
        this.navItemList = mList;
        notifyDataSetChanged();
    }

    /**
     * Here the selection uses the skuId given to the constructor, as the constructor does.
     */
    public void setList(List<Skus> list) {
        // Any selection made by a click or cleared by a payload bind is overwritten here.
        this.list = list;
        mCurIndex = ListUtils.getAppointSkuByCode(list, skuId);
        notifyDataSetChanged();
    }

    /**
     * Only stores the number; no rebind is triggered.
     */
    public void undateNum(String phonenum) {
        this.phonenum = phonenum;
    }

    /**
     * Rebinding is needed because the life-member flag changes which price the non-discounted rows
     * show.
     */
    public void updateSaveMoneyStatus(Boolean isSaveMoneyMember, Boolean isFormLifeMember) {
        this.isSaveMoneyMember = isSaveMoneyMember;
        this.isFormLifeMember = isFormLifeMember;
        notifyDataSetChanged();
    }

}
