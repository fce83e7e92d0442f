/*
 * Collects the inputs of a login request: a login type, a mobile number, a password or third-party
 * token, client and device identifiers, and a nested ExtendInfo with further device and token
 * fields. The outer object and ExtendInfo are both mutable beans that start with every field null
 * and do no validation. The caller fills whatever the chosen login type needs. Nothing ties the
 * fields together, so invalid combinations are not caught here.
 */
package com.daltavio.fzsproductsdk.bean.param;

public class AuthLoginRequestParam {

    private String loginType;
    /**
     * Kept apart from ExtendInfo's own mobile field. Setting one never updates the other, so a
     * caller that needs both must set both.
     */
    private String mobile;
    /**
     * Held as the exact string passed to setPassword; the class neither transforms nor clears it.
     */
    private String password;
    /**
     * A plain string that sits beside password. The class neither requires one of the two nor
     * stops both from being set.
     */
    private String thirdToken;
    private String clientVersionId;
    private String channelId;
    private String deviceId;
    private String registerFrom;
    /**
     * Null until setExtendInfo is called. getExtendInfo then returns that same instance, so later
     * changes made through its own setters show through this object too.
     */
    private ExtendInfo extendInfo;

    public String getChannelId() {
        return channelId;
    }

    public String getClientVersionId() {
        return clientVersionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getRegisterFrom() {
        return registerFrom;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientVersionId(String clientVersionId) {
        this.clientVersionId = clientVersionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    /**
     * Static nested, so it can be built with new AuthLoginRequestParam.ExtendInfo() without an
     * outer instance and attached later through setExtendInfo. All seventeen fields are strings
     * that start null.
     */
    public static class ExtendInfo {

        private String uniqueId;
        /**
         * Independent of the outer thirdToken; nothing here copies a value between the two.
         */
        private String accessToken;
        private String version;
        /**
         * strictcheck and apptype keep this lower-case spelling in their accessor names too, as
         * getStrictcheck and getApptype.
         */
        private String strictcheck;
        private String search;
        private String loginMethod;
        private String appId;
        private String mobile;
        private String os;
        /**
         * android_id keeps its underscore in getAndroid_id and setAndroid_id, unlike the
         * camel-case members around it, so callers must use that exact spelling.
         */
        private String android_id;
        private String imei;
        private String model;
        private String gatewayCode;
        private String apptype;
        private String oaid;
        private String extendType;
        private String mac;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAndroid_id() {
            return android_id;
        }

        public String getAppId() {
            return appId;
        }

        public String getApptype() {
            return apptype;
        }

        public String getExtendType() {
            return extendType;
        }

        public String getGatewayCode() {
            return gatewayCode;
        }

        public String getImei() {
            return imei;
        }

        public String getLoginMethod() {
            return loginMethod;
        }

        public String getMac() {
            return mac;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModel() {
            return model;
        }

        public String getOaid() {
            return oaid;
        }

        public String getOs() {
            return os;
        }

        public String getSearch() {
            return search;
        }

        public String getStrictcheck() {
            return strictcheck;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getVersion() {
            return version;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAndroid_id(String android_id) {
            this.android_id = android_id;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setExtendType(String extendType) {
            this.extendType = extendType;
        }

        public void setGatewayCode(String gatewayCode) {
            this.gatewayCode = gatewayCode;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLoginMethod(String loginMethod) {
            this.loginMethod = loginMethod;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setStrictcheck(String strictcheck) {
            this.strictcheck = strictcheck;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
