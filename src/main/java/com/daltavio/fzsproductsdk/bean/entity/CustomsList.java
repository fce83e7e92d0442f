/*
 * Empty final class with no fields or methods, so instances carry no data.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public final class CustomsList {}
