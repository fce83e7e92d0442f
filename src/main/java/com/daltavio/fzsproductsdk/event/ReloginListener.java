/*
 * Callback with a single method, reLogin, which takes no arguments.
 */
package com.daltavio.fzsproductsdk.event;

public interface ReloginListener {
    void reLogin();
}
