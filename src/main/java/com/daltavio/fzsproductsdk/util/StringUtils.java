/*
 * Builds sign strings from maps sorted by key, hex SHA-256 digests, and number text without
 * trailing zeros. trimZero is the shared normalizer that PriceDouble and the double overload route
 * through. Failures come back as "" for hashing, 0 for parsing and the input itself for unparsable
 * numbers.
 */
package com.daltavio.fzsproductsdk.util;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Text helpers: sign strings, SHA-256, and price text without trailing zeros.
 */
public class StringUtils {

    /**
     * The entries sorted by key and joined with "&" (each key already ends in "="), then
     * "&key=" and the sign key.
     */
    public static String sortAndJoint(Map<String, String> params, String signKey) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural string order, so {"b=":"2", "a=":"1"} gives "a=1&b=2&key="
        // plus the sign key. An empty map gives just "key=" and the sign key.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append(e.getValue()).append('&');
        }
        return sb.append("key=").append(signKey).toString();
    }

    public static String encryptToSHA2(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String trimZero(String number) {
        // Null, blank or the text "null" all count as empty and give "0".
        if (isEmpty(number)) return "0";
        try {
            // toPlainString keeps the result out of exponent form: "100.00" becomes "100", not
            // "1E+2".
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String trimZero(double number) {
        return trimZero(String.valueOf(number));
    }

    /** A price with two decimals at most, without trailing zeros: 12.50 gives "12.5". */
    public static String PriceDouble(double price) {
        // String.valueOf keeps the printed digits, so 2.675 rounds half-up to 2.68 and then trims
        // to "2.68"; 12.0 becomes "12".
        return trimZero(new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    public static double StringToDouble(String number) {
        try {
            return Double.parseDouble(number.trim());
        } catch (Exception e) {
            // Null or non-numeric text reads as 0.
            return 0;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    public static String replaceBlank(String text) {
        // \s* also matches empty spans, and the result is the text with all whitespace removed; \s
        // already covers the tab, CR and LF alternatives.
        return text == null ? "" : text.replaceAll("\\s*|\t|\r|\n", "");
    }
}
