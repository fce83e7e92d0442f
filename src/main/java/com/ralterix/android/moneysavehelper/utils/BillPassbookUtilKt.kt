/*
 * Keeps two lists as Gson JSON strings in an MMKV instance chosen by user id: bills keyed by date
 * under BILL, and passbook items keyed by id under PASSBOOK. It also has date helpers and a day
 * wheel. Every read and write goes through getFromStore/putToStore, which look up that instance
 * from getUserId on each call, so stored data follows whatever user id is current. The save and
 * delete functions each read the whole list, change it in memory and write the whole list back,
 * with no_value standing for nothing stored. getPassBookItems renumbers what it returns, and
 * isPassBookUnchanged compares a caller's earlier list with a fresh read.
 */
package com.ralterix.android.moneysavehelper.utils

import android.annotation.SuppressLint
import app.model.PassBookItem
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 计算指定年、月共多少天
 */
fun getDaysInMonth(year: Int, month: Int): Int {
    // Setting day 1 before year and month keeps a lenient Calendar from rolling over; for example,
    // today being the 31st with month 4 would otherwise land in May.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    // February is found by stepping from the 28th: in a leap year the next day is the 29th, giving
    // 29, otherwise it rolls to March 1 and the result stays 28.
    if (month == 2) {
        var days = 28
        calendar.set(year, month - 1, 28)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        if (calendar.get(Calendar.DAY_OF_MONTH) == 29) {
            days = 29
        }
        return days
    }
    // Other months take the actual maximum of the month set above, for example 30 for month 4 and
    // 31 for month 12.
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * 判断账单数据是否有变化，有变化才脏数据，需要保存
 */
fun isPassBookUnchanged(origin: List<PassBookItem>, includeIncomplete: Boolean): Boolean {
    // The fresh read uses the same completeness filter, so origin must have been loaded with the
    // same includeIncomplete value for the sizes and items to compare alike.
    val nowData = getPassBookItems(includeIncomplete)
    //数据量不一直，肯定不一致
    if (origin.size != nowData.size) {
        return false
    }
    // Both lists are sorted by time so the pairwise check does not depend on stored order; number
    // is left out of the check because getPassBookItems reassigns it on every read.
    val originList = origin.sortedWith { a, b ->
        compareValues(a.time, b.time)
    }
    val nowList = nowData.sortedWith { a, b ->
        compareValues(a.time, b.time)
    }
    for ((originItem, nowItem) in originList.zip(nowList)) {
        if (originItem.id != nowItem.id
            || originItem.title != nowItem.title
            || originItem.content != nowItem.content
            || originItem.isComplete != nowItem.isComplete
            || originItem.time != nowItem.time
        ) {
            //只要有一个item数据不一致，就需要保存
            return false
        }
    }
    // Reached only when the sizes match and every pair agrees on id, title, content, isComplete
    // and time.
    return true
}

// 扩展函数：将 "xxxx年xx月xx日" 转换为 "xxxx-xx-xx"
fun String.toDashedDate(): String {
    // Only the three characters are replaced and the digits stay as given, so yyyy年MM月dd日 becomes
    // yyyy-MM-dd and unpadded parts stay unpadded.
    return this.replace("年", "-")
        .replace("月", "-")
        .replace("日", "")
}

// 扩展函数：将 "xxxx-xx-xx" 转换为 "xx.xx"
fun String.toShortDisplayDate(): String {
    // Drops the first five characters (the yyyy- prefix) and turns the dash into a dot, so
    // yyyy-MM-dd gives MM.dd; input shorter than five characters throws.
    return this.substring(5).replace("-", ".")
}

/**
 * 删除一个账单
 */
fun deletePassBook(id: String, onDeleted: () -> Unit) {
    val storeData = ArrayList<PassBookItem>()
    val jsonStr = getFromStore("PASSBOOK", "no_value") as String
    // With nothing stored there is nothing to delete, and onDeleted is not called.
    if (jsonStr == "no_value") {
        return
    }
    val list = Gson().fromJson(
        jsonStr,
        object : TypeToken<List<PassBookItem>>() {}.type
    ) as List<PassBookItem>
    storeData.addAll(list)
    // The index comes from the parsed list but is removed from storeData; both hold the same items
    // in the same order after addAll. Only the first item with that id is removed.
    val index = list.indexOfFirst {
        it.id == id
    }
    if (index >= 0) {
        storeData.removeAt(index)
    }
    // The list is written back and onDeleted fires even when no item had the id.
    savePassBookList(storeData)
    onDeleted.invoke()
}


/**
 * 获取任意长度的随机字母数字字符串
 * @param length 想要生成的字符串长度
 * @return 随机字符串
 */
fun generateRandomCode(length: Int): String {
    // 36 characters are possible; (1..length) is empty for length 0 or below, which gives an empty
    // string.
    val charPool = ('A'..'Z') + ('0'..'9') // A-Z + 0-9（可根据需求调整）
    return (1..length)
        .map { charPool.random() }
        .joinToString("")
}

/**
 * 通过本地json获取集合
 */
fun getBillByJson(): List<BillBean> {
    // no_value is the default returned when BILL was never written, so the result is an empty list
    // and no parse happens.
    val jsonStr = getFromStore("BILL", "no_value") as String
    if (jsonStr == "no_value") {
        return listOf()
    }
    return Gson().fromJson(
        jsonStr,
        object : TypeToken<List<BillBean>>() {}.type
    ) as List<BillBean>
}

/**
 * 保存一条账单，已有相同日期的账单时只更新金额
 */
fun saveBill(data: BillBean) {
    val storeData = ArrayList<BillBean>()
    // Works as an upsert keyed by date: the first bill with the same date gets the new money, and
    // any other date is appended. With nothing stored, the list starts with this bill alone.
    val jsonStr = getFromStore("BILL", "no_value") as String
    if (jsonStr == "no_value") {
        storeData.add(data)
    } else {
        val list = Gson().fromJson(jsonStr, object : TypeToken<List<BillBean>>() {}.type) as List<BillBean>
        storeData.addAll(list)
        val index = list.indexOfFirst {
            it.date == data.date
        }
        if (index >= 0) {
            // storeData holds the same objects as list, so this changes the parsed item before the
            // whole list is saved.
            storeData[index].money = data.money
        } else {
            storeData.add(data)
        }
    }
    saveBillList(storeData)
}

/**
 * 保存账单的本地json对象
 */
fun savePassBook(data: PassBookItem) {
    val storeData = ArrayList<PassBookItem>()
    // Upserts by id in the same way as saveBill; for an existing id, content, title, isComplete
    // and time are copied over, while the stored id and number stay.
    val jsonStr = getFromStore("PASSBOOK", "no_value") as String
    if (jsonStr == "no_value") {
        storeData.add(data)
    } else {
        val list = Gson().fromJson(
            jsonStr,
            object : TypeToken<List<PassBookItem>>() {}.type
        ) as List<PassBookItem>
        storeData.addAll(list)
        val index = list.indexOfFirst {
            it.id == data.id
        }
        if (index >= 0) {
            storeData[index].content = data.content
            storeData[index].title = data.title
            storeData[index].isComplete = data.isComplete
            storeData[index].time = data.time
        } else {
            storeData.add(data)
        }
    }
    savePassBookList(storeData)
}

@SuppressLint("SimpleDateFormat")
fun getTodayString(): String {
    // Formats in the device default time zone and locale as yyyy-MM-dd, the shape that
    // toShortDisplayDate expects.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val calendar = Calendar.getInstance()
    return sdf.format(calendar.time)
}

fun getUserId(): String {
    // Falls back to a fixed default id when no user id is stored, so every call made without one
    // shares a single store ID.
    return MMKVUtil.get(UserDataStoreImpl.userIdKey(), "6890321") as String
}

/**
 * 计算前几天的日子
 */
fun getDateDaysAgo(daysAgo: Int): String {
    // 0 reuses getTodayString; other values subtract days, so 3 gives the date three days before
    // today and a negative value gives a later date.
    if (daysAgo == 0) {
        return getTodayString()
    }
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    // add() carries across month and year boundaries, so subtracting from early January gives a
    // December date of the year before.
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo) // 从当前日期减去指定天数，得到N天前的日期
    return sdf.format(calendar.time) // 格式化为"yyyy-MM-dd"并返回
}

