/*
 * Builds device identifiers and a device description by reading values cached through
 * SharedPreferencesUtil first. It queries DevicesTool or PhoneUtils only when the cache is empty,
 * then stores the fresh value. getDeviceID falls through IMEI or OAID, then Android ID, then a
 * stored random UUID from getUUID. Private helpers measure the screen, the status bar and the
 * navigation bar from resources and the window.
 */
package com.daltavio.fzsproductsdk.util

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Window
import app.device.entity.DeviceEntity
import app.log.AppLogger
import java.util.UUID

object DeviceInfoUtil {


    fun getDeviceID(context: Context?): String? {
        var deviceId: String? = null

        // 根据Android系统版本，构造deviceId
        when {
            // Up to API 28 an IMEI is used. A cached one is kept even without phone-state
            // permission, and a fresh one is read and cached only when permission is granted.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> {
                deviceId = SharedPreferencesUtil.getStoreValue("imei")
                if (PermitManager.getInstance(context).hasPhoneStatePermission() || !deviceId.isNullOrEmpty()) {
                    if (deviceId.isNullOrEmpty()) {
                        deviceId = DevicesTool.GetInstance().getImei(context)
                        SharedPreferencesUtil.storeValue(context, "imei", deviceId)
                    }
                } else {

                    deviceId = null
                }
            }
            else -> {
                // Above API 28 only a previously stored OAID is read. This method never fetches or
                // stores one.
                deviceId = SharedPreferencesUtil.getStoreValue("oaid")
                if (deviceId.isNullOrEmpty()) {
                    deviceId = null
                }
            }
        }

        // An empty result from either branch falls back to the Android ID, and then to the
        // persisted UUID.
        if (deviceId.isNullOrEmpty()) {
            deviceId = DevicesTool.GetInstance().getAndroidId(context)
        }

        return if (deviceId.isNullOrEmpty()) {
            getUUID(context)
        } else {
            deviceId
        }
    }

    /**
     * 获取已保存的uuid，没有则随机生成一个并保存
     * @return uuid
     */
    fun getUUID(context: Context?): String? {
        // The UUID is generated once and stored under "uuid", so later calls return the same
        // value.
        var uuid = SharedPreferencesUtil.getStoreValue(context, "uuid")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SharedPreferencesUtil.storeValue(context, "uuid", uuid)
        }

        return uuid
    }

    /**
     * 获取设备参数
     */
    fun getDeviceInfo(context: Context): DeviceEntity? {
        val deviceEntity = DeviceEntity()
        var temp = SharedPreferencesUtil.getStoreValue("mac")
        if (!temp.isNullOrEmpty()) {
            deviceEntity.mac = temp
        } else {
            deviceEntity.mac = PhoneUtils.getMac(context)
            SharedPreferencesUtil.storeValue(context, "mac", deviceEntity.mac)
        }

        deviceEntity.os = "android${Build.VERSION.RELEASE}"
        deviceEntity.model = Build.MODEL
        temp = SharedPreferencesUtil.getStoreValue("android_id")
        if (!temp.isNullOrEmpty()) {
            deviceEntity.android_id = temp
        } else {
            deviceEntity.android_id = DevicesTool.GetInstance().getAndroidId(context)
            SharedPreferencesUtil.storeValue(context, "android_id", deviceEntity.android_id)
        }

        // Up to API 28 the imei field holds DevicesTool's getUUID result. Otherwise oaid is filled
        // only from storage.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            deviceEntity.imei = DevicesTool.GetInstance().getUUID()

        } else {
            temp = SharedPreferencesUtil.getStoreValue("oaid")
            if (!temp.isNullOrEmpty()) {
                deviceEntity.oaid = temp
            }
        }
        AppLogger.error("deviceInfo", "deviceInfo=${GsonUtils.toJson(deviceEntity)}")
        // Returns null when neither imei nor oaid is set, for example on API 29 and above with no
        // stored OAID, even though mac and android_id were filled.
        if (deviceEntity.imei.isNullOrEmpty() && deviceEntity.oaid.isNullOrEmpty()) {
            return null
        }
        return deviceEntity
    }


    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth(context: Context): Int {
        val resources = context.resources
        val display = resources?.displayMetrics
        // Returns 0 when resources or display metrics are null.
        return display?.widthPixels ?: 0
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context): Int {
        val resources = context.resources
        val display = resources?.displayMetrics
        return display?.heightPixels ?: 0
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(window: Window, context: Context): Int {
        // 方法1：通过窗口可见区域获取
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // rect.top is 0 when the visible frame starts at the screen top, which makes the fallbacks
        // below run.
        var result = rect.top
        if (result == 0) {
            // 方法2：反射读取系统资源
            try {
                val c = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                // The internal dimen field holds a resource id, converted through toString and
                // toInt before being resolved to pixels. Any caught failure leaves result at 0.
                val x = field.get(obj).toString().toInt()
                result = context.resources.getDimensionPixelSize(x)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }

        }
        if (result == 0) {
            // 方法3:
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }

        return result
    }


    /**
     * 获取虚拟按键的高度
     */
    private fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // 系统存在底部虚拟栏配置项时才读取高度
        if (context.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val res = context.resources
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            result = res.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
