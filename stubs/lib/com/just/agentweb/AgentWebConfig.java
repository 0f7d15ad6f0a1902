package com.just.agentweb;

import android.webkit.CookieManager;

/**
 * Stand-in for the AgentWeb cookie helper: the WebView's cookies through CookieManager.
 */
public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
