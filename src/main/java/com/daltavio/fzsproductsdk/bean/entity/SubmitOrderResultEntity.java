/*
 * Holds the outcome of submitting an order: a result code, details text and title at the top, a
 * DatasBean with the order number, order id, payment method, pay string and amounts, and a
 * box-order flag. DatasBean also nests OrderItemsBean, which describes one line item by sku and
 * product ids and names, a count and a channel sku id.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class SubmitOrderResultEntity {

    private String resultCode;
    private String details;
    private String title;

    /**
     * Null until set; callers reading order fields must check it first.
     */
    private DatasBean data;
    //是否为盒子订单
    private boolean isBoxOrder = false;

    /**
     * Reads back false unless setBoxOrder(true) was called, since the field starts false.
     */
    public boolean isBoxOrder() {
        return isBoxOrder;
    }

    public void setBoxOrder(boolean boxOrder) {
        isBoxOrder = boxOrder;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getDetails() {
        return details;
    }

    public DatasBean getData() {
        return data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setData(DatasBean data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested, so instances need no outer object; it carries order identity and payment
     * data.
     */
    public static class DatasBean {

        private String orderNo;
        private String payMethodCode;
        /**
         * Kept as an opaque string; this class does not parse or check it.
         */
        private String payStr;
        private String orderId;
        private String payMethodName;
        /**
         * Primitive doubles, so an amount that was never set reads as 0.0 and cannot be told apart
         * from a real zero.
         */
        private double payAmount;
        private double couponAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayMethodCode() {
            return payMethodCode;
        }

        public String getPayStr() {
            return payStr;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayMethodCode(String payMethodCode) {
            this.payMethodCode = payMethodCode;
        }

        public void setPayStr(String payStr) {
            this.payStr = payStr;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        /**
         * Describes one order line; static and nested in DatasBean, so it is built without a
         * DatasBean or outer instance.
         */
        public static class OrderItemsBean {

            private String skuName;
            /**
             * Typed Object, so it accepts any value shape; code using it must check the runtime
             * type before casting.
             */
            private Object channelSkuId;
            /**
             * Primitive int count, 0 when unset.
             */
            private int num;
            private String productId;
            private String skuId;
            private String productName;

            public String getSkuName() {
                return skuName;
            }

            public Object getChannelSkuId() {
                return channelSkuId;
            }

            public int getNum() {
                return num;
            }

            public String getProductId() {
                return productId;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getProductName() {
                return productName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setChannelSkuId(Object channelSkuId) {
                this.channelSkuId = channelSkuId;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }

}
