/*
 * These data classes mirror the wheel JSON that Gson reads from assets. loadWheelData returns null
 * for a missing file, bad JSON or any other exception, and the lists inside may still be null.
 */
package com.ralterix.android.moneysavehelper.views

import android.content.Context
import com.google.gson.Gson

/**
 * 转盘上的一个选项
 */
data class AmusementWheel(val content: String)

/**
 * 一类转盘：类型名与选项
 */
data class AmusementWheelType(val type: String, val mList: List<AmusementWheel>?)

/**
 * assets 中转盘数据的根对象
 */
data class AmusementWheelData(val data: List<AmusementWheelType?>?)

/**
 * 从 assets 读取转盘数据，读取或解析失败返回 null
 */
fun Context.loadWheelData(fileName: String): AmusementWheelData? {
    return try {
        assets.open(fileName).bufferedReader().use {
            Gson().fromJson(it, AmusementWheelData::class.java)
        }
    } catch (e: Exception) {
        null
    }
}
