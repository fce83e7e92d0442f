/*
 * Converts between date strings, Date objects and epoch milliseconds, formats the current moment
 * and dates one month, three months or one year back, and renders a millisecond span in units from
 * days down to milliseconds. Every method is static and builds its own formatter, so no formatter
 * state is shared between calls. Parsing and formatting use the device's default locale and time
 * zone. The parsing helpers report failure with 0 or null instead of throwing, and the display
 * helpers rely on that null to fall back to the input text.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	
	
	/** 
	 * 将字符串日期转换为时间戳
	 * @param strTime  字符时间 例如:2011-02-22 15:28:11，格式为 yyyy-MM-dd HH:mm:ss
	 * @return 返回时间戳，解析失败时返回0
	 */
	public static long Date2ms(String strTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeStampSec =0;
		try {
			// SimpleDateFormat.parse reads from the start of the text and ignores trailing
			// characters, and it is lenient by default, so out-of-range fields such as month 13
			// roll over instead of failing.
			Date tempDate = sdf.parse(strTime);
			timeStampSec = tempDate.getTime();
		} catch (Exception e) {
			// Any failure, including a null string, yields 0, which a caller cannot tell apart
			// from the epoch instant itself.
			return 0;
		}
		return timeStampSec;
	}
	
	/** 
	 * 根据时间戳返回时间字符串
	 * @param timestampString  时间戳 单位毫秒
	 * @return  例如:2011-06-01 12:00:00
	 */
	public static String formatDate(long timestampString) {
		// The value is read as milliseconds since the epoch and rendered in the default time zone,
		// so the same number gives different text on devices in different zones.
		Date date = new Date(timestampString);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}
	
	/** 
	 * 将字符串日期转换为时间戳
	 * @param strTime  字符时间 例如:2011-02-22 15:28:11
	 * @param Station  yyyy-MM-dd hh:mm:ss
	 * @return 返回时间戳，解析失败时返回0
	 */
	public static long Date2ms(String strTime,String Station) {
		// The pattern is used as given; an invalid pattern makes this constructor throw
		// IllegalArgumentException outside the try, so that error reaches the caller instead of
		// becoming 0.
		SimpleDateFormat sdf = new SimpleDateFormat(Station);
		long timeStampSec =0;
		try {
			Date tempDate = sdf.parse(strTime);
			timeStampSec = tempDate.getTime();
		} catch (Exception e) {
			return 0;
		}
		return timeStampSec;
	}
	
	/** 
	 * 根据时间戳返回时间字符串
	 * @param timestampString  时间戳 单位毫秒
	 * @param Station   yyyy-MM-dd hh:mm:ss
	 * @return  例如:2011-06-01 12:00:00
	 */
	public static String formatDate(long timestampString,String Station) {
		Date date = new Date(timestampString);
		// An invalid pattern throws here too, since nothing catches it.
		SimpleDateFormat sdf = new SimpleDateFormat(Station);
		return sdf.format(date);
	}
	
	/**
     * 把指定格式的日期字符串转化成Date.
     * 
     * @param strDate
     *            要转换的字符串日期。
     * @param format
     *            字符串日期的样式,例如"yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd"等。
     * @return 转化的结果,解析失败时返回null
      */
    public static Date stringToDate(String strDate, String format) {
        // The formatter is built outside the try, so only parse failures turn into null; a bad
        // pattern still throws.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date strtodate = null;
        try {
			strtodate = formatter.parse(strDate);
		} catch (Exception e) {
			return null;
		}
        return strtodate;
    }
    /**
     * 把指定的Date日期转化成相对应的Long值(毫秒).
     * 
     * @param date
     *            要转换的日期。
     * @return 转化的结果
      */
    public static long dateToLong(Date date) {
        // A null date throws NullPointerException here; stringToLong checks for null before it
        // calls this method.
        return date.getTime();
    }
    /**
     * 把指定格式的日期字符串转化成相对应的Long值(毫秒).
     * 
     * @param strDate
     *            要转换的字符串日期。
     * @param format
     *            字符串日期的样式,例如"yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd"等。
     * @return 转化的结果,如果给定的日期字符串不合法,直接返回0.
      */
    public static long stringToLong(String strDate, String format) {
        Date d = stringToDate(strDate, format);
        // Null covers both unparseable text and a null input, and it maps to 0 in the same way as
        // Date2ms.
        if (d == null) {
            return 0;
        } else {
            return dateToLong(d);
        }
    }
	/**
	 * 获得当前时间，格式（yyyyMMddHHmmss）
	 * @return
	 */
	public static String getCurTime(){
		Date temDate		= new Date();
		// Fourteen digits from year to second with no separators, so for four-digit years string
		// order matches time order.
		Format f			= new SimpleDateFormat("yyyyMMddHHmmss");
		String cc_time		= f.format(temDate);
		return cc_time;
	}
	/**
	 * 获得日期月份信息
	 * @return
	 */
	public static String getCurMonth(){
		Date temDate		= new Date();
		Format f			= new SimpleDateFormat("yyyyMM");
		String cc_time		= f.format(temDate);
		return cc_time;
	}
	public static String getCurrentDate(){
		String dateTime;
		// Dashed form, unlike the compact eight-digit form of getCurDate.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		dateTime=sdf.format(new Date());   //取得当前系统日期并格式化
		return dateTime;
	}
	/**
	 * 获得日期信息
	 * @return
	 */
	public static String getCurDate(){
		Date temDate		= new Date();
		Format f			= new SimpleDateFormat("yyyyMMdd");
		String cc_time		= f.format(temDate);
		return cc_time;
	}
	/**
	 * 获得时间戳信息
	 * @return
	 */
	public static String getTimeStamp(){
		Date temDate		= new Date();
		// Seventeen digits, including milliseconds; this is a formatted local time, not an epoch
		// count like getTimeStame.
		Format f			= new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String cc_time		= f.format(temDate);
		return cc_time;
	}
	/**
	 * @return 当前时间的毫秒数，使用currentTimeMillis
	 */
	public static long getTimeStame(){
		return System.currentTimeMillis();
	}
	
	@SuppressLint("DefaultLocale")
	public static String millis2FitTimeSpan(long millis, int precision) {
        // A non-positive span or precision gives null rather than an empty string.
        if (millis <= 0 || precision <= 0) return null;
        StringBuilder sb = new StringBuilder();
        // units and unitLen are parallel arrays ordered from largest to smallest; precision is how
        // many of them, counted from days, are considered, not how many appear in the output.
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        precision = Math.min(precision, 5);
        for (int i = 0; i < precision; i++) {
            // Units with a zero count are skipped, so 3600500 ms at precision 5 gives 1小时500毫秒.
            // Smaller units beyond the precision are dropped, not rounded, so 90061001 ms at
            // precision 4 gives 1天1小时1分钟1秒. A span below every considered unit, such as 500 ms at
            // precision 3, gives an empty string.
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }
	
	/**
	 * 将日期字符串转换为.形式 例如 2018.02.03
	 * @param date
	 * @return
	 */
	public static String formatSortDate(String date) {
		SimpleDateFormat simpleDateFormat;
		try {
			simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
			// A date-only string does not match this pattern, so stringToDate returns null,
			// formatting null throws, and the catch returns the input unchanged.
			Date tempDate = stringToDate(date, "yyyy-MM-dd HH:mm:ss");
			return simpleDateFormat.format(tempDate);
		} catch (Exception e) {
			AppLogger.warn(e.getMessage());
			return date;
		}
	}
	
	/**
	 * 将时间点格式化成2018年01月25日
	 * @param date
	 * @return
	 */
	public static String getDate2CN(String date){
		SimpleDateFormat simpleDateFormat;
		try {
			simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
			// Because parse ignores trailing text, a full date-time string also works here, and
			// its time part is discarded.
			Date tempDate = stringToDate(date, "yyyy-MM-dd");
			return simpleDateFormat.format(tempDate);
		} catch (Exception e) {
			AppLogger.warn(e.getMessage());
			return date;
		}
	}
	
	/*
	 * 获取3个月之前日期
	 * 
	 * @return
	 */
	public static String getBefore3MonthDate() {
		String str = "";
		// 设置时间的格式
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		// 创建calendar实例；利用getInstance()方法；
		Calendar cal = Calendar.getInstance();

		// 通過Date類來設置時間
		Date date = new Date();
		cal.setTime(date);
		// Calendar clamps the day of the month when the target month is shorter, so the 31st moved
		// back into a 30-day month lands on the 30th.
		cal.add(Calendar.MONTH, -3);
		str = df.format(cal.getTime());
		return str;
	}
	
	/*
	 * 获取1个月之前日期
	 * 
	 * @return
	 */
	public static String getBefore1MonthDate() {
		String str = "";
		// 设置时间的格式
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		// 创建calendar实例；利用getInstance()方法；
		Calendar cal = Calendar.getInstance();

		// 通過Date類來設置時間
		Date date = new Date();
		cal.setTime(date);
		// The same day-of-month clamping applies when going back one month.
		cal.add(Calendar.MONTH, -1);
		str = df.format(cal.getTime());
		return str;
	}
	
	/*
	 * 获取一年之前日期
	 * 
	 * @return
	 */
	public static String getBefore1YearDate() {
		String str = "";
		// 设置时间的格式
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		// 创建calendar实例；利用getInstance()方法；
		Calendar cal = Calendar.getInstance();

		// 通過Date類來設置時間
		Date date = new Date();
		cal.setTime(date);
		// A leap day moves to the 28th of the same month in the previous year.
		cal.add(Calendar.YEAR, -1);
		str = df.format(cal.getTime());
		return str;
	}

}
