/*
 * Describes one product sku, with ids, names, prices, stock, tags, an attribute map, pictures,
 * coupon and commission data, child skus and selection flags, mostly as getters and setters.
 * getEntityType and distinctTypeCodeOrROAM_PROP pick text from entityTypeCode and the "ROAM_PROP"
 * entry of skuAttrGroup; sortedByEntityTypeCode and getSortedSkuName give sort keys;
 * getSchemeLists parses the schemeList JSON text into SchemeList entries and sums their fees. Both
 * switch methods need entityTypeCode set, since switching on a null String throws
 * NullPointerException.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import app.log.AppLogger;

import android.text.TextUtils;

import com.daltavio.fzsproductsdk.util.GsonUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serializable, so instances can go through Java serialization provided the values held in its
 * fields can too.
 */
public class Skus implements Serializable {

    private int stockNumber;
    private String skuTag;
    private String brandTag;
    private String brandName;
    /**
     * detailsTag, skuId, productId, skuName, skuCode, id and tag start as empty strings, so their
     * getters return non-null unless a setter stores null.
     */
    private String detailsTag = "";
    private String skuId = "";
    private String productId = "";
    private String skuName = "";
    private String itemId;
    private String skuCode = "";
    private String coupon_final_price;
    private String total_final_price;
    private String entityTypeId;
    private String entityTypeCode;
    /**
     * Values are untyped; only the "ROAM_PROP" key is read in this class, by getEntityType and
     * distinctTypeCodeOrROAM_PROP, and both need the map itself to be non-null for the codes that
     * read it.
     */
    private LinkedHashMap<String, ?> skuAttrGroup;
    private String[] pics;
    /**
     * Boxed, so these prices are null when never set, unlike marketPrice and goldPrice below,
     * which default to 0.0.
     */
    private Double discountedPrice;
    private Double sellingPrice;
    private List<ProductLabel> customTags;
    private List<ProductLabel> labels;
    private String categoryId;
    private int categoryOrderNo;
    private int score;
    private String businessType;
    private String familyPrice;
    private String defaultSelect;
    /**
     * Kept as a String, so counts need parsing before arithmetic.
     */
    private String sallingNum;
    private String summary;
    private String id = "";
    private String tag = "";
    /**
     * Exposed as isAdSkus/setAdSkus; false unless set.
     */
    private boolean isAdSkus;
    private List<String> skuShowPics;
    private String countBeginTime;
    private String countEndTime;
    private String sysDateTime;
    private String productDesc;
    private String nativeParam;
    private String plusPrice;
    private String commissionAmount;
    private int topSort;
    private Double couponAmount;
    private String skusaward;
    private String bbProductId;
    private String supplierGoodsId;

    /**
     * Accessors for fzs_member_commission sit above the field they read, which is declared just
     * below.
     */
    public List<MemberCommission> getFzs_member_commission() {
        return fzs_member_commission;
    }

    public void setFzs_member_commission(List<MemberCommission> fzs_member_commission) {
        this.fzs_member_commission = fzs_member_commission;
    }

    private List<MemberCommission> fzs_member_commission;
    private int sortOrder;
    private List<MemberDisc> memberDiscList;
    private FzsCouponEntity couponData;
    /**
     * Holds child skus of this same type, so a sku can nest others; isChecked and isSubChecked
     * start false.
     */
    private List<Skus> skus;
    private boolean isChecked;
    private boolean isSubChecked;
    private String commission;
    private String shadowProductName;
    private String shadowProductPic;
    private List<com.daltavio.fzsproductsdk.autolayout.attr.Attrs> shadowAttrs;
    /**
     * Raw JSON text; getSchemeLists reparses it on every call and keeps no parsed copy.
     */
    private String schemeList;
    private Double sellingSchemePrice;
    private String targetType;
    private String schemeNo;
    private String skuDiscFee;
    /**
     * Primitive doubles that read 0.0 when absent, so an unset price cannot be told from a zero
     * price.
     */
    private double marketPrice;
    private double goldPrice;
    private List<String> activeTags;

