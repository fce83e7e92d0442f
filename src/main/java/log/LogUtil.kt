package log

import app.log.AppLogger

/**
 * 调试日志
 */
object LogUtil {
    fun log(tag: String, msg: String) {
        AppLogger.debug(tag, msg)
    }
}
