/*
 * Collects the inputs of a login request: client, channel and device ids, the register source, the
 * login type, a mobile number and an ExtendInfoBean. The ExtendInfoBean holds token, profile and
 * SMS code fields. Unlike AuthLoginRequestParam, this class has no password or thirdToken field;
 * its only token field is ExtendInfoBean's accessToken. Both classes are final beans with plain
 * accessors and no validation, and their fields start null.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class SnSAuthLoginRequestParam {
    private String clientVersionId;
    private String channelId;
    private String deviceId;
    private String registerFrom;
    private String loginType;
    private String mobile;
    /**
     * Null until setExtendInfo is called. The outer object keeps the passed instance, so edits
     * made to it later through its setters appear here too.
     */
    private ExtendInfoBean extendInfo;

    public final String getChannelId() {
        return channelId;
    }

    public final String getClientVersionId() {
        return clientVersionId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public final String getLoginType() {
        return loginType;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getRegisterFrom() {
        return registerFrom;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setClientVersionId(String clientVersionId) {
        this.clientVersionId = clientVersionId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public final void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setRegisterFrom(String registerFrom) {
        this.registerFrom = registerFrom;
    }


    /**
     * Static nested, so it is built with new SnSAuthLoginRequestParam.ExtendInfoBean() and
     * attached through setExtendInfo. Its nine string fields start null. The bean does not require
     * any of them or check that smsValiCode, templateid and modelid are given together.
     */
    public static final class ExtendInfoBean {
        private String accessToken;
        private String uniqueId;
        private String extendType;
        private String headUrl;
        /**
         * modelid and templateid use the same lower-case spelling as the fields of
         * SendSMSValiParam, but nothing here copies values from one class to the other.
         */
        private String modelid;
        /**
         * sex, headUrl and nickName are free strings, with no format or allowed values checked.
         */
        private String sex;
        private String smsValiCode;
        private String templateid;
        private String nickName;

        public final String getAccessToken() {
            return accessToken;
        }

        public final String getExtendType() {
            return extendType;
        }

        public final String getUniqueId() {
            return uniqueId;
        }

        public final void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public final void setExtendType(String extendType) {
            this.extendType = extendType;
        }

        public final void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public final String getHeadUrl() {
            return headUrl;
        }

        public final void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public final String getModelid() {
            return modelid;
        }

        public final void setModelid(String modelid) {
            this.modelid = modelid;
        }

        public final String getNickName() {
            return nickName;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final String getSex() {
            return sex;
        }

        public final void setSex(String sex) {
            this.sex = sex;
        }

        public final String getSmsValiCode() {
            return smsValiCode;
        }

        public final void setSmsValiCode(String smsValiCode) {
            this.smsValiCode = smsValiCode;
        }

        public final String getTemplateid() {
            return templateid;
        }

        public final void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }
}
