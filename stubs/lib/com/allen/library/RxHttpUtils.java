package com.allen.library;

import android.app.Application;

import com.allen.library.cookie.CookieJarImpl;
import com.allen.library.factory.ApiFactory;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the RxHttpUtils HTTP helper (not served by any registry): the entry point that
 * keeps the application and hands API creation to {@link ApiFactory} (Retrofit + OkHttp + RxJava2).
 */
public final class RxHttpUtils {

    private static volatile RxHttpUtils instance;

    private static OkHttpClient okClient = new OkHttpClient();

    public static RxHttpUtils getInstance() {
        if (instance == null) {
            synchronized (RxHttpUtils.class) {
                if (instance == null) {
                    instance = new RxHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * APIs created for an earlier application are dropped.
     */
    public RxHttpUtils init(Application application) {
        ApiFactory.getInstance().clearApis();
        return this;
    }

    public RxHttpUtils config() {
        return this;
    }

    /**
     * The client of every API created through {@link #createApi}.
     */
    public RxHttpUtils setOkClient(OkHttpClient client) {
        okClient = client;
        return this;
    }

    public static <K> K createApi(String baseUrlKey, String baseUrl, Class<K> cls) {
        return ApiFactory.getInstance().createApi(baseUrlKey, baseUrl, cls, okClient);
    }

    /**
     * The unexpired cookies kept by the shared client's cookie store.
     */
    public static List<Cookie> getAllCookie() {
        CookieJar cookieJar = okClient.cookieJar();
        if (cookieJar instanceof CookieJarImpl) {
            return ((CookieJarImpl) cookieJar).getCookieStore().getAllCookie();
        }
        return Collections.emptyList();
    }
}
