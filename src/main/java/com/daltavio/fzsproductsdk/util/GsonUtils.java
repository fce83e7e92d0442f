/*
 * Converts between JSON text and Java objects through Gson. Null or empty input gives null, and
 * caught Gson exceptions have their stack traces printed. Each method builds its own Gson, so
 * calls share no state. fromJsonToList parses the text into an array and converts it element by
 * element, while toJsonObject goes through Gson's tree model.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Gson实体工具
 * 
 */
public class GsonUtils {

	/**
	 * 解析json 数据为实体对象
	 * 
	 * @param json
	 *            json
	 * @param classOf
	 *            类型
	 * @return 实体对象，失败返回null
	 */
	public static <T> T fromJson(String json, Class<T> classOf) {
		if (json == null || TextUtils.isEmpty(json)) {
			return null;
		}

		T t = null;
		try {
			t = new Gson().fromJson(json, classOf);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JsonIOException e) {
			e.printStackTrace();
		}
		return t;
	}

	/**
	 * 将json数据转化为集合
	 *
	 * @param json
	 *            json 数据
	 * @return 数据集合
	 * @throws JsonSyntaxException
	 */
	public static <T> ArrayList<T> fromJsonToList(String json, Class<T> classOf) {
		if (json == null || TextUtils.isEmpty(json)) {
			return null;
		}

		Gson gson = new GsonBuilder().create();
		// Parse errors, and a top-level value that is not an array, are not caught here and reach
		// the caller.
		JsonArray array = new JsonParser().parse(json).getAsJsonArray();
		// list stays null until the first element converts, so "[]", or an array whose every
		// element fails, gives null rather than an empty list. Elements that fail are skipped, and
		// the rest keep their order.
		ArrayList<T> list = null;
		for (JsonElement elem : array) {
			try {
				T t = gson.fromJson(elem, classOf);
				if (list == null) {
					list = new ArrayList<T>();
				}
				list.add(t);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JsonIOException e) {
				e.printStackTrace();
			}
		}

		return list;
	}

	/**
	 * 将对象数据转化为json字符串
	 *
	 * @param object
	 *            对象
	 * @return json字符串，失败返回null
	 */
	public static String toJson(Object object) {
		if (object == null)
			return null;

		try {
			return new Gson().toJson(object);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JsonIOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 将对象转换为JsonObject
	 */
	public static <T> JsonObject toJsonObject(T object) {
		if (object == null)
			return null;

		JsonObject params = null;
		try {
			Gson gson = new Gson();
			// getAsJsonObject throws when the object serializes to something other than a JSON
			// object, such as a string or a collection. The broad catch logs that and returns
			// null.
			params = gson.toJsonTree(object).getAsJsonObject();
			return params;
		} catch (Exception e) {
			AppLogger.error(Log.getStackTraceString(e));
		}
		return null;
	}

}
