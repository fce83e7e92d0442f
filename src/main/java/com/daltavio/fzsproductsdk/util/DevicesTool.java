/*
 * Gathers device and app facts for the SDK: storage and RAM sizes, battery level, network state,
 * OS and hardware strings, installed non-system packages and several identifiers. The identifier
 * getters (getDeviceID, getIMEI, getIMSI, getSERIAL_ID) first read a value stored in
 * SharedPreferences through the context held by AppManager. Only on an empty result do they query
 * the system and write the answer back, so later calls return the first value found. getIMEI can
 * fall through to getUUID, which memoizes in a static field and in TCache. Instance methods are
 * reached through the lazily created GetInstance singleton.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.daltavio.fzsproductsdk.util.cache.TCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DevicesTool {
    private static final String ERROR = "无发现内存卡";
    private static DevicesTool instance;
    private static String sUuid;
    /**
     * Unit codes for formatSize(long, int); any other code makes that method return 0.
     */
    private static final int TYPE_G = 0x1;
    private static final int TYPE_K = 0x3;
    private static final int TYPE_M = 0x2;

    /**
     * Divides the byte count by 2^30, 2^20 or 1024 as chosen by type, truncating toward zero
     * before narrowing to int; e.g. 3,500,000,000 bytes gives 3 with TYPE_G and 3337 with TYPE_M.
     */
    public int formatSize(final long unit, final int type) {
        final int G = 0x40000000;
        final int M = 0x100000;
        final int K = 1024;

        switch (type) {
            case TYPE_G:
                return (int) (unit / G);
                
            case TYPE_M:
                return (int) (unit / M);
                
            case TYPE_K:
                return (int) (unit / K);
                
            default:
                return 0;
        }
    }

    /**
     * <将字节转化为其他单位>. <br/>
     *
     * @param fileS
     *            :字节大小
     */
    public String formatSize(final long fileS) {
        final DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";

        final int K = 1024;
        final int M = K * K;
        final int G = M * K;

        // Picks the largest unit the value reaches and prints it with exactly two decimals; e.g.
        // 1536 is at least 1024 but below 1,048,576, so it becomes "1.50KB".
        if (fileS >= G) {
            fileSizeString = df.format((float) fileS / G) + "GB";
        } else if (fileS >= M) {
            fileSizeString = df.format((float) fileS / M) + "MB";
        } else if (fileS >= K) {
            fileSizeString = df.format((float) fileS / K) + "KB";
        } else {
            fileSizeString = df.format((float) fileS) + "B";
        }

        return fileSizeString;
    }

    private DevicesTool() {
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances.
     */
    public static synchronized DevicesTool GetInstance() {
        if (instance == null) {
            instance = new DevicesTool();
        }
        return instance;
    }

    /**
     * <将字节转化为其他单位>. <br/>
     *
     * @param fileS
     *            :字节大小
     */
    public static String formatSize2(final long fileS) {
        final DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";

        final int K = 1024;
        final int M = K * K;
        final int G = M * K;

        // Same thresholds as formatSize(long), but the suffixes are single letters and no instance
        // is needed; e.g. 5,242,880 bytes gives "5.00M".
        if (fileS >= K * K * K) {
            fileSizeString = df.format((float) fileS / G) + "G";
        } else if (fileS >= K * K) {
            fileSizeString = df.format((float) fileS / M) + "M";
        } else if (fileS >= K) {
            fileSizeString = df.format((float) fileS / K) + "K";
        } else {
            fileSizeString = df.format((float) fileS) + "B";
        }

        return fileSizeString;
    }

    private String formateFileSize(final long size, final Context context) {
        // Unlike the two formatSize methods, the unit text and number format come from the Android
        // Formatter and the given context's locale.
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Get CPU Name Information Method
     */
    public static String getCpuName() {
        // Only the first line of /proc/cpuinfo is read, and the result is whatever follows its
        // first colon and the whitespace after it. For example, "Processor\t: AArch64 Processor"
        // yields "AArch64 Processor". Null is returned when opening or reading the file throws an
        // IOException.
        try (final FileReader fr = new FileReader("/proc/cpuinfo");
             final BufferedReader br = new BufferedReader(fr)) {
            final String text = br.readLine();
            final String[] array = text.split(":\\s+", 2);
            final int size = array.length;
            for (int i = 0; i < size; i++) {
            }
            return array[1];
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取设备品牌信息
     *
     * @return String
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Returns the available RAM in bytes as reported by ActivityManager; getSystemMemory turns it
     * into whole megabytes.
     */
    private long getSystemAvaialbeMemorySize(final Context context) {
        // 获得MemoryInfo对象
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 获得系统可用内存，保存在MemoryInfo对象上
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // True only when an active network exists, reports itself connected and is in the
            // CONNECTED state; a missing ConnectivityManager also gives false.
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查SettingSecure设置
     */
    public static boolean isOpenAutoClickInstall(Context context) {
        // Starts at 0 so that a missing ACCESSIBILITY_ENABLED setting counts as accessibility
        // being off.
        int session = 0;
        try {
            session = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (session == 1) {
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                // The enabled-services setting is a colon-separated list of component names. Each
                // entry is compared, ignoring case, with this app's package name joined to the
                // fixed service class path.
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();
                    // 从所有已开启的服务中获取本软件的服务
                    if (accessibilityService.equalsIgnoreCase(context.getPackageName() + "/com.daltavio.cn.FBSMarket.app.mine.service.DiyAccessibilityService")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查外置存储卡是否存在
     *
     * @return true or false
     */
    public boolean externalMemoryAvailable() {
        // Only an exact MEDIA_MOUNTED state counts; for example, a read-only mount is treated as
        // unavailable.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public List<String> getAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        //获取手机内所有应用
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> mAppList = new ArrayList<String>();
        for (PackageInfo pi : packages) {
            //判断是否为非系统预装的应用程序
            if ((pi.applicationInfo.flags & pi.applicationInfo.FLAG_SYSTEM) <= 0) {
                mAppList.add(pi.packageName);
            }
        }
        return mAppList;
    }

    /**
     * 获取应用程序名
     */
    public String getApplicationName(Context context) {
        try {
            PackageManager packageManager = null;
            ApplicationInfo applicationInfo = null;
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
            return applicationName;
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public long getAvailableExternalMemorySize() {
        // Returns 0 when external storage is not mounted. Otherwise the result is available blocks
        // times block size, multiplied as longs. For example, 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000 without int overflow.
        if (externalMemoryAvailable()) {
            final File path = Environment.getExternalStorageDirectory();
            final StatFs stat = new StatFs(path.getPath());
            final long blockSize = stat.getBlockSize();
            final long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public long getAvailableInternalMemorySize() {
        // Measures the data partition directly, with no mount check and no exception handling,
        // unlike the total-size variant.
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSize();
        final long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 获取系统电池剩余电量
     */
    public int getBatteryCapacity(Context context) {
        BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Yields the remaining charge as the percentage reported by BatteryManager.
        int currentLevel = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return currentLevel;
    }

    public String getDeviceID() {
        String DeviceID = SharedPreferencesUtil.getStoreShareValue(AppManager.getAppManager().getContext(), "system_device_id", "");
        // The Android ID is fetched and stored under "system_device_id" only when nothing is
        // stored yet; a null result is returned as "".
        if (DeviceID == null || DeviceID.length() <= 0) {
            DeviceID = Settings.Secure.getString(AppManager.getAppManager().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "system_device_id", DeviceID);
        }
        return DeviceID != null ? DeviceID : "";
    }

    /**
     * 获取手机IMEI
     */
    public String getIMEI() {
        String imei = SharedPreferencesUtil.getStoreShareValue(AppManager.getAppManager().getContext(), "system_imei", "");
        if (imei == null || imei.length() <= 0) {
            // Fallback order is SIM slot 0, then slot 1, then the Android ID via getDeviceID, and
            // finally the generated ID from getUUID when that is still empty.
            if (DualSimUtils.getIMEI(0) != null && DualSimUtils.getIMEI(0).length() > 0) {
                imei = DualSimUtils.getIMEI(0);
            } else if (DualSimUtils.getIMEI(1) != null && DualSimUtils.getIMEI(1).length() > 0) {
                imei = DualSimUtils.getIMEI(1);
            } else {
                imei = getDeviceID();
            }
            //假如IMEI为空，则获取uuid
            if (TextUtils.isEmpty(imei)) {
                imei = getUUID();
            }
            // Stored so that later calls return this value without touching DualSimUtils again.
            SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "system_imei", imei);
        }
        return imei;
    }

    /**
     * 获取卡的IMSI
     */
    public String getIMSI() {
        String imsi = SharedPreferencesUtil.getStoreShareValue(AppManager.getAppManager().getContext(), "system_imsi", "");
        // Unlike getIMEI there is no further fallback: if neither slot has a value, the empty or
        // null value read from preferences is stored and returned.
        if (imsi == null || imsi.length() <= 0) {
            if (DualSimUtils.getIMSI(0) != null && DualSimUtils.getIMSI(0).length() > 0) {
                imsi = DualSimUtils.getIMSI(0);
            } else if (DualSimUtils.getIMSI(1) != null && DualSimUtils.getIMSI(1).length() > 0) {
                imsi = DualSimUtils.getIMSI(1);
            }
            SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "system_imsi", imsi);
        }
        return imsi;
    }

    /**
     * 获取手机IMEI
     */
    public String getImei(Context context) {
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final int SDK_INT = android.os.Build.VERSION.SDK_INT;
        final int permissionCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        // Returns "" without READ_PHONE_STATE. API 26 and later use getImei, older versions use
        // getDeviceId, and nothing is stored, unlike getIMEI.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (SDK_INT >= Build.VERSION_CODES.O){
                imei = telephonyManager.getImei();
            }else{
                imei = telephonyManager.getDeviceId();
            }
        }
        return imei;
    }

    /**
     * 获取mac地址
     */
    public String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }

    public int getMemorySize() {
        // Each size is truncated to whole gigabytes before adding, so free sizes of 2.7 GB and 3.6
        // GB give 2 + 3 = 5.
        return formatSize(getAvailableExternalMemorySize(), TYPE_G)
                + formatSize(getAvailableInternalMemorySize(), TYPE_G);
    }

    /**
     * 获取设备型号
     */
    public String getModelName() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取设备品牌
     */
    public String getPhoneBrand() {
        return android.os.Build.BRAND;
    }

    public String getRandomUUID() {
        // Yields 32 hex characters with no dashes; the value is new on every call and never
        // stored, unlike getUUID.
        return UUID.randomUUID().toString().replaceAll("-", "");

    }

    public String getSERIAL_ID(Context context) {
        String ssid = SharedPreferencesUtil.getStoreShareValue(AppManager.getAppManager().getContext(), "system_serial_id", "");
        // Stores the TelephonyManager subscriber ID under "system_serial_id" when nothing is
        // stored yet. The ID is read only when READ_PHONE_STATE is granted; a null value is stored
        // but returned as "".
        if (ssid == null || ssid.length() <= 0) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                ssid = tm.getSubscriberId();
            }
            SharedPreferencesUtil.storeValue(AppManager.getAppManager().getContext(), "system_serial_id", ssid);
        }
        return ssid != null ? ssid : "";
    }

    public int getSystemMemory(Context context) {
        long current = getSystemAvaialbeMemorySize(context);
        // Available RAM in whole megabytes, truncated; e.g. 1,610,612,736 bytes gives 1536.
        return formatSize(current, TYPE_M);
    }

    /**
     * 获取系统SDK版本号
     */
    public int getSystemSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取系统版本号
     */
    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    public long getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            final File path = Environment.getExternalStorageDirectory();
            final StatFs stat = new StatFs(path.getPath());
            final long blockSize = stat.getBlockSize();
            final long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } else {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public long getTotalInternalMemorySize() {
        // Any exception from StatFs here gives 0 rather than propagating.
        try {
            final File path = Environment.getDataDirectory();
            final StatFs stat = new StatFs(path.getPath());
            final long blockSize = stat.getBlockSize();
            final long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取UUID
     */
    public synchronized String getUUID() {
        if (sUuid != null) {
            return sUuid;
        }
        String uuid = "";
        if (TCache.get(AppManager.getAppManager().getContext()).isCached("JAVA_UUID_KEY")) {
            uuid = (String) TCache.get(AppManager.getAppManager().getContext()).getSerializable("JAVA_UUID_KEY");
        } else {
            uuid = UUID.randomUUID().toString().replaceAll("-", "");
            String finalUuid = uuid;
            // The cache write runs on a separate thread so the caller is not blocked. The lambda
            // captures finalUuid because uuid is reassigned and so cannot be captured.
            new Thread(() -> {
                TCache.get(AppManager.getAppManager().getContext()).putSerializable("JAVA_UUID_KEY", finalUuid);
            }).start();
        }
        sUuid = uuid;
        return uuid;
    }
}
