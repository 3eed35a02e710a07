/*
 * Thin static wrappers over one private SharedPreferences file, plus a helper that logs a Firebase
 * Analytics event. Each put method opens the file, writes one key and saves with apply, so later
 * get calls see the new value in memory at once while the disk write happens in the background.
 * Each get method returns a fixed default when the key is absent, except getIntValue, which takes
 * its default from the caller. All types share one key space, so reading a key with a getter of a
 * different type than it was stored with throws ClassCastException.
 */
package com.quasavia.audiocuttrimmerge.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ShareUtils {
    /**
     * Key names for stored values; changing a string leaves data saved under the old name
     * unreachable.
     */
    public static final String Is_RATE_C = "Is_RATE_C";
    public static final String Rate = "Rate";
    public static final String countInDay = "countInDay";
    public static final String day = "dayRate";
    public static final String countRate = "countRate";


    public static final String FREE = "FREE";
    public static final String NOT_BILLING = "NOT_BILLING";
    public static final String STATUS_PURCHASE = "STATUS_PURCHASE";
    public static final String TYPE_DISPLAY = "TYPE_DISPLAY";


    /**
     * Name of the preferences file; every method here reads and writes only this file, in private
     * mode.
     */
    private static final String PREFERENCES = "AUDIO_RECORD";

    /**
     * Logs an event named element with one parameter whose name and value are both element, so
     * "share" gives event share carrying share = "share".
     */
    public static void putEventFirebase(FirebaseAnalytics firebaseAnalytics, String element) {
        Bundle bundle = new Bundle();
        bundle.putString(element, element);

        firebaseAnalytics.logEvent(element, bundle);
    }

    public static void putStringValue(String key,
                                      String value,
                                      Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously and returns no success flag, unlike commit.
        editor.apply();
    }

    public static String getStringValue(String key,
                                        Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields the empty string.
        return mSharedPreferences.getString(key, "");
    }

    static public void putBooleanValue(String key,
                                       boolean value,
                                       Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    static public boolean getBooleanValue(String key,
                                          Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }

    static public void putFloatValue(String key,
                                     Float value,
                                     Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // value is unboxed here, so a null Float throws NullPointerException.
        editor.putFloat(key, value);
        editor.apply();
    }

    static public Float getFloatValue(String key,
                                      Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields 0, boxed into a Float.
        return mSharedPreferences.getFloat(key, 0);

    }

    static public void putLongValue(String key,
                                    long value,
                                    Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    static public Long getLongValue(String key,
                                    Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields 0L, boxed into a Long.
        return mSharedPreferences.getLong(key, 0);

    }

    static public void putIntValue(String key,
                                   int value,
                                   Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * defaultValue is the value returned when the key is absent.
     */
    static public int getIntValue(String key,
                                  Context context, int defaultValue) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(key, defaultValue);

    }
}
