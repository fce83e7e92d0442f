/*
 * Holds the details of one purchase as mutable strings, on top of whatever ExtEntity provides: the
 * client channel and account, zone and server identifiers and names, game area and server, and the
 * product id, prices, face value and title. Each field starts as an empty string, so a getter
 * returns null only if null was passed in through a setter or through the two-argument
 * constructor.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import com.daltavio.fzsproductsdk.bean.param.ExtEntity;

/**
 * 电子卡的购买model
 */
public class ExtNormalEntity extends ExtEntity {
    //客户端渠道id
    private String clientId = "";
    //客户端账号信息
    private String account = "";

    /**
     * The zone, server and game-area fields are filled only through their setters; neither
     * constructor touches them, so they stay empty strings until set.
     */
    private String zoneid = "";
    private String zonename = "";

    private String serverid = "";
    private String servername = "";
    private String game_area = "";
    private String game_srv = "";

    //响应数据productid
    private String PID = "";
    //成交价
    private String dealPrice = "";
    //原价
    private String originalPrice = "";
    //面额
    private String paymentAmount = "";
    //售价
    private String sellPrice = "";
    //标题
    private String title = "";

    /**
     * Leaves every field of this class at its empty-string default; the explicit super() runs
     * ExtEntity's no-argument constructor first, exactly as the implicit call would.
     */
    public ExtNormalEntity() {
        super();
    }

    /**
     * Sets only account and clientId, storing them as given, so passing null replaces the
     * empty-string default with null; every other field remains an empty string.
     */
    public ExtNormalEntity(String account, String clientId) {
        super();
        this.account = account;
        this.clientId = clientId;
    }

    public String getAccount() {
        return account;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getGame_area() {
        return game_area;
    }

    public String getGame_srv() {
        return game_srv;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPID() {
        return PID;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public String getTitle() {
        return title;
    }

    public String getZoneid() {
        return zoneid;
    }

    public String getZonename() {
        return zonename;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setGame_area(String game_area) {
        this.game_area = game_area;
    }

    public void setGame_srv(String game_srv) {
        this.game_srv = game_srv;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public void setZonename(String zonename) {
        this.zonename = zonename;
    }
}
