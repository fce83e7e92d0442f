/*
 * Keeps log entries in one shared instance while isStart is true, sorted newest id first. After
 * every add, clear or expand toggle, it posts a LogEvent with a copy of the list on the default
 * EventBus.
 */
package com.daltavio.fzsproductsdk.util

import android.graphics.Color
import android.text.TextUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class LogManger private constructor() {
    private val items = ArrayList<LogItem>()
    var isStart = false
    private var clrs = ArrayList<String>()
    var isAllExpand = false
    private val idCounter = AtomicInteger(0)

    val logList: ArrayList<LogItem>
        get() =  ArrayList(items)

    private val timeFormatter = SimpleDateFormat("MM-dd HH:mm:ss.SSS")

    init {
        clrs.add("#f5f5f5")
        clrs.add("#dddddd")
    }

    companion object {
        val logManger: LogManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LogManger()
        }
    }


    /**
     * The counter starts at 0, and each read returns the current value and then advances it.
     */
    val autoIncrementId: Long
        get() = idCounter.getAndIncrement().toLong()

    fun addLogItem(logId: Long, content: String, truncateAt: TextUtils.TruncateAt = TextUtils.TruncateAt.END, reqTime: Long = 0) {
        if (!isStart) {
            return
        }
        val item = LogItem()
        item.logId = logId
        item.content = content
        item.truncateAt = truncateAt
        // Alternates the two colours by id parity: id 3 gives 3 % 2 = 1, the second colour.
        item.bgClr = Color.parseColor(clrs[(logId % clrs.size).toInt()])
        item.expand = isAllExpand
        item.time = timeFormatter.format(Date())
        item.reqTime = reqTime
        // An entry whose id and content both match an existing one is dropped.
        if (!items.contains(item)) {
            items.add(item)
        }
        if (items.size > 1) {
            items.sortByDescending { it.logId }
        }

        EventBus.getDefault().post(LogEvent(ArrayList(items)))
    }

    fun clear() {
        items.clear()
        EventBus.getDefault().post(LogEvent(ArrayList<LogItem>()))
    }

    fun expand() {
        val list = ArrayList(items)
        // Flipping the shared flag also sets the state that later entries start with.
        isAllExpand = !isAllExpand
        for (item in list) {
            item.expand = isAllExpand
        }
        EventBus.getDefault().post(LogEvent(list))
    }
}
