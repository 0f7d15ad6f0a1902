package com.allen.library.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RxHttpUtils URL manager: base URLs by key.
 */
public final class RxUrlManager {

    private static volatile RxUrlManager instance;

    private final Map<String, String> urls = new HashMap<>();

    public static RxUrlManager getInstance() {
        if (instance == null) {
            synchronized (RxUrlManager.class) {
                if (instance == null) {
                    instance = new RxUrlManager();
                }
            }
        }
        return instance;
    }

    public synchronized RxUrlManager setMultipleUrl(Map<String, String> urlMap) {
        urls.putAll(urlMap);
        return this;
    }

    public synchronized String getUrl(String key) {
        return urls.get(key);
    }
}
