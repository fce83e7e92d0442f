/*
 * Builds a Fragment by reflection from a fully qualified class name, using its no-argument
 * constructor.
 */
package com.ralterix.android.moneysavehelper.ui

import androidx.fragment.app.Fragment

// 通过类名反射创建Fragment，失败时返回空Fragment
fun createFragment(clazzName: String): Fragment {
    return try {
        val clazz = Class.forName(clazzName)
        // A class that is not a Fragment throws ClassCastException here, which is caught below.
        clazz.getDeclaredConstructor().newInstance() as Fragment
    } catch (e: Exception) {
        Fragment()
    }
}
