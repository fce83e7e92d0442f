package com.daltavio.fzsproductsdk.event;

/**
 * The recharge account as typed on the recharge page; empty when the field was cleared.
 */
public class GoodsInputEvent {
    private String input;

    public GoodsInputEvent(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }
}
