/*
 * Holds one SKU entry of a promotion reply as a plain mutable bean whose fields are read and
 * written through plain getters and setters, with no checks, conversions or derived values.
 * Counts, prices and limits are held as text, the two rates as double and stock as int, while the
 * bargain-activity details are Object or boolean. Callers therefore parse numbers and check Object
 * types themselves. Instances of this class fill the skuList of PromotionsResult.DatasBean.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class Promotions {

    /**
     * Defaults to false. Its accessors are isChecked and setChecked, so JavaBeans introspection
     * names the property checked, not isChecked.
     */
    private boolean isChecked;
    /**
     * Kept as text, so a test against the codes in the note compares strings, and a null tag
     * matches neither code.
     */
    private String skuTag;  //0普通商品 1秒杀
    private String defaultSellingNum; // 默认销售量
    private String sellingNum;
    /**
     * Typed Object, so it returns exactly what was set, null until then. Readers must check its
     * runtime type before casting.
     */
    private Object url;
    /**
     * The sales and limit figures here are Strings that this class never parses, so a caller doing
     * arithmetic must convert them first. A null or non-numeric value fails Integer.parseInt.
     */
    private String limitNum; // 总限购量
    private String limitNumDay; // 日限购量
    private String saleNumTotal;// 总销售量
    private String saleDayNum;// 日销售量
    /**
     * Primitive double, so an unset rate reads as 0.0 and cannot be told apart from a real zero.
     */
    private double dayRate;// 日销涨幅
    private double rate;// 使用进度
    private String marketPrice;
    /**
     * Compared as text. A fresh instance has null here, which falls into the non-seckill case of
     * the note.
     */
    private String targetType;// targetType=1秒杀活动  否则不是秒杀活动
    private String configSkuDiscFee;
    /**
     * From here to firstBargainRule, the Object fields come back exactly as set and are null on a
     * fresh instance.
     */
    private Object cyAmount;// 砍价活动 砍到的金额
    private Object beginTimes;
    private Object joinTimes;// 砍价参与次数
    /**
     * These bargain flags are primitive, so a fresh instance reads every one of them as false
     * until a setter runs.
     */
    private boolean canBegin;// 砍价活动是否开始
    private boolean isFinish;// 砍价活动是否结束砍价
    private boolean lastResult;// 砍价成功
    private boolean canJoin;// 是否能够参与砍价
    private boolean canOrder;// 是否能够下单
    private Object highestAmount;// 最高可砍金额
    private Object bargainCountTime;// 还剩多少天结束砍价
    private Object bargainTotalPrice;// 砍到的总金额
    private Object actionNo;// 砍价活动编号
    private Object firstBargainRule;// 发起砍价规则

    private String skuName;
    private String defaultSellingEverydayNum; // 前一日销售量
    private String productId;
    private String productCode;
    private String salePrice;
    private String logoUrl;
    private String skuSort;
    private String costPrice;
    private String skuId;
    private String paramList;
    private String skuDiscFee;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int stockNumber;

    /**
     * Each accessor below reads or writes a single field and does no validation or conversion.
     */
    public Object getActionNo() {
        return actionNo;
    }

    public Object getBargainCountTime() {
        return bargainCountTime;
    }

    public Object getBargainTotalPrice() {
        return bargainTotalPrice;
    }

    public Object getBeginTimes() {
        return beginTimes;
    }

    public String getConfigSkuDiscFee() {
        return configSkuDiscFee;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Object getCyAmount() {
        return cyAmount;
    }

    public double getDayRate() {
        return dayRate;
    }

    public String getDefaultSellingEverydayNum() {
        return defaultSellingEverydayNum;
    }

    public String getDefaultSellingNum() {
        return defaultSellingNum;
    }

    public Object getFirstBargainRule() {
        return firstBargainRule;
    }

    public Object getHighestAmount() {
        return highestAmount;
    }

    public Object getJoinTimes() {
        return joinTimes;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getLimitNumDay() {
        return limitNumDay;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getParamList() {
        return paramList;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public double getRate() {
        return rate;
    }

    public String getSaleDayNum() {
        return saleDayNum;
    }

    public String getSaleNumTotal() {
        return saleNumTotal;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSellingNum() {
        return sellingNum;
    }

    public String getSkuDiscFee() {
        return skuDiscFee;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuSort() {
        return skuSort;
    }

    public String getSkuTag() {
        return skuTag;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public String getTargetType() {
        return targetType;
    }

    public Object getUrl() {
        return url;
    }

    public boolean isCanBegin() {
        return canBegin;
    }

    public boolean isCanJoin() {
        return canJoin;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Named isIsFinish and setIsFinish, so introspection reports the property as isFinish. By
     * contrast, isChecked and setChecked report checked, and a mapper that goes by accessors sees
     * these names.
     */
    public boolean isIsFinish() {
        return isFinish;
    }

    public boolean isLastResult() {
        return lastResult;
    }

    public void setActionNo(Object actionNo) {
        this.actionNo = actionNo;
    }

    public void setBargainCountTime(Object bargainCountTime) {
        this.bargainCountTime = bargainCountTime;
    }

    public void setBargainTotalPrice(Object bargainTotalPrice) {
        this.bargainTotalPrice = bargainTotalPrice;
    }

    public void setBeginTimes(Object beginTimes) {
        this.beginTimes = beginTimes;
    }

    public void setCanBegin(boolean canBegin) {
        this.canBegin = canBegin;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * Assigns without this. because the parameter is named checked, which does not shadow the
     * field isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setConfigSkuDiscFee(String configSkuDiscFee) {
        this.configSkuDiscFee = configSkuDiscFee;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCyAmount(Object cyAmount) {
        this.cyAmount = cyAmount;
    }

    public void setDayRate(double dayRate) {
        this.dayRate = dayRate;
    }

    public void setDefaultSellingEverydayNum(String defaultSellingEverydayNum) {
        this.defaultSellingEverydayNum = defaultSellingEverydayNum;
    }

    public void setDefaultSellingNum(String defaultSellingNum) {
        this.defaultSellingNum = defaultSellingNum;
    }

    public void setFirstBargainRule(Object firstBargainRule) {
        this.firstBargainRule = firstBargainRule;
    }

    public void setHighestAmount(Object highestAmount) {
        this.highestAmount = highestAmount;
    }

    public void setIsFinish(boolean finish) {
        isFinish = finish;
    }

    public void setJoinTimes(Object joinTimes) {
        this.joinTimes = joinTimes;
    }

    public void setLastResult(boolean lastResult) {
        this.lastResult = lastResult;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setLimitNumDay(String limitNumDay) {
        this.limitNumDay = limitNumDay;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setParamList(String paramList) {
        this.paramList = paramList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSaleDayNum(String saleDayNum) {
        this.saleDayNum = saleDayNum;
    }

    public void setSaleNumTotal(String saleNumTotal) {
        this.saleNumTotal = saleNumTotal;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSellingNum(String sellingNum) {
        this.sellingNum = sellingNum;
    }

    public void setSkuDiscFee(String skuDiscFee) {
        this.skuDiscFee = skuDiscFee;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuSort(String skuSort) {
        this.skuSort = skuSort;
    }

    public void setSkuTag(String skuTag) {
        this.skuTag = skuTag;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUrl(Object url) {
        this.url = url;
    }
}
