/*
 * Reads org.json values so that errors become fallbacks. The parsers return null on bad input.
 * Each getter returns a fixed fallback (null, false, 0 or "") when the object is null, the key is
 * absent, or the value cannot be read as the asked type. Lookups check has() first, so a missing
 * key falls back without logging. A present key holding the wrong type is logged through
 * AppLogger, except in getJsonBoolean, which discards the error.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * 将字符串解析为JSONObject，失败返回null
	 */
	public static JSONObject StringTOJSON(String json) {
		// Whitespace-only input such as "  " also returns null here. StringTOJSONArray screens
		// only null, so "" reaches the JSONArray constructor and comes back null through the
		// catch.
		if (json == null || json.trim().equals("")) {
			return null;
		}
		JSONObject js;
		try {
			js = new JSONObject(json);
		} catch (JSONException e) {
			js = null;
		}
		return js;
	}

	public static JSONArray StringTOJSONArray(String json) {
		if (json == null) {
			return null;
		}
		JSONArray js;
		try {
			js = new JSONArray(json);
		} catch (JSONException e) {
			js = null;
		}
		return js;
	}

	public static JSONArray getJsonArray(JSONObject obj, String name) {
		try {
			if (obj == null) {
				return null;
			}
			if (obj.has(name)) {
				return obj.getJSONArray(name);
			} else {
				return null;
			}
		} catch(Throwable tr){
			AppLogger.error(Log.getStackTraceString(tr));
		}
		return null;
	}

	public static boolean getJsonBoolean(JSONObject obj, String name){
		try {
			if (obj == null) {
				return false;
			}
			if (obj.has(name)) {
				return obj.getBoolean(name);
			} else {
				return false;
			}
		} catch(Throwable tr){

		}
		return false;
	}

	/**
	 * Returns the stored value as a double. An absent key and a non-numeric value both give 0, so
	 * a result of 0 cannot tell them apart from a stored zero.
	 */
	public static double getJsonFloat(JSONObject obj, String name) {
		try {
			if (obj == null) {
				return 0;
			}
			if (obj.has(name)) {
				return obj.getDouble(name);
			} else {
				return 0;
			}
		} catch(Throwable tr){
			AppLogger.error(Log.getStackTraceString(tr));
		}
		return 0;
	}

	public static int getJsonInt(JSONObject obj, String name) {
		try {
			if (obj == null) {
				return 0;
			}
			if (obj.has(name)) {
				return obj.getInt(name);
			} else {
				return 0;
			}
		} catch(Throwable tr){
			AppLogger.error(Log.getStackTraceString(tr));
		}
		return 0;
	}

	public static long getJsonLong(JSONObject obj, String name) {
		try {
			if (obj == null) {
				return 0;
			}
			if (obj.has(name)) {
				return obj.getLong(name);
			} else {
				return 0;
			}
		} catch(Throwable tr){
			AppLogger.error(Log.getStackTraceString(tr));
		}
		return 0;
	}

	public static String getJsonString(JSONObject obj, String name) {
		try {
			if (obj == null) {
				return "";
			}
			if (obj.has(name)) {
				return obj.getString(name);
			} else {
				return "";
			}
		} catch(Throwable tr){
			AppLogger.error(Log.getStackTraceString(tr));
		}
		return "";
	}
}
