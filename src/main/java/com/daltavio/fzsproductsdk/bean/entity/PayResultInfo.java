/*
 * Gathers one order's payment outcome and pricing figures: product, SKU, account, prices,
 * discounts, order id, times, contact and address text, and several flags. Every member is a plain
 * getter or setter with no validation and no derived values, so totals and discounts hold exactly
 * what the caller stored. The TYPE_ constants give the values for ProductType.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

public class PayResultInfo implements Serializable {


    /**
     * Product type codes: 1 is virtual goods, 2 is real goods and 3 is travel ticket. Nothing here
     * checks that ProductType holds one of them, and its default of 0 matches none.
     */
    public static final int TYPE_REAL_GOODS = 2;
    public static final int TYPE_TRAVEL_TICKET = 3;
    public static final int TYPE_VIRTUAL_GOODS = 1;
    private int ProductType;

    private String productPic;
    private String productName;
    /**
     * skuName and couponMode start as "", while productName, account and the other String fields
     * start as null.
     */
    private String skuName = "";
    private String account;
    /**
     * Prices and discounts default to 0. No method recomputes totalPrice from sellingPrice, amount
     * or any discount, so it is up to the caller to keep them consistent.
     */
    private double totalPrice = 0;
    private double marketPrice = 0;
    private double sellingPrice = 0;
    /**
     * A long with no unit conversion here; it is stored and returned exactly as given.
     */
    private long orderCreateTime;
    private int amount = 0;
    private String OrderId;
    private double discount = 0;
    private String couponMode = "";
    private String startTime;
    private String endTime;
    /**
     * A Boolean object, not a primitive. It starts as false, but setPayResut(null) stores null,
     * and unboxing that to boolean throws NullPointerException.
     */
    private Boolean payResut = false;
    private boolean isBaoBaoTuan = false;
    private double proPrice;
    private double schDiscFee;
    /**
     * ZFJDiscount and commissionBalance default to 0.0 like the other doubles, while
     * commissionPayType is a String and reads null when unset.
     */
    private double ZFJDiscount;
    private double commissionBalance;
    private String commissionPayType;

    public void setZFJDiscount(double ZFJDiscount) {
        this.ZFJDiscount = ZFJDiscount;
    }

    public double getZFJDiscount() {
        return ZFJDiscount;
    }

    public String getCommissionPayType() {
        return commissionPayType;
    }

    public double getCommissionBalance() {
        return commissionBalance;
    }

    public void setCommissionBalance(double commissionBalance) {
        this.commissionBalance = commissionBalance;
    }

    public void setCommissionPayType(String commissionPayType) {
        this.commissionPayType = commissionPayType;
    }


    /**
     * Set apart from discount, schDiscFee and ZFJDiscount: each discount figure is set and read on
     * its own, and no code here sums them.
     */
    private double couponDiscount;

    private double schemeDiscount;

    private double baseCouponDiscount;

    private String useDate;

    private String OrderConnecter;

    private String OrderDetailAddress;

    private String awardTip;

    /**
     * Defaults to false and is neither read nor changed by any other accessor, including those for
     * payResut.
     */
    private boolean isToBePay;

    public double getBaseCouponDiscount() {
        return baseCouponDiscount;
    }

    public void setBaseCouponDiscount(double baseCouponDiscount) {
        this.baseCouponDiscount = baseCouponDiscount;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public double getSchemeDiscount() {
        return schemeDiscount;
    }

    public void setSchemeDiscount(double schemeDiscount) {
        this.schemeDiscount = schemeDiscount;
    }

    public boolean isToBePay() {
        return isToBePay;
    }

    public void setToBePay(boolean toBePay) {
        isToBePay = toBePay;
    }

    public String getAwardTip() {
        return awardTip;
    }

    public void setAwardTip(String awardTip) {
        this.awardTip = awardTip;
    }

    public String getOrderConnecter() {
        return OrderConnecter;
    }

    public void setOrderConnecter(String orderConnecter) {
        OrderConnecter = orderConnecter;
    }

    public String getOrderDetailAddress() {
        return OrderDetailAddress;
    }

    public void setOrderDetailAddress(String orderDetailAddress) {
        OrderDetailAddress = orderDetailAddress;
    }


    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public boolean isBaoBaoTuan() {
        return isBaoBaoTuan;
    }

    public void setBaoBaoTuan(boolean baoBaoTuan) {
        isBaoBaoTuan = baoBaoTuan;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean getPayResut() {
        return payResut;
    }

    public void setPayResut(Boolean payResut) {
        this.payResut = payResut;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getCouponMode() {
        return couponMode;
    }

    public void setCouponMode(String couponMode) {
        this.couponMode = couponMode;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getProPrice() {
        return proPrice;
    }

    public void setProPrice(double proPrice) {
        this.proPrice = proPrice;
    }

    public double getSchDiscFee() {
        return schDiscFee;
    }

    public void setSchDiscFee(double schDiscFee) {
        this.schDiscFee = schDiscFee;
    }
}
