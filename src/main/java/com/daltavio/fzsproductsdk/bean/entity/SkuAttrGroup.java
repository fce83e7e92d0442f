/*
 * An empty final class: no fields, no methods, and it cannot be subclassed.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public final class SkuAttrGroup {
}
