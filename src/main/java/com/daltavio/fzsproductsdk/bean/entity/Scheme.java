/*
 * Carries one task scheme as a mutable bean: its number, type, id, SKU name and tag, reward name,
 * discount fees, logo and link, channel list and coupon switch. Every accessor reads or writes one
 * field with no checks. All values are text except the int scheme id.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class Scheme {

    /**
     * A single String rather than a collection, so any splitting into entries is done by the
     * caller.
     */
    private String cmList;// 用作渠道判断
    private String defaultSellingNum; // 默认销售量
    private String logoUrl;
    private String rewardName;
    /**
     * The discount fees are text, so convert them before arithmetic and expect null when unset.
     */
    private String schDiscFee;
    private String schSkuDiscFee;
    private String schemeNo;
    /**
     * Compared as text against the codes in the note, and null matches neither.
     */
    private String schemeType;  // 方案类型  1: sak  2: bak
    private String skuName;
    private String skuTag;
    /**
     * Primitive int, so an unset id reads 0.
     */
    private int taskSchemeId; // 方案id
    private String url;
    /**
     * Compared as text, so a check for the use case tests for the string 0 rather than a boolean.
     * A null value matches neither code.
     */
    private String useCopupon;  // 是否用优惠券 0用1不用

    public String getCmList() {
        return cmList;
    }

    public String getDefaultSellingNum() {
        return defaultSellingNum;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getSchDiscFee() {
        return schDiscFee;
    }

    public String getSchSkuDiscFee() {
        return schSkuDiscFee;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuTag() {
        return skuTag;
    }

    public int getTaskSchemeId() {
        return taskSchemeId;
    }

    public String getUrl() {
        return url;
    }

    public String getUseCopupon() {
        return useCopupon;
    }

    public void setCmList(String cmList) {
        this.cmList = cmList;
    }

    public void setDefaultSellingNum(String defaultSellingNum) {
        this.defaultSellingNum = defaultSellingNum;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setSchDiscFee(String schDiscFee) {
        this.schDiscFee = schDiscFee;
    }

    public void setSchSkuDiscFee(String schSkuDiscFee) {
        this.schSkuDiscFee = schSkuDiscFee;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuTag(String skuTag) {
        this.skuTag = skuTag;
    }

    public void setTaskSchemeId(int taskSchemeId) {
        this.taskSchemeId = taskSchemeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseCopupon(String useCopupon) {
        this.useCopupon = useCopupon;
    }
}
