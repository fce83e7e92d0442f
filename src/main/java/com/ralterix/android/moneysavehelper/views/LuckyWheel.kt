package com.ralterix.android.moneysavehelper.views

import android.content.Context
import com.google.gson.Gson

/** One option of the lucky wheel. */
class LuckyWheel(val content: String? = "")

/** One wheel type: its name and options. */
class LuckyWheelType(val type: String? = "", val mList: List<LuckyWheel>? = null)

/** Contents of assets/wheel.json: the wheel types. */
class WheelData(val data: List<LuckyWheelType>? = null)

/** Reads the wheel types from an asset JSON file; null when it is missing or unreadable. */
fun loadWheelDataFromAssets(ctx: Context, file: String): WheelData? {
    return try {
        ctx.assets.open(file).bufferedReader().use { Gson().fromJson(it, WheelData::class.java) }
    } catch (e: Exception) {
        null
    }
}
