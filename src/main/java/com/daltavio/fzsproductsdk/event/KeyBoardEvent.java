/*
 * Carries one flag telling whether the keyboard is shown. The flag is set at construction and can
 * be changed later through its setter.
 */
package com.daltavio.fzsproductsdk.event;

/**
 * 键盘通知
 */
public class KeyBoardEvent {
    private boolean isKeyBoardShow;

    public KeyBoardEvent(boolean isKeyBoardShow) {
        this.isKeyBoardShow = isKeyBoardShow;
    }

    public boolean isKeyBoardShow() {
        return isKeyBoardShow;
    }

    public void setKeyBoardShow(boolean keyBoardShow) {
        isKeyBoardShow = keyBoardShow;
    }
}
