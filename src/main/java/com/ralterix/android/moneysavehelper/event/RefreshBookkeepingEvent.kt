package com.ralterix.android.moneysavehelper.event

/** Posted on EventBus when the bookkeeping entries changed; the book shows the month of [timeMillis]. */
class RefreshBookkeepingEvent(val timeMillis: Long)
