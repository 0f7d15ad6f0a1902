package com.dorsarel.wuhangtongadmin.utils;

import com.google.gson.Gson;

/**
 * Gson 序列化工具
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
