/*
 * Carries the result of a coupon choice as a success flag and the chosen CouponItem. Both can be
 * replaced through setters after construction.
 */
package com.daltavio.fzsproductsdk.event;

import com.daltavio.fzsproductsdk.bean.entity.CouponItem;

/**
 * 优惠券选择回调结果
 */
public class CouponResultEvent {
    private boolean isSuc;
    private CouponItem couponItem;

    public CouponResultEvent(boolean isSuc, CouponItem couponItem) {
        this.isSuc = isSuc;
        // Stored as given; nothing ties it to isSuc, so it may be null whichever flag is set.
        this.couponItem = couponItem;
    }

    public CouponItem getCouponItem() {
        return couponItem;
    }

    public boolean isSuc() {
        return isSuc;
    }

    public void setCouponItem(CouponItem couponItem) {
        this.couponItem = couponItem;
    }

    public void setSuc(boolean suc) {
        isSuc = suc;
    }
}
