package com.ralterix.android.moneysavehelper.event

/**
 * 记账数据有变化，timeMillis 为需要刷新到的月份内的时间
 */
class RefreshBookkeepingEvent(val timeMillis: Long)
