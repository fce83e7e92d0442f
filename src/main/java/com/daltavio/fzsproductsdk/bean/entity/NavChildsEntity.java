/*
 * Holds one navigation node as plain data: mostly string settings with paired getters and setters,
 * plus a childs list of the same type so nodes nest into a tree that serializes as one object.
 * Setters store their argument unchanged and most getters return the stored field; only getLogo
 * and getNavPictureUri trim on read. A few fields start with non-null presets, so their getters
 * return a value before any setter runs, while the rest start as null, 0 or false. Nothing is
 * synchronized, so an instance shared between threads needs outside coordination.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable sends an instance and every node reachable through childs through Java
 * serialization together, which works only when the List stored in childs is itself serializable,
 * as ArrayList is. No serialVersionUID is declared, so the runtime derives one from the class's
 * members. Adding, removing or renaming a field or method changes that value, and streams written
 * before the change can then no longer be read back.
 */
public class NavChildsEntity implements Serializable {
    private String categoryIdPay;
    /**
     * The popup settings are kept as raw text, and popuptime and popupVersion are not parsed or
     * compared here. Any caller that treats them as numbers or versions must handle null, empty
     * and malformed values itself.
     */
    private String popup;
    private String popupimage;
    private String popupimageMini;
    private String popupjump;
    private String popuptime;
    private String disappearafterclosing;
    private String popupVersion;
    private String cdnNavPictureUri;
    private String logo;
    private String href;
    private String categoryName;
    private String ydName;//应用宝一级类目名称
    private String ydNativeParam;
    /**
     * This is a primitive long, so a node whose id was never set reports 0 and cannot be told
     * apart from one given the id 0. A lookup keyed on 0 therefore matches every unset node.
     */
    private long navId;
    /**
     * Children of this node form the tree. The field stays null until setChilds runs, so a walk
     * over the tree has to treat null like an empty list before iterating, or it throws
     * NullPointerException on leaves.
     */
    private List<NavChildsEntity> childs;
    private String navPictureUri;
    private String navType;
    private String taoKeType;
    private String jumpApp;
    private String treeCode;
    private String areaCode;
    private String actBgUrl;//会场背景图
    private String actionCategory;//扶贫商城action_category
    private String activityCode;//扶贫商城活动编码
    private String activityUrl;//活动链接url
    private String activityNo;//扶贫商城活动编码
    private String AndroidPositionCode; //大B端位置编号
    private String miaoshu;//页面描述
    private String rulePicUrl;//规则图片
    private String rulePicUrlRoll;//滚动规则图片
    private String tips;//注意事项
    private String subhead;//小标题
    /**
     * taskMax and countDown carry numbers as text. Integer.parseInt throws NumberFormatException
     * on null, on an empty string and on text such as "90s", while a countDown of "90" parses to
     * 90 seconds.
     */
    private String taskMax;// 最大的任务量
    private String taskId;// 任务编号
    private String countDown;//	倒计时 单位时间秒
    private String ttitle;//	大标题
    private String newuser;//	新人礼
    private String buytask;//	购买专区
    private String weChatPic;//	微信分享图片
    private String csjid;//穿山甲广告位
    private String csjtask;//穿山甲任务领取
    /**
     * Depth is never derived from the childs tree in this class. It defaults to 0 and holds
     * whatever the code building the tree assigns.
     */
    private  int level;

    private String sortLetters;  //显示数据拼音的首字母
    private String categoryCodes;//可用商品
    public String getCategoryIdPay() {
        return categoryIdPay;
    }

    public void setCategoryIdPay(String categoryIdPay) {
        this.categoryIdPay = categoryIdPay;
    }

    /**
     * Many accessors in this class sit above the field they use, as here with entityTypeCode. Java
     * resolves fields anywhere in the class body, so fields and methods can be reordered without
     * changing behaviour.
     */
    public String getEntityTypeCode() {
        return entityTypeCode;
    }

    public void setEntityTypeCode(String entityTypeCode) {
        this.entityTypeCode = entityTypeCode;
    }

    private String entityTypeCode;

    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public String getPopupimage() {
        return popupimage;
    }

    public void setPopupimage(String popupimage) {
        this.popupimage = popupimage;
    }

