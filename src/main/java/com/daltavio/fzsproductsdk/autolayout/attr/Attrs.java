package com.daltavio.fzsproductsdk.autolayout.attr;

/**
 * Element type of Skus' shadowAttrs list; the shop server sends no fields of it that the app reads.
 */
public class Attrs {
}
