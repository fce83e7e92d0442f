/*
 * Regex helpers that validate hex colors and digit strings (isQQ, isPhone) and pull values out of
 * tag, JSONP and JSON text and URLs; each call compiles its own pattern and keeps no state.
 */
package com.daltavio.fzsproductsdk.util

import app.log.AppLogger
import java.util.regex.Pattern

object PatternUtils {
    /**
     * 判断颜色值是否合法
     */
    fun isColorHexValidate(color: String?): Boolean {
        // Accepts only #RGB or #RRGGBB; an eight-digit alpha form fails.
        if (color == null || color.length == 0) return false
        val p = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$") //不区分字母大小写
        val m = p.matcher(color)
        return m.matches()
    }

    fun getXMLValue(key: String, jsonp: String): String? {
        // key is inserted unescaped, so any regex metacharacters in it take effect. With several
        // matches the last value wins, and null means none was found.
        val pJsonp = "<$key>(.*?)</$key>"
        val p = Pattern.compile(pJsonp)
        val m = p.matcher(jsonp)
        var value: String? = null
        while (m.find()) {
            AppLogger.info("pattern",m.group(1))
            value = m.group(1)
        }
        return value
    }

    fun getJsonpValue(key: String, jsonp: String): String? {
        // Matches key:'value' in single quotes; the last match wins.
        val pJsonp = "$key:'(.*?)'"
        val p = Pattern.compile(pJsonp)
        val m = p.matcher(jsonp)
        var value: String? = null
        while (m.find()) {
            value = m.group(1)
        }
        return value
    }


    fun getJsonValue(key: String, json: String): String? {
        // Matches only string values written as "key":"value" with no spaces around the colon; an
        // escaped quote inside the value ends it early.
        val pJsonp = "\"$key\":\"(.*?)\""
        val p = Pattern.compile(pJsonp)
        val m = p.matcher(json)
        var value: String? = null
        while (m.find()) {
            value = m.group(1)
        }
        return value
    }

    // 取 url 中第一个 key 参数的值
    fun getH5UrlValue(key: String, url: String): String? {
        // Only & ends the value, so key id on "a?x=1&id=7#f" gives "7#f"; the value is not
        // URL-decoded.
        val regex = Regex("(?:^|[?&#])$key=([^&]*)")
        return regex.find(url)?.groupValues?.get(1)
    }

    fun isQQ(qq: String): Boolean {
        // Five to eleven digits, the first nonzero.
        val p = Pattern.compile("^[1-9][0-9]{4,10}\$")
        val m = p.matcher(qq)
        return m.matches()
    }

    fun isPhone(number: String): Boolean {
        // Exactly eleven digits starting with 1.
        val p = Pattern.compile("^1\\d{10}\$")
        val m = p.matcher(number)
        return m.matches()
    }

    //提取url中的http://
    fun getUrls(url: String?): List<String>? {
        // Null or empty input gives null; otherwise the result is a possibly empty list in order
        // of appearance.
        if (url == null || url.length == 0) return null
//        获取网页地址的正则表达式
        val pattern = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
        val m = pattern.matcher(url)
        val listUrls = ArrayList<String>()
        while (m.find()) {
            val res = m.group()
            listUrls.add(res)
        }
        return listUrls
    }

    /**
     * 替换accessToken
     */
    fun replaceAccessTokenReg(url: String?, name: String, value: String?): String? {
        var url = url
        // Every name= at the start or after ?, & or # is rewritten, so "u?t=1&b=2" with name t and
        // value 9 becomes "u?t=9&b=2". Nothing is appended when the parameter is absent, and a
        // null or empty value returns the url unchanged.
        if (url != null && url.length > 0 && value != null && value.length > 0) {
            val reg = "(^|[?&#])" + name + "=[^&]*"
            url = Regex(reg).replace(url) { it.groupValues[1] + name + "=" + value }
        }
        return url
    }


}
