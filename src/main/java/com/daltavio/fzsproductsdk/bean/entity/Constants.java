/*
 * Holds int request codes from 5000 to 5018 for activity results and permission requests; each
 * value is distinct so a result handler can tell the requests apart.
 */
package com.daltavio.fzsproductsdk.bean.entity;

/**
 * The codes are consecutive, so appending at the end takes the next number without shifting any
 * existing value. All of them fit in the lower 16 bits that androidx FragmentActivity allows for
 * request codes.
 */
public final class Constants {
////////////////////////////////////////////////////////////////////////////////////////
//请注意：如果这里增加了新的常量，只能到尾部去再加
////////////////////////////////////////////////////////////////////////////////////////
    /**
     *  大额充值电信跳转到话费充值的请求码
     */
    public static final int MOBILE_RECHARGE_FRAGMENT_CONTACT_REQUEST_CODE = 5000;

    /**
     *  大额充值全国话费话费其他时跳转到话费充值的请求码
     */
    public static final int MOBILE_RECHARGE_DIALOG_CONTACT_REQUEST_CODE = 5001;

    /**
     *  进行二维码扫描时到相册的请求码
     */
    public static final int QR_ALBUM_REQUEST_CODE = 5002;

    /**
     *  二维码扫描识别二维码失败时能继续扫描的请求码
     */
    public static final int QR_PARSE_BARCODE_FAIL = 5003;

    /**
     *  二维码扫描识别二维码成功时能继续扫描的请求码
     */
    public static final int QR_PARSE_BARCODE_SUC = 5004;

    /**
     *  二维码扫描进入相册时默认的请求码
     */
    public static final int QR_ALBUM_PERMISSION_REQUEST_CODE = 5005;

    /**
     *  活动推广海报下载二维码等需要进相册、媒体仓库的情况，默认的请求码
     */
    public static final int PROMOTION_ALBUM_PERMISSION_REQUEST_CODE = 5006;

    /**
     * 便民缴费进入某个套餐详情页面开发红包的请求码
     */
    public static final int PLUS_MONEY_CARD_REDPACKET = 5007;

    /**
     * 便民缴费详情页面话费点击充值的请求码
     */
    public static final int PLUS_MONEY_CARD_HFCZ = 5008;

    /**
     * 便民缴费套餐详情页面话费充值的请求码
     */
    public static final int PLUS_MONEY_CARD_GOODS_DETAIL_HFCZ = 5009;

    /**
     * 便民缴费套餐详情页面话费红包的请求码
     */
    public static final int PLUS_MONEY_CARD_GOODS_DETAIL_REDPACKET = 5010;

    /**
     * 旅游星球主页红包的请求码
     */
    public static final int TRAVEL_HOME_REDPACKET = 5011;

    /**
     * 旅游星球套餐详情页面话费充值的请求码
     */
    public static final int PLUS_LIFE_GOODS_DETAIL_HFCZ = 5012;

    /**
     * 旅游星球套餐详情页面话费红包的请求码
     */
    public static final int PLUS_LIFE_GOODS_DETAIL_REDPACKET = 5013;

    /**
     * 便民缴费详情页面话费红包的请求码
     */
    public static final int PLUS_LIFE_REDPACKET_PROMOTION = 5014;

    /**
     * 便民缴费详情页面话费点击充值的请求码
     */
    public static final int PLUS_LIFE_HFCZ_PROMOTION = 5015;

    /**
     * 大额充值电信跳转到ContactBottomActivity常用电话界面的请求码
     */
    public static final int FLASH_CONTACT_REQUEST_CODE = 5016;

    /**
     * 产品详情页面中心点击发展商跳转到ContactBottomActivity常用电话界面的请求码
     */
    public static final int FZS_DETAIL_CONTACT_REQUEST_CODE = 5017;

    /**
     * 定制——跳转到日历界面的请求码
     */
    public static final int TIMED_PUSH_CALENDAR_REQUEST_CODE = 5018;



/**
 * A single shared instance. The class has no instance state, so the constants are reached
 * statically and INSTANCE adds no data.
 */
public static final Constants INSTANCE = new Constants();
/**
 * The constructor is private, so INSTANCE is the only object that can be created.
 */
private Constants() { }
}
