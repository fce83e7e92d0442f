/*
 * Wraps org.json lookups and Gson bean conversion so that callers get a value or a default instead
 * of an exception. Most lookups come in pairs. The String overloads parse the text and delegate to
 * the JSONObject overloads. Those return the caller's default when the object is null, the key is
 * null or empty, or the lookup throws JSONException. The static flag isPrintException, set to
 * true, decides whether those caught exceptions are logged. getJSONArray(JSONObject, String) and
 * getJSONArray(String) log without consulting it.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * 是否打印捕获的异常
	 */
	private static boolean isPrintException = true;

	private static Gson gson;

	/**
	 * 将jsonstring转换bena
	 * 
	 * @param jsonString
	 * @param clzz
	 * @return 转换结果，失败返回null
	 */
	public static <T> T jsonToBean(String jsonString, Class<T> clzz) {
		// Only JsonSyntaxException is caught. Null or "" skip Gson entirely, and malformed text
		// also leaves t as null.
		T t = null;
		if (jsonString != null && !"".equals(jsonString)) {
			Gson gson = new Gson();
			try {
				t = gson.fromJson(jsonString, clzz);
			} catch (JsonSyntaxException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return t;
	}

	/**
	 * 将object对象转换成json字符串
	 * 
	 * @param bean
	 * @return json字符串
	 */
	public static String toJson(Object bean) {
		// Unlike the other conversions, there is no null check or catch here, so Gson's own
		// handling applies to every input.
		return new Gson().toJson(bean);
	}

	// ---json 字符串获取json对象--数据转换

	/**
	 * 从一个json字符串中获取json对象。
	 * 
	 * @param jsonString
	 *            json字符串
	 * @return JSONObject
	 */
	public static JSONObject getJSONObject(String jsonString) {
		JSONObject res = null;
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				res = new JSONObject(jsonString);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	/**
	 * 从一个json字符串中获取json对象。
	 * 
	 * @param jsonString
	 *            json字符串
	 * @param key
	 *            键
	 * @param defaultValue
	 *            默认值
	 * @return JSONObject
	 */
	public static JSONObject getJSONObject(String jsonString, String key, JSONObject defaultValue) {
		// A string that fails to parse yields a null object, which the next call turns into
		// defaultValue. For example, ("{\"a\":1}", "b", d) returns d after logging the missing
		// key.
		JSONObject jo = getJSONObject(jsonString);
		jo = getJSONObject(jo, key, defaultValue);
		return jo;
	}

	/**
	 * 从json对象中键为key的
	 * 
	 * @param jsonObject
	 * @param key
	 *            键
	 * @return JSONObject
	 */
	public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
		return getJSONObject(jsonObject, key, null);
	}

	/**
	 * 从json对象中键为key的
	 * 
	 * @param jsonObject
	 * @param key
	 * @param defaultValue
	 * @return JSONObject
	 */
	public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
		// res starts as defaultValue, so every failure path falls through to it, including a value
		// under key that is not an object.
		JSONObject res = defaultValue;
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				res = jsonObject.getJSONObject(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	/**
	 * 从json对象中把键为key的json数组对象取出来。
	 * 
	 * @param jsonObject
	 * @param key
	 * @return JSONArray
	 */
	public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
		JSONArray jsonArray = null;
		try {
			// Screens no arguments. Any JSONException, such as a missing key or a value that is
			// not an array, is logged and gives null.
			jsonArray = jsonObject.getJSONArray(key);
		} catch (JSONException e) {
			AppLogger.error(Log.getStackTraceString(e));
		}
		return jsonArray;
	}

	/**
	 * 从json对象中把键为key的json数组对象取出来。
	 * 
	 * @param jsonObject
	 * @param key
	 * @param defaultValue
	 * @return JSONArray
	 */
	public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
		JSONArray res = defaultValue;
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				res = jsonObject.getJSONArray(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	/**
	 * 上jsonstring中取出jsonarray
	 * 
	 * @param jsonString
	 * @return JSONArray
	 */
	public static JSONArray getJSONArray(String jsonString) {
		// Null, "" and text that is not a JSON array all give null; only the parse error is
		// logged.
		JSONArray res = null;
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				res = new JSONArray(jsonString);
			} catch (JSONException e) {
				AppLogger.error(Log.getStackTraceString(e));
			}
		}
		return res;
	}

	/**
	 * 从json字符串中按键key取出jsonarray
	 * 
	 * @param jsonString
	 * @param key
	 * @param defaultValue
	 * @return JSONArray
	 */
	public static JSONArray getJSONArray(String jsonString, String key, JSONArray defaultValue) {
		JSONObject jo = getJSONObject(jsonString);
		return getJSONArray(jo, key, defaultValue);
	}

	/**
	 * 按键key从json对象中取出string数据。
	 * 
	 * @param value
	 * @param key
	 * @return String
	 */
	public static String getString(JSONObject value, String key) {
		return getString(value, key, "");
	}

	/**
	 * 按键key从json对象中取出string数据。
	 * 
	 * @param jsonObject
	 * @param key
	 * @param defaultValue
	 * @return String
	 */
	public static String getString(JSONObject jsonObject, String key, String defaultValue) {
		String res = defaultValue;
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				res = jsonObject.getString(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	/**
	 * Returns the stored value when org.json can read it as an int. Otherwise it returns
	 * defaultValue: when the object is null, the key is null or empty or missing, or the value
	 * cannot be converted. For example, {"n":"x"} with default 5 gives 5.
	 */
	public static int getInt(JSONObject jsonObject, String key, Integer defaultValue) {
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				return jsonObject.getInt(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static double getDouble(JSONObject jsonObject, String key, Double defaultValue) {
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				return jsonObject.getDouble(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static long getLong(JSONObject jsonObject, String key, Long defaultValue) {
		// The key tests are in a different order from the sibling methods but accept the same
		// keys, since "".equals(null) is false.
		if (jsonObject != null && !"".equals(key) && key != null) {
			try {
				return jsonObject.getLong(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static boolean getBoolean(JSONObject jsonObject, String key, Boolean defaultValue) {
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				return jsonObject.getBoolean(key);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	/**
	 * The array is filled completely before res is replaced. A JSONException anywhere, including a
	 * missing key or a non-array value, therefore leaves defaultValue. For example,
	 * {"tags":["a","b"]} gives {"a","b"}.
	 */
	public static String[] getStringArray(JSONObject jsonObject, String key, String[] defaultValue) {
		String[] res = defaultValue;
		if (jsonObject != null && key != null && !"".equals(key)) {
			try {
				JSONArray valueArray = jsonObject.getJSONArray(key);
				if (valueArray != null) {
					String[] values = new String[valueArray.length()];
					for (int i = 0; i < valueArray.length(); i++) {
						values[i] = valueArray.getString(i);
					}
					res = values;
				}
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	/**
	 * 从json字符串中按键key取出string数据
	 * 
	 * @param jsonString
	 * @param key
	 * @param defaultValue
	 * @return String
	 */
	public static String getString(String jsonString, String key, String defaultValue) {
		// getJSONObject(String) already catches and logs a parse failure and returns null, and
		// getString on null gives defaultValue. Invalid text therefore returns the default.
		String res = defaultValue;
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				res = getString(getJSONObject(jsonString), key, defaultValue);
			} catch (Exception e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

	public static boolean getBoolean(String jsonString, String key, Boolean defaultValue) {
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				// These overloads parse with new JSONObject directly, so a malformed string is
				// caught and logged here before defaultValue is returned.
				return getBoolean(new JSONObject(jsonString), key, defaultValue);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static int getInt(String jsonString, String key, Integer defaultValue) {
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				return getInt(new JSONObject(jsonString), key, defaultValue);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static double getDouble(String jsonString, String key, Double defaultValue) {
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				return getDouble(new JSONObject(jsonString), key, defaultValue);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static long getLong(String jsonString, String key, Long defaultValue) {
		// Same tests as the other String overloads in another order. A null string fails the
		// second test and returns defaultValue.
		if (!"".equals(jsonString) && jsonString != null) {
			try {
				return getLong(new JSONObject(jsonString), key, defaultValue);
			} catch (JSONException e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	public static String[] getStringArray(String jsonString, String key, String[] defaultValue) {
		String[] res = defaultValue;
		if (jsonString != null && !"".equals(jsonString)) {
			try {
				// As in getString(String, ...), malformed text becomes a null object and so yields
				// defaultValue.
				res = getStringArray(getJSONObject(jsonString), key, defaultValue);
			} catch (Exception e) {
				if (isPrintException) {
					AppLogger.error(Log.getStackTraceString(e));
				}
			}
		}
		return res;
	}

}
