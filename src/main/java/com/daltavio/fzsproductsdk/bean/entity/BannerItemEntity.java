/*
 * Holds one banner entry as String fields for the image, title, detail URL, tags and other info,
 * plus an optional reference to a full BannerEntity item; it has only getters and setters.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class BannerItemEntity {
    private String imgUrl;
    private String title;
    private String detailUrl;
    private String tag;
    private String tagClr;
    private String locationOrigin;


    private String objType;
    private String otherInfo;

    /**
     * Stores the ItemsBean reference itself, so edits to that item are visible here, and it is
     * null until set. Its detailUrl, title and objType are separate from the fields of the same
     * names in this class.
     */
    private BannerEntity.ValueObjectBean.ItemsBean itemsBean;


    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public BannerEntity.ValueObjectBean.ItemsBean getItemsBean() {
        return itemsBean;
    }

    public void setItemsBean(BannerEntity.ValueObjectBean.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagClr() {
        return tagClr;
    }

    public void setTagClr(String tagClr) {
        this.tagClr = tagClr;
    }

    public String getLocationOrigin() {
        return locationOrigin;
    }

    public void setLocationOrigin(String locationOrigin) {
        this.locationOrigin = locationOrigin;
    }
}
