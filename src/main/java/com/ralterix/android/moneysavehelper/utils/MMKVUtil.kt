/*
 * Wraps the process-wide default MMKV store with put and get that dispatch on the value's type,
 * plus remove; getUserId reads through it.
 */
package com.ralterix.android.moneysavehelper.utils

import com.tencent.mmkv.MMKV

/**
 * MMKV的工具类
 */
object MMKVUtil {

    /**
     * Created on first use, so MMKV must be initialized before any call here.
     */
    private val mmkv: Lazy<MMKV> = lazy {
        MMKV.defaultMMKV()
    }

    fun getMmkv(): MMKV {
        return mmkv.value
    }

    /**
     * Only String, Int, Boolean and Long are written; other values are skipped silently.
     */
    fun put(key: String, value: Any) {
        when (value) {
            is String -> {
                getMmkv().encode(key, value)
            }

            is Int -> {
                getMmkv().encode(key, value)
            }

            is Boolean -> {
                getMmkv().encode(key, value)
            }

            is Long -> {
                getMmkv().encode(key, value)
            }
        }
    }

    /**
     * The type of defaultValue picks the decoder and the result type. Other types return
     * defaultValue without reading, and a null string falls back to the default.
     */
    fun get(key: String, defaultValue: Any?): Any? {
        return when (defaultValue) {
            is String -> {
                getMmkv().decodeString(key, defaultValue) ?: defaultValue
            }

            is Int -> {
                getMmkv().decodeInt(key, defaultValue)
            }

            is Boolean -> {
                getMmkv().decodeBool(key, defaultValue)
            }

            is Long -> {
                getMmkv().decodeLong(key, defaultValue)
            }

            else -> defaultValue
        }
    }

    fun remove(key: String) {
        getMmkv().remove(key)
    }
}
