/*
 * Holds the parameters of one order submission as a tree of mutable beans: account, card, client
 * device, commission payment, order with its items, coupons, invoice and a free-form extra string.
 * Every nested type is an inner (non-static) class, so a Card, Client, Order, Coupon, Invoice or
 * CommissionPay can only be created through an enclosing instance, as in entity.new Card(), and an
 * OrderItem only through an Order, as in order.new OrderItem(). getClient, getOrder and
 * Order.getOrderItems create their values on first read, so callers can fill those parts by
 * chaining getters. Every other nested value stays null until its setter is called.
 */
package com.daltavio.fzsproductsdk.bean.param;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderParamEntity {

    private String account;
    private Card card;
    private Client client;
    /**
     * The field is spelled differently from its accessors getCommissionPay and setCommissionPay,
     * so anything that reads field names sees commisionPay while anything that reads bean
     * properties sees commissionPay.
     */
    private CommissionPay commisionPay;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public Client getClient() {
        // Creating the Client here means getClient never returns null, even after setClient(null),
        // so getClient().setDeviceId(...) works on a new entity.
        if (client == null) {
            client = new Client();
        }
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Unlike getClient, this has no lazy creation and returns null until setCommissionPay is
     * called.
     */
    public CommissionPay getCommissionPay() {
        return commisionPay;
    }

    public void setCommissionPay(CommissionPay commisionPay) {
        this.commisionPay = commisionPay;
    }

    /**
     * Not created until getOrder is first called or setOrder is used.
     */
    private Order order;

    /**
     * Stored and returned as one opaque string; nothing in this class parses it.
     */
    private String otherProperties;

    /**
     * Stays null until setCoupons is called, because no getter creates it.
     */
    private List<Coupon> coupons;

    private Invoice invoice;

    /**
     * 佣金支付
     */
    public class CommissionPay {
        /**
         * Only field of the commission payment; it is kept as given, without checks.
         */
        private String payPassword;

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }
    }

    /**
     * Returns null on a new entity, so callers that add coupons must first pass a list to
     * setCoupons.
     */
    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    /**
     * 卡支付
     */
    public class Card {
        /**
         * The card number is kept as a plain string with no format check.
         */
        private String cardNo;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }

    /**
     * 客户端
     */
    public class Client {
        /**
         * The three Client fields are independent strings with no validation, and any of them may
         * stay null.
         */
        private String clientVersionId;
        private String deviceCode;
        private String deviceId;

        public String getClientVersionId() {
            return clientVersionId;
        }

        public void setClientVersionId(String clientVersionId) {
            this.clientVersionId = clientVersionId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * 发票信息
     */
    public class Invoice {
        /**
         * Every Invoice field is a plain string set as given; none is derived from another or
         * checked against another.
         */
        private String invoiceTitle;
        private String invoiceTitleType;
        private String invoiceType;
        private String norCode;
        private String receiveEmail;
        private String receiveMobile;

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(String invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getNorCode() {
            return norCode;
        }

        public void setNorCode(String norCode) {
            this.norCode = norCode;
        }

        public String getReceiveEmail() {
            return receiveEmail;
        }

        public void setReceiveEmail(String receiveEmail) {
            this.receiveEmail = receiveEmail;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }
    }

    /**
     * Holds the order body: who and through which channel is ordering, the pay method and sub
     * code, the two return URLs and the list of items.
     */
    public class Order {
        private String appId;
        private String channelAccount;
        private String channelAccountType;
        private String channelId;
        private String fqNum;
        private String loginUserId;
        /**
         * Created lazily by getOrderItems, so it is only null before the first read or after
         * setOrderItems(null).
         */
        private List<OrderItem> orderItems;
        private String payMethodCode;
        private String payMethodSubCode;
        private String payReturnUrl;
        private String unpayReturnUrl;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getChannelAccount() {
            return channelAccount;
        }

        public void setChannelAccount(String channelAccount) {
            this.channelAccount = channelAccount;
        }

        public String getChannelAccountType() {
            return channelAccountType;
        }

        public void setChannelAccountType(String channelAccountType) {
            this.channelAccountType = channelAccountType;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getFqNum() {
            return fqNum;
        }

        public void setFqNum(String fqNum) {
            this.fqNum = fqNum;
        }

        public String getLoginUserId() {
            return loginUserId;
        }

        public void setLoginUserId(String loginUserId) {
            this.loginUserId = loginUserId;
        }

        public List<OrderItem> getOrderItems() {
            // The same list instance is stored and returned, so additions to the result stay in
            // the order. For example, getOrder().getOrderItems().add(item) on a new entity creates
            // the Order, then an empty list, and leaves getOrder().getOrderItems().size() at 1.
            if (orderItems == null) {
                orderItems = new ArrayList<>();
            }
            return orderItems;
        }

        /**
         * Replaces the list outright; a null passed here is replaced by a new empty list on the
         * next getOrderItems call.
         */
        public void setOrderItems(List<OrderItem> orderItems) {
            this.orderItems = orderItems;
        }

        public String getPayMethodCode() {
            return payMethodCode;
        }

        public void setPayMethodCode(String payMethodCode) {
            this.payMethodCode = payMethodCode;
        }

        public String getPayMethodSubCode() {
            return payMethodSubCode;
        }

        public void setPayMethodSubCode(String payMethodSubCode) {
            this.payMethodSubCode = payMethodSubCode;
        }

        public String getPayReturnUrl() {
            return payReturnUrl;
        }

        public void setPayReturnUrl(String payReturnUrl) {
            this.payReturnUrl = payReturnUrl;
        }

        public String getUnpayReturnUrl() {
            return unpayReturnUrl;
        }

        public void setUnpayReturnUrl(String unpayReturnUrl) {
            this.unpayReturnUrl = unpayReturnUrl;
        }

        /**
         * Nested inside Order as an inner class, so each item needs an Order instance to be
         * created.
         */
        public class OrderItem {
            private String channelSkuId;
            private ExtEntity ext;
            /**
             * A primitive int, so an unset quantity reads as 0; setNum stores any value, including
             * zero or a negative one.
             */
            private int num;
            private String skuId;

            public String getChannelSkuId() {
                return channelSkuId;
            }

            public void setChannelSkuId(String channelSkuId) {
                this.channelSkuId = channelSkuId;
            }

            public ExtEntity getExt() {
                return ext;
            }

            public void setExt(ExtEntity ext) {
                this.ext = ext;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }

    public Order getOrder() {
        // Lazy creation as in getClient, so getOrder never returns null and the first call fixes
        // which Order instance later calls return.
        if (order == null) {
            order = new Order();
        }
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public String getOtherProperties() {
        return otherProperties;
    }

    public void setOtherProperties(String otherProperties) {
        this.otherProperties = otherProperties;
    }


    /**
     * Holds one coupon's number and type. Its fields are declared after their accessors, which has
     * no effect on behaviour.
     */
    public class Coupon {
        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        private String couponNo;

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        private String couponType;
    }
}
