/*
 * Converts between JSON text, streams and objects with Gson, mostly swallowing failures by
 * printing the stack trace and returning null or an empty list. Each call creates its own Gson, so
 * nothing is shared and call order does not matter. getString2List splits an array with org.json
 * and parses each element through getString2Cls, while getObject2Cls converts by way of a Gson
 * JSON tree.
 */
package com.selvetra.zhucaiapp.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

object GsonUtil {

    /**
     * 将json数组转化List
     * @param array String
     * @param cls Class<T>
     * @return List<T>
     */
    fun <T> getString2List(
        array: String?,
        cls: Class<T>
    ): ArrayList<T> {
        val mList = ArrayList<T>()
        // Null, empty or whitespace-only input gives an empty list, never null.
        if (array.isNullOrBlank()) {
            return mList
        }
        try {
            val jsonArray = JSONArray(array)
            for (i in 0 until jsonArray.length()) {
                // Each element is turned back into JSON text, and passing Class<T> selects the
                // Class overload of getString2Cls.
                val json: String = jsonArray.get(i).toString()
                val result = getString2Cls(json, cls)
                if (result != null) mList.add(result)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return mList
    }

    fun <T> getString2Cls(
        json: String?,
        typeOfT: Type
    ): T? {
        // Only null is rejected here; unlike in the Class overload, an empty string still goes on
        // to Gson.
        json ?: return null
        val gson = Gson()

        return try {
            gson.fromJson<T>(json, typeOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将json字符串转化CLS
     * @param bean String
     * @param cls Class<T>
     * @return T?
     */
    fun <T> getString2Cls(
        bean: String?,
        cls: Class<T>
    ): T? {
        if (TextUtils.isEmpty(bean)) {
            return null
        }
        val gson = Gson()
        return try {
            gson.fromJson<T>(bean, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将json对象转化Cls
     * @param obj Any?
     * @param cls Class<T>
     * @return T?
     */
    fun <T> getObject2Cls(
        obj: Any?,
        cls: Class<T>
    ): T? {
        if (obj == null) {
            return null
        }
        val gson = Gson()
        return try {
            // Going through a JsonElement maps obj onto cls by field name, so a Map with the key
            // "name" fills a bean's name field.
            val jsonObject: JsonElement = gson.toJsonTree(obj)
            gson.fromJson<T>(jsonObject, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将json对象转化Type
     * @param obj Any?
     * @param typeOfT Type
     * @return T?
     */
    fun <T> getObject2Cls(
        obj: Any?,
        typeOfT: Type
    ): T? {
        if (obj == null) {
            return null
        }
        val gson = Gson()
        return try {
            val jsonObject: JsonElement = gson.toJsonTree(obj)
            gson.fromJson(jsonObject, typeOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将cls转化string
     * @param t T
     * @return String
     */
    fun getCls2String(t: Any): String {
        val gson   = Gson()
        return gson.toJson(t)
    }

    /**
     * 通过inputStream获取Cls
     * @param stream InputStream
     * @param cls Class<T>
     * @return T?
     */
    fun <T> getStream2Cls(
        stream: InputStream,
        cls: Class<T>
    ) : T? {
        val gson = Gson()
        return try {
            // The stream is read with the default charset and is not closed here.
            gson.fromJson(InputStreamReader(stream), cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 通过inputStream获取Type
     * @param stream InputStream
     * @param typeOfT Type
     * @return List<T>
     */
    fun <T> getStream2List(
        stream: InputStream,
        typeOfT: Type
    ) : List<T> {
        val gson = Gson()
        // Unlike getStream2Cls, this does not catch parse errors; a null result becomes an empty
        // list.
        return gson.fromJson(InputStreamReader(stream), typeOfT) ?: emptyList()
    }
}
