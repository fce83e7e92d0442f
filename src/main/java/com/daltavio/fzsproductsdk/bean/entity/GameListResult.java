/*
 * Models a product-list response as a tree of mutable beans. The top level carries a result code,
 * a title, a record count and a list of DatasBean entries. Each entry nests its brand, its game
 * areas with their servers, its SKUs, two attribute lists and its payment methods with their
 * sub-methods. Apart from isSuccess and ServerListBean.getServerName, every method only reads or
 * writes a single field, so unset reference fields read back as null and unset int fields as 0.
 * Nothing here validates or cross-checks the nested data, and getters hand back the very objects
 * and lists stored through the setters.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表返回实体类
 */
public class GameListResult {

    /**
     * resultCode is the only field any logic reads; isSuccess decides the outcome of the whole
     * response from it alone.
     */
    private String resultCode;
    private String title;
    /**
     * recordCount is stored independently of data, so nothing keeps it equal to data.size(); it
     * reads 0 when never set.
     */
    private int recordCount;
    /**
     * data stays null until setData is called, so callers must check for null before iterating,
     * even when isSuccess is true.
     */
    private List<DatasBean> data;

    public List<DatasBean> getData() {
        return data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The constant is placed on the left of equals, so a null resultCode returns false instead of
     * throwing. The match is exact: "0000" gives true, while "0", "00000" or " 0000" all give
     * false.
     */
    public boolean isSuccess() {
        if ("0000".equals(this.resultCode)) {
            return true;
        }
        return false;
    }

    public void setData(List<DatasBean> data) {
        this.data = data;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One product entry in the list. Its nested beans are independent of one another: gameArea,
     * skus, attrs, values and payMethodList are each set and read separately, and no code here
     * links them.
     */
    public static class DatasBean {

        private BrandBean brand;
        private String businessType;
        private String categoryId;
        private String cateProdId;
        private String clientId;
        private String clientProductId;
        private String entityTypeId;
        private String entityTypeCode;
        private String entityTypeCodePath;
        private String entityTypeName;
        /**
         * gameArea is the root of a three-level tree, GameAreaBean to AreaListBean to
         * ServerListBean, and any level can be null or empty.
         */
        private GameAreaBean gameArea;
        private String isInvoice;
        private String productCode;
        private String productId;
        private String productName;
        private String productPic;
        private String productTag;
        private String paymentMode;
        private String marketPrice;
        /**
         * sortOrder is only stored; nothing in this class sorts entries by it, and it defaults to
         * 0 when unset.
         */
        private int sortOrder;
        private List<AttrsBean> attrs;
        /**
         * payMethodList forms a two-level tree of payment methods, each holding its own list of
         * sub-methods.
         */
        private List<PayMethodListBean> payMethodList;
        /**
         * skus is declared as ArrayList rather than List, so setSkus accepts only an ArrayList; a
         * caller holding some other List implementation must copy it into an ArrayList first.
         */
        private ArrayList<SkusBean> skus;
        /**
         * The element type of skuAttrs is unknown, so elements read from it come out as Object and
         * must be type-checked before use.
         */
        private List<?> skuAttrs;
        /**
         * tag, detailsTag, productIntroduction, productAlias and productAftersaleDetail are typed
         * Object, so their getters return whatever was stored, and callers must check the runtime
         * type before casting.
         */
        private Object tag;
        private Object detailsTag;
        private Object productIntroduction;
        private Object productAlias;
        private Object productAftersaleDetail;
        private String productDetail;
        /**
         * singleBuyNum is a String, not a number, so any limit check first needs parsing, which
         * fails on empty or non-numeric text.
         */
        private String singleBuyNum;
        /**
         * values and attrs are two separate attribute lists with different field names
         * (attributeCode versus attrCode); neither is derived from the other.
         */
        private List<ValuesBean> values;

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCateProdId() {
            return cateProdId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientProductId() {
            return clientProductId;
        }

        public Object getDetailsTag() {
            return detailsTag;
        }

        public String getEntityTypeCode() {
            return entityTypeCode;
        }

        public String getEntityTypeCodePath() {
            return entityTypeCodePath;
        }

        public String getEntityTypeId() {
            return entityTypeId;
        }

        public String getEntityTypeName() {
            return entityTypeName;
        }

        public GameAreaBean getGameArea() {
            return gameArea;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public List<PayMethodListBean> getPayMethodList() {
            return payMethodList;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public Object getProductAftersaleDetail() {
            return productAftersaleDetail;
        }

        public Object getProductAlias() {
            return productAlias;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductDetail() {
            return productDetail;
        }

        public String getProductId() {
            return productId;
        }

        public Object getProductIntroduction() {
            return productIntroduction;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductTag() {
            return productTag;
        }

        public String getSingleBuyNum() {
            return singleBuyNum;
        }

        public List<?> getSkuAttrs() {
            return skuAttrs;
        }

        /**
         * Returns the stored list itself, so adding or removing SKUs through the result changes
         * this entry as well.
         */
        public ArrayList<SkusBean> getSkus() {
            return skus;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public Object getTag() {
            return tag;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public void setBrand(BrandBean brand) {
            this.brand = brand;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCateProdId(String cateProdId) {
            this.cateProdId = cateProdId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientProductId(String clientProductId) {
            this.clientProductId = clientProductId;
        }

        public void setDetailsTag(Object detailsTag) {
            this.detailsTag = detailsTag;
        }

        public void setEntityTypeCode(String entityTypeCode) {
            this.entityTypeCode = entityTypeCode;
        }

        public void setEntityTypeCodePath(String entityTypeCodePath) {
            this.entityTypeCodePath = entityTypeCodePath;
        }

        public void setEntityTypeId(String entityTypeId) {
            this.entityTypeId = entityTypeId;
        }

        public void setEntityTypeName(String entityTypeName) {
            this.entityTypeName = entityTypeName;
        }

        public void setGameArea(GameAreaBean gameArea) {
            this.gameArea = gameArea;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setPayMethodList(List<PayMethodListBean> payMethodList) {
            this.payMethodList = payMethodList;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setProductAftersaleDetail(Object productAftersaleDetail) {
            this.productAftersaleDetail = productAftersaleDetail;
        }

        public void setProductAlias(Object productAlias) {
            this.productAlias = productAlias;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductDetail(String productDetail) {
            this.productDetail = productDetail;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductIntroduction(Object productIntroduction) {
            this.productIntroduction = productIntroduction;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setSingleBuyNum(String singleBuyNum) {
            this.singleBuyNum = singleBuyNum;
        }

        public void setSkuAttrs(List<?> skuAttrs) {
            this.skuAttrs = skuAttrs;
        }

        public void setSkus(ArrayList<SkusBean> skus) {
            this.skus = skus;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * Holds only a brand identifier and name; both stay null until set.
         */
        public static class BrandBean {

            private String brandId;
            private String brandName;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }

        /**
         * Groups the game, goods and supplier identifiers with the list of areas under them.
         */
        public static class GameAreaBean {

            private String gameId;
            private String goodId;
            private String supplierId;
            /**
             * areaList is null until set; each AreaListBean in it carries its own server list,
             * which can also be null.
             */
            private List<AreaListBean> areaList;

            public List<AreaListBean> getAreaList() {
                return areaList;
            }

            public String getGameId() {
                return gameId;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setAreaList(List<AreaListBean> areaList) {
                this.areaList = areaList;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            /**
             * One area inside a game, holding its id and name and the servers that belong to it.
             */
            public static class AreaListBean {

                private String areaName;
                private String areaId;
                private List<ServerListBean> serverList;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public List<ServerListBean> getServerList() {
                    return serverList;
                }

                public void setAreaId(String areaId) {
                    this.areaId = areaId;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setServerList(List<ServerListBean> serverList) {
                    this.serverList = serverList;
                }

                /**
                 * One server inside an area. It is the innermost level of the GameAreaBean tree.
                 */
                public static class ServerListBean {

                    private String serverName;
                    private String serverId;

                    public String getServerId() {
                        return serverId;
                    }

                    /**
                     * Maps a null name to an empty string so it can be displayed or concatenated
                     * without a null check. The field itself still holds null, because
                     * setServerName stores whatever it receives. getServerId applies no such
                     * mapping and can return null.
                     */
                    public String getServerName() {
                        return serverName == null ? "" : serverName;
                    }

                    public void setServerId(String serverId) {
                        this.serverId = serverId;
                    }

                    public void setServerName(String serverName) {
                        this.serverName = serverName;
                    }
                }
            }
        }

        /**
         * One sellable variant of a product. It repeats identifiers such as productId, categoryId
         * and entityTypeId from its parent entry, but nothing here checks that the two agree.
         */
        public static class SkusBean {
            private String entityTypeId;
            private String entityTypeCode;
            private String entityTypeCodePath;
            private String categoryId;
            private String productId;
            private String skuId;
            private String productCode;
            private String skuCode;
            private String supplierGoodsId;
            private String businessType;
            private String skuName;
            private String marketPrice;
            /**
             * Prices are kept as Strings, so comparing or summing them requires parsing first, and
             * an empty or null value has to be handled by the caller.
             */
            private String sellingPrice;
            private String cateProdSkuId;
            private Object tag;
            private Object detailsTag;
            private List<?> pics;
            private Object schemeList;
            /**
             * skuAttrGroup's type declares no fields, so the only information it can carry is
             * whether it is null or not.
             */
            private SkuAttrGroupBean skuAttrGroup;
            private Object id;
            /**
             * sallingNum and stockNumber are primitive ints, so an unset value and a real zero
             * both read back as 0 and cannot be told apart.
             */
            private int sallingNum;
            private String score;
            private int stockNumber;
            private int sortOrder;
            private String goldPrice;
            private Object cateProId;
            private Object combinationFlag;

            public String getBusinessType() {
                return businessType;
            }

            public Object getCateProId() {
                return cateProId;
            }

            public String getCateProdSkuId() {
                return cateProdSkuId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public Object getCombinationFlag() {
                return combinationFlag;
            }

            public Object getDetailsTag() {
                return detailsTag;
            }

            public String getEntityTypeCode() {
                return entityTypeCode;
            }

            public String getEntityTypeCodePath() {
                return entityTypeCodePath;
            }

            public String getEntityTypeId() {
                return entityTypeId;
            }

            public String getGoldPrice() {
                return goldPrice;
            }

            public Object getId() {
                return id;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public List<?> getPics() {
                return pics;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductId() {
                return productId;
            }

            public int getSallingNum() {
                return sallingNum;
            }

            public Object getSchemeList() {
                return schemeList;
            }

            public String getScore() {
                return score;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public SkuAttrGroupBean getSkuAttrGroup() {
                return skuAttrGroup;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public int getSortOrder() {
                return sortOrder;
            }

            public int getStockNumber() {
                return stockNumber;
            }

            public String getSupplierGoodsId() {
                return supplierGoodsId;
            }

            public Object getTag() {
                return tag;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCateProId(Object cateProId) {
                this.cateProId = cateProId;
            }

            public void setCateProdSkuId(String cateProdSkuId) {
                this.cateProdSkuId = cateProdSkuId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCombinationFlag(Object combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setDetailsTag(Object detailsTag) {
                this.detailsTag = detailsTag;
            }

            public void setEntityTypeCode(String entityTypeCode) {
                this.entityTypeCode = entityTypeCode;
            }

            public void setEntityTypeCodePath(String entityTypeCodePath) {
                this.entityTypeCodePath = entityTypeCodePath;
            }

            public void setEntityTypeId(String entityTypeId) {
                this.entityTypeId = entityTypeId;
            }

            public void setGoldPrice(String goldPrice) {
                this.goldPrice = goldPrice;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setPics(List<?> pics) {
                this.pics = pics;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSallingNum(int sallingNum) {
                this.sallingNum = sallingNum;
            }

            public void setSchemeList(Object schemeList) {
                this.schemeList = schemeList;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public void setSkuAttrGroup(SkuAttrGroupBean skuAttrGroup) {
                this.skuAttrGroup = skuAttrGroup;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSortOrder(int sortOrder) {
                this.sortOrder = sortOrder;
            }

            public void setStockNumber(int stockNumber) {
                this.stockNumber = stockNumber;
            }

            public void setSupplierGoodsId(String supplierGoodsId) {
                this.supplierGoodsId = supplierGoodsId;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            /**
             * Declares no fields or methods, so an instance holds no values at all.
             */
            public static class SkuAttrGroupBean {
            }
        }

        /**
         * One named attribute of a product, with a code, a display name, a value and a remark of
         * unknown type.
         */
        public static class AttrsBean {

            private String attrCode;
            private String attrName;
            /**
             * remark is typed Object, so callers must check its runtime type before casting it.
             */
            private Object remark;
            private String attrValue;

            public String getAttrCode() {
                return attrCode;
            }

            public String getAttrName() {
                return attrName;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public Object getRemark() {
                return remark;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * One payment method. Its sub-methods form the second level of the payment tree, and that
         * list can be null.
         */
        public static class PayMethodListBean {

            private String paymentMethodName;
            private String paymentMethodId;
            private List<PaySubMethodListBean> paySubMethodList;

            public List<PaySubMethodListBean> getPaySubMethodList() {
                return paySubMethodList;
            }

            public String getPaymentMethodId() {
                return paymentMethodId;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaySubMethodList(List<PaySubMethodListBean> paySubMethodList) {
                this.paySubMethodList = paySubMethodList;
            }

            public void setPaymentMethodId(String paymentMethodId) {
                this.paymentMethodId = paymentMethodId;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            /**
             * One sub-method under a payment method, holding only a name and an id.
             */
            public static class PaySubMethodListBean {

                private String paymentSubMethodName;
                private String paymentSubMethodId;

                public String getPaymentSubMethodId() {
                    return paymentSubMethodId;
                }

                public String getPaymentSubMethodName() {
                    return paymentSubMethodName;
                }

                public void setPaymentSubMethodId(String paymentSubMethodId) {
                    this.paymentSubMethodId = paymentSubMethodId;
                }

                public void setPaymentSubMethodName(String paymentSubMethodName) {
                    this.paymentSubMethodName = paymentSubMethodName;
                }
            }
        }

        /**
         * One attribute of a product in the second attribute list, which carries an extra
         * visibility field that AttrsBean lacks.
         */
        public static class ValuesBean {

            private String attributeCode;
            private String attributeName;
            private String attributeValue;
            /**
             * isShowFront is kept as a String rather than a boolean, and no code here interprets
             * its value.
             */
            private String isShowFront;

            public String getAttributeCode() {
                return attributeCode;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public String getIsShowFront() {
                return isShowFront;
            }

            public void setAttributeCode(String attributeCode) {
                this.attributeCode = attributeCode;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public void setAttributeValue(String attributeValue) {
                this.attributeValue = attributeValue;
            }

            public void setIsShowFront(String isShowFront) {
                this.isShowFront = isShowFront;
            }
        }
    }
}
