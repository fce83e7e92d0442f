/*
 * Maps small integer navigation codes to fixed string identifiers. Callers pass one of the public
 * constants, which run from 0 to 13 with no gaps, to getNaviId and get back the matching string.
 * Any other number, whether negative or above 13, falls to the default branch and gets a fallback
 * string instead of an error.
 */
package com.daltavio.fzsproductsdk.autolayout.utils;

public class NavIdHelper {

    public static final int TabNavi = 0;
    //新生活 = 1;
    public static final int LifeNavi = 1;
    public static final int LinkNavi = 2;
    //热门搜索 = 3;
    public static final int HotSearchNavi = 3;
    //邀请有礼 = 4;
    public static final int PromotionNavi = 4;
    //赚金币 = 5;
    public static final int EarnGoldCoinsNavi = 5;
    //福利频道 = 6;
    public static final int WelFareNavi = 6;
    //分类 ：我 = 7;
    public static final int MineNavi = 7;
    //分类 : 投屏频道 = 8;
    public static final int ProjectionMainNavi = 8;
    //分类 : 投屏视频 详情频道 = 9;
    public static final int ProjectionVideoNavi = 9;
    //分类 : 发现频道首页 = 10;
    public static final int DiscoverMainNavi = 10;
    //分类 : 我的VIP频道 = 11;
    public static final int MyVipMainNavi = 11;
    //分类:会员中心 = 12;
    public static final int memberCentreNavi = 12;
    /**
     * Unlike the other constants, its identifier string is the same text as its own name.
     */
    public static final int fzsAndroidSel = 13;

    public static String getNaviId(int naviId) {
        String nav;
        // The cases do not follow constant order (memberCentreNavi comes third), but each one
        // breaks, so the order has no effect on the result.
        switch (naviId) {
            case TabNavi:
                nav = "fzsaztabdh";
                break;
            case LifeNavi:
                nav = "fzsAndroidNewLife";
                break;
            case memberCentreNavi:
                nav = "fzsAndroidPlus";
                break;
            case LinkNavi:
                nav = "fzsazbg";
                break;
            case HotSearchNavi:
                nav = "fzsazrmss";
                break;
            case PromotionNavi:
                nav = "fzsAndroidActivityHall";
                break;
            case EarnGoldCoinsNavi:
                nav = "fzsazfl_zjb";
                break;
            case WelFareNavi:
                nav = "fzsazxfl";
                break;
            case MineNavi:
                nav = "fzsAndroidMyChannels";
                break;
            case ProjectionMainNavi:
                nav = "fzstp";
                break;
            case ProjectionVideoNavi:
                nav = "fzstsp";
                break;
            case DiscoverMainNavi:
                nav = "fzsAndroidDiscovery";
                break;
            case MyVipMainNavi:
                nav = "fzsAndroidMyvip";
                break;
            case fzsAndroidSel:
                nav = "fzsAndroidSel";
                break;
            default:
                // Reached for any unlisted code, for example getNaviId(14) or getNaviId(-1), so
                // the method never returns null.
                nav = "fzsazshfw";
        }
        return nav;
    }

}
