/*
 * Carries a snapshot list of log items posted through the event bus.
 */
package com.daltavio.fzsproductsdk.util

import java.util.ArrayList

class LogEvent(var logList: ArrayList<LogItem>)