fun getWxCouponsMmkv(): MMKV {
    // The store ID includes the current user id, so each user id has its own BILL and PASSBOOK
    // entries.
    return MMKV.mmkvWithID(
        "WxCoupons${getUserId()}"
    )
}

/**
 * 从mmkv中获取账单
 */
fun getPassBookItems(includeIncomplete: Boolean): List<PassBookItem> {
    val jsonStr = getFromStore("PASSBOOK", "no_value") as String
    if (jsonStr == "no_value") {
        return listOf()
    }
    val list = Gson().fromJson(
        jsonStr,
        object : TypeToken<List<PassBookItem>>() {}.type
    ) as List<PassBookItem>

    // true returns every item and false keeps only items with isComplete set. Either way numbering
    // starts at 1 over the returned list, so an item's number can differ between the two modes.
    return if (includeIncomplete) {
        numberItems(list)
    } else {
        val filterList = mutableListOf<PassBookItem>()
        for (item in list) {
            if (item.isComplete) {
                filterList.add(item)
            }
        }
        numberItems(filterList)
    }
}

/**
 * 按顺序给每一项编号（从1开始）
 */
fun numberItems(data: List<PassBookItem>): List<PassBookItem> {
    val passData = ArrayList<PassBookItem>()
    // toList copies the list but not the items, so number is also set on the caller's objects;
    // three items, for example, get 1, 2 and 3 in list order.
    data.toList().forEachIndexed { index, i ->
        i.number = index + 1
        passData.add(i)
    }
    return passData
}

