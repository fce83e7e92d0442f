/*
 * Holds ad-slot constants and banner animation classes, and turns a clicked banner item into
 * navigation. One lazily created instance keeps the Context passed on the first getInstance call
 * and starts every activity through it. doOnBannerClick chooses a path by the item's object type:
 * "01" items name an activity class inside the detail URL and start it by reflection, "04" items
 * open WebViewActivity, and "07" items have their URL query parsed. Cases that none of these
 * branches finish fall through to NavExtendParameterUtil.jumpClass with the detail URL and the
 * item's other info.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.flyco.banner.transform.DepthTransformer;
import com.flyco.banner.transform.FadeSlideTransformer;
import com.flyco.banner.transform.FlowTransformer;
import com.flyco.banner.transform.RotateDownTransformer;
import com.flyco.banner.transform.RotateUpTransformer;
import com.flyco.banner.transform.ZoomOutSlideTransformer;
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity;
import com.daltavio.fzsproductsdk.ui.activity.WebViewActivity;

import com.flyco.banner.anim.BaseAnimator;

import com.flyco.banner.anim.select.RotateEnter;
import com.flyco.banner.anim.select.ZoomInEnter;

import com.flyco.banner.anim.unselect.NoAnimExist;

import java.util.HashMap;

public class BannerManager {
    /**
     * The values from 33 to 38 are plain string codes; the click handler compares the object-type
     * codes with equalsIgnoreCase, so case differences in server data still match.
     */
    public static final String ADVERT_MODEL = "303";
    public static final String ADVERT_CHANNEL = "PUB_CHANNEL";
    public static final String ADVERT_CLIENT = "2";//广告客户端标识
    public static final String AD_CLASS = "01";//广告对象类别
    public static final String AD_LINK = "04";//广告对象类别:04(外网链接)
    public static final String AD_GIFT = "07";//广告对象类别 07
    /**
     * Each slot array holds an ad tag at index 0, followed by the width and then the height, all
     * as strings.
     */
    public static final String[] PRIVILEGE_LIST_AD_DATA = {"FZSAZ_YYTQSY", "720", "270"};//tag size
    public static final String[] MemberClub_AD_DATA = {"FZSAndroid_HYJLB", "1080", "270"};//tag , size
    public static final String[] VideoDiscount_Head_AD = {"FZSAZ_THSPGG", "1080", "480"};//tag , size
    public static final String[] VideoDiscount_Center_AD = {"FZSAZ_THSPMIDGG", "1080", "270"};//tag , size
    public static final String[] FZSAZ_QDY_5_0 = {"FZSAZ_QDY_5.0", "1080", "1920"};//tag , size 签到页
    public static final String[] FZSAZ_SYDB = {"FZSAZ_SYDB_4.0", "1080", "555"};//推荐页面：tag , size
    public static final String[] FZSAZ_SYFB = {"FZSAZ_SYFB_4.0", "318", "219"};//推荐页面：tag , size
    public static final String[] FZSAZ_YY_RJDB = {"FZSAZ_YY_RJDB_4.0", "1080", "405"}; //软件tag , size
    public static final String[] FZSAZ_YY_YXDB = {"FZSAZ_YY_YXDB_4.0", "1080", "405"}; //游戏tag , size
    public static final String[] FZSAZ_YY_YYTQ = {"FZSAZ_YY_YYTQ_4.0", "1080", "405"}; //应用特区tag , size
    public static final String[] FZSAZ_SH = {"FZSAZ_SH", "1080", "480"};//TAG, SIZE  商户中的商家头部广告位
    public static final String[] FZSAZ_SYXL ={"FZSAZ_SYXL","1080","630"};//TAG, SIZE
    public static final String[] FZSAZ_FMSHOP = {"FZSAZ_FMSHOP", "1080", "480"};//TAG, SIZE 门店装修
    public static final String[] FZSAZ_FL = {"FZSAZ_FL", "1080", "480"};//TAG, SIZE 分类
    public static final String[] FZSAZZFCG_SW ={"FZS_Android_YSHY_JGY","1048","360"};//TAG, SIZE
    public static final String[] FZSAZZFCG_GG = {"FZSAZZFCG_GG", "1080", "270"};//TAG, SIZE 指法采购广告
    public static String[] FZSAZZFSB_SW = {"FZSAZZFSB_GG", "1080", "270"};//TAG, SIZE
    public static final String[] FZSAZZFSB_GG = {"FZSAZZFSB_GG", "1080", "270"};//TAG, SIZE 指法上报广告
    public static final String[] FZSAZZFCG_FMSC = {"FZSAZZF_SW", "864", "228"};//TAG, SIZE 指法采购市场
    /**
     * This array has only two elements, so index 0 is already the width rather than a tag, unlike
     * the other slot arrays.
     */
    public static final String[] SPZQAD_5_2 = {"1080", "370"};//TAG, SIZE 视频专区
    //Banner切换动效对应的BannerManager
    public static final Class<? extends ViewPager.PageTransformer>[] transformers = new Class[]{DepthTransformer.class,
            FadeSlideTransformer.class, FlowTransformer.class, RotateDownTransformer.class, RotateUpTransformer.class,
            ZoomOutSlideTransformer.class};

    /**
     * These are Class references, not instances, so no animator is built when this class loads.
     */
    public static final Class<? extends BaseAnimator>[] indicatorAnimClass = new Class[]{NoAnimExist.class,
            RotateEnter.class, ZoomInEnter.class};

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * pass the first, unlocked null check.
     */
    private static volatile BannerManager mInstance;

    private Context mContext = null;

    private BannerManager(Context context) {
        mContext = context;
    }

    /**
     * Double-checked locking creates the instance once. Later calls ignore their context argument
     * and return the instance bound to the first one.
     */
    public static BannerManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BannerManager.class) {
                if (mInstance == null) {
                    mInstance = new BannerManager(context);
                }
            }
        }
        return mInstance;
    }

    public void doOnBannerClick( BannerItemEntity item) {
        doOnBannerClick(item, false, null);
    }

    /**
     * When finishActivity is true, currentActivity must be non-null, because it receives a fade-in
     * and fade-out transition after the start call. A null item returns at once.
     */
    public void doOnBannerClick( BannerItemEntity item, boolean finishActivity, Activity currentActivity ) {
        if (item == null) {
            return;
        }
        String url = item.getDetailUrl();
        if (AD_CLASS.equalsIgnoreCase(item.getObjType())) {
            // If an "01" URL lacks the fzs_inside marker, this branch skips its return and reaches
            // jumpClass at the end of the method.
            if (url.contains("fzs_inside")) {
                if (url.contains("-")) {
                    // 格式: 前缀-类名-参数-key:value,key:value
                    String[] detailUrl = url.split("-");
                    // For example, "fzs_inside-com.x.FooActivity-abc-k1:v1,k2:v2" splits into four
                    // parts. Part 1 is the class name, part 2 ("abc") becomes actionArgs, and part
                    // 3 becomes a map {k1=v1, k2=v2}.
                    String classNameStr = detailUrl[1];
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            // A URL with only two dash-separated parts skips actionArgs but still
                            // launches the class, because this inner catch absorbs the missing
                            // index.
                            bundle.putString("actionArgs", detailUrl[2]);
                        } catch (IndexOutOfBoundsException e) {
                            AppLogger.error(Log.getStackTraceString(e));
                        }
                        try {
                            HashMap<String, String> map = new HashMap<String, String>();
                            String[] otherPars = detailUrl[3].split(",");
                            for (String otherPar : otherPars) {
                                String[] kv = otherPar.split(":");
                                // A pair with no colon throws IndexOutOfBoundsException and ends
                                // the loop. In that case actionArgsMap is not put at all. A value
                                // containing a second colon keeps only the text before it.
                                map.put(kv[0], kv[1]);
                            }
                            bundle.putSerializable("actionArgsMap", map);
                        } catch (IndexOutOfBoundsException e) {
                            AppLogger.error(Log.getStackTraceString(e));
                        }
                        // Class.forName needs a fully qualified name. An unknown name throws, is
                        // logged by the outer catch, and nothing starts.
                        Intent intent = new Intent(mContext, Class.forName(classNameStr));
                        intent.putExtras(bundle);
                        // NEW_TASK is needed because mContext may not be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (finishActivity) {
                            mContext.startActivity(intent);
                            currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        AppLogger.error(Log.getStackTraceString(e));
                    }
                } else {
                    // Without dashes, the third colon-separated segment names a class in a fixed
                    // package. For example, "fzs_inside:x:HomeActivity" yields
                    // com.daltavio.cn.ui.activity.HomeActivity. Only ClassNotFoundException is
                    // caught here.
                    String classStr = "com.daltavio.cn.ui.activity." + url.split(":")[2];
                    try {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(mContext, Class.forName(classStr));
                        intent.putExtras(bundle);
                        if (finishActivity) {
                            mContext.startActivity(intent);
                            currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            mContext.startActivity(intent);
                        }
                    } catch (ClassNotFoundException e) {
                        AppLogger.error(Log.getStackTraceString(e));
                    }
                }
                return;
            }
        } else if (AD_LINK.equalsIgnoreCase(item.getObjType())) {
            String detailUrl = item.getDetailUrl();
            // A link URL carrying both "action" and "actionPars" skips the web view and goes to
            // jumpClass instead.
            if (!detailUrl.contains("action") || !detailUrl.contains("actionPars")) {
                try {
                    String classStr;
                    if (detailUrl.contains("-")) {
                        String[] kvs = url.split("-");
                        String classNameStr = kvs[0];
                        // The text after the first dash is passed to the web view as
                        // web_view_extendFlag. A URL without a dash sends an empty flag.
                        classStr = kvs[1];
                    } else {
                        classStr = "";
                    }
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("pushUrl", item.getDetailUrl());
                    intent.putExtra("isWebActivity", true);
                    intent.putExtra("title", "加载中");
                    intent.putExtra("web_view_extendFlag", classStr);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (finishActivity) {
                        mContext.startActivity(intent);
                        currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    AppLogger.error(Log.getStackTraceString(e));
                }
                return;
            }
        } else if (AD_GIFT.equalsIgnoreCase(item.getObjType())) {
            String detailUrl = item.getDetailUrl();
            if (!detailUrl.contains("action") || !detailUrl.contains("actionPars")) {
                try {
                    String templateId = null;
                    String gifeId = null;
                    String giftType = "1";
                    String type;
                    String urlParems = item.getDetailUrl();

                    // 从url中取出 appTemplateId、giftId、giftType 参数
                    if (urlParems.contains("appTemplateId=")) {
                        // Each parameter is read from where its key first appears up to the next
                        // "&", or to the end of the string. For example,
                        // "?appTemplateId=12&giftId=34" gives templateId "12" and giftId "34".
                        String param1 = urlParems.substring(urlParems.indexOf("appTemplateId="));
                        if (param1.contains("&")) {
                            templateId = param1.substring(param1.indexOf("appTemplateId=") + "appTemplateId=".length(), param1.indexOf("&"));
                        } else {
                            templateId = param1.substring("appTemplateId=".length());
                        }
                    }
                    if (urlParems.contains("giftId=")) {
                        String param1 = urlParems.substring(urlParems.indexOf("giftId="));
                        if (param1.contains("&")) {
                            gifeId = param1.substring(param1.indexOf("giftId=") + "giftId=".length(), param1.indexOf("&"));
                        } else {
                            gifeId = param1.substring("giftId=".length());
                        }
                    }
                    if (urlParems.contains("giftType=")) {
                        String param1 = urlParems.substring(urlParems.indexOf("giftType="));
                        if (param1.contains("&")) {
                            giftType = param1.substring(param1.indexOf("giftType=") + "giftType=".length(), param1.indexOf("&"));
                        } else {
                            giftType = param1.substring("giftType=".length());
                        }
                    }
                    Bundle bundle;
                    // giftType defaults to "1" when the URL omits it. Type "1" stores the gift id
                    // under "lnid", and any other value stores it under "giftid".
                    if ("1".equals(giftType)) {
                        bundle = new Bundle();
                        type = "lnid";
                    } else {
                        bundle = new Bundle();
                        type = "giftid";
                    }
                    bundle.putString(type, gifeId);
                    bundle.putString("appTemplageId", templateId);
                } catch (Exception e) {
                    AppLogger.error(Log.getStackTraceString(e));
                }
                return;
            }
        } else {
            // For unrecognised types, a null URL ends handling. A URL starting with "http" opens
            // the web view without an extend flag, and anything else reaches jumpClass.
            if (item.getDetailUrl() == null) {
                return;
            }
            if (item.getDetailUrl().startsWith("http")) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("pushUrl", item.getDetailUrl());
                intent.putExtra("isWebActivity", true);
                intent.putExtra("title", "加载中");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return;
            }
        }
        // This line is reached for "01" URLs without fzs_inside, for "04"/"07" URLs containing
        // both action markers, and for non-http URLs of other types.
        NavExtendParameterUtil.INSTANCE.jumpClass(mContext,item.getDetailUrl(),item.getOtherInfo());
    }
}
