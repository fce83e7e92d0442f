/*
 * Groups the identifiers for a page configuration request: page group and instance ids, channel
 * and client version values, the apk channel and an auth token. The constructor sets all seven at
 * once, and the setters can replace any of them afterwards. Nothing is checked.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class PageConfigParam {
    private String pageGroupId;
    private String pageInstId;
    private String channelId;
    private String clientVersionId;
    private String clientVersionNo;
    private String apkChannel;
    private String authToken;

    /**
     * All seven parameters are Strings, so passing them out of order still compiles and silently
     * fills the wrong fields. The required order is pageGroupId, pageInstId, channelId,
     * clientVersionId, clientVersionNo, apkChannel, authToken.
     */
    public PageConfigParam(String pageGroupId, String pageInstId, String channelId, String clientVersionId, String clientVersionNo, String apkChannel, String authToken) {
        this.pageGroupId = pageGroupId;
        this.pageInstId = pageInstId;
        this.channelId = channelId;
        this.clientVersionId = clientVersionId;
        this.clientVersionNo = clientVersionNo;
        this.apkChannel = apkChannel;
        this.authToken = authToken;
    }

    public final String getApkChannel() {
        return apkChannel;
    }

    public final String getAuthToken() {
        return authToken;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getClientVersionId() {
        return clientVersionId;
    }

    public final String getClientVersionNo() {
        return clientVersionNo;
    }

    public final String getPageGroupId() {
        return pageGroupId;
    }

    public final String getPageInstId() {
        return pageInstId;
    }

    public final void setApkChannel(String apkChannel) {
        this.apkChannel = apkChannel;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setClientVersionId(String clientVersionId) {
        this.clientVersionId = clientVersionId;
    }

    public final void setClientVersionNo(String clientVersionNo) {
        this.clientVersionNo = clientVersionNo;
    }

    public final void setPageGroupId(String pageGroupId) {
        this.pageGroupId = pageGroupId;
    }

    public final void setPageInstId(String pageInstId) {
        this.pageInstId = pageInstId;
    }
}