fun getFromStore(key: String, defaultValue: Any?): Any? {
    // The type of defaultValue picks the decoder; any other type, including null or Float, returns
    // defaultValue without reading.
    return when (defaultValue) {
        is String -> {
            // decodeString can return null, so the default is applied again to keep the result
            // non-null for the String casts callers make.
            getWxCouponsMmkv().decodeString(key, defaultValue) ?: defaultValue
        }

        is Int -> {
            getWxCouponsMmkv().decodeInt(key, defaultValue)
        }

        is Boolean -> {
            getWxCouponsMmkv().decodeBool(key, defaultValue)
        }

        is Long -> {
            getWxCouponsMmkv().decodeLong(key, defaultValue)
        }

        else -> defaultValue
    }
}

fun putToStore(key: String, value: Any) {
    // Values other than String, Int, Boolean or Long are not written at all.
    when (value) {
        is String -> {
            getWxCouponsMmkv().encode(key, value)
        }

        is Int -> {
            getWxCouponsMmkv().encode(key, value)
        }

        is Boolean -> {
            getWxCouponsMmkv().encode(key, value)
        }

        is Long -> {
            getWxCouponsMmkv().encode(key, value)
        }
    }
}

/**
 * 保存到本地的json对象
 */
fun saveBillList(data: List<BillBean>) {
    // Replaces the whole stored BILL list with this one.
    putToStore("BILL", Gson().toJson(data))
}

/**
 * 保存到本地的json对象
 */
fun savePassBookList(data: List<PassBookItem>) {
    putToStore("PASSBOOK", Gson().toJson(data))
}

/**
 * 根据year,month设置对应的day数据
 */
fun OptionWheelLayout.setDayData(year: Int, month: Int, defaultValue: Int): OptionWheelLayout {
    val totalDays = getDaysInMonth(year, month)
    val options = mutableListOf<String>()
    options.clear()
    // 生成天数选项（格式如"01日"、"02日"...）
    for (v in 1..totalDays) {
        // Pads single digits to two places, giving 01日 up to the month's last day.
        val formatted = if (v < 10) "0$v" else "$v"
        options.add("${formatted}日")
    }
    setData(options)
    // defaultValue is a 0-based index into options, not a day number. A negative value picks the
    // middle: 31 days gives index 15 (16日) and 28 days gives index 14 (15日). An index at or beyond
    // totalDays throws.
    if (defaultValue < 0) {
        setDefaultValue(options[options.size / 2])
    } else {
        setDefaultValue(options[defaultValue])
    }
    return this
}
