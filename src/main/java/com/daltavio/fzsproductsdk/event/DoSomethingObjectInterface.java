/*
 * Generic callback taking an int type code and an untyped payload that implementations must cast
 * by type.
 */
package com.daltavio.fzsproductsdk.event;

public interface DoSomethingObjectInterface {
    int TYPE_WEB_ADD_REQUEST_BEAN = 5001;
    int TYPE_WEB_SET_SHARE_CHOOSE_DIALOG =5002;
    int TYPE_WEB_INIT_GOBACK =5003;

    void doSomething(int type, Object o);
}
