/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class ExtData {

}
