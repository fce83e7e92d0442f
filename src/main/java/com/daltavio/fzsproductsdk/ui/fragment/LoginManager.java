/*
 * A process-wide singleton that runs several sign-in paths, each of which ends a successful login
 * by passing an FZSUserEntity to UserSession.login. Automatic login reads the stored user name and
 * refresh token from shared preferences, signs them with a SHA-2 digest and sends them to
 * ApiClient.autoLogin. The gateway-token, unified and token-based user-info logins build their own
 * requests; the last two AES-decrypt the server payload and assemble the entity by hand. The
 * "saveUserName" and "reToken" preference entries link a successful gateway or automatic login to
 * later automatic logins, and userLogout blanks them. thirdLogin must run before authLogin,
 * because it stores the activity that authLogin's toasts use.
 */
package com.daltavio.fzsproductsdk.ui.fragment;

import app.api.ApiClient;
import app.api.ApiConfig;
import app.api.ApiObserver;
import app.config.UserSession;
import app.log.AppLogger;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.daltavio.fzsproductsdk.bean.entity.BaseDataResponse;
import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity;
import com.daltavio.fzsproductsdk.bean.entity.ThirdLoginResultBean;
import com.daltavio.fzsproductsdk.bean.entity.UnitLoginParam;
import com.daltavio.fzsproductsdk.bean.entity.UnitLoginResultBean;
import com.daltavio.fzsproductsdk.bean.entity.UserInfoBean;
import com.daltavio.fzsproductsdk.bean.entity.UserInfoResultBean;
import com.daltavio.fzsproductsdk.bean.param.AuthLoginRequestParam;
import com.daltavio.fzsproductsdk.bean.param.LoginInfo;
import com.daltavio.fzsproductsdk.bean.param.ReportEvent;
import com.daltavio.fzsproductsdk.event.ReloginListener;
import com.daltavio.fzsproductsdk.network.ResponseException;
import com.daltavio.fzsproductsdk.ui.widget.LoadingDialog;
import com.daltavio.fzsproductsdk.util.AesUtilJava;
import com.daltavio.fzsproductsdk.util.AppManager;
import com.daltavio.fzsproductsdk.util.DevicesTool;
import com.daltavio.fzsproductsdk.util.GsonUtils;
import com.daltavio.fzsproductsdk.util.JsonUtils;
import com.daltavio.fzsproductsdk.util.SharedPreferencesUtil;
import com.daltavio.fzsproductsdk.util.SignUtils;
import com.daltavio.fzsproductsdk.util.StringUtils;
import com.daltavio.fzsproductsdk.util.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录管理
 */
public class LoginManager {
    //重复点击判断登录接口
    private long mTimestamp = -1;
    private FragmentManager fragmentManager;
    /**
     * Activity stored by thirdLogin; authLogin uses it for the MAC lookup, the preference writes
     * and every toast.
     */
    private AppCompatActivity mContext;

    /**
     * Null until showLoading creates it, and hideLoading dismisses whatever instance this holds.
     */
    private LoadingDialog loadeDialog = null;
    private static final int CHECK_INTERVAL = 1000 * 60 * 30;
    private static int CMCC_SDK_REQUEST_AUTH = 3333;
    private static int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 4444;

    private Boolean isUserChangeCodeLogin = false;
    private Boolean isFastLoginPrivacyCheck = false;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile LoginManager mInstance;
    /**
     * Set through setNeedLoginListener and invoked only by goThirdLogin.
     */
    private ReloginListener reloginListener;

    /**
     * Throttles automatic login to one accepted call per 10000 ms. Because the field starts at -1,
     * the first call always passes. For example, after a call accepted at 50000 ms, a call at
     * 58000 gives 8000, is not over 10000 and is ignored, while a call at 60001 proceeds.
     */
    public void go2login() {
        if (TimeUtil.INSTANCE.getNowMills() - mTimestamp > 10000) {
            // The window restarts when the attempt is made, whatever the network result, so a
            // failed login also blocks retries for ten seconds.
            mTimestamp = TimeUtil.INSTANCE.getNowMills();
    go2login(false);
        }
    }

