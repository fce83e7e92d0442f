/*
 * Holds one coupon's fields as Strings, plus a selection index and an optional Double amount. The
 * getters for amountMin, amountMax, limitMin and limitMax parse the stored text as a double and
 * format it back, dropping the decimal part for whole values. Every other getter returns its field
 * as stored. Because it is Serializable, an instance can be put into a Bundle or Intent extra
 * whole.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

public class CouponItem implements Serializable {

    private String couponNo; //优惠券编号
    private String couponCode; // 编号
    private String couponName; // 名称
    private String amountName; // 满减名称
    private String amountMin; // 满减min
    private String amountMax; // 满减max
    private String limitMin; // 消费额度min
    private String limitMax; // 消费额度max
    private String expiryDate; // 过期时间
    private String discountFee; // 优惠金额
    private String couponType; // 优惠券类型
    private String typeName; // 类型名称
    private String typeCode; // 类型编码
    private String couponDesc; // 使用规则；
    private String isUsable; // 是否可用;
    private String couponMode; //是否绑定活动

    /**
     * Defaults to 0 until setSelectIndex is called, and nothing here bounds it.
     */
    private int selectIndex ;

    public String getDiscountFee() {
        return discountFee;
    }



    /**
     * Boxed Double, so it stays null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Double customBastAmount;


    public String getAmountName() {
        return amountName;
    }



    /**
     * Null gives an empty string; otherwise the text is parsed, so a non-numeric value throws
     * NumberFormatException. For example, "10.00" parses to 10.0 and returns "10", while ".5"
     * becomes "0.5" and returns "0.5".
     */
    public String getAmountMin() {
        if (null == amountMin) {
            return "";
        }
        if (amountMin.startsWith(".")) {
            // The padded text is written back into the field, so later reads, including
            // serialization, see the leading zero.
            amountMin = "0" + amountMin;
        }

        double value = Double.valueOf(amountMin);
        // A zero remainder marks a whole number, which is cast to long so that no ".0" is printed.
        if (value % 1.0 == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }



    /**
     * Same steps as getAmountMin, including the write-back of a leading zero; null also gives an
     * empty string.
     */
    public String getAmountMax() {
        if (null == amountMax) {
            return "";
        }
        if (amountMax.startsWith(".")) {
            amountMax = "0" + amountMax;
        }
        double value = Double.valueOf(amountMax);
        if (value % 1.0 == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * Unlike the amount getters, a null limit gives "0" rather than an empty string; for example,
     * "100.50" returns "100.5".
     */
    public String getLimitMin() {
        if (null == limitMin) {
            return "0";
        }
        if (limitMin.startsWith(".")) {
            limitMin = "0" + limitMin;
        }
        double value = Double.valueOf(limitMin);
        if (value % 1.0 == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * Same as getLimitMin: null gives "0" and whole values drop the decimal, so "200.0" returns
     * "200".
     */
    public String getLimitMax() {
        if (null == limitMax) {
            return "0";
        }
        if (limitMax.startsWith(".")) {
            limitMax = "0" + limitMax;
        }
        double value = Double.valueOf(limitMax);
        if (value % 1.0 == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }



    public String getTypeName() {
        return typeName;
    }



    public String getCouponDesc() {
        return couponDesc;
    }



    public String getCouponName() {
        return couponName;
    }


    public String getCouponType() {
        return couponType;
    }



    public String getExpiryDate() {
        return expiryDate;
    }



    public String getCouponNo() {
        return couponNo;
    }



    public String getCouponCode() {
        return couponCode;
    }



    public String getIsUsable() {
        return isUsable;
    }



    public String getCouponMode() {
        return couponMode;
    }



    public void setCouponMode(String couponMode) {
        this.couponMode = couponMode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }



    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setAmountName(String amountName) {
        this.amountName = amountName;
    }

    /**
     * Stores the raw text; formatting happens only when getAmountMin is called.
     */
    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public void setAmountMax(String amountMax) {
        this.amountMax = amountMax;
    }

    public void setLimitMin(String limitMin) {
        this.limitMin = limitMin;
    }

    public void setLimitMax(String limitMax) {
        this.limitMax = limitMax;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setIsUsable(String isUsable) {
        this.isUsable = isUsable;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Double getCustomBastAmount() {
        return customBastAmount;
    }

    public void setCustomBastAmount(Double customBastAmount) {
        this.customBastAmount = customBastAmount;
    }
}
