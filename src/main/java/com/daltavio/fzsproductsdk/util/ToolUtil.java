/*
 * Static Android helpers grouped in one class with no mutable state, only three millisecond
 * constants. One group writes data to storage: a Base64 image saved as a JPEG under DCIM/Camera,
 * and video files registered in MediaStore, each followed by a media-scanner broadcast. A second
 * group picks storage roots: getSdCardPath returns the first writable root it finds, the
 * default-path builders call it (getDefaultUpdateFBSPath goes through getDefaultFBSPath), and
 * getOtherSdCardPath gathers every root with enough free space. The rest check installed packages
 * by name, read icons or package names from uninstalled APK files, and colour TextViews from hex
 * strings.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolUtil {

    /**
     * Each constant fits in an int (one hour is 3,600,000); formatTime divides a long by these, so
     * they are widened to long before the arithmetic.
     */
    private static final int ONE_HOUR = 1000 * 60 * 60;// 一小时的毫秒数
    private static final int ONE_MIN = 1000 * 60;// 一分钟的毫秒数
    private static final int ONE_SECOND = 1000;

    /**
     * Strips any data-URI header, decodes the Base64 text and writes the bytes to a new
     * IMG_<millis>.jpg under DCIM/Camera, then asks the media scanner to index it. A null input
     * returns false at once; any exception during decode, directory creation or writing also
     * returns false and is not logged.
     */
    public static boolean GenerateImage(Context context, String imgStr) {// 对字节数组字符串进行Base64解码并生成图片

        if (imgStr == null) // 图像数据为空
            return false;
        OutputStream out = null;
        try {
            // Base64解码
            String fixtr = StringUtils.replaceBlank(imgStr);
            // The replaceFirst pattern is greedy, so everything up to the last "base64," is
            // removed; for example "data:image/png;base64,AAAA" becomes "AAAA". Input without
            // "base64," is decoded as it stands.
            if(fixtr.contains("base64,")){
                fixtr = fixtr.replaceFirst("data:image.*base64,","");
            }
            byte[] b = Base64.decode(fixtr, Base64.DEFAULT);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {// 调整异常数据
                    b[i] += 256;
                }
            }
            // 生成jpeg图片
            String imgFilePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File file = new File(imgFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name comes from the current time, so two calls in the same millisecond get the
            // same path; exists() is then true, createNewFile is skipped and the second write
            // overwrites the first.
            imgFilePath = imgFilePath + "IMG_" + System.currentTimeMillis() + ".jpg";
            file = new File(imgFilePath);
            // A failed createNewFile is only logged, because FileOutputStream can still create the
            // file and, if it can't, its exception returns false.
            if (!file.exists() && !file.createNewFile()) {
                AppLogger.info("file createNewFile fail.");
            }
            out = new FileOutputStream(imgFilePath);
            out.write(b);
            out.flush();
            out.close();

            // The scan broadcast lets gallery apps see the new file without waiting for a full
            // media rescan.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            localIntent.setData(Uri.fromFile(file));
            context.sendBroadcast(localIntent);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    AppLogger.error(Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * 关闭Cursor,不抛异常
     *
     * @param cursor
     */
    public static void closeCursor(Cursor cursor) {
        // Exceptions from close() are swallowed so this can be called from finally blocks without
        // masking an earlier error; a null or already closed cursor is ignored.
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 判断文件是否存在
     *
     * @param filename
     * @return
     */
    private static boolean fileIsExists(String filename) {
        // A null name is treated as missing so callers can pass raw config or environment values
        // without a check of their own.
        if (null == filename) {
            return false;
        }
        File f = new File(filename);
        if (!f.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 毫秒转换成:00:00:00格式
     *
     * @param time
     * @return
     */
    public static String formatTime(long time) {
        // Hours appear only when non-zero and are not wrapped at 24; minutes and seconds are
        // always two digits. Example: 3,725,000 ms gives hour 1, minute 2 (remainder 125,000 /
        // 60,000) and second 5, so "01:02:05"; 125,000 ms gives "02:05".
        StringBuilder sb = new StringBuilder();
        // 小时
        int hour = (int) (time / ONE_HOUR);
        // 分
        int minute = (int) ((time % ONE_HOUR) / ONE_MIN);
        // 秒
        int second = (int) (time % ONE_MIN) / ONE_SECOND;
        if (hour != 0) {
            if (hour < 10) {
                sb.append("0");
            }
            sb.append(hour);
            sb.append(":");
        }
        if (minute == 0) {
            sb.append("00:");
        } else {
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute);
            sb.append(":");
        }
        if (second == 0) {
            sb.append("00");
        } else {
            if (second < 10) {
                sb.append("0");
            }
            sb.append(second);
        }

        return sb.toString();
    }

    /**
     * 获取默认的APK包存储路径
     *
     * @param ctx
     * @return
     */
    public static String getDefaultAPKDownloadPath(Context ctx) {
        // Returns null for a null context. When getSdCardPath finds a root, a root under /data is
        // used directly with a trailing slash and any other root gets "/FBSMARKET/download/"
        // appended, e.g. "/storage/emulated/0/FBSMARKET/download/". That directory is created, and
        // if mkdirs fails the app files directory is returned without a trailing slash.
        if (ctx == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String path = getSdCardPath();
        if (!path.equals("")) {
            if (path.startsWith("/data")) {
                sb.append(path);
                sb.append("/");
            } else {
                sb.append(path);
                sb.append("/FBSMARKET/download/");
            }
            path = sb.toString();
            File dir = new File(path);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {// 如果创建目录失败
                    return ctx.getFilesDir().getPath().toString();
                }
            }
        } else {// 外置SD卡不存在的情况下
            // Without a storage root the same /data rule is applied to the app files directory,
            // and this result is returned without creating any directory.
            if (ctx.getFilesDir().getPath().startsWith("/data")) {// 如果是内置存储器
                sb.append(ctx.getFilesDir().getPath());
                sb.append("/");
            } else {
                sb.append(ctx.getFilesDir().getPath());
                sb.append("/FBSMARKET/download/");
            }
            return sb.toString();
        }
        return path.toString();
    }

    /**
     * 获取默认的FBS包存储路径
     *
     * @param ctx
     * @return
     */
    public static String getDefaultFBSPath(Context ctx) {
        // Unlike the APK path, ctx is used without a null check and the result has no trailing
        // slash: "<root>/FBSMARKET", where root is getSdCardPath's result or, if that is empty,
        // the app files directory.
        StringBuilder sb = new StringBuilder();
        String path = getSdCardPath();
        sb.append(path.equals("") ? ctx.getFilesDir().getPath() : path);
        sb.append("/");
        sb.append("FBSMARKET");
        path = sb.toString();
        File dir = new File(path);
        if (!dir.exists()) {
            // If the directory can't be created, the fallback under the app files directory is
            // returned without being created, so callers must create it before writing.
            if (!dir.mkdirs()) {
                sb = new StringBuilder();
                sb.append(ctx.getFilesDir().getPath());
                sb.append("/");
                sb.append("FBSMARKET");
                return sb.toString();
            }
        }
        return path.toString();
    }

    /**
     * 返回更新FBS包
     */
    public static String getDefaultUpdateFBSPath(Context ctx) {
        // Builds "<FBS path>/VersionUpdate/" with a trailing slash and creates it. On mkdirs
        // failure the fallback is files-dir + "/VersionUpdate/", which sits outside FBSMARKET and
        // is not created.
        StringBuilder sb = new StringBuilder();
        String path = getDefaultFBSPath(ctx);
        sb.append(path.equals("") ? ctx.getFilesDir().getPath() : path);
        sb.append("/VersionUpdate/");
        path = sb.toString();
        File dir = new File(path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                sb = new StringBuilder();
                sb.append(ctx.getFilesDir().getPath());
                sb.append("/VersionUpdate/");
                return sb.toString();
            }
        }
        return path.toString();
    }

    /**
     * 获取另外一张存储卡路径
     *
     * @return
     */
    public static List<String> getOtherSdCardPath() {

        // Gathers every candidate root, in discovery order, from four sources: vold.fstab entries
        // labelled exactly "sdcard" (or, only if reading that file throws, an environment
        // variable), the primary external storage directory, and every sibling of that directory.
        // A root is kept only if it exists, is writable, has more than 20 MB free and already has
        // or can be given an "SH" subdirectory, so this call may create SH directories. The
        // contains checks keep each path once.
        List<String> otherSdCard = new ArrayList<String>();

        try {
            FileReader mount_file = new FileReader("/system/etc/vold.fstab");
            BufferedReader mount_br = new BufferedReader(mount_file);
            while (mount_br.ready()) {
                try {
                    String line = mount_br.readLine();
                    line = line.trim();
                    if (line.startsWith("dev_mount")) {
                        // vold.fstab lines read "dev_mount <label> <mount point> ...", so
                        // pieces[2] is the mount point. The split is on single spaces, so lines
                        // using tabs or repeated spaces fail the field checks.
                        String[] pieces = line.split(" ");
                        if (pieces.length >= 5 && pieces[0].equals("dev_mount")
                                && pieces[1].equals("sdcard")) {
                            // 查看是否可写
                            if (fileIsExists(pieces[2])) {
                                File ifPath = new File(pieces[2]);
                                if (ifPath.canWrite()) {
                                    // 可写外部存储卡存在了
                                    StatFs stat = new StatFs(pieces[2]);
                                    // The block count and block size are cast to long before
                                    // multiplying so large volumes don't overflow int. Example:
                                    // 1,000,000 free blocks of 4096 bytes is 4,096,000,000 bytes,
                                    // which gives 3906 MB after the two divisions by 1024.
                                    long blockSize = stat.getBlockSize();
                                    // 查看可用存储空间给所有线程
                                    long esSDSize = (long) stat
                                            .getAvailableBlocks()
                                            * (long) blockSize
                                            / (long) 1024 / (long) 1024;
                                    // 大于20M可用
                                    if (esSDSize > 20) {
                                        File ifPathData = new File(
                                                pieces[2] + "/SH");
                                        if (ifPathData.exists()) {
                                            // The duplicate check matters because the same mount
                                            // point can appear on several fstab lines and again in
                                            // the later scans.
                                            if (!otherSdCard
                                                    .contains(pieces[2])) {
                                                otherSdCard.add(pieces[2]);
                                            }
                                        } else {
                                            if (ifPathData.mkdirs()) {
                                                if (!otherSdCard
                                                        .contains(pieces[2])) {
                                                    otherSdCard.add(pieces[2]);
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }
                    }
                } catch (Throwable ex) {
                }
            }
            // 关闭文件
            mount_br.close();
        } catch (Throwable t) {
            // Runs only when opening or reading vold.fstab throws. SECONDARY_STORAGE may hold a
            // colon-separated list, and only its first entry is tried; EXTERNAL_STORAGE is used
            // only when SECONDARY_STORAGE is absent.
            try {
                Map<String, String> map = System.getenv();
                String raw = "";
                if (map.containsKey("SECONDARY_STORAGE")) {
                    raw = map.get("SECONDARY_STORAGE").split(":")[0];
                } else if (map.containsKey("EXTERNAL_STORAGE")) {
                    raw = map.get("EXTERNAL_STORAGE");
                } else {
                    raw = "";
                }
                if (fileIsExists(raw)) {
                    File ifPath = new File(raw);
                    if (ifPath.canWrite()) {
                        // 外部存储卡存在了
                        StatFs stat = new StatFs(raw);
                        long blockSize = stat.getBlockSize();
                        // 查看可用存储空间给所有线程
                        long esSDSize = (long) stat.getAvailableBlocks()
                                * (long) blockSize / (long) 1024 / (long) 1024;
                        // 大于20M可用
                        if (esSDSize > 20) {
                            File ifPathData = new File(raw + "/SH");
                            if (ifPathData.exists()) {
                                if (!otherSdCard.contains(raw)) {
                                    otherSdCard.add(raw);
                                }
                            } else {
                                if (ifPathData.mkdirs()) {
                                    if (!otherSdCard.contains(raw)) {
                                        otherSdCard.add(raw);
                                    }
                                }
                            }

                        }
                    }
                }
            } catch (Throwable e) {
                AppLogger.error(Log.getStackTraceString(e));
            }
        }

        // 判断是否存在存储卡
        // 获取外部存储卡路径
        try {
            // The primary external directory is checked whatever the earlier sources found, and
            // the contains checks stop it being added twice.
            String dirRoot = Environment.getExternalStorageDirectory()
                    .getPath();
            if (dirRoot != null && fileIsExists(dirRoot)) {
                File ifPath = new File(dirRoot);
                if (ifPath.canWrite()) {
                    StatFs stat = new StatFs(dirRoot);
                    long blockSize = stat.getBlockSize();
                    // 查看可用存储空间给所有线程
                    long esSDSize = (long) stat.getAvailableBlocks()
                            * (long) blockSize / (long) 1024 / (long) 1024;
                    // 大于20M可用
                    if (esSDSize > 20) {
                        File ifPathData = new File(dirRoot + "/SH");
                        if (ifPathData.exists()) {
                            if (!otherSdCard.contains(dirRoot)) {
                                otherSdCard.add(dirRoot);
                            }
                        } else {
                            if (ifPathData.mkdirs()) {
                                if (!otherSdCard.contains(dirRoot)) {
                                    otherSdCard.add(dirRoot);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.error(Log.getStackTraceString(e));
        }

        // 上面并不能列出所有的存储
        File dirRoot = Environment.getExternalStorageDirectory();
        if (dirRoot != null) {
            File[] files = dirRoot.getParentFile().listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Each sibling has its own try so an unreadable volume (StatFs throws on some
                    // paths) only skips that entry.
                    try {
                        if (fileIsExists(files[i].getPath())
                                && files[i].canWrite()) {
                            File ifPath = new File(files[i].getPath());
                            if (ifPath.canWrite()) {
                                StatFs stat = new StatFs(files[i].getPath());
                                long blockSize = stat.getBlockSize();
                                // 查看可用存储空间给所有线程
                                long esSDSize = (long) stat
                                        .getAvailableBlocks()
                                        * (long) blockSize
                                        / (long) 1024 / (long) 1024;
                                // 大于20M可用
                                if (esSDSize > 20) {
                                    File ifPathData = new File(files[i]
                                            .getPath() + "/SH");
                                    if (ifPathData.exists()) {
                                        if (!otherSdCard.contains(files[i].getPath())) {
                                            otherSdCard.add(files[i].getPath());
                                        }
                                    } else {
                                        if (ifPathData.mkdirs()) {
                                            if (!otherSdCard.contains(files[i].getPath())) {
                                                otherSdCard.add(files[i].getPath());
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    } catch (Throwable e) {
                        AppLogger.error(Log.getStackTraceString(e));
                    }
                }
            }
        }

        return otherSdCard;
    }

    public static String getSdCardPath() {
        // Returns the first writable root, in this order: the mounted primary external directory,
        // the first vold.fstab entry whose label starts with "sdcard", then the first writable
        // existing sibling of the external directory, and otherwise an empty string. Unlike
        // getOtherSdCardPath there is no free-space or SH check.
        String sdPath = "";
        // 获取外部存储卡挂载状态
        String state = Environment.getExternalStorageState();
        // 外部存储卡存在
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 判断是否存在存储卡
            // 获取外部存储卡路径
            String dirRoot = Environment.getExternalStorageDirectory()
                    .getPath();
            if (fileIsExists(dirRoot)) {
                File ifPath = new File(dirRoot);
                if (ifPath.canWrite()) {
                    sdPath = dirRoot;
                    return sdPath;
                }
            }
        }
        // 读取配置文件
        try {
            // The environment variables in the catch below are tried only when this file can't be
            // opened or read. If it reads cleanly but has no usable entry, the code goes straight
            // to the sibling scan.
            FileReader mount_file = new FileReader("/system/etc/vold.fstab");
            BufferedReader mount_br = new BufferedReader(mount_file);
            while (mount_br.ready()) {
                String line = mount_br.readLine();
                line = line.trim();
                if (line.startsWith("dev_mount")) {
                    String[] pieces = line.split(" ");
                    if (pieces.length >= 5 && pieces[0].equals("dev_mount")
                            && pieces[1].startsWith("sdcard")) {
                        if (fileIsExists(pieces[2])) {
                            File ifPath = new File(pieces[2]);
                            if (ifPath.canWrite()) {
                                sdPath = pieces[2];
                                // 关闭文件
                                mount_br.close();
                                return sdPath;
                            }
                        }
                    }
                }
            }
            mount_br.close();

        } catch (Exception e) {
            // 从环境变量中读取存储路径
            Map<String, String> map = System.getenv();
            if (map.containsKey("SECONDARY_STORAGE")) {
                sdPath = map.get("SECONDARY_STORAGE").split(":")[0];
            } else if (map.containsKey("EXTERNAL_STORAGE")) {
                sdPath = map.get("EXTERNAL_STORAGE");
            } else {
                sdPath = "";
            }

            if (fileIsExists(sdPath)) {
                File ifPath = new File(sdPath);
                if (ifPath.canWrite()) {
                    return sdPath;
                }
            }

        }

        File dirRoot = Environment.getExternalStorageDirectory();
        if (dirRoot != null) {
            // The first sibling that is writable and exists wins; its position depends on
            // listFiles order, which is not sorted.
            File[] files = dirRoot.getParentFile().listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].canWrite()) {
                        if (fileIsExists(files[i].getPath())) {
                            return files[i].getPath();
                        }
                    }
                }
            }
        }

        return "";
    }

    /**
     * The one timestamp in milliseconds is stored for the taken date, and in seconds for the
     * modified and added dates.
     * The MIME type is always video/mp4, whatever the file holds.
     */
    public static ContentValues getVideoContentValues(Context context,
                                                      File paramFile, long paramLong) { // paramFile为录像保存的文件，paramLong为录像结束时间

        // Both TITLE and DISPLAY_NAME use the file name, and SIZE is read from the file when this
        // runs, so the recording must be finished first. Integer division truncates the seconds,
        // e.g. 12,999 ms stores 12. The context argument is not read.
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME,
                paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong / 1000);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong / 1000);
        localContentValues.put(MediaStore.Video.Media.DATA,
                paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * 判断是否是Email
     *
     * @param strEmail
     * @return
     */
    public static boolean isEmail(String strEmail) {

        // Requires a dot-separated suffix after the domain. "a.b@c-d.com" matches, while "a@b"
        // fails because nothing matches the mandatory "\.\w+" after "b". A null argument makes
        // matcher() throw NullPointerException, and the pattern is compiled again on each call.
        String strPattern = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);

        return m.matches();
    }

    /**
     * 根据包名检查某个包是否安装
     *
     * @param context
     * @param pakageName
     * @return
     */
    public static boolean isInstallByPackgeName(Context context, String pakageName) {
        // Scans the installed-package list and compares each name without regard to case,
        // returning on the first match. Each name is logged at error level, so a device with many
        // packages produces one log line per package before a match.
        boolean b = false;
        List<PackageInfo> pinfo = context.getPackageManager()
                .getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase(pakageName)) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * 根据包名检查京东 是否安装
     *
     * @param context
     * @return
     */
    public static boolean isJdClientAvailable(Context context) {
        // Same scan as isInstallByPackgeName with the package name fixed in code; the four methods
        // below repeat this with their own fixed names.
        boolean b = false;
        List<PackageInfo> pinfo = context.getPackageManager()
                .getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.jingdong.app.mall")) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * 根据包名检查淘宝 是否安装
     *
     * @param context
     * @return
     */
    public static boolean isTbClientAvailable(Context context) {
        // Same fixed-name scan; returns false when the platform returns no list.
        boolean b = false;
        List<PackageInfo> pinfo = context
                .getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.taobao.taobao")) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * 根据包名检查唯品会 是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWphClientAvailable(Context context) {
        // Same fixed-name scan and per-package logging as the methods above.
        boolean b = false;
        List<PackageInfo> pinfo = context
                .getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.achievo.vipshop")) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * 根据包名检查拼多多 是否安装
     *
     * @param context
     * @return
     */
    public static boolean isPddClientAvailable(Context context) {
        // Same fixed-name scan; the first case-insensitive match returns true.
        boolean b = false;
        List<PackageInfo> pinfo = context
                .getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.xunmeng.pinduoduo")) {
                    return true;
                }
            }
        }
        return b;
    }

    /**
     * 根据包名检查美团 是否安装
     *
     * @param context
     * @return
     */
    public static boolean isMtClientAvailable(Context context) {
        // Same fixed-name scan, with false only after every installed name fails to match.
        boolean b = false;
        List<PackageInfo> pinfo = context
                .getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.sankuai.meituan")) {
                    return true;
                }
            }
        }
        return b;
    }


    /**
     * 判断手机中是否安装有QQ客户端
     *
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {

        // Two package names are accepted, and a match on either returns true.
        boolean b = false;

        List<PackageInfo> pinfo = context
                .getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; // 获得已经安装程序的包名
                AppLogger.error("pn = " + pn);
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }

            }
        }
        return b;
    }

    /**
     * 加载未安装的APK程序Icon
     *
     * @param context
     * @param path
     * @return
     */
    public static Drawable loadUninstallApkIcon(Context context, String path) {
        // Parses the archive at path without installing it. sourceDir and publicSourceDir are set
        // to that path so loadIcon reads resources from the APK file itself. It returns null for a
        // null context, an empty path, an archive the package manager can't parse, or any
        // exception, which is logged.
        try {
            if (context != null && !TextUtils.isEmpty(path)) {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageArchiveInfo(path,
                        PackageManager.GET_ACTIVITIES);

                if (packageInfo == null) {
                    return null;
                }
                ApplicationInfo appInfo = packageInfo.applicationInfo;

                appInfo.sourceDir = path;

                appInfo.publicSourceDir = path;

                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            }
        } catch (Throwable t) {
            AppLogger.error(Log.getStackTraceString(t));
        }
        return null;
    }

    /**
     * 加载未安装的APK程序包名
     *
     * @param context
     * @param path
     * @return
     */
    public static String loadUninstallApkPKG(Context context, String path) {
        // Unlike loadUninstallApkIcon this has no try/catch, so exceptions from the package
        // manager reach the caller. It returns null for a null context, an empty path or an
        // unparseable archive.
        if (context != null && !TextUtils.isEmpty(path)) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(path,
                    PackageManager.GET_ACTIVITIES);

            if (packageInfo == null) {
                return null;
            }
            return packageInfo.packageName;
        }
        return null;
    }


    public static void saveVideo(Context context, File paramFile) {
        // The file is not copied; only a MediaStore row pointing at its current absolute path is
        // inserted, stamped with the current time. The URI returned by insert is then passed to
        // the media scanner broadcast.
        ContentResolver localContentResolver = context.getContentResolver();
        long time = System.currentTimeMillis();
        ContentValues localContentValues = getVideoContentValues(context, paramFile, time);
        Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
    }

    /**
     * 设置标签背景
     *
     * @param textView
     * @param bgcolor
     * @param strokeBgColor
     */
    public static void setTagBg(TextView textView, String bgcolor, String strokeBgColor) {
        // The background is replaced only when bgcolor has 7 or 9 characters, the "#RRGGBB" and
        // "#AARRGGBB" forms Color.parseColor accepts; otherwise the view keeps its background. The
        // stroke is added only if strokeBgColor passes the same length test. A right-length but
        // invalid string throws in parseColor and is caught and logged.
        try {
            if (!TextUtils.isEmpty(bgcolor) && (bgcolor.length() == 7 || bgcolor.length() == 9)) {
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setColor(Color.parseColor(bgcolor));
                if (!TextUtils.isEmpty(strokeBgColor) && (strokeBgColor.length() == 7 || strokeBgColor.length() == 9)) {
                    myGrad.setStroke(AutoUtils.getPercentWidthSize(1), Color.parseColor(strokeBgColor));
                }
                // GradientDrawable takes an x and y radius for each corner, so these eight values
                // are four pairs; the last pair (0,0) leaves the fourth corner square. Sizes go
                // through AutoUtils.getPercentWidthSize.
                float[] tagCornerBg = {AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(20),
                        AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(20),
                        AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(20),
                        AutoUtils.getPercentWidthSize(0), AutoUtils.getPercentWidthSize(0)};
                //左上角，右上角，右下角，左下角
                myGrad.setCornerRadii(tagCornerBg);
                myGrad.setShape(GradientDrawable.RECTANGLE);
                textView.setBackground(myGrad);
            }
        } catch (Throwable t) {
            AppLogger.error("==== setTagBg Throwable:" + t.getMessage());
        }
    }

    public static void setTextViewClr(TextView textView, String clrStr, String default_color) {
        try {
            // Colours with the wrong length go straight to default_color. For example "#12" uses
            // the default, while "#ZZZZZZ" passes the length test, throws in parseColor, and the
            // catch applies the default instead.
            if (!TextUtils.isEmpty(clrStr) && (clrStr.length() == 7 || clrStr.length() == 9)) {
                textView.setTextColor(Color.parseColor(clrStr));
            } else {
                textView.setTextColor(Color.parseColor(default_color));
            }
        } catch (Throwable t) {
            // If default_color is also invalid, this second attempt fails too and the text colour
            // is left unchanged without any log.
            try {
                textView.setTextColor(Color.parseColor(default_color));
            } catch (Throwable t1) {

            }
        }

    }


    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            // Only the text between the first and second commas is decoded, so
            // "data:image/png;base64,XXXX" yields "XXXX". Input with no comma throws
            // ArrayIndexOutOfBoundsException and a null string throws NullPointerException; both
            // are caught and logged and return null. BitmapFactory also returns null when the
            // bytes are not a decodable image.
            byte[] bit = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bit, 0, bit.length);
        } catch (Exception e) {
            AppLogger.error(Log.getStackTraceString(e));
        }
        return bitmap;
    }


}
