/*
 * Static helpers for displaying and checking numbers. SpannableString builders rescale the
 * currency sign, a decimal tail or a discount character. BigDecimal and DecimalFormat routines
 * divide and format amounts. String routines mask, clean, space out and check phone, card and
 * identity numbers. No method keeps state; coverNumberByStar relies on isNumber.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

	public NumberUtils() {
	}

	public static final String[][] PHONEN_UMBER_PREFIX = {
			{ "134", "135", "136", "137", "138", "139", "147", "150", "151",
					"152", "157", "158", "159", "178", "182", "183", "184",
					"187", "188" },
			{ "130", "131", "132", "145", "146", "155", "156", "171", "175",
					"176", "185", "186" },
			{ "133", "149", "153", "173", "177", "180", "181", "189" },
			{ "170" } };

	/**
	 * 判断字符串是否仅由数字组成，可转换成整数.
	 * 
	 * @param arg
	 *            需要判断的字符串.
	 * @return 可转换返回true,否则返回false.
	 */
	public static boolean canParseInt(String arg) {
		if (arg == null || arg.equals(""))
			return false;
		// Values too large for an int, such as "99999999999", fail. Signs such as "-1"
		// fail.
		if (!arg.matches("\\d+"))
			return false;
		// The digit-only test leaves overflow as the only way parseInt can fail: "2147483647"
		// returns true, while "2147483648" is caught and returns false.
		try {
			Integer.parseInt(arg);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	// 改变一段字符的字体大小
	public static SpannableString changSize(String str, float size) {
		SpannableString span;
		span = new SpannableString(str);
		// Scales from the first "." to the end. It scales character 0 whenever "¥" appears
		// anywhere in the string. With "¥12.50", both "¥" and ".50" are resized by size.
		if (str.contains(".")) {
			span.setSpan(new RelativeSizeSpan(size), str.indexOf("."),
					str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (str.contains("¥")) {
			span.setSpan(new RelativeSizeSpan(size), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return span;
	}
	// 改变一段字符的字体大小
		public static SpannableString changSqkSize(String str) {
			SpannableString span;
			span = new SpannableString(str);
			// Same layout as changSize, with fixed factors: 0.75 for the decimal tail and 0.8 for
			// character 0.
			if (str.contains(".")) {
				span.setSpan(new RelativeSizeSpan(0.75f), str.indexOf("."),
						str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (str.contains("¥")) {
				span.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			return span;
		}
		
		// 改变一段字符的字体大小
		public static SpannableString changTVsize(String str) {
			SpannableString span;
			span = new SpannableString(str);
			if (str.contains(".")) {
				span.setSpan(new RelativeSizeSpan(0.6f), str.indexOf("."),
						str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (str.contains("¥")) {
				span.setSpan(new RelativeSizeSpan(0.6f), 0, 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			return span;
		}
		
		// 改变一段字符的字体大小
			public static SpannableString changTVsize2(String str) {
				SpannableString span;
				span = new SpannableString(str);
				
				if (str.contains("¥")) {
					span.setSpan(new RelativeSizeSpan(0.6f), 0, 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				// Only the first "折" is resized, and no decimal tail is scaled.
				if (str.contains("折")) {
					span.setSpan(new RelativeSizeSpan(0.6f), str.indexOf("折"),
							str.indexOf("折")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				return span;
			}
			// 改变一段字符的字体大小
			public static SpannableString changTvSizeF(String str,float f) {
				SpannableString span;
				span = new SpannableString(str);
				if (str.contains("¥")) {
					span.setSpan(new RelativeSizeSpan(f), 0, 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				return span;
			}

	/**
	 *
	 * ============================================================
	 *
	 * 功能描述: 实现除法运算，当发生除不尽的情况时
	 *
	 * 入 参: * @param v1 被除数
	 *
	 * 入 参: * @param v2 除数
	 *
	 * 入 参: * @param scale 精确位数，即：小数点后<br> * 保留位数
	 *
	 * 返 回 值: double 运算后的结果
	 *
	 * ============================================================
	 */
	public static double chuFa(double v1, double v2, int scale) {
		// A zero divisor is logged and gives 0; nothing is divided.
		if (v2 == 0) {
			try {
				throw new Exception("分母不能为0");
			} catch (Exception e) {
				AppLogger.error(Log.getStackTraceString(e));
			}
			return 0;
		}
		// Going through Double.toString gives BigDecimal the short decimal form rather than the
		// exact binary value. So 1.005 / 1 at scale 2 rounds half up to 1.01, not 1.00.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 根据星号覆盖手机回
	 * @param phoneNumber
	 * @return 覆盖后的号码
	 */
	public static String coverNumberByStar(String phoneNumber) {
		if (phoneNumber == null || phoneNumber.length() < 1) {
			return "";
		}

		// Only all-digit strings longer than 10 characters are masked, keeping the first 3
		// characters and everything from index 7. "13812345678" becomes "138****5678"; other input
		// is returned as is.
		return  isNumber(phoneNumber)&&phoneNumber.length()>10?phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7):phoneNumber;
	}

	public static String formatDouble(String price) {
		// "12.500" gives "12.5" and "100.00" gives "100". toPlainString avoids the exponent form
		// 1E+2 that stripTrailingZeros yields there. Non-numeric text throws
		// NumberFormatException.
		String rePrice = new BigDecimal(price).stripTrailingZeros().toPlainString();
		return rePrice;
	}

	public static String formatNum(String price) {
		BigDecimal bigDecimal=new BigDecimal(price);
		// Groups digits in threes with no decimals, using the default locale's symbols. Under
		// DecimalFormat's half-even rounding, "1234567.89" becomes "1,234,568".
		String pattern = ",###,##0";
		DecimalFormat decimalFormat=new DecimalFormat(pattern);
		return decimalFormat.format(bigDecimal);
	}

	/**
	 * 获取小数点后两位
	 * 
	 * @param f
	 * @return 格式化后的字符串
	 */
	public static String getNoMoreThanTwoDigits(double f) {
		DecimalFormat df = new DecimalFormat("0.##");
		// FLOOR rounds toward negative infinity, and "0.##" drops trailing zeros: 3.999 gives
		// "3.99", 2.0 gives "2" and -1.231 gives "-1.24".
		df.setRoundingMode(RoundingMode.FLOOR);
		return df.format(f);
	}

	/**
	 * 获取电话号码呢代码
	 * 
	 * @param mobile
	 */
	public static String getNumber(String mobile) {
		if (TextUtils.isEmpty(mobile))
			return mobile;

		// "+86" is tested before "86" so the plus form is removed whole. Both five-character
		// prefixes have the same length, so one substring length serves both.
		if (mobile.startsWith("+86")) {
			mobile = mobile.substring("+86".length());
		} else if (mobile.startsWith("86")) {
			mobile = mobile.substring("86".length());
		} else if (mobile.startsWith("12593") || mobile.startsWith("17951")) {
			mobile = mobile.substring("12593".length());
		}
		StringBuffer sb = new StringBuffer();
		// Keeps only ASCII '0' to '9' (codes 48 to 57), so "+86 138-1234-5678" becomes
		// "13812345678".
		for (int i = 0; i < mobile.length(); i++) {
			char c = mobile.charAt(i);
			if (c >= 48 && c <= 57) {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * asscall 的范围
	 */
	private static final int ASCALL_0 = 48;
	private static final int ASCALL_9 = 57;

	/**
	 * 是否仅为数字组成
	 * 
	 * @param num
	 * @return 仅为数字返回true
	 */
	public static boolean isNumber(String num) {
		if (TextUtils.isEmpty(num))
			return false;

		for (int loop = 0; loop < num.length(); loop++) {
			char c = num.charAt(loop);
			if (c < ASCALL_0 || c > ASCALL_9)
				return false;
		}
		return true;
	}

	/**
	 * 验证银行卡号长度（12至19位）
	 *
	 * @param text
	 * @return 长度合法返回true
	 */
	public static boolean matchLuhn(String text) {

		if (TextUtils.isEmpty(text))
			return false;

		// Only the length is checked: any 12 to 19 characters pass, digits or not.
		if (text.length() < 12)
			return false;

		if (text.length() > 19)
			return false;

		return true;

	}

	/**
	 * 验证手机号码的格式
	 *
	 * @param str
	 * @return 格式正确返回true
	 */
	public static boolean patternPhoneNumber(String str) {
		if (TextUtils.isEmpty(str))
			return false;

		// Requires exactly 11 digits: "1", then a digit from 3 to 9, then nine more digits.
		// "13812345678" matches and "12812345678" does not.
		Pattern pat = Pattern
				.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
		Matcher mat = pat.matcher(str);
		return mat.matches();
	}

	/**
	 * 身份证号 正在表达式
	 *
	 * @param idCard
	 * @return 格式正确返回true
	 */
	public static boolean validator(String idCard) {
		// Checks shape only, over 18 characters. It expects six digits not starting with 0 and a
		// year from 1800 to 3999. Then come a month 01 to 12, a day 01 to 31, three digits, and a
		// final digit, X or x.
		String regex = "^[1-9]\\d{5}(18|19|20|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
		Pattern pat = Pattern.compile(regex);
		Matcher mat = pat.matcher(idCard);
		return mat.matches();
	}

	// 给电话号码加空格的方法
	public static void phoneNumberFormat(Editable editable) {
		// 去除空格
		String content = editable.toString();
		content = content.replace(" ", "");

		// 遍历字符串
		int length = content.length();
		// Spaces go after the third digit and after the seventh. The second lands at index 8
		// because the first space has already shifted the text, so "13812345678" becomes "138 1234
		// 5678". Text of 3 or fewer characters gets no space, and text of 4 to 7 gets only the
		// first.
		for (int i = 0; i < length; ++i) {
			// 添加空格
			if (i == 3) {
				String tempContent = content.substring(0, 3);
				tempContent += " ";
				tempContent += content.substring(3);
				content = tempContent;
			}
			if (i == 7) {
				String tempContent = content.substring(0, 8);
				tempContent += " ";
				tempContent += content.substring(8);
				content = tempContent;
			}

		}

		// 多于13个字符，去除空格
		if (content.length() > 13)
			content = content.replace(" ", "");

		// 添加到输入框
		editable.replace(0, editable.length(), content, 0, content.length());
	}

}
