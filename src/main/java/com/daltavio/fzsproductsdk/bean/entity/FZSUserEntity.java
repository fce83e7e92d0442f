/*
 * Holds the login reply as a tree: a success flag, then a value object with the two tokens and the
 * user info, which splits into the user record and the extra flags. The convenience getters walk
 * that tree with a null check at each level, so callers can ask about membership or the bound
 * mobile without guarding every step. Every nested class implements Serializable, which Java
 * serialization of the outer object needs for its fields.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

/**
 * A signed-in user: the reply of the login calls, kept in UserSession.
 */
public class FZSUserEntity implements Serializable {
    private boolean success;
    private ValueObjectEntity valueObject;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ValueObjectEntity getValueObject() {
        return valueObject;
    }

    public void setValueObject(ValueObjectEntity valueObject) {
        this.valueObject = valueObject;
    }

    /**
     * Returns true only when every level down to exUserInfo is present and its plus flag is set.
     * Any missing level gives false, for example a reply that has userInfo but no exUserInfo.
     */
    public boolean isPlus() {
        ValueObjectEntity.UserInfoEntity info = valueObject == null ? null : valueObject.getUserInfo();
        return info != null && info.getExUserInfo() != null && info.getExUserInfo().isPlus();
    }

    /**
     * Same walk as isPlus, but reads the familyPlus flag instead.
     */
    public boolean isFamilyPlus() {
        ValueObjectEntity.UserInfoEntity info = valueObject == null ? null : valueObject.getUserInfo();
        return info != null && info.getExUserInfo() != null && info.getExUserInfo().isFamilyPlus();
    }

    public String getUserBindMobile() {
        ValueObjectEntity.UserInfoEntity info = valueObject == null ? null : valueObject.getUserInfo();
        // Returns "" when userInfo or user is missing. bindMobile itself is passed through as is,
        // so a user record without a bindMobile still yields null.
        return info == null || info.getUser() == null ? "" : info.getUser().getBindMobile();
    }

    /**
     * The value object carries the two token strings and the user info tree.
     */
    public static class ValueObjectEntity implements Serializable {
        /**
         * Both tokens are plain strings held as received. Nothing in this class checks or
         * refreshes them.
         */
        private String authToken;
        private String reAuthToken;
        private UserInfoEntity userInfo;

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }

        public String getReAuthToken() {
            return reAuthToken;
        }

        public void setReAuthToken(String reAuthToken) {
            this.reAuthToken = reAuthToken;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoEntity implements Serializable {
            private UserEntity user;
            private ExUserInfoEntity exUserInfo;

            public UserEntity getUser() {
                return user;
            }

            public void setUser(UserEntity user) {
                this.user = user;
            }

            public ExUserInfoEntity getExUserInfo() {
                return exUserInfo;
            }

            public void setExUserInfo(ExUserInfoEntity exUserInfo) {
                this.exUserInfo = exUserInfo;
            }

            public static class UserEntity implements Serializable {
                private String staffCode;
                private String bindMobile;
                /**
                 * Integer rather than int, so an absent id stays null instead of reading as 0.
                 */
                private Integer fOperUserId;
                /**
                 * Kept as text, unlike fOperUserId.
                 */
                private String bGOperUserId;
                private String channelId;

                public String getStaffCode() {
                    return staffCode;
                }

                public void setStaffCode(String staffCode) {
                    this.staffCode = staffCode;
                }

                public String getBindMobile() {
                    return bindMobile;
                }

                public void setBindMobile(String bindMobile) {
                    this.bindMobile = bindMobile;
                }

                public Integer getFOperUserId() {
                    return fOperUserId;
                }

                public void setFOperUserId(Integer fOperUserId) {
                    this.fOperUserId = fOperUserId;
                }

                public String getBGOperUserId() {
                    return bGOperUserId;
                }

                public void setBGOperUserId(String bGOperUserId) {
                    this.bGOperUserId = bGOperUserId;
                }

                public String getChannelId() {
                    return channelId;
                }

                public void setChannelId(String channelId) {
                    this.channelId = channelId;
                }
            }

            /**
             * These are primitive booleans, so a flag missing from the reply reads false.
             */
            public static class ExUserInfoEntity implements Serializable {
                private boolean plus;
                private boolean familyPlus;

                public boolean isPlus() {
                    return plus;
                }

                public void setPlus(boolean plus) {
                    this.plus = plus;
                }

                public boolean isFamilyPlus() {
                    return familyPlus;
                }

                public void setFamilyPlus(boolean familyPlus) {
                    this.familyPlus = familyPlus;
                }
            }
        }
    }
}
