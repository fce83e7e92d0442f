/*
 * A plain class, so instances compare by identity, not captchaType.
 */
package com.daltavio.fzsproductsdk.bean.param

public class CaptchaGetParam(val captchaType: String) {

}
