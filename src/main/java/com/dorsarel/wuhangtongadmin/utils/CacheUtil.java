package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值缓存（SharedPreferences）
 */
public final class CacheUtil {

    private static final String PREFS_NAME = "wuhangtongadmin";

    private CacheUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInteger(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
