package com.daltavio.fzsproductsdk.event;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface RefreshUIListener {
    /**
     * refresh the UI
     */
    void RefreshUI();
}
