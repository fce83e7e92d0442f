/*
 * Wraps one pre_award string, which is stored and returned unchanged and may be replaced through
 * its setter.
 */
package com.daltavio.fzsproductsdk.event;

public class GoodsPreAwardEvent {
    private String pre_award;

    public GoodsPreAwardEvent(String pre_award) {
        this.pre_award = pre_award;
    }

    public String getPre_award() {
        return pre_award;
    }

    public void setPre_award(String pre_award) {
        this.pre_award = pre_award;
    }
}
