/*
 * A nested data holder for coupon records. Top-level status fields sit beside a DatasBean that
 * holds two lists: grouped DataListBean entries, and flat UseDatasBean entries. Most members are
 * plain getters and setters. The amount and limit getters turn numeric strings into short display
 * text, and each coupon type's getCouponNameDisplay builds a label from couponMode, limitMin and
 * amountMax. Those getters can rewrite their own field when the text starts with ".", so reading a
 * value can change the stored state.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import android.text.TextUtils;

import java.util.List;

public class NewCouponEntity {

    /**
     * Nothing here creates this, so it stays null until setDatas is called.
     */
    private DatasBean datas;
    private String errorCode;
    private int recordCount;
    private String result;
    private String resultDesc;

    public DatasBean getDatas() {
        return datas;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * The parameter is named resultCode, but the value is stored in errorCode and read back
     * through getErrorCode.
     */
    public void setErrorCode(String resultCode) {
        this.errorCode = resultCode;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Either list may be null or empty. No getter here replaces a missing list with an empty one,
     * so callers must check before they iterate.
     */
    public static class DatasBean {
        private List<ReceiveDatasBean> receiveDatas;
        private List<UseDatasBean> useDatas;

        public List<ReceiveDatasBean> getReceiveDatas() {
            return receiveDatas;
        }

        public List<UseDatasBean> getUseDatas() {
            return useDatas;
        }

        public void setReceiveDatas(List<ReceiveDatasBean> receiveDatas) {
            this.receiveDatas = receiveDatas;
        }

        public void setUseDatas(List<UseDatasBean> useDatas) {
            this.useDatas = useDatas;
        }

        /**
         * Groups DataListBean entries under one typeCode and typeName. typeCount is stored as text
         * and is never compared with the size of dataList.
         */
        public static class ReceiveDatasBean {

            private List<DataListBean> dataList;
            private String typeCode;
            private String typeCount;
            private String typeName;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeCount() {
                return typeCount;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setTypeCount(String typeCount) {
                this.typeCount = typeCount;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * One coupon entry inside a group. Its amount and limit getters return normalized
             * strings rather than the raw field text, and getCouponNameDisplay lets a custom tag
             * take priority over the generated label.
             */
            public static class DataListBean {
                /**
                 * Reads the capitalised HasGetSuc field. Since it is a primitive boolean, it is
                 * false until the setter runs.
                 */
                public boolean isHasGetSuc() {
                    return HasGetSuc;
                }

                public void setHasGetSuc(boolean hasGetSuc) {
                    HasGetSuc = hasGetSuc;
                }

                private boolean HasGetSuc;

                private String allowMany;
                private String allowPromotion;
                private String amount;
                private String amountMax;
                private String amountMin;
                private String amountName;
                private String canReceive;
                private String couponCode;
                private String couponMode;
                private String couponName;
                /**
                 * Holds a single CustomsListBeanX, not a list. When its couponTag is non-empty,
                 * getCouponNameDisplay returns that tag in place of the generated label.
                 */
                private CustomsListBeanX customsList;
                private String fromDt;
                private String limitMax;
                private String limitMin;
                private String logoUrl;
                private String reveiveNum;
                private String reveiveRate;
                private String sort;
                private String specialDesc;
                /**
                 * The element type is left open, so any list can be stored here and callers must
                 * check each element's type themselves.
                 */
                private List<?> specialType;
                private String toDt;

                /**
                 * Boxed Double, so it can be null and unboxing a null value throws. This class
                 * only stores it and hands it back.
                 */
                private Double customBastAmount;

                public Double getCustomBastAmount() {
                    return customBastAmount;
                }

                public void setCustomBastAmount(Double customBastAmount) {
                    this.customBastAmount = customBastAmount;
                }

                public String getAllowMany() {
                    return allowMany;
                }

                public String getAllowPromotion() {
                    return allowPromotion;
                }

                public String getAmount() {
                    return amount;
                }

                /**
                 * Null returns "", not "0". Any other text is parsed with Double.valueOf, which
                 * throws NumberFormatException on empty or non-numeric input. Whole values lose
                 * their fraction: "50.00" gives 50.0, which gives "50". Others keep Java's
                 * shortest double form: "8.50" gives "8.5".
                 */
                public String getAmountMax() {
                    if (null == amountMax) {
                        return "";
                    }

                    // The "0" prefix is written back into the field, so after the first call the
                    // stored value reads "0.5" rather than ".5".
                    if (amountMax.startsWith(".")) {
                        amountMax = "0" + amountMax;
                    }
                    double mAmount = Double.valueOf(amountMax);

                    // A remainder of zero marks a whole number. The cast to long then drops the
                    // trailing ".0" that String.valueOf(double) would otherwise print.
                    if (mAmount % 1.0 == 0) {
                        return String.valueOf((long)mAmount);
                    }
                    return String.valueOf(mAmount);

                }

                /**
                 * Follows the same rules as getAmountMax: null gives "", a leading "." gets a "0"
                 * written back into the field, and whole values print without a fraction, so
                 * "20.0" becomes "20".
                 */
                public String getAmountMin() {
                    if (null == amountMin) {
                        return "";
                    }

                    if (amountMin.startsWith(".")) {
                        amountMin = "0" + amountMin;
                    }
                    double mAmount = Double.valueOf(amountMin);

                    if (mAmount % 1.0 == 0) {
                        return String.valueOf((long)mAmount);
                    }
                    return String.valueOf(mAmount);
                }

                public String getAmountName() {
                    return amountName;
                }

                public String getCanReceive() {
                    return canReceive;
                }

                public String getCouponCode() {
                    return couponCode;
                }

                public String getCouponMode() {
                    return couponMode;
                }

                public String getCouponName() {
                    return couponName;
                }

                /**
                 * Builds the label in a fixed order. First a non-empty customsList couponTag, then
                 * a text built from couponMode ("Discount", "Cash" or "Random"), and otherwise the
                 * raw couponName. Mode matching uses equals on the literal, so it is
                 * case-sensitive and a null mode falls through to couponName.
                 */
                public String getCouponNameDisplay() {
                    if (customsList != null && !TextUtils.isEmpty(customsList.getCouponTag())) {
                        return customsList.getCouponTag();
                    }

                    if ("Discount".equals(couponMode)) {
                        // Reads the already normalized amountMax. A null amountMax yields "" here,
                        // and the empty check below turns that into "0".
                        String tempToTen = getAmountMax();

                        if (TextUtils.isEmpty(tempToTen)) {
                            tempToTen = "0";
                        } else {
                            int mIndex = tempToTen.indexOf(".");
                            if (mIndex != -1) {

                                // "9.0" or "9.00" is cut at the dot and becomes "9". Otherwise a
                                // trailing "0" or "." loses one character, so "9.50" becomes
                                // "9.5". Text without a dot, such as "9", is left unchanged.
                                if (tempToTen.endsWith(".00") || tempToTen.endsWith(".0")) {
                                    tempToTen = tempToTen.substring(0, mIndex);
                                } else if (tempToTen.endsWith("0") || tempToTen.endsWith(".")) {
                                    tempToTen = tempToTen.substring(0, tempToTen.length() - 1);
                                }
                            }
                        }
                        // Example: limitMin "100" and amountMax "9.5" give "满100元9.5折". A null
                        // limitMin shows as 0.
                        return "满" + getLimitMin() + "元" + tempToTen + "折";
                    } else if ("Cash".equals(couponMode)) {
                        // Example: limitMin "100" and amountMax "20.00" give "满100减20". A null
                        // amountMax leaves the amount part empty: "满100减".
                        return "满" + getLimitMin() + "减" + getAmountMax();
                    } else if ("Random".equals(couponMode)) {
                        // Example: amountMax "5" gives "5随机减". A null amountMax gives just "随机减".
                        return getAmountMax() + "随机减";
                    }

                    // Reached for any other or null mode, and returns couponName even when it is
                    // null.
                    return getCouponName();
                }

                public CustomsListBeanX getCustomsList() {
                    return customsList;
                }

                public String getFromDt() {
                    return fromDt;
                }

                /**
                 * Unlike the amount getters, a null value returns "0" rather than "". A leading
                 * "." is fixed in the field, and whole values drop their fraction, so "200.0"
                 * becomes "200".
                 */
                public String getLimitMax() {
                    if (null == limitMax) {
                        return "0";
                    }

                    if (limitMax.startsWith(".")) {
                        limitMax = "0" + limitMax;
                    }
                    double mAmount = Double.valueOf(limitMax);

                    if (mAmount % 1.0 == 0) {
                        return String.valueOf((long)mAmount);
                    }
                    return String.valueOf(mAmount);
                }

                /**
                 * Null returns "0", which the display labels then print as "满0". Parsing, the
                 * write-back of a "0" prefix and dropping the fraction work the same as in
                 * getLimitMax, so "99.90" becomes "99.9".
                 */
                public String getLimitMin() {
                    if (null == limitMin) {
                        return "0";
                    }

                    if (limitMin.startsWith(".")) {
                        limitMin = "0" + limitMin;
                    }
                    double mAmount = Double.valueOf(limitMin);

                    if (mAmount % 1.0 == 0) {
                        return String.valueOf((long)mAmount);
                    }
                    return String.valueOf(mAmount);
                }

                public String getLogoUrl() {
                    return logoUrl;
                }

                public String getReveiveNum() {
                    return reveiveNum;
                }

                public String getReveiveRate() {
                    return reveiveRate;
                }

                public String getSort() {
                    return sort;
                }

                public String getSpecialDesc() {
                    return specialDesc;
                }

                public List<?> getSpecialType() {
                    return specialType;
                }

                public String getToDt() {
                    return toDt;
                }

                public void setAllowMany(String allowMany) {
                    this.allowMany = allowMany;
                }

                public void setAllowPromotion(String allowPromotion) {
                    this.allowPromotion = allowPromotion;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setAmountMax(String amountMax) {
                    this.amountMax = amountMax;
                }

                public void setAmountMin(String amountMin) {
                    this.amountMin = amountMin;
                }

                public void setAmountName(String amountName) {
                    this.amountName = amountName;
                }

                public void setCanReceive(String canReceive) {
                    this.canReceive = canReceive;
                }

                public void setCouponCode(String couponCode) {
                    this.couponCode = couponCode;
                }

                public void setCouponMode(String couponMode) {
                    this.couponMode = couponMode;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public void setCustomsList(CustomsListBeanX customsList) {
                    this.customsList = customsList;
                }

                public void setFromDt(String fromDt) {
                    this.fromDt = fromDt;
                }

                public void setLimitMax(String limitMax) {
                    this.limitMax = limitMax;
                }

                public void setLimitMin(String limitMin) {
                    this.limitMin = limitMin;
                }

                public void setLogoUrl(String logoUrl) {
                    this.logoUrl = logoUrl;
                }

                public void setReveiveNum(String reveiveNum) {
                    this.reveiveNum = reveiveNum;
                }

                public void setReveiveRate(String reveiveRate) {
                    this.reveiveRate = reveiveRate;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setSpecialDesc(String specialDesc) {
                    this.specialDesc = specialDesc;
                }

                public void setSpecialType(List<?> specialType) {
                    this.specialType = specialType;
                }

                public void setToDt(String toDt) {
                    this.toDt = toDt;
                }

                /**
                 * Carries only couponTag, which getCouponNameDisplay uses to override the
                 * generated label when it is non-empty.
                 */
                public static class CustomsListBeanX {

                    private String couponTag;

                    public String getCouponTag() {
                        return couponTag;
                    }

                    public void setCouponTag(String couponTag) {
                        this.couponTag = couponTag;
                    }
                }
            }
        }

        /**
         * A flat coupon record that adds couponNo, expiryDate and desc, and has no customsList
         * field. Because of that, its display label has no tag override and is built only from
         * couponMode, limitMin and amountMax.
         */
        public static class UseDatasBean {

            private String allowPromotion;
            private String amountMax;
            private String amountMin;
            private String amountName;
            private String couponCode;
            private String couponMode;
            private String couponName;
            private String couponNo;
            /**
             * getCouponNameDisplay never reads this field. It always rebuilds the label, so a
             * value stored through setCouponNameDisplay is not what callers get back.
             */
            private String couponNameDisplay;
            private String desc;
            private String expiryDate;
            private String limitMax;
            private String limitMin;
            private String logoUrl;
            private String specialDesc;
            private String typeCode;
            private String typeName;

            public String getAllowPromotion() {
                return allowPromotion;
            }

            /**
             * Same rules as the grouped entry's amount getter: null gives "", a leading "." gets a
             * "0" written back into the field, parse failures throw NumberFormatException, and
             * "30.00" becomes "30".
             */
            public String getAmountMax() {
                if (null == amountMax) {
                    return "";
                }
                if (amountMax.startsWith(".")) {
                    amountMax = "0" + amountMax;
                }
                double mAmount = Double.valueOf(amountMax);

                if (mAmount % 1.0 == 0) {
                    return String.valueOf((long)mAmount);
                }
                return String.valueOf(mAmount);
            }

            /**
             * Null gives "". Otherwise the value is parsed and trimmed the same way as
             * getAmountMax, so "10.0" becomes "10" and "2.75" stays "2.75".
             */
            public String getAmountMin() {
                if (null == amountMin) {
                    return "";
                }
                if (amountMin.startsWith(".")) {
                    amountMin = "0" + amountMin;
                }
                double mAmount = Double.valueOf(amountMin);

                if (mAmount % 1.0 == 0) {
                    return String.valueOf((long)mAmount);
                }
                return String.valueOf(mAmount);
            }

            public String getAmountName() {
                return amountName;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public String getCouponMode() {
                return couponMode;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponNo() {
                return couponNo;
            }

            /**
             * Follows the same mode rules and trimming as the grouped entry's label, with no
             * custom tag check. Example: mode "Cash", limitMin "50" and amountMax "10.0" give
             * "满50减10".
             */
            public String getCouponNameDisplay() {
                if ("Discount".equals(couponMode)) {
                    String tempToTen = getAmountMax();

                    if (TextUtils.isEmpty(tempToTen)) {
                        tempToTen = "0";
                    } else {
                        int mIndex = tempToTen.indexOf(".");
                        if (mIndex != -1) {

                            if (tempToTen.endsWith(".00") || tempToTen.endsWith(".0")) {
                                tempToTen = tempToTen.substring(0, mIndex);
                            } else if (tempToTen.endsWith("0") || tempToTen.endsWith(".")) {
                                tempToTen = tempToTen.substring(0, tempToTen.length() - 1);
                            }
                        }
                    }

                    return "满" + getLimitMin() + "元" + tempToTen + "折";
                } else if ("Cash".equals(couponMode)) {
                    return "满" + getLimitMin() + "减" + getAmountMax();
                } else if ("Random".equals(couponMode)) {
                    return getAmountMax() + "随机减";
                }

                return getCouponName();
            }

            public String getDesc() {
                return desc;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            /**
             * Returns the raw field with no null default or trimming. It can be null or hold
             * "200.00", unlike the normalized getLimitMin below.
             */
            public String getLimitMax() {
                return limitMax;
            }

            /**
             * Null gives "0". A leading "." gets a "0" written into the field, and whole values
             * drop their fraction, so "50.0" becomes "50".
             */
            public String getLimitMin() {
                if (null == limitMin) {
                    return "0";
                }
                if (limitMin.startsWith(".")) {
                    limitMin = "0" + limitMin;
                }
                double mAmount = Double.valueOf(limitMin);
                if (mAmount % 1.0 == 0) {
                    return String.valueOf((long)mAmount);
                }
                return String.valueOf(mAmount);
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getSpecialDesc() {
                return specialDesc;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setAllowPromotion(String allowPromotion) {
                this.allowPromotion = allowPromotion;
            }

            public void setAmountMax(String amountMax) {
                this.amountMax = amountMax;
            }

            public void setAmountMin(String amountMin) {
                this.amountMin = amountMin;
            }

            public void setAmountName(String amountName) {
                this.amountName = amountName;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponMode(String couponMode) {
                this.couponMode = couponMode;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public void setCouponNameDisplay(String couponNameDisplay) {
                this.couponNameDisplay = couponNameDisplay;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public void setLimitMax(String limitMax) {
                this.limitMax = limitMax;
            }

            public void setLimitMin(String limitMin) {
                this.limitMin = limitMin;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setSpecialDesc(String specialDesc) {
                this.specialDesc = specialDesc;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Same single-field shape as CustomsListBeanX, holding only couponTag.
             */
            public static class CustomsListBean {

                private String couponTag;

                public String getCouponTag() {
                    return couponTag;
                }

                public void setCouponTag(String couponTag) {
                    this.couponTag = couponTag;
                }
            }
        }
    }
}
