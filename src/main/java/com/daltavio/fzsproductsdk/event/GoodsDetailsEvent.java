/*
 * Carries a GoodsDetail together with an int position, and both can be replaced after
 * construction.
 */
package com.daltavio.fzsproductsdk.event;

import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail;

public class GoodsDetailsEvent {
    private GoodsDetail goodsDetails;
    private int position;

    public GoodsDetailsEvent(GoodsDetail goodsDetails, int position) {
        this.goodsDetails = goodsDetails;
        // The position is stored as given, with no range check, and is not derived from the
        // GoodsDetail.
        this.position = position;
    }

    public GoodsDetail getGoodsDetails() {
        return goodsDetails;
    }

    public int getPosition() {
        return position;
    }

    public void setGoodsDetails(GoodsDetail goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
