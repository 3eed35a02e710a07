/*
 * Wraps one private SharedPreferences file, named by PREF_NAME and opened lazily on first use.
 * Reads pick a typed getter by comparing the requested Class. Writes branch on the runtime type of
 * the value and save it with apply.
 */
package com.base.baselibrary.share_preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * kiểu lưu trữ key-value các dữ liệu cơ bản
 */
class BasePreference(val PREF_NAME: String, val application: Application) {
    private val sharePref: SharedPreferences by lazy {
        application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getInstance(): SharedPreferences {
        return sharePref
    }

    fun <T> get(key: String, clz: Class<T>): T {
        // With no default given, a missing key reads as -1 for Int, Float and Long, and as false
        // for Boolean; any other Class is built through its no-arg constructor.
        return when {
            clz == String::class.java -> sharePref.getString(key, "") as T
            clz == Int::class.java -> sharePref.getInt(key, -1) as T
            clz == Float::class.java -> sharePref.getFloat(key, -1f) as T
            clz == Long::class.java -> sharePref.getLong(key, -1) as T
            clz == Boolean::class.java -> sharePref.getBoolean(key, false) as T
            else -> clz.newInstance()
        }
    }

    fun <T> get(key: String, defaultValue: T, clz: Class<T>): T {
        return when {
            // defaultValue is cast to the matched type, so its type must agree with clz.
            clz == String::class.java -> sharePref.getString(key, defaultValue as String) as T
            clz == Int::class.java -> sharePref.getInt(key, defaultValue as Int) as T
            clz == Float::class.java -> sharePref.getFloat(key, defaultValue as Float) as T
            clz == Long::class.java -> sharePref.getLong(key, defaultValue as Long) as T
            clz == Boolean::class.java -> sharePref.getBoolean(key, defaultValue as Boolean) as T
            else -> clz.newInstance()
        }
    }

    /**
     * Hỗ trợ this fun lưu theo dạng key-value
     */
    fun <T> put(key: String, data: T) {
        val editor = sharePref.edit()

        // A value of any other type matches no branch, so nothing is stored, though apply still
        // runs.
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is Float -> editor.putFloat(key, data)
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
        }

        // apply writes to disk asynchronously, but the in-memory map updates at once, so a later
        // get sees the value.
        editor.apply()
    }
}
