/*
 * Carries extra properties: an auth token, invite code, plan id, a user_qr_code string and a
 * nested Marketing object. All are set and read through plain accessors with no checks.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class OtherPropertiesEntity {


    /**
     * Separate from the authToken inside Marketing; setting one leaves the other unchanged.
     */
    private String authToken;
    private String inviteCode;
    private Marketing marketing;
    private String planId;
    /**
     * The snake-case name is kept in getUser_qr_code and setUser_qr_code.
     */
    private String user_qr_code;

    public String getAuthToken() {
        return authToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public String getPlanId() {
        return planId;
    }

    public String getUser_qr_code() {
        return user_qr_code;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMarketing(Marketing marketing) {
        this.marketing = marketing;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setUser_qr_code(String user_qr_code) {
        this.user_qr_code = user_qr_code;
    }

    /**
     * Has no no-argument constructor, so an authType and userId must be supplied to build one. The
     * two-argument form leaves authToken null until setAuthToken is called, while the
     * three-argument form sets all fields at once.
     */
    public static class Marketing {
        private String authType;
        private String userId;
        private String authToken;

        public Marketing(String authType, String userId) {
            this.authType = authType;
            this.userId = userId;
        }

        public Marketing(String authType, String userId, String authToken) {
            this.authType = authType;
            this.userId = userId;
            this.authToken = authToken;
        }

        public String getAuthToken() {
            return authToken;
        }

        public String getAuthType() {
            return authType;
        }

        public String getUserId() {
            return userId;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
