/*
 * Plain data holder for one scheme entry: an int id, a boxed Double fee and string fields, each
 * with a getter and setter and no other logic. Skus.getSchemeLists turns its schemeList JSON text
 * into a list of these and adds up their schDiscFee values, so that fee is the one field other
 * code in this document reads.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class SchemeList {

    /**
     * A primitive int, so an entry built without an id reads back as 0 rather than null.
     */
    private int taskSchemeId;
    private String logoUrl;
    private String targetLimit;
    private String defaultSellingNum;
    /**
     * Boxed Double that stays null when unset; Skus.getSchemeLists unboxes it while summing, so
     * each entry it sums needs a value here.
     */
    private Double schDiscFee;
    private String useCopupon;
    private String skuName;
    private String skuTag;
    private String schemeNo;
    private String cmList;
    private String rewardName;
    /**
     * Held as a String, unlike schDiscFee, so any numeric use must parse it first.
     */
    private String schSkuDiscFee;

    public String getCmList() {
        return cmList;
    }

    public void setCmList(String cmList) {
        this.cmList = cmList;
    }

    /**
     * Declared apart from the other fields, between accessor pairs; its place has no effect on
     * behaviour.
     */
    private String url;

    public int getTaskSchemeId() {
        return taskSchemeId;
    }

    public void setTaskSchemeId(int taskSchemeId) {
        this.taskSchemeId = taskSchemeId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTargetLimit() {
        return targetLimit;
    }

    public void setTargetLimit(String targetLimit) {
        this.targetLimit = targetLimit;
    }

    public String getDefaultSellingNum() {
        return defaultSellingNum;
    }

    public void setDefaultSellingNum(String defaultSellingNum) {
        this.defaultSellingNum = defaultSellingNum;
    }

    public Double getSchDiscFee() {
        return schDiscFee;
    }

    public void setSchDiscFee(Double schDiscFee) {
        this.schDiscFee = schDiscFee;
    }

    public String getUseCopupon() {
        return useCopupon;
    }

    public void setUseCopupon(String useCopupon) {
        this.useCopupon = useCopupon;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuTag() {
        return skuTag;
    }

    public void setSkuTag(String skuTag) {
        this.skuTag = skuTag;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getSchSkuDiscFee() {
        return schSkuDiscFee;
    }

    public void setSchSkuDiscFee(String schSkuDiscFee) {
        this.schSkuDiscFee = schSkuDiscFee;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
