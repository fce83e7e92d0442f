/*
 * Gives the current wall-clock time in epoch milliseconds.
 */
package com.daltavio.fzsproductsdk.util

object TimeUtil {
    fun getNowMills(): Long = System.currentTimeMillis()
}
