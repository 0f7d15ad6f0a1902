/*
 * Pairs each base URL key with its URL for the HTTP layer. Only one pair is defined, and its URL
 * is built from the project address in Constants.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp;

import com.dorsarel.wuhangtongadmin.constant.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 类功能描述：
 * 接口地址配置，由 Constants 中的服务器配置组成
 */
public final class AppUrlConfig {

    private AppUrlConfig() {
    }

    /**
     * BaseUrl 的键
     */
    public static final class KEY {
        public static final String WUHANGTONGADMIN = "wuhangtongadmin";
    }

    /**
     * BaseUrl，以 "/" 结尾，接口相对路径直接拼接在后面
     */
    public static final class URL {
        /**
         * Evaluated once when the class loads: the project URL with a slash appended.
         */
        public static final String WUHANGTONGADMIN = Constants.WHT_ADMIN_PROJECT_URL + "/";
    }

    /**
     * 所有 BaseUrl，键为 KEY 中的值
     */
    public static Map<String, String> getAllUrl() {
        // Returns a new map on every call, so callers can change it without affecting later calls.
        // It holds one entry, keyed by KEY.WUHANGTONGADMIN.
        Map<String, String> urls = new HashMap<>();
        urls.put(KEY.WUHANGTONGADMIN, URL.WUHANGTONGADMIN);
        return urls;
    }
}