    public String getBbProductId() {
        return bbProductId;
    }

    public void setBbProductId(String bbProductId) {
        this.bbProductId = bbProductId;
    }

    public List<String> getActiveTags() {
        return activeTags;
    }

    public void setActiveTags(List<String> activeTags) {
        this.activeTags = activeTags;
    }

    public double getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(double goldPrice) {
        this.goldPrice = goldPrice;
    }


    public String getSkuTag() {
        return skuTag;
    }

    public void setSkuTag(String skuTag) {
        this.skuTag = skuTag;
    }

    public String getBrandTag() {
        return brandTag;
    }

    public void setBrandTag(String brandTag) {
        this.brandTag = brandTag;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDetailsTag() {
        return detailsTag;
    }

    public void setDetailsTag(String detailsTag) {
        this.detailsTag = detailsTag;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public double getMarketPrice() {
        return marketPrice;
    }


    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Returns tag, the same value getTag returns; detailsTag is not read here.
     */
    public String detailsTaggetTag() {
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getSkuDiscFee() {
        return skuDiscFee;
    }

    public void setSkuDiscFee(String skuDiscFee) {
        this.skuDiscFee = skuDiscFee;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getProductId() {
        return productId;
    }

    public List<ProductLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<ProductLabel> labels) {
        this.labels = labels;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Picks a type key: for FLOW_SERVICE it returns the "ROAM_PROP" entry of skuAttrGroup, for any
     * other code it returns entityTypeCode itself. Example: code "FLOW_SERVICE" with ROAM_PROP "X"
     * gives "X"; code "PF_SLOW" gives "PF_SLOW".
     */
    public String distinctTypeCodeOrROAM_PROP() {
        String distinctTypeCode = "";
        // The constant is the receiver of equals, so a null entityTypeCode takes the else branch
        // and the method returns null instead of throwing.
        if (FLOW_SERVICE.equals(entityTypeCode)) {
            // Casts without the instanceof check getEntityType uses, so here the entry must be a
            // String or absent, and skuAttrGroup must be set.
            distinctTypeCode = (String) skuAttrGroup.get("ROAM_PROP");
        } else {
            distinctTypeCode = entityTypeCode;
        }
        return distinctTypeCode;
    }

    /**
     * Arrival text for direct or slow top-ups, the roaming property for traffic products.
     */
    public String getEntityType() {
        // entityTypeCode must be non-null, as the switch would throw on null.
        switch (entityTypeCode) {
            // Both direct codes give the fixed text only while detailsTag is null or empty;
            // otherwise break leads to return detailsTag.
            case "PF_DIRECT_N":
            case "PF_DIRECT":
                if (TextUtils.isEmpty(detailsTag)) {
                    return "立即到账";
                }
                break;
            // The instanceof test turns a missing or non-String "ROAM_PROP" entry into "", and
            // detailsTag is never used for these codes.
            case TRAFFIC:
            case FLOW_SERVICE:
                if (skuAttrGroup.get("ROAM_PROP") instanceof String) {
                    return (String) skuAttrGroup.get("ROAM_PROP");
                }
                return "";
            // Example: "PF_SLOW" with detailsTag "" returns the fixed text; with detailsTag "abc"
            // it returns "abc".
            case "PF_SLOW":
                if (TextUtils.isEmpty(detailsTag)) {
                    return "2个工作日内到账";
                }
                break;
            // Any other code, including unknown ones, returns "" even when detailsTag holds text.
            default:
                return "";
        }
        // Reached only through a break from the three top-up cases, which happens only when
        // detailsTag is non-empty.
        return detailsTag;
    }

    public String getPlusPrice() {
        return plusPrice;
    }

    public void setPlusPrice(String plusPrice) {
        this.plusPrice = plusPrice;
    }

    public String getCountBeginTime() {
        return countBeginTime;
    }

    public void setCountBeginTime(String countBeginTime) {
        this.countBeginTime = countBeginTime;
    }

    public String getCountEndTime() {
        return countEndTime;
    }

    public void setCountEndTime(String countEndTime) {
        this.countEndTime = countEndTime;
    }

    public String getSysDateTime() {
        return sysDateTime;
    }

    public void setSysDateTime(String sysDateTime) {
        this.sysDateTime = sysDateTime;
    }

    public List<String> getSkuShowPics() {
        return skuShowPics;
    }

    public void setSkuShowPics(List<String> skuShowPics) {
        this.skuShowPics = skuShowPics;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public int getTopSort() {
        return topSort;
    }

    public void setTopSort(int topSort) {
        this.topSort = topSort;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getSkuName() {
        // Unlike the other getters, maps a null name to "", so callers get a non-null string.
        return skuName == null ? "" : skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getEntityTypeId() {
        return entityTypeId;
    }

    public void setEntityTypeId(String entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public String getEntityTypeCode() {
        return entityTypeCode;
    }

    public void setEntityTypeCode(String entityTypeCode) {
        this.entityTypeCode = entityTypeCode;
    }

    public LinkedHashMap<String, ?> getSkuAttrGroup() {
        return skuAttrGroup;
    }

    public void setSkuAttrGroup(LinkedHashMap<String, ?> skuAttrGroup) {
        this.skuAttrGroup = skuAttrGroup;
    }

    public String[] getPics() {
        return pics;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public List<ProductLabel> getCustomTags() {
        return customTags;
    }

    public void setCustomTags(List<ProductLabel> customTags) {
        this.customTags = customTags;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryOrderNo() {
        return categoryOrderNo;
    }

    public void setCategoryOrderNo(int categoryOrderNo) {
        this.categoryOrderNo = categoryOrderNo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getFamilyPrice() {
        return familyPrice;
    }

    public void setFamilyPrice(String familyPrice) {
        this.familyPrice = familyPrice;
    }

    public String getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(String defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public String getSallingNum() {
        return sallingNum;
    }

    public void setSallingNum(String sallingNum) {
        this.sallingNum = sallingNum;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAdSkus() {
        return isAdSkus;
    }

    public void setAdSkus(boolean adSkus) {
        isAdSkus = adSkus;
    }


    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getNativeParam() {
        return nativeParam;
    }

    public void setNativeParam(String nativeParam) {
        this.nativeParam = nativeParam;
    }

    public List<MemberDisc> getMemberDiscList() {
        return memberDiscList;
    }

    public void setMemberDiscList(List<MemberDisc> memberDiscList) {
        this.memberDiscList = memberDiscList;
    }

    public FzsCouponEntity getCouponData() {
        return couponData;
    }

    public void setCouponData(FzsCouponEntity couponData) {
        this.couponData = couponData;
    }

    public List<com.daltavio.fzsproductsdk.autolayout.attr.Attrs> getShadowAttrs() {
        return shadowAttrs;
    }

    public void setShadowAttrs(List<com.daltavio.fzsproductsdk.autolayout.attr.Attrs> shadowAttrs) {
        this.shadowAttrs = shadowAttrs;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isSubChecked() {
        return isSubChecked;
    }

    public void setSubChecked(boolean subChecked) {
        isSubChecked = subChecked;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getShadowProductName() {
        return shadowProductName;
    }

    public void setShadowProductName(String shadowProductName) {
        this.shadowProductName = shadowProductName;
    }

    public String getShadowProductPic() {
        return shadowProductPic;
    }

    public void setShadowProductPic(String shadowProductPic) {
        this.shadowProductPic = shadowProductPic;
    }

    /**
     * Sort key by code: "PF_SLOW" gives 0, "PF_DIRECT" 1, anything else 3, so in ascending order
     * slow top-ups come first; no code yields 2, and "PF_DIRECT_N" falls into the 3 group. Like
     * getEntityType, it needs entityTypeCode non-null.
     */
    public int sortedByEntityTypeCode() {
        switch (entityTypeCode) {
            case "PF_SLOW":
                return 0;
            case "PF_DIRECT":
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Parses the sku name as an amount or a data size in MB, for sorting.
     */
    public Double getSortedSkuName() {
        // Branches are tried in order: 元, then M, G, T, so a name containing M anywhere is parsed
        // as MB. Examples: "30元" gives 30.0, "500MB" gives 500.0, "1.5GB" gives 1536.0, "2T" gives
        // 2097152.0.
        Double realSizeInfo;
        try {
            // A null skuName throws NullPointerException here, which the catch below turns into
            // the fallback value.
            if (skuName.toUpperCase().contains("元")) {
                realSizeInfo = Double.parseDouble(skuName.replace("元", ""));
            } else if (skuName.toUpperCase().contains("M")) {
                // "MB" is removed before "M" so a trailing "B" is not left to break parsing.
                realSizeInfo = Double.parseDouble(skuName.toUpperCase().replace("MB", "").replace("M", ""));
            } else if (skuName.toUpperCase().contains("G")) {
                // G is scaled by 1024 and T by 1024 * 1024, so every size ends up in MB.
                realSizeInfo = 1024 * Double.parseDouble(skuName.toUpperCase().replace("GB", "").replace("G", ""));
            } else if (skuName.toUpperCase().contains("T")) {
                realSizeInfo = 1024 * 1024 * Double.parseDouble(skuName.toUpperCase().replace("TB", "").replace("T", ""));
            } else {
                // Names with none of those markers get 1024 * 1024 * 1024 = 1073741824.0, the same
                // fallback as a failed parse, which sorts after any parsed size below 1024 T.
                realSizeInfo = 1024 * 1024 * 1024.0d;
            }
        } catch (Exception e) {
            realSizeInfo = 1024 * 1024 * 1024.0d;
            // Only a fixed message is logged; the exception and the offending name are dropped.
            AppLogger.debug("skuName parse Double false");
        }
        return realSizeInfo;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(String schemeList) {
        this.schemeList = schemeList;
    }

    /**
     * Sums schDiscFee over the SchemeList entries parsed from the schemeList JSON; a null list
     * from GsonUtils gives 0.0, and an empty list also gives 0.0. Example: entries with fees 5.0
     * and 2.5 give 7.5.
     */
    public Double getSchemeLists() {
        Double schemeMoeny = 0.0;
        List<SchemeList> list = GsonUtils.fromJsonToList(schemeList, SchemeList.class);
        if (list == null) {
            return schemeMoeny;
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Each fee is unboxed from Double, so every parsed entry needs a schDiscFee value.
                schemeMoeny += list.get(i).getSchDiscFee();
            }
        }
        return schemeMoeny;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public String getSkusaward() {
        return skusaward;
    }

    public void setSkusaward(String skusaward) {
        this.skusaward = skusaward;
    }


    public Double getSellingSchemePrice() {
        return sellingSchemePrice;
    }

    public void setSellingSchemePrice(Double sellingSchemePrice) {
        this.sellingSchemePrice = sellingSchemePrice;
    }





    public String getCoupon_final_price() {
        return coupon_final_price;
    }

    public void setCoupon_final_price(String coupon_final_price) {
        this.coupon_final_price = coupon_final_price;
    }

    public String getTotal_final_price() {
        return total_final_price;
    }

    public void setTotal_final_price(String total_final_price) {
        this.total_final_price = total_final_price;
    }


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSupplierGoodsId() {
        return supplierGoodsId;
    }

    public void setSupplierGoodsId(String supplierGoodsId) {
        this.supplierGoodsId = supplierGoodsId;
    }

    /**
     * Compile-time constants, which lets getEntityType use them as case labels;
     * distinctTypeCodeOrROAM_PROP compares against FLOW_SERVICE too.
     */
    private static final String FLOW_SERVICE = "FLOW_SERVICE";
    private static final String TRAFFIC = "TRAFFIC";

}