    public String getPopupimageMini() {
        return popupimageMini;
    }

    public void setPopupimageMini(String popupimageMini) {
        this.popupimageMini = popupimageMini;
    }

    public String getPopupjump() {
        return popupjump;
    }

    public void setPopupjump(String popupjump) {
        this.popupjump = popupjump;
    }

    public String getPopuptime() {
        return popuptime;
    }

    public void setPopuptime(String popuptime) {
        this.popuptime = popuptime;
    }

    public String getDisappearafterclosing() {
        return disappearafterclosing;
    }

    public void setDisappearafterclosing(String disappearafterclosing) {
        this.disappearafterclosing = disappearafterclosing;
    }

    public String getPopupVersion() {
        return popupVersion;
    }

    public void setPopupVersion(String popupVersion) {
        this.popupVersion = popupVersion;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * The flag is text, so a test for the value 1 needs "1".equals(getHot()). That form also
     * returns false instead of throwing when the field is null, whereas == compares references and
     * can fail for equal text.
     */
    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    private String hot;//是否热门机型 1为是


    public String getAndroidPositionCode() {
        return AndroidPositionCode;
    }

    /**
     * The field name begins with a capital letter, so the parameter name differs only in case and
     * the assignment needs no this qualifier. Renaming either one to match the other would make
     * this line assign the parameter to itself.
     */
    public void setAndroidPositionCode(String androidPositionCode) {
        AndroidPositionCode = androidPositionCode;
    }

    public String getYdName() {
        return ydName;
    }

    public void setYdName(String ydName) {
        this.ydName = ydName;
    }

    public String getYdNativeParam() {
        return ydNativeParam;
    }

    public void setYdNativeParam(String ydNativeParam) {
        this.ydNativeParam = ydNativeParam;
    }



    public String getActionNo() {
        return actionNo;
    }

    public void setActionNo(String actionNo) {
        this.actionNo = actionNo;
    }

    /**
     * This defaults to 0, so nodes without an explicit order all tie at 0. When sorting by it,
     * Integer.compare avoids the overflow that subtraction hits: Integer.MAX_VALUE - (-1) wraps to
     * Integer.MIN_VALUE and flips the order.
     */
    private int sortNo;


    /**
     * This starts at Integer.MAX_VALUE rather than 0, so a node whose frequency was never set
     * reports 2147483647, the largest int. Arithmetic on it must guard against overflow, since
     * adding 1 wraps it to -2147483648.
     */
    private int advertisingFrequency = Integer.MAX_VALUE;

    private String ADtype;
    private String actionNo;

    public String getTreeCode() {
        return treeCode;
    }

    public void setTreeCode(String treeCode) {
        this.treeCode = treeCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBlacklistSkuCode() {
        return blacklistSkuCode;
    }

    public void setBlacklistSkuCode(String blacklistSkuCode) {
        this.blacklistSkuCode = blacklistSkuCode;
    }

    public String getFzsSkuCode() {
        return fzsSkuCode;
    }

    public void setFzsSkuCode(String fzsSkuCode) {
        this.fzsSkuCode = fzsSkuCode;
    }

    private String blacklistPhone;
    private String blacklistSkuCode;
    private String fzsSkuCode;

    public String getBlacklistPhone() {
        return blacklistPhone;
    }

    public void setBlacklistPhone(String blacklistPhone) {
        this.blacklistPhone = blacklistPhone;
    }

    private String boxName;

    private String boxinfo;

    private String boxNativeParam;

    private String faq;

    private String attachClr;

    private String attach;

    private String bigImage;

    private String clientId;

    /**
     * This is a boxed Boolean with no initializer, so getTransfer returns null until setTransfer
     * runs. Writing if (entity.getTransfer()) then throws NullPointerException on unboxing,
     * whereas Boolean.TRUE.equals(entity.getTransfer()) treats null as false.
     */
    private Boolean isTransfer;

    /**
     * Unlike isTransfer, this is a primitive boolean, so it can never be null and reads false
     * until set.
     */
    private boolean menberPrivilege;  //显示会员权益

    private String selectPic;

    private String pic;

    /**
     * This is boxed and preset to true, so a fresh node reports true. setIsHasScheme(null) is
     * accepted, and after it any unboxing of the getter's result throws NullPointerException.
     */
    private Boolean isHasScheme = true;//是否有协议

    /**
     * This is preset to a non-null literal. setChannel replaces it outright, null included, and
     * getChannel never falls back to the preset afterwards.
     */
    private String channel = "AlI";//渠道

    private String banner;

    private String style;

    private String categoryId;

    private String bind;

    private String lunbobanner;

    private String date;
    /**
     * isSelect, like isDefault, isLogin, isLoginShow and isShow, is a String rather than a
     * boolean. Its accessors are therefore getIsSelect and setIsSelect, and any yes or no test has
     * to compare text with equals.
     */
    private String isSelect;
    private String bgUrl;
    private String bg_color;
    private String buttonText;
    private String desc;
    private String schemeNo;
    private String schemeNo1;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    private String isShow;

    public String getCategoryCodes() {
        return categoryCodes;
    }

    public void setCategoryCodes(String categoryCodes) {
        this.categoryCodes = categoryCodes;
    }



    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActBgUrl() {
        return actBgUrl;
    }

    public void setActBgUrl(String actBgUrl) {
        this.actBgUrl = actBgUrl;
    }

    public String getActionCategory() {
        return actionCategory;
    }


    public void setActionCategory(String actionCategory) {
        this.actionCategory = actionCategory;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }



    public String getCdnNavPictureUri() {
        return cdnNavPictureUri;
    }

    public void setCdnNavPictureUri(String cdnNavPictureUri) {
        this.cdnNavPictureUri = cdnNavPictureUri;
    }

    public String getAuthCodes() {
        return authCodes;
    }

    public void setAuthCodes(String authCodes) {
        this.authCodes = authCodes;
    }

    private String authCodes;//自定义权限

    private String isLogin;//是否登录页面
    private String isLoginShow;//未登录时入口显示状态

    private String isDefault;

    private String url;

    private String dataSource;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    private String description;

    private String excludeCategoryCodes;

    public String getLunbobanner() {
        return lunbobanner;
    }

    public void setLunbobanner(String lunbobanner) {
        this.lunbobanner = lunbobanner;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getAttachClr() {
        return attachClr;
    }

    public void setAttachClr(String attachClr) {
        this.attachClr = attachClr;
    }

    public String getNativeParam() {
        return nativeParam;
    }

    /**
     * This is initialized to an empty string, so a fresh node never returns null here.
     * setDetailStatus(null) still stores null, so that guarantee lasts only until the first set.
     */
    private String detailStatus = "";

    public String getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public void setNativeParam(String nativeParam) {
        this.nativeParam = nativeParam;
    }

    private String nativeParam;

    /**
     * The same rule as detailStatus applies: it is empty on a new instance, but any value, null
     * included, replaces it.
     */
    private String extendFlag = "";

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public boolean isMenberPrivilege() {
        return menberPrivilege;
    }

    public void setMenberPrivilege(boolean menberPrivilege) {
        this.menberPrivilege = menberPrivilege;
    }

    /**
     * The accessors for isTransfer drop the is prefix from the field name. Code that finds
     * properties through accessor names therefore sees this property as transfer.
     */
    public Boolean getTransfer() {
        return isTransfer;
    }

    /**
     * The parameter is named transfer, so the bare isTransfer on the left can only mean the field.
     */
    public void setTransfer(Boolean transfer) {
        isTransfer = transfer;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Both of these start as empty strings, as shareFlag does further down, while shareLongUrl,
     * shareText and shareLogoUrl start as null. Code reading the share settings together must cope
     * with both empty and null.
     */
    private String shareTitle = "";

    private String shareContent = "";

    public String getNavName() {
        return navName;
    }
    public void setNavName(String navName) {
        this.navName = navName;
    }
    public String getKeyword() {
        return keyword;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String navName;
    private String keyword;
    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getExcludeCategoryCodes() {
        return excludeCategoryCodes;
    }

    public void setExcludeCategoryCodes(String excludeCategoryCodes) {
        this.excludeCategoryCodes = excludeCategoryCodes;
    }

    public String getTagBgClr() {
        return tagBgClr;
    }

    public void setTagBgClr(String tagBgClr) {
        this.tagBgClr = tagBgClr;
    }

    public String getTagClr() {
        return tagClr;
    }

    public void setTagClr(String tagClr) {
        this.tagClr = tagClr;
    }

    public String getTagStrokeClr() {
        return tagStrokeClr;
    }

    public void setTagStrokeClr(String tagStrokeClr) {
        this.tagStrokeClr = tagStrokeClr;
    }

    public String getNavNameClr() {
        return navNameClr;
    }

    public void setNavNameClr(String navNameClr) {
        this.navNameClr = navNameClr;
    }

    public String getSubheadClr() {
        return subheadClr;
    }

    public void setSubheadClr(String subheadClr) {
        this.subheadClr = subheadClr;
    }

    public String getTtitleClr() {
        return ttitleClr;
    }

    public void setTtitleClr(String ttitleClr) {
        this.ttitleClr = ttitleClr;
    }

    public String getDescriptionClr() {
        return descriptionClr;
    }

    public void setDescriptionClr(String descriptionClr) {
        this.descriptionClr = descriptionClr;
    }

    public String getDiscountClr() {
        return discountClr;
    }

    public void setDiscountClr(String discountClr) {
        this.discountClr = discountClr;
    }

    public String getSellingPriceClr() {
        return sellingPriceClr;
    }

    public void setSellingPriceClr(String sellingPriceClr) {
        this.sellingPriceClr = sellingPriceClr;
    }

    public String getMarketPriceClr() {
        return marketPriceClr;
    }

    public void setMarketPriceClr(String marketPriceClr) {
        this.marketPriceClr = marketPriceClr;
    }

    public String getOutlineCr() {
        return outlineCr;
    }

    public void setOutlineCr(String outlineCr) {
        this.outlineCr = outlineCr;
    }

    /**
     * These ...Clr fields and outlineCr are stored as plain strings with no format check. A
     * malformed or null value only surfaces where a caller interprets it.
     */
    private String tagBgClr;
    private String tagClr;
    private String tagStrokeClr;
    private String navNameClr;
    private String subheadClr;
    private String ttitleClr;
    private String descriptionClr;
    private String discountClr;
    private String sellingPriceClr;
    private String marketPriceClr;
    private String outlineCr;//打包更新画册  边框颜色

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    private String tabCode;

    public String getTabCss() {
        return tabCss;
    }

    public void setTabCss(String tabCss) {
        this.tabCss = tabCss;
    }

    private String tabCss;

    public String getSchemeNo() {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public String getSchemeNo1() {
        return schemeNo1;
    }

    public void setSchemeNo1(String schemeNo1) {
        this.schemeNo1 = schemeNo1;
    }

    /**
     * This trims leading and trailing whitespace on every read, while the field keeps the raw
     * text. A stored " icon.png " comes back as "icon.png", and a value of only spaces comes back
     * as an empty string, not null. A null field returns null without calling trim, which would
     * otherwise throw.
     */
    public String getLogo() {
        if(null != logo) {
            return logo.trim();
        }
        return null;
    }

    /**
     * The value is stored untrimmed; only getLogo strips whitespace, so serialization and direct
     * use of the field see the original text.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Only the field initializers run here, so a new node has the preset defaults and null, 0 or
     * false everywhere else. If another constructor is added, keeping this one lets new
     * NavChildsEntity() still compile.
     */
    public NavChildsEntity() {
    }

    public long getNavId() {
        return navId;
    }

    public void setNavId(long navId) {
        this.navId = navId;
    }

    /**
     * This returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this node's children directly. It returns null when no list was set.
     */
    public List<NavChildsEntity> getChilds() {
        return childs;
    }

    /**
     * This keeps the caller's list reference. Later changes the caller makes to that list show up
     * in this node, and one list passed to two nodes is shared by both.
     */
    public void setChilds(List<NavChildsEntity> childs) {
        this.childs = childs;
    }

    /**
     * This trims on read like getLogo and returns null for a null field. getCdnNavPictureUri does
     * no trimming, so the two picture getters can differ in whitespace for the same input.
     */
    public String getNavPictureUri() {
        if(null != navPictureUri) {
            return navPictureUri.trim();
        }
        return null;
    }

    /**
     * The raw text is stored. After setNavPictureUri(" a.png ") the getter returns "a.png", so an
     * equals check against the argument passed in is false.
     */
    public void setNavPictureUri(String navPictureUri) {
        this.navPictureUri = navPictureUri;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public String getTaoKeType() {
        return taoKeType;
    }

    public void setTaoKeType(String taoKeType) {
        this.taoKeType = taoKeType;
    }

    public String getJumpApp() {
        return jumpApp;
    }

    public void setJumpApp(String jumpApp) {
        this.jumpApp = jumpApp;
    }

    public String getBanner() {
        return banner;
    }

    public String getBind() {
        return bind;
    }
    public void setBanner(String banner) {
        this.banner = banner;
    }
    public void setBind(String bind) {
        this.bind = bind;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getGoodsNavType() {
        return goodsNavType;
    }

    public void setGoodsNavType(String goodsNavType) {
        this.goodsNavType = goodsNavType;
    }

    private String goodsNavType;

    public String getIconSel() {
        return iconSel;
    }

    public void setIconSel(String iconSel) {
        this.iconSel = iconSel;
    }

    private String iconSel;

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    /**
     * This is another field preset to an empty string; as with detailStatus, a later set can still
     * make it null.
     */
    private String shareFlag = "";

    public String getShareLongUrl() {
        return shareLongUrl;
    }

    public void setShareLongUrl(String shareLongUrl) {
        this.shareLongUrl = shareLongUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getShareLogoUrl() {
        return shareLogoUrl;
    }

    public void setShareLogoUrl(String shareLogoUrl) {
        this.shareLogoUrl = shareLogoUrl;
    }

    private String shareLongUrl;

    private String shareText;

    private String shareLogoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * This returns the boxed value, which is true until changed. Callers that unbox it directly
     * depend on it never having been set to null.
     */
    public Boolean getIsHasScheme() {
        return isHasScheme;
    }

    public void setIsHasScheme(Boolean hasScheme) {
        isHasScheme = hasScheme;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getIsLoginShow() {
        return isLoginShow;
    }

    public void setIsLoginShow(String isLoginShow) {
        this.isLoginShow = isLoginShow;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTaskMax() {
        return taskMax;
    }

    public void setTaskMax(String taskMax) {
        this.taskMax = taskMax;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public String getNewuser() {
        return newuser;
    }

    public void setNewuser(String newuser) {
        this.newuser = newuser;
    }

    public String getBuytask() {
        return buytask;
    }

    public String getDesc() {
        return desc;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setBuytask(String buytask) {
        this.buytask = buytask;
    }

    /**
     * A node that was never given a frequency returns Integer.MAX_VALUE, the preset at the field.
     */
    public int getAdvertisingFrequency() {
        return advertisingFrequency;
    }

    public void setAdvertisingFrequency(int advertisingFrequency) {
        this.advertisingFrequency = advertisingFrequency;
    }

    public String getADtype() {
        return ADtype;
    }

    public void setADtype(String ADtype) {
        this.ADtype = ADtype;
    }

    public String getWeChatPic() {
        return weChatPic;
    }

    public void setWeChatPic(String weChatPic) {
        this.weChatPic = weChatPic;
    }


    public String getSelectPic() {
        return selectPic;
    }

    public void setSelectPic(String selectPic) {
        this.selectPic = selectPic;
    }


    public String getFamilyPic() {
        return familyPic;
    }

    public void setFamilyPic(String familyPic) {
        this.familyPic = familyPic;
    }

    private String familyPic;//共享首页三个按钮


    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    private String skuCode;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    /**
     * The accessor names keep the underscore from bg_color. Renaming the field alone leaves these
     * names as they are, so code using the accessors is unaffected but the names no longer match
     * the field.
     */
    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxNativeParam() {
        return boxNativeParam;
    }

    public void setBoxNativeParam(String boxNativeParam) {
        this.boxNativeParam = boxNativeParam;
    }

    public String getBoxinfo() {
        return boxinfo;
    }

    public void setBoxinfo(String boxinfo) {
        this.boxinfo = boxinfo;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCsjid() {
        return csjid;
    }

    public void setCsjid(String csjid) {
        this.csjid = csjid;
    }

    public String getCsjtask() {
        return csjtask;
    }

    public void setCsjtask(String csjtask) {
        this.csjtask = csjtask;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The date is held as text with no format enforced. Comparing two such strings orders them by
     * characters, which matches time order only when both use the same fixed-width layout.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRulePicUrl() {
        return rulePicUrl;
    }

    public void setRulePicUrl(String rulePicUrl) {
        this.rulePicUrl = rulePicUrl;
    }

    public String getRulePicUrlRoll() {
        return rulePicUrlRoll;
    }

    public void setRulePicUrlRoll(String rulePicUrlRoll) {
        this.rulePicUrlRoll = rulePicUrlRoll;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * The fields from here down are plain strings with plain accessors and no presets, so each
     * reads null until set. The prices and the discount are text: new BigDecimal("19.90") keeps
     * the exact decimal value, while Double.parseDouble yields only the nearest binary double.
     */
    private String article;
    private String backPic;
    private String backPicRoll;
    private String bgCrRoll;
    private String blacklistAd;
    private String buyid;
    private String city;
    private String css;
    private String describe;
    private String discount;
    private String erp;
    private String familyReceivedPic;
    private String familySubtitle;
    private String h5Url;
    private String honey;
    private String honeyAfter;
    private String isHotGame;
    private String marketPrice;
    private String memberName;
    private String platform;
    private String productId;
    private String province;
    private String receiveUrl;
    private String rectanglePic;
    private String remark;
    private String rewardRemark;
    private String rule;
    private String ruleCode;
    private String sellingPrice;
    private String shareParam;
    private String subtitle;
    private String summary;
    private String tag;
    private String tag1;
    private String title1;
    private String title2;
    private String titleRoll;
    private String videoUrl;

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getBackPicRoll() {
        return backPicRoll;
    }

    public void setBackPicRoll(String backPicRoll) {
        this.backPicRoll = backPicRoll;
    }

    public String getBgCrRoll() {
        return bgCrRoll;
    }

    public void setBgCrRoll(String bgCrRoll) {
        this.bgCrRoll = bgCrRoll;
    }

    public String getBlacklistAd() {
        return blacklistAd;
    }

    public void setBlacklistAd(String blacklistAd) {
        this.blacklistAd = blacklistAd;
    }

    public String getBuyid() {
        return buyid;
    }

    public void setBuyid(String buyid) {
        this.buyid = buyid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getErp() {
        return erp;
    }

    public void setErp(String erp) {
        this.erp = erp;
    }

    public String getFamilyReceivedPic() {
        return familyReceivedPic;
    }

    public void setFamilyReceivedPic(String familyReceivedPic) {
        this.familyReceivedPic = familyReceivedPic;
    }

    public String getFamilySubtitle() {
        return familySubtitle;
    }

    public void setFamilySubtitle(String familySubtitle) {
        this.familySubtitle = familySubtitle;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getHoney() {
        return honey;
    }

    public void setHoney(String honey) {
        this.honey = honey;
    }

    public String getHoneyAfter() {
        return honeyAfter;
    }

    public void setHoneyAfter(String honeyAfter) {
        this.honeyAfter = honeyAfter;
    }

    public String getIsHotGame() {
        return isHotGame;
    }

    public void setIsHotGame(String isHotGame) {
        this.isHotGame = isHotGame;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReceiveUrl() {
        return receiveUrl;
    }

    public void setReceiveUrl(String receiveUrl) {
        this.receiveUrl = receiveUrl;
    }

    public String getRectanglePic() {
        return rectanglePic;
    }

    public void setRectanglePic(String rectanglePic) {
        this.rectanglePic = rectanglePic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRewardRemark() {
        return rewardRemark;
    }

    public void setRewardRemark(String rewardRemark) {
        this.rewardRemark = rewardRemark;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getShareParam() {
        return shareParam;
    }

    public void setShareParam(String shareParam) {
        this.shareParam = shareParam;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitleRoll() {
        return titleRoll;
    }

    public void setTitleRoll(String titleRoll) {
        this.titleRoll = titleRoll;
    }

    /**
     * Like the other accessors in this last block, this returns null until setVideoUrl runs. No
     * URL format is checked on set or get.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
