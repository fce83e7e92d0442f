/*
 * Immutable event carrying only whether an order commit succeeded, fixed at construction.
 */
package com.daltavio.fzsproductsdk.event;

public final class CommitOrderEvent {
    private final boolean isSuc;

    public CommitOrderEvent(boolean isSuc) {
        this.isSuc = isSuc;
    }

    public final boolean isSuc() {
        return isSuc;
    }
}
