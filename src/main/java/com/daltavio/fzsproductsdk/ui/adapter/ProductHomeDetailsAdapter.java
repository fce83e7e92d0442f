/*
 * Binds one flat list in which SKU rows come first and navigation image rows follow, so each
 * position is either an index into list or, after subtracting list.size(), an index into
 * navItemList. A goods row shows the SKU name, a badge chosen from the scheme JSON or the plain
 * tag, a price split into spans, a struck-through market price when it is higher, and an optional
 * details tag. The row at mCurIndex gets highlighted styles. Tapping another goods row moves
 * mCurIndex, calls the fragment's refreshView and the optional listener, then redraws every row. A
 * nav row loads its picture with Glide and opens its entity through NavExtendParameterUtil on tap,
 * and setList recomputes the selection from the skuId given to the constructor.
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

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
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

/**
 * ClassName ProductHomeDetailsAdapter
 */
public class ProductHomeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * SKU rows. They occupy positions 0 to size()-1 and always come before the nav rows.
     */
    private List<Skus> list = new ArrayList<>();
    /**
     * Position of the highlighted SKU row. A payload bind sets it to -1, and since no position
     * equals -1, no row is drawn as selected.
     */
    private int mCurIndex = 0;
    /**
     * The owning fragment. It supplies the activity used for inflation and navigation, the context
     * used by Glide, resources, and the refreshView callback.
     */
    private ProductHomeDetailsFragment mContext;
    private ItemOnClickListener mItemClickListener;
    private boolean isMember = false;
    /**
     * Compared with the logged-in user's bound mobile number during the price bind. It changes
     * only through the constructor and undateNum.
     */
    private String phonenum="";
    /**
     * Nav image rows, placed after every SKU row. It starts empty, so there are no nav rows until
     * setItemList is called.
     */
    private List<NavChildsEntity> navItemList = new ArrayList<>();

    /**
     * The ordinals serve as the int view types: ITEM_TYPE_IMAGE is 0 and ITEM_TYPE_GOODS is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_IMAGE,
        ITEM_TYPE_GOODS,
    }


    /**
     * 传进去的skuId
     */
    private String skuId = "";

    public int getCurIndex() {
        return mCurIndex;
    }

    /**
     * Holds the views of one SKU row. The views are looked up once here and reused each time the
     * row is rebound.
     */
    public class ModelVirtualViewHolder extends RecyclerView.ViewHolder {
        private TextView Tvvalue_price;
        private TextView Tvreal_price;
        private TextView tvMarketPrice;
        private TextView TvCouponTip;
        private TextView tvDetailsTag;

        public ModelVirtualViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated layout with AutoUtils before the child views are looked up.
            AutoUtils.autoSize(itemView);
            Tvvalue_price=itemView.findViewById(R.id.I4);
            Tvreal_price=itemView.findViewById(R.id.a2);
            tvMarketPrice=itemView.findViewById(R.id.r3);
            TvCouponTip=itemView.findViewById(R.id.C);
            tvDetailsTag=itemView.findViewById(R.id.k3);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the layout from the view type that getItemViewType produced. Any type other than
        // the image ordinal gets the goods layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.W, parent, false);
            return new NavViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.X, parent, false);
            return new ModelVirtualViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the last SKU are nav images. For example, with 3 SKUs and 2 nav items the
        // count is 5, positions 0–2 are goods and positions 3 and 4 are images.
        return position > list.size()-1 ? ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal() : ITEM_TYPE.ITEM_TYPE_GOODS.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation already performs the full bind. A non-empty payload also clears
        // the selection and binds a second time, so the row comes out unselected.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            mCurIndex = -1;
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof NavViewHolder) {
            // Turns the adapter position into a nav index. With 3 SKUs, position 4 reads
            // navItemList.get(1).
            String imageUrl = navItemList.get(position-list.size()).getNavPictureUri();
            if (TextUtils.isEmpty(imageUrl)) {
                // Clearing cancels any pending load, so a recycled view does not keep the previous
                // row's picture.
                Glide.with(mContext.getContext()).clear(((NavViewHolder) holder).ivNavImage);
                holder.itemView.setOnClickListener(null);
                return;
            }
            // An empty URL has cleared both the image and the click handler above.
            Glide.with(mContext.getContext()).load(ApiConfig.INSTANCE.toAbsoluteUrl(imageUrl)).fitCenter().placeholder(R.drawable.v).error(R.drawable.v).into(((NavViewHolder) holder).ivNavImage);
            // The entity is looked up again when the tap happens, using the position captured at
            // bind time.
            holder.itemView.setOnClickListener(v -> {
                NavExtendParameterUtil.INSTANCE.jumpClass(mContext.getActivity(), navItemList.get(position-list.size()));
            });
        } else {
            // Any exception thrown while binding a goods row is logged by the catch below, and the
            // rest of that row's binding is skipped.
            try {
                // Sets the row background and the details-tag colours for either the selected or
                // the unselected state. Every bind sets both, so a recycled view never keeps the
                // other state.
                if (position == mCurIndex) {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.l));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setBackground(mContext.getResources().getDrawable(R.drawable.r));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setTextColor(mContext.getResources().getColor(R.color.v));
                } else {
                    holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.j));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setBackground(mContext.getResources().getDrawable(R.drawable.q));
                    ((ModelVirtualViewHolder) holder).tvDetailsTag.setTextColor(mContext.getResources().getColor(R.color.o));
                }

                list.get(position).getMemberDiscList();
                if (!TextUtils.isEmpty(list.get(position).getSchemeList())) {
                    // Parses the scheme JSON. Only the first scheme's type decides between the
                    // membership badge and the plain tag.
                    List<Scheme> schemeList = GsonUtils.fromJsonToList(list.get(position).getSchemeList(), Scheme.class);
                    // Matches whole items of the list only; a null or empty type does not match.
                    if (schemeList != null && !schemeList.isEmpty() && "|PLUS|CA_P|FAMILY|".contains("|" + schemeList.get(0).getSchemeType() + "|")){
                        Skus goods = list.get(position);
                        AppLogger.error("devuser","==="+goods.getPlusPrice());
                        // The badge is shown when the user holds a membership whose matching price
                        // is non-empty: plus with plusPrice, family with familyPrice, or both.
                        // Otherwise it is hidden. A price that is not numeric makes parseDouble
                        // throw, which ends the bind in the catch below.
                        if (UserSession.getInstance().isPlus() && !StringUtils.isEmpty(goods.getPlusPrice()) && UserSession.getInstance().isFamilyPlus() && !StringUtils.isEmpty(goods.getFamilyPrice())){
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            double plusPrice = Double.parseDouble(goods.getPlusPrice());
                            double familyPrice = Double.parseDouble(goods.getFamilyPrice());
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else if (UserSession.getInstance().isPlus() && !StringUtils.isEmpty(goods.getPlusPrice())){
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else if (UserSession.getInstance().isFamilyPlus() && !StringUtils.isEmpty(goods.getFamilyPrice())){
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText("会员");
                        } else {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                        }
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setTextColor(Color.parseColor("#f7d393"));
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setBackgroundResource(R.drawable.y);
                    }else{
                        // When the scheme is not a membership type, the row falls back to the
                        // SKU's own tag. The tag is shown in normal weight, or the badge is hidden
                        // when the tag is empty.
                        if (!TextUtils.isEmpty(list.get(position).getTag())) {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setText(list.get(position).getTag());
                            ((ModelVirtualViewHolder)holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            ((ModelVirtualViewHolder)holder).TvCouponTip.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.v));
                            ((ModelVirtualViewHolder)holder).TvCouponTip.setBackgroundResource(R.drawable.F);
                        } else {
                            ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // No scheme JSON at all: the same tag fallback as above.
                    if (!TextUtils.isEmpty(list.get(position).getTag())) {
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.VISIBLE);
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setText(list.get(position).getTag());
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.v));
                        ((ModelVirtualViewHolder)holder).TvCouponTip.setBackgroundResource(R.drawable.F);
                    } else {
                        ((ModelVirtualViewHolder) holder).TvCouponTip.setVisibility(View.GONE);
                    }
                }

                //售价值处理
                if (list.get(position).getSellingPrice() < list.get(position).getMarketPrice()){
                    ((ModelVirtualViewHolder)holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.setVisibility(View.VISIBLE);
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.setText(list.get(position).getMarketPrice()+"元");
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);//中划线
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.getPaint().setAntiAlias(true);//抗锯齿
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.getPaint().setStrokeWidth(0.7f);

                    // Applies when the selling price is below the market price. For a selling
                    // price of 9.9 the text is "￥9.9". The span over 0..1 covers "￥", and the span
                    // from the '.' at index 2 to 4 covers ".9". Both are set to 36 px, and the
                    // integer digits keep the view's own size.
                    String recommPrice = "￥" + list.get(position).getSellingPrice();
                    SpannableStringBuilder builderRecommPrice = new SpannableStringBuilder(recommPrice);
                    // Sizes the currency sign, which is always the first character.
                    builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), 0, 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A whole-number price has no '.', so only the currency sign gets the smaller
                    // size.
                    if (recommPrice.contains(".")) {
                        builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), recommPrice.indexOf("."), recommPrice.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((ModelVirtualViewHolder)holder).Tvreal_price.setText(builderRecommPrice);
                    ((ModelVirtualViewHolder)holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    // Every branch below formats the selling price through StringUtils.trimZero
                    // with the same two spans. The market price view is then hidden because it is
                    // not higher than the selling price.
                    if (UserSession.getInstance().isLoggedIn()) {
                        // getUserEntity() is reached only inside the logged-in branch. The phone
                        // match also needs the isMember flag and a positive getSchemeLists().
                        if (list.get(position).getSchemeLists() > 0.0 && isMember && phonenum.equals(UserSession.getInstance().getUserEntity().getUserBindMobile())) {
                            String recommPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice().doubleValue());
                            SpannableStringBuilder builderRecommPrice = new SpannableStringBuilder(recommPrice);
                            builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), 0, 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (recommPrice.contains(".")) {
                                builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), recommPrice.indexOf("."), recommPrice.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            ((ModelVirtualViewHolder)holder).Tvreal_price.setText(builderRecommPrice);
                            ((ModelVirtualViewHolder)holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        } else {
                            String recommPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice().doubleValue());
                            SpannableStringBuilder builderRecommPrice = new SpannableStringBuilder(recommPrice);
                            builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), 0, 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (recommPrice.contains(".")) {
                                builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), recommPrice.indexOf("."), recommPrice.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            ((ModelVirtualViewHolder)holder).Tvreal_price.setText(builderRecommPrice);
                            ((ModelVirtualViewHolder)holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }else {
                        String recommPrice = "￥" + StringUtils.trimZero(list.get(position).getSellingPrice().doubleValue());
                        SpannableStringBuilder builderRecommPrice = new SpannableStringBuilder(recommPrice);
                        builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), 0, 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (recommPrice.contains(".")) {
                            builderRecommPrice.setSpan(new AbsoluteSizeSpan(36), recommPrice.indexOf("."), recommPrice.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((ModelVirtualViewHolder)holder).Tvreal_price.setText(builderRecommPrice);
                        ((ModelVirtualViewHolder)holder).Tvreal_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    ((ModelVirtualViewHolder)holder).tvMarketPrice.setVisibility(View.GONE);
                }

                String recommPrice = StringUtils.trimZero(list.get(position).getSellingPrice().doubleValue()) +"元";
                SpannableStringBuilder builderRecommPrice = new SpannableStringBuilder(recommPrice);
                ((ModelVirtualViewHolder)holder).Tvvalue_price.setText(list.get(position).getSkuName());
                // An empty details tag hides the view, so a recycled row does not show the
                // previous SKU's tag.
                if (TextUtils.isEmpty(list.get(position).getDetailsTag())){
                    ((ModelVirtualViewHolder)holder).tvDetailsTag.setVisibility(View.GONE);
                }else{
                    ((ModelVirtualViewHolder)holder).tvDetailsTag.setVisibility(View.VISIBLE);
                    ((ModelVirtualViewHolder)holder).tvDetailsTag.setText(list.get(position).getDetailsTag());
                }
                // Tapping the row that is already selected does nothing. Otherwise mCurIndex is
                // updated before refreshView and the listener run, so both see the new index.
                // notifyDataSetChanged then redraws the old and new rows with their selection
                // styles.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurIndex != position) {
                            mCurIndex = position;
                            mContext.refreshView(mCurIndex);
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(mCurIndex);
                            }
                            ProductHomeDetailsAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            } catch (Throwable throwable){
                // Only logs the stack trace. The row keeps whatever views were set before the
                // failure.
                AppLogger.error(Log.getStackTraceString(throwable));
            }
        }
    }

    /**
     * list is stored as given and becomes the source of every SKU row. navItemList stays empty
     * until setItemList is called.
     */
    public ProductHomeDetailsAdapter(ProductHomeDetailsFragment context, List<Skus> list, boolean isMember,String phonenum, String skuId) {
        this.mContext = context;
        this.list = list;
        // The first selection is looked up by the given skuId. The stored skuId is also used by
        // setList.
        mCurIndex = ListUtils.getAppointSkuByCode(list, skuId);
        // isMember and phonenum feed only the logged-in price branch of the bind.
        this.isMember = isMember;
        this.phonenum = phonenum;
        this.skuId = skuId;
    }

    public void setItemClickListener(ItemOnClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Replaces the nav rows and redraws everything. childs must not be null, because getItemCount
     * reads its size.
     */
    public void setItemList(List<NavChildsEntity> childs) {
        navItemList = childs;
        notifyDataSetChanged();
    }


    public void setList(List<Skus> list) {
        this.list = list;
        // The selection is recomputed from the constructor's skuId, so replacing the list returns
        // the highlight to that SKU and not to the last tapped row.
        mCurIndex = ListUtils.getAppointSkuByCode(list, skuId);
        notifyDataSetChanged();
    }

    /**
     * 更新手机号
     * @param num
     */
    public void undateNum (String num){
        // Nothing is redrawn here, so the new number affects the price branch only from the next
        // bind onwards.
        this.phonenum = num;
    }

    private Boolean isSaveMoneyMember = false;
    private Boolean isFormLifeMember = false;

    /**
     * 更新会员状态
     */
    public void updateSaveMoneyStatus(Boolean isSaveMoneyMember, Boolean isFormLifeMember) {
        // Stores both flags, then rebinds every row.
        this.isSaveMoneyMember = isSaveMoneyMember;
        this.isFormLifeMember = isFormLifeMember;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Goods rows plus nav rows. Both lists must be non-null.
        return list.size() + navItemList.size();
    }

    /**
     * Holds the single image view of a nav row.
     */
    public class NavViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private ImageView ivNavImage;

        public NavViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ivNavImage = (ImageView)itemView.findViewById(R.id.v0);
        }
    }
}
