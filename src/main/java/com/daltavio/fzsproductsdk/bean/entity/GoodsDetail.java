/*
 * Serializable product record. It holds the product's identity (id, code, names), category,
 * pictures, descriptive text, type codes, display tags and labels, attribute list, pay methods and
 * skus. Every field starts null and is set only through its setter, so each list may be null
 * rather than empty when the data leaves it out. The class holds no logic beyond its getters and
 * setters.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One product with its skus, as the product list and detail calls return it.
 */
public class GoodsDetail implements Serializable {
    /**
     * productId and productCode are separate strings, and nothing here ties one to the other.
     */
    private String productId;
    private String productCode;
    /**
     * productName and saleName are separate fields, and neither falls back to the other here.
     */
    private String productName;
    private String saleName;
    private String categoryId;
    private String productPic;
    /**
     * The picture list is kept apart from the single productPic, so either may be set without the
     * other.
     */
    private List<String> productShowPics;
    private String productDetail;
    private String entityTypeCode;
    private String businessType;
    private String showDimension;
    /**
     * activeTags are plain strings, labels are ProductLabel objects, and brandTag is a single
     * string.
     */
    private List<String> activeTags;
    private String brandTag;
    private List<ProductLabel> labels;
    /**
     * The entries are the Attrs class of this package, each a code, name and value with a remark.
     */
    private List<Attrs> attrs;
    private List<PayMethodList> payMethodList;
    /**
     * Getters return the stored lists themselves, not copies, so a caller that changes a returned
     * list changes this bean too.
     */
    private List<Skus> skus;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public List<String> getProductShowPics() {
        return productShowPics;
    }

    public void setProductShowPics(List<String> productShowPics) {
        this.productShowPics = productShowPics;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getEntityTypeCode() {
        return entityTypeCode;
    }

    public void setEntityTypeCode(String entityTypeCode) {
        this.entityTypeCode = entityTypeCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getShowDimension() {
        return showDimension;
    }

    public void setShowDimension(String showDimension) {
        this.showDimension = showDimension;
    }

    public List<String> getActiveTags() {
        return activeTags;
    }

    public void setActiveTags(List<String> activeTags) {
        this.activeTags = activeTags;
    }

    public String getBrandTag() {
        return brandTag;
    }

    public void setBrandTag(String brandTag) {
        this.brandTag = brandTag;
    }

    public List<ProductLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<ProductLabel> labels) {
        this.labels = labels;
    }

    public List<Attrs> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<Attrs> attrs) {
        this.attrs = attrs;
    }

    public List<PayMethodList> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodList> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

}
