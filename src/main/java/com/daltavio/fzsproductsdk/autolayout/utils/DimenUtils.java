/*
 * Tests whether an Android TypedValue holds a dimension whose unit is raw pixels.
 */
package com.daltavio.fzsproductsdk.autolayout.utils;

import android.util.TypedValue;

public class DimenUtils {

    public static boolean isPxVal(TypedValue val) {
        return val != null && val.type == TypedValue.TYPE_DIMENSION && getComplexUnit(val.data) == TypedValue.COMPLEX_UNIT_PX;
    }

    private static int getComplexUnit(int data) {
        // Masking keeps only the unit bits of the packed dimension, dropping its value and radix.
        return data & TypedValue.COMPLEX_UNIT_MASK;
    }
}