    /**
     * Sends nothing when the refresh token is null or empty, so a device with no stored
     * credentials makes no request.
     */
    private void go2login(final LoginInfo loginInfo, boolean isReLogin) {
        if (!TextUtils.isEmpty(loginInfo.getReToken())) {
            String imei = DevicesTool.GetInstance().getIMEI();
            AppLogger.error("login", "...验证码登录deviceId:" + imei);
            // Each key carries a trailing '=' as part of its name. The same user name, device id
            // and refresh token are passed to ApiClient.autoLogin below, so the digest covers the
            // values actually sent.
            Map<String, String> param = new HashMap();
            param.put("userName=", loginInfo.getUserName());
            param.put("deviceId=", imei);
            param.put("reToken=", loginInfo.getReToken());

            String sign = StringUtils.sortAndJoint(param, "YOUR_SIGN_KEY");
            // The SHA-2 digest of the joined string is the signature argument of the request.
            String signDigest = StringUtils.encryptToSHA2(sign);

            ApiClient.autoLogin(loginInfo.getUserName(), DevicesTool.GetInstance().getIMEI(), loginInfo.getReToken(), signDigest, new ApiObserver<FZSUserEntity>() {

                // Failures are dropped silently and the stored credentials stay as they were.
                @Override
                public void onError(ResponseException e) {
                }

                @Override
                public void onSuccess(FZSUserEntity response) {
                    if (response == null || response.getValueObject() == null) {
                        return;
                    }
                    // These writes happen before the isSuccess check, so any response with a value
                    // object overwrites the stored user name and refresh token.
                    SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "saveUserName", response.getValueObject().getUserInfo().getUser().getStaffCode());
                    SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "reToken", response.getValueObject().getReAuthToken());
                    // The session is opened only when the response is a success and carries a
                    // non-empty auth token.
                    if (response.isSuccess()) {
                        if (response.getValueObject() != null) {
                            if (!TextUtils.isEmpty(response.getValueObject().getAuthToken())) {
                                //保存登录信息
                                loginSuc(response);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 使用本地保存的用户名和reToken自动登录
     */
    public void go2login(boolean isReLogin) {
        // The private overload receives whatever the preferences hold. Once userLogout has blanked
        // the stored refresh token, no request is made.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUserName(SharedPreferencesUtil.getStoreValue(AppManager.getAppManager().getContext(), "saveUserName"));
        loginInfo.setReToken(SharedPreferencesUtil.getStoreValue(AppManager.getAppManager().getContext(), "reToken"));
        loginInfo.setAutoLogin(true);
        go2login(loginInfo, isReLogin);
    }

    public static LoginManager getInstance() {
        if (mInstance == null) {
            synchronized (LoginManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Private so that instances come only from getInstance.
     */
    private LoginManager() {
    }

    private static long mInterceptTimeStamp = 0;


    /**
     * Passes false as the second argument, while authLogin passes true for the same call.
     */
    private void loginSuc(FZSUserEntity fzsUserEntity) {
        UserSession.getInstance().login(fzsUserEntity,false);
    }


    /**
     * Builds a gateway-login request with a fixed channel, client version and login type "13",
     * plus device identifiers. The IMEI value fills deviceId, android_id and oaid alike, and the
     * token becomes thirdToken.
     */
    public void authLogin(String token, String uniqueId) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setAccessToken(token);
        loginInfo.setUniqueId(uniqueId);
        loginInfo.setSNSLogin(false);
        loginInfo.setLoginOrigin("quickLogin");
        AuthLoginRequestParam.ExtendInfo extendInfo=new AuthLoginRequestParam.ExtendInfo();
        extendInfo.setGatewayCode("CMCC_MANGO_TV_ANDROID_TOKEN");
        extendInfo.setLoginMethod("gateway");
        extendInfo.setSearch("msisdn");
        extendInfo.setImei(DevicesTool.GetInstance().getIMEI());
        extendInfo.setMac(DevicesTool.GetInstance().getMacAddress(mContext));
        extendInfo.setAndroid_id(DevicesTool.GetInstance().getIMEI());
        extendInfo.setOaid(DevicesTool.GetInstance().getIMEI());
        extendInfo.setModel(DevicesTool.GetInstance().getModelName());

        AuthLoginRequestParam authLoginRequestParam=new AuthLoginRequestParam();
        authLoginRequestParam.setDeviceId(DevicesTool.GetInstance().getIMEI());
        authLoginRequestParam.setChannelId("FZS_FZSAPP_TG");
        authLoginRequestParam.setRegisterFrom("MangoTv");
        authLoginRequestParam.setClientVersionId("FZS_FZSAPP_TG");
        authLoginRequestParam.setLoginType("13");
        authLoginRequestParam.setExtendInfo(extendInfo);

        // 在设置token之前打印，避免token写入日志
        AppLogger.info("authLogin param:" + GsonUtils.toJson(authLoginRequestParam));
        authLoginRequestParam.setThirdToken(token);
        ApiClient.authLogin(authLoginRequestParam, new ApiObserver<FZSUserEntity>() {
            @Override
            public void onSuccess(FZSUserEntity fzsUserEntity) {
                // Runs first on both callbacks, so showLoading must have been called before this
                // request.
                hideLoading();
                // Credentials are stored and the session opened only for a success with a non-null
                // auth token. The three other outcomes all show the same toast.
                if (fzsUserEntity.isSuccess()) {
                    if (fzsUserEntity.getValueObject() == null) {
                        Toast.makeText(mContext, "登录失败3333333", Toast.LENGTH_SHORT).show();
                    } else {
                        if (fzsUserEntity.getValueObject().getAuthToken() != null) {
                            // Writes the same keys that go2login(boolean) reads, so the next
                            // automatic login uses this account and refresh token.
                            SharedPreferencesUtil.storeValue(mContext, "saveUserName", fzsUserEntity.getValueObject().getUserInfo().getUser().getStaffCode());
                            SharedPreferencesUtil.storeValue(mContext, "reToken", fzsUserEntity.getValueObject().getReAuthToken());
                            UserSession.getInstance().login(fzsUserEntity, true);
                        } else {
                            Toast.makeText(mContext, "登录失败3333333", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(mContext, "登录失败3333333", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull ResponseException e) {
                hideLoading();
                // Shows the server's message when one exists and a generic failure text otherwise.
                if (e != null) {
                    if (e.getMessage() != null) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Unified login: signs nonce, project code, thirdParams and timestamp, sends them, then
     * decrypts the returned user info into a session.
     */
    public void autoLogin(String thirdToken) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("thirdToken",thirdToken);
        // For the token "abc" this gives the JSON text {"thirdToken":"abc"}, which is both signed
        // and sent.
        String thirdParams=  jsonObject.toString();
        String timestamp = String.valueOf(System.currentTimeMillis());

        // A fresh random nonce per call means two calls with the same token and millisecond still
        // produce different signatures.
        String nonce =DevicesTool.GetInstance().getRandomUUID();
        AppLogger.error("login", "...验证码登录deviceId:" + nonce);
        Map<String, String> signMap = new HashMap<>();
        signMap.put("nonce=", nonce);
        signMap.put("projectCode=", "FZS_FZSAPP_TG");
        signMap.put("thirdParams=", thirdParams);
        signMap.put("timestamp=", timestamp);

        // Signed with the key from ApiConfig and then hashed with SHA-256. The same nonce,
        // thirdParams and timestamp values go into the request object.
        String rawSignature = StringUtils.sortAndJoint(signMap, ApiConfig.INSTANCE.getSignKeys());
        String signature = SignUtils.hashWithSHA256(rawSignature);
        UnitLoginParam unitLoginParam=new UnitLoginParam(nonce,"FZS_FZSAPP_TG",signature,thirdParams,timestamp);
        GsonUtils.toJson(unitLoginParam);
        ApiClient.unitLogin(unitLoginParam, new ApiObserver<UnitLoginResultBean>() {
            @Override
            public void onSuccess(UnitLoginResultBean unitLoginResultBean) {
                // A response without data leaves the session untouched.
                if(unitLoginResultBean.getData()!=null){
                    try {
                        String decrypt = unitLoginResultBean.getData().getUserInfo();
                        // The userInfo field is AES ciphertext, decrypted with the app secret and
                        // app key from ApiConfig.
                        decrypt = AesUtilJava.decrypt(decrypt, ApiConfig.INSTANCE.getAppSecret(), ApiConfig.INSTANCE.getAppKey());
                        JsonUtils.getJSONObject(decrypt);
                        ThirdLoginResultBean thirdLoginBean = GsonUtils.fromJson(decrypt, ThirdLoginResultBean.class);
                        FZSUserEntity fzsUserEntity = new FZSUserEntity();
                        FZSUserEntity.ValueObjectEntity.UserInfoEntity userInfoEntity = new FZSUserEntity.ValueObjectEntity.UserInfoEntity();
                        FZSUserEntity.ValueObjectEntity.UserInfoEntity.UserEntity userEntity = new FZSUserEntity.ValueObjectEntity.UserInfoEntity.UserEntity();
                        userEntity.setStaffCode(thirdLoginBean.getStaffCode());
                        // Integer.valueOf throws if userId is not a decimal integer. The catch
                        // below absorbs that, so the login is skipped with only a stack trace.
                        userEntity.setFOperUserId(Integer.valueOf(thirdLoginBean.getUserId()));
                        userEntity.setBGOperUserId(thirdLoginBean.getThirdId());
                        userInfoEntity.setUser(userEntity);

                        // Unlike the gateway path, no refresh token is set and no preferences are
                        // written, so this login does not enable a later automatic login.
                        fzsUserEntity.setSuccess(true);
                        FZSUserEntity.ValueObjectEntity valueObjectEntity = new FZSUserEntity.ValueObjectEntity();
                        valueObjectEntity.setUserInfo(userInfoEntity);
                        valueObjectEntity.setAuthToken(thirdLoginBean.getAuthToken());
                        fzsUserEntity.setValueObject(valueObjectEntity);
                        // Reports the staff code to MobclickAgent as the signed-in profile before
                        // the session opens.
                        MobclickAgent.onProfileSignIn(thirdLoginBean.getStaffCode());
                        MobclickAgent.userProfileMobile(thirdLoginBean.getStaffCode());
                        UserSession.getInstance().login(fzsUserEntity, false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(@NonNull ResponseException e) {
            }
        });
    }

    /**
     * Builds a JSON object with a fixed customer number and the current millisecond timestamp,
     * then AES-encrypts it with fixed strings. The output therefore changes on every millisecond.
     */
    public String getAesString() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("custno", "13800000000");
        jsonObject.addProperty("timestamp", timestamp);
        String decrypt = jsonObject.toString();;
         return  AesUtilJava.encrypt(decrypt, "UEJWYzRMVG03R2d3Y2FRdA==", "YjcyRDlWS0ZBYWh1Zkh0QQ==");
    }

    /**
     * Fetches user info for a token, decrypts the value object, and opens a session whose auth
     * token is the argument itself.
     */
    public void getUserInfo(String token) {
        ApiClient.fetchUserInfo(token,"", new ApiObserver<UserInfoResultBean>() {
            @Override
            public void onSuccess(UserInfoResultBean userInfoResultBean) {
                if (userInfoResultBean.getSuccess()) {
                    try {
                        String userInfoStr=  AesUtilJava.decrypt(userInfoResultBean.getValueObject(),ApiConfig.INSTANCE.getAppSecret(), ApiConfig.INSTANCE.getAppKey());
                        // The decrypted text is a JSON object whose "userInfo" member is read as a
                        // string and then parsed by Gson into UserInfoBean.
                        UserInfoBean userInfoBean = GsonUtils.fromJson(JsonUtils.getString(JsonUtils.getJSONObject(userInfoStr), "userInfo"), UserInfoBean.class);
                        FZSUserEntity fzsUserEntity = new FZSUserEntity();
                        FZSUserEntity.ValueObjectEntity.UserInfoEntity userInfoEntity = new FZSUserEntity.ValueObjectEntity.UserInfoEntity();
                        userInfoEntity.setUser(userInfoBean.getUser());
                        userInfoEntity.setExUserInfo(userInfoBean.getExUserInfo());
                        fzsUserEntity.setSuccess(true);
                        FZSUserEntity.ValueObjectEntity valueObjectEntity = new FZSUserEntity.ValueObjectEntity();
                        valueObjectEntity.setUserInfo(userInfoEntity);
                        valueObjectEntity.setAuthToken(token);
                        fzsUserEntity.setValueObject(valueObjectEntity);
                        UserSession.getInstance().login(fzsUserEntity, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull ResponseException e) {
            }
        });
    }

    /**
     * Does nothing when no listener has been registered.
     */
    public void goThirdLogin() {
        if (reloginListener != null)
            reloginListener.reLogin();
    }

    /**
     * Requires an earlier showLoading, because it dismisses the dialog that call created.
     */
    public void hideLoading() {
        loadeDialog.dismissAllowingStateLoss();
    }

    /**
     * Stamps the caller's event object with the device UUID and the current millisecond time, logs
     * it, and sends its JSON. Both callbacks ignore the outcome.
     */
    public void reportClick(ReportEvent report) {
        report.setUid(DevicesTool.GetInstance().getUUID());
        report.setTime_begin(String.valueOf(System.currentTimeMillis()));
        AppLogger.error("ReportEvent-----", GsonUtils.toJson(report));
        ApiClient.fetchWithUuid(GsonUtils.toJson(report), new ApiObserver<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseDataResponse) {
            }

            @Override
            public void onError(@NonNull ResponseException e) {
            }
        });
    }

    public void setNeedLoginListener(ReloginListener loginListener) {
        this.reloginListener = loginListener;
    }

    /**
     * Each call creates a new dialog and replaces the reference, so hideLoading dismisses only the
     * most recent one.
     */
    public void showLoading() {
        loadeDialog = LoadingDialog.Companion.newInstance("正在登录");
        loadeDialog.show(AppManager.getAppManager().currentActivity().getFragmentManager(), "ruleDialog");
    }

    /**
     * Stores the activity and fragment manager, resets both flags, and starts the unified login
     * with a fixed token string.
     */
    public void thirdLogin(AppCompatActivity context, FragmentManager fragmentManager) {
        isUserChangeCodeLogin = false;
        mContext = context;
        this.fragmentManager = fragmentManager;
        isFastLoginPrivacyCheck = false;
        autoLogin("2222202");
    }

    /**
     * Ends the session, then blanks the two preference entries so that go2login(boolean) stops
     * sending requests, and signs the profile off MobclickAgent.
     */
    public void userLogout() {
        UserSession.getInstance().logout();
        SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "saveUserName", "");
        SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "reToken", "");
        MobclickAgent.onProfileSignOff();
    }
}
