/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package com.daltavio.fzsproductsdk.autolayout.config;

public interface UseLandscape {
}
