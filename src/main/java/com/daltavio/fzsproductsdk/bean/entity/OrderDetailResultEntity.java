/*
 * Holds an order-detail response as a tree of mutable fields with plain accessors: a top-level
 * result code and title, one DatasBean with the order's fields, and under it lists of
 * OrderRelationAttrsBean and Trades, each Trades with an optional ExtInfo. No method copies,
 * validates or converts a value; every getter returns the field as stored, so null means it was
 * never set. isSuccess is the only logic and reads resultCode alone, so callers check it before
 * reading data. Trades and ExtInfo are inner, not static, classes, so building one by hand takes
 * an enclosing instance.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;


/**
 * data stays null until setData is called, and it is set apart from resultCode, so callers should
 * guard it even when isSuccess returns true.
 */
public class OrderDetailResultEntity {


    /**
     * One payload object, not a list, in spite of the type name DatasBean.
     */
    private DatasBean data;
    /**
     * Read only by isSuccess; any text other than "0000", including null, counts as failure.
     */
    private String resultCode;
    private String title;

    public DatasBean getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns true only for an exact match that is sensitive to case and whitespace: "0000" gives
     * true, while "0", " 0000" or null give false. Putting the literal first keeps a null
     * resultCode from throwing.
     */
    public boolean isSuccess(){

        if ("0000".equals(resultCode)){
            return true;
        }
        return false;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The order payload. Amounts use mixed types: commisionPayAmount, dealPrice and
     * zfjCouponAmount are doubles that read 0.0 when never set, while couponAmount and
     * refundAmount are Strings that read null when never set and need a parse before any
     * arithmetic.
     */
    public static class DatasBean {

        private String attrValues;
        private String businessType;
        private String channelId;
        private String chargeAccountType;
        /**
         * A primitive double, so an unset value and a real zero both read 0.0 and cannot be told
         * apart here.
         */
        private double commisionPayAmount;
        /**
         * Kept as text, unlike dealPrice; it reads null, not zero, when absent.
         */
        private String couponAmount;
        private String createTime;
        private double dealPrice;
        private String expCompName;
        private String expNo;
        private String orderId;
        private String orderNo;
        /**
         * Stored and returned by reference with no copy made here, so edits to the returned list
         * change this bean; null until setOrderRelationAttrs is called.
         */
        private List<OrderRelationAttrsBean> orderRelationAttrs;
        private String payMethodCode;
        private String payMethodName;
        private String picUrls;
        private String productId;
        private String productName;
        private String refundAmount;
        private String skuId;
        private String skuName;
        private String statusCode;
        /**
         * Same reference rule as orderRelationAttrs. Each Trades element, being an inner object,
         * holds a reference to an enclosing DatasBean.
         */
        private List<Trades> trades;
        private double zfjCouponAmount;

        public String getAttrValues() {
            return attrValues;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChargeAccountType() {
            return chargeAccountType;
        }

        public double getCommisionPayAmount() {
            return commisionPayAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDealPrice() {
            return dealPrice;
        }

        public String getExpCompName() {
            return expCompName;
        }

        public String getExpNo() {
            return expNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Returns the stored list itself, or null; no empty-list default is supplied.
         */
        public List<OrderRelationAttrsBean> getOrderRelationAttrs() {
            return orderRelationAttrs;
        }

        public String getPayMethodCode() {
            return payMethodCode;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getStatusCode() {
            return statusCode;
        }

        /**
         * The stored list itself, or null when never set.
         */
        public List<Trades> getTrades() {
            return trades;
        }

        public double getZfjCouponAmount() {
            return zfjCouponAmount;
        }

        public void setAttrValues(String attrValues) {
            this.attrValues = attrValues;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChargeAccountType(String chargeAccountType) {
            this.chargeAccountType = chargeAccountType;
        }

        public void setCommisionPayAmount(double commisionPayAmount) {
            this.commisionPayAmount = commisionPayAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setExpCompName(String expCompName) {
            this.expCompName = expCompName;
        }

        public void setExpNo(String expNo) {
            this.expNo = expNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to it show through
         * getOrderRelationAttrs.
         */
        public void setOrderRelationAttrs(List<OrderRelationAttrsBean> orderRelationAttrs) {
            this.orderRelationAttrs = orderRelationAttrs;
        }

        public void setPayMethodCode(String payMethodCode) {
            this.payMethodCode = payMethodCode;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setTrades(List<Trades> trades) {
            this.trades = trades;
        }

        public void setZfjCouponAmount(double zfjCouponAmount) {
            this.zfjCouponAmount = zfjCouponAmount;
        }

        /**
         * A key, type and value triple for one extra order attribute, all plain strings. It is
         * static nested, so it can be created without a DatasBean.
         */
        public static class OrderRelationAttrsBean {

            private String attrKey;
            private String attrType;
            private String attrValue;

            public String getAttrKey() {
                return attrKey;
            }

            public String getAttrType() {
                return attrType;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrKey(String attrKey) {
                this.attrKey = attrKey;
            }

            public void setAttrType(String attrType) {
                this.attrType = attrType;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }
        }
        /**
         * One trade line of the order. As an inner class, a Trades needs an enclosing DatasBean,
         * for example order.new Trades(), and holds a reference to it. Its dealPrice, couponAmount
         * and num are Strings, unlike the double dealPrice on DatasBean, so comparing the two
         * needs a parse first.
         */
        public  class Trades{
            private String businessType;
            private String couponAmount;
            private String dealPrice;
            /**
             * Optional contact data; null when never set.
             */
            private ExtInfo ext;
            /**
             * The quantity is kept as text, so any arithmetic needs a parse first, such as "2" to
             * 2.
             */
            private String num;
            private String picUrls;
            private String productName;
            private String skuName;
            private String statusCode;
            private String supplierOrderId;
            private String supplierProductCode;
            private String target;
            private String tradeId;

            public String getBusinessType() {
                return businessType;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public String getDealPrice() {
                return dealPrice;
            }

            public ExtInfo getExt() {
                return ext;
            }

            public String getNum() {
                return num;
            }

            public String getPicUrls() {
                return picUrls;
            }

            public String getProductName() {
                return productName;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getSupplierOrderId() {
                return supplierOrderId;
            }

            public String getSupplierProductCode() {
                return supplierProductCode;
            }

            public String getTarget() {
                return target;
            }

            public String getTradeId() {
                return tradeId;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public void setDealPrice(String dealPrice) {
                this.dealPrice = dealPrice;
            }

            public void setExt(ExtInfo ext) {
                this.ext = ext;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPicUrls(String picUrls) {
                this.picUrls = picUrls;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setSupplierOrderId(String supplierOrderId) {
                this.supplierOrderId = supplierOrderId;
            }

            public void setSupplierProductCode(String supplierProductCode) {
                this.supplierProductCode = supplierProductCode;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTradeId(String tradeId) {
                this.tradeId = tradeId;
            }

            /**
             * Contact details for one trade. It is inner to Trades, so it needs an enclosing
             * Trades instance, for example trade.new ExtInfo(). The fields use upper-case names
             * with underscores, and the accessors keep that spelling, as in getCONTACT_ADDRESS.
             */
            public class ExtInfo{

                private String CONTACT_ADDRESS;
                private String CONTACT_DISTRICT;
                private String CONTACT_PHONE;
                private String CONTACT_USER;

                public String getCONTACT_ADDRESS() {
                    return CONTACT_ADDRESS;
                }

                public String getCONTACT_DISTRICT() {
                    return CONTACT_DISTRICT;
                }

                public String getCONTACT_PHONE() {
                    return CONTACT_PHONE;
                }

                public String getCONTACT_USER() {
                    return CONTACT_USER;
                }

                public void setCONTACT_ADDRESS(String CONTACT_ADDRESS) {
                    this.CONTACT_ADDRESS = CONTACT_ADDRESS;
                }

                public void setCONTACT_DISTRICT(String CONTACT_DISTRICT) {
                    this.CONTACT_DISTRICT = CONTACT_DISTRICT;
                }

                public void setCONTACT_PHONE(String CONTACT_PHONE) {
                    this.CONTACT_PHONE = CONTACT_PHONE;
                }

                public void setCONTACT_USER(String CONTACT_USER) {
                    this.CONTACT_USER = CONTACT_USER;
                }
            }
        }
    }
}
