/*
 * Holds a banner response as plain getters and setters with no logic: a success flag and untyped
 * code and message at the top, then a value object with a count, a looptime and a list of items.
 * Each item gathers resource and detail URLs, text such as title and content, app data such as
 * package name and version, and several int fields. BannerItemEntity keeps a reference to one
 * ItemsBean, so ItemsBean is a static nested class that can exist without an outer instance.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public class BannerEntity {

    /**
     * Typed Object so a value of any type can be stored; callers must check the runtime type
     * before casting.
     */
    private Object code;
    private Object message;
    /**
     * Primitive boolean, so it reads false unless it is set.
     */
    private boolean success;

    /**
     * Null until setValueObject is called; callers reading count or items must go through it
     * first.
     */
    private ValueObjectBean valueObject;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ValueObjectBean getValueObject() {
        return valueObject;
    }

    public void setValueObject(ValueObjectBean valueObject) {
        this.valueObject = valueObject;
    }

    public static class ValueObjectBean {

        /**
         * Stored on its own and not derived from items, so it can differ from the list's size.
         */
        private int count;
        /**
         * Plain int; the class gives it no unit.
         */
        private int looptime;
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getLooptime() {
            return looptime;
        }

        public void setLooptime(int looptime) {
            this.looptime = looptime;
        }

        /**
         * Returns the stored list itself, not a copy, or null if none was set; changes made
         * through it show in this object.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Stores the caller's list reference, so later edits to that list are seen here.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String content;
            /**
             * Held as a long while appId below is an int, so the two are not interchangeable
             * without a narrowing cast.
             */
            private long id;

            /**
             * objType, contentType and appType are free-form Strings that nothing here restricts;
             * BannerItemEntity has its own separate objType field.
             */
            private String objType;
            private String resUrl;
            private String thumbnail;
            private String tx;
            private String detailUrl;

            private String pkgName;
            /**
             * The version fields are Strings, so this class offers no numeric ordering of them.
             */
            private String verCode;
            private String appType;
            private String appVersion;

            private String contentType;
            private String adContentBakVal;
            private String title;
            private String otherInfo;
            private String aclkUrl;
            private String icon;
            private String appName;

            private int appId;
            /**
             * len and dlCount are plain ints, and their setters do no range check.
             */
            private int len;
            private int dlCount;
            /**
             * These flags are ints rather than booleans, and the class attaches no meaning to any
             * particular value.
             */
            private int hasDetail;
            private int hasHead;
            private int isDefault;

            public String getAclkUrl() {
                return aclkUrl;
            }

            public void setAclkUrl(String aclkUrl) {
                this.aclkUrl = aclkUrl;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public int getLen() {
                return len;
            }

            public void setLen(int len) {
                this.len = len;
            }

            public int getDlCount() {
                return dlCount;
            }

            public void setDlCount(int dlCount) {
                this.dlCount = dlCount;
            }

            public int getHasDetail() {
                return hasDetail;
            }

            public void setHasDetail(int hasDetail) {
                this.hasDetail = hasDetail;
            }

            public int getHasHead() {
                return hasHead;
            }

            public void setHasHead(int hasHead) {
                this.hasHead = hasHead;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getAppType() {
                return appType;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public String getPkgName() {
                return pkgName;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public String getVerCode() {
                return verCode;
            }

            public void setVerCode(String verCode) {
                this.verCode = verCode;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public String getOtherInfo() {
                return otherInfo;
            }

            public void setOtherInfo(String otherInfo) {
                this.otherInfo = otherInfo;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getAdContentBakVal() {
                return adContentBakVal;
            }

            public void setAdContentBakVal(String adContentBakVal) {
                this.adContentBakVal = adContentBakVal;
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

            public String getResUrl() {
                return resUrl;
            }

            public void setResUrl(String resUrl) {
                this.resUrl = resUrl;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getTx() {
                return tx;
            }

            public void setTx(String tx) {
                this.tx = tx;
            }

        }

    }


}
