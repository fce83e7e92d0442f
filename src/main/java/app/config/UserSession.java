/*
 * Keeps app-wide user and environment state in one lazily created shared instance. login and
 * logout replace the stored user entity and post a UserLoginEvent on the default EventBus, so
 * subscribers learn of each change. Getters read deep into the entity: some return "" when a link
 * in the chain is null, and others catch the exception and log it through AppLogger. The remaining
 * fields are plain values set by their setters and read directly, with no locking, so callers see
 * whatever was written last.
 */
package app.config;

import app.log.AppLogger;

import android.text.TextUtils;
import android.util.Log;

import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity;
import com.daltavio.fzsproductsdk.event.UserLoginEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserSession {
    //登录后的用户对象
    public FZSUserEntity userEntity;
    public void logout(){
        userEntity = null;
        // The event carries no user and false for both flags, so subscribers can tell a logout
        // from a login.
        EventBus.getDefault().post(new UserLoginEvent(null, false, false));
    }
    public void login(FZSUserEntity userEntity,Boolean bindHistory) {
        this.userEntity = userEntity;
        // bindHistory is unboxed here, so a null argument throws NullPointerException before the
        // event is posted.
        EventBus.getDefault().post(new UserLoginEvent(userEntity, true, bindHistory.booleanValue()));
    }

    public boolean isLoggedIn() {
        return this.userEntity != null;
    }

    public static volatile UserSession INSTANCE;

    public UserSession() {
    }

    /**
     * Double-checked locking: the volatile INSTANCE lets the unsynchronized first check see a
     * fully built object, and the second check inside the lock stops two threads from each
     * creating one. The constructor is public, so instances made with new are separate from this
     * one.
     */
    public static UserSession getInstance() {
        if (INSTANCE == null) {
            synchronized (UserSession.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserSession();
                }
            }
        }
        return INSTANCE;
    }

    /**
     *
     * 返回authToken
     */
    public String getAuthToken() {
        // Each link is checked so a missing value object or token yields "" instead of an
        // exception.
        if (this.userEntity != null && this.userEntity.getValueObject()!=null && this.userEntity.getValueObject().getAuthToken()!=null) {
            return this.userEntity.getValueObject().getAuthToken();
        }
        return "";
    }


    public final Boolean falseValue = false;
    public final Boolean defaultFlag = falseValue;
    public Boolean flagCopy = defaultFlag; //默认为false
    public Boolean formal = true;    //当前环境为正式环境
    public Boolean flagCopyX = defaultFlag;

    /**
     * 是否开启正式环境
     * @param formal
     */
    public void setFormal(Boolean formal) {
        this.formal = formal;
    }
    /**
     * 获取当前的环境
     */
    public Boolean getFormal(){
        return formal;
    }

    /**
     * 获取工号
     *
     * @return
     */
    public String getStaffCode() {
        String staffCode = "";
        try {
            if (null != this.userEntity) {
                // A null value object, user info or user throws NullPointerException inside the
                // try; it is logged and "" is returned.
                staffCode = this.userEntity.getValueObject().getUserInfo().getUser().getStaffCode();
            }
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
        }
         return staffCode;
    }
    /**
     * 获取绑定账号（手机号）
     *
     * @return
     */
    public String getBindMobile() {
        String mobile = "";
        try {
            if (null != this.userEntity) {

                // The mobile is copied only when non-empty, so an empty stored value still returns
                // "".
                if(!TextUtils.isEmpty(this.userEntity.getValueObject().getUserInfo().getUser().getBindMobile())
                && !"".equals(this.userEntity.getValueObject().getUserInfo().getUser().getBindMobile())){
                    mobile=this.userEntity.getValueObject().getUserInfo().getUser().getBindMobile();
                }




            }
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
        }

        return mobile;
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public FZSUserEntity getUserEntity() {
        return userEntity;
    }

    /**
     * 获取 oper_user_id
     *
     * @return
     */
    public String getOperUserId() {
        String str = "";
        try {
            // Reads through the shared instance rather than this, and any Throwable along the
            // chain is swallowed, leaving "".
            str = String.valueOf(UserSession.getInstance().getUserEntity().getValueObject().getUserInfo().getUser().getFOperUserId());
        } catch (Throwable e) {
        }
        return str;
    }

    //支付模式
    public String morePayType = "";
    public  void setmMorePayType(String morePayType) {
        this.morePayType = morePayType;
    }
    public String getMorePayType() {
        return morePayType;
    }

    //排序条件
    public String sortStr = "";

    public   void setmSortStr(String sortStr){
        this.sortStr = sortStr;
    }

    public boolean isFamilyPlus() {
        // Null-safe: false when nobody is logged in.
        return this.userEntity != null && this.userEntity.isFamilyPlus();
    }

    public boolean isPlus() {
        return this.userEntity != null && this.userEntity.isPlus();
    }

    /*sn码*/
    public String snCode = "";
    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }
    /*ssid*/
    public String ssid = "";
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
    /*当月结账日CODE码*/
    public String nowMonthKnot = "";
    public void setNowMonthKnot (String nowMonthKnot) {
        this.nowMonthKnot = nowMonthKnot;
    }
    /*查询时间*/
    public String lastPgEndTime = "";
    public void setLastPgEndTime(String lastPgEndTime) {
        this.lastPgEndTime = lastPgEndTime;
    }

    /*绑定的盒子数量*/
    public int bindBoxSize = 0;
    public void setBindBoxSize(int bindBoxSize) {
        this.bindBoxSize = bindBoxSize;
    }
    public int fzsUserType = 0;

    /*盒子skuCode*/
    public ArrayList<String> boxSkuCodeList;
    /*盒子列表信息*/
    public ArrayList<String> boxListInfo;

    public void setBoxskuCodeList(ArrayList<String> boxSkuCodeList){
        this.boxSkuCodeList = boxSkuCodeList;
    }
    public void setFzsUserType(int fzsUserType) {
        this.fzsUserType = fzsUserType;
    }
    public void setBoxListInfo(ArrayList<String> boxListInfo) {
        this.boxListInfo = boxListInfo;
    }

    /*H5传入的Um开关*/
    public boolean umEnabledByH5 = false;
    /* 是否开启debugMode */
    public final boolean debugMode = false;
    public final String sourceCode = "";
    public final String sourceExtra = "";
    public final String sourceName = "";

    public void setSuportUmByH5(String supportUM) {
        // Only "true" in any letter case enables the flag; null or any other text disables it.
        this.umEnabledByH5 = "true".equalsIgnoreCase(supportUM);
    }

    public final String tokenSuffix = "";
    public final boolean plusFlag = false;

    /** Whether member (plus) prices are shown. */
    public boolean isMemberPriceEnabled() {
        return plusFlag;
    }
    public String youkuToken = "";

    public void setmYoukuToken(String youkuToken) {
        this.youkuToken = youkuToken;
    }

}
