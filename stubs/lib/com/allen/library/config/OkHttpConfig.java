package com.allen.library.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allen.library.cookie.CookieJarImpl;
import com.allen.library.cookie.store.CookieStore;
import com.allen.library.interfaces.BuildHeadersListener;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the RxHttpUtils OkHttp configuration: builds a real OkHttpClient from the settings
 * (common headers, HTTP cache with online/offline ages in seconds, cookie store, interceptors,
 * trust in the given certificates, timeouts in seconds).
 */
public class OkHttpConfig {

    private OkHttpConfig() {
    }

    public static class Builder {

        private static final long CACHE_SIZE = 10 * 1024 * 1024;

        private final Context context;
        private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        private boolean cache;
        private int hasNetCacheTime;
        private int noNetCacheTime;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaders(BuildHeadersListener listener) {
            okBuilder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                Map<String, String> headers = listener.buildHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                }
                return chain.proceed(request.build());
            });
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setHasNetCacheTime(int seconds) {
            this.hasNetCacheTime = seconds;
            return this;
        }

        public Builder setNoNetCacheTime(int seconds) {
            this.noNetCacheTime = seconds;
            return this;
        }

        public Builder setCookieType(CookieStore cookieStore) {
            okBuilder.cookieJar(new CookieJarImpl(cookieStore));
            return this;
        }

        public Builder setAddInterceptor(Interceptor... interceptors) {
            for (Interceptor interceptor : interceptors) {
                okBuilder.addInterceptor(interceptor);
            }
            return this;
        }

        /**
         * Trusts exactly the X.509 certificates read from the streams.
         */
        public Builder setSslSocketFactory(InputStream... certificates) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    for (Certificate cert : certificateFactory.generateCertificates(certificate)) {
                        keyStore.setCertificateEntry("certificate" + index++, cert);
                    }
                    certificate.close();
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, null);
                okBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                throw new IllegalArgumentException("certificates can't be read", e);
            }
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            okBuilder.readTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            okBuilder.writeTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            okBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        /**
         * Debug logging is not part of this stand-in.
         */
        public Builder setDebug(boolean debug) {
            // The flag is ignored here, while RxHttpUtils logs requests when it is true.
            return this;
        }

        public OkHttpClient build() {
            if (cache) {
                okBuilder.cache(new Cache(new File(context.getCacheDir(), "rxHttpCacheData"), CACHE_SIZE));
                // 离线时只读缓存，最长 noNetCacheTime 秒
                okBuilder.addInterceptor(chain -> {
                    Request request = chain.request();
                    if (!isConnected()) {
                        request = request.newBuilder()
                                .cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(noNetCacheTime, TimeUnit.SECONDS).build())
                                .build();
                    }
                    return chain.proceed(request);
                });
                // 在线时，服务器未给出缓存策略的响应缓存 hasNetCacheTime 秒
                okBuilder.addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    if (response.header("Cache-Control") == null && response.header("Pragma") == null) {
                        return response.newBuilder().header("Cache-Control", "public, max-age=" + hasNetCacheTime).build();
                    }
                    return response;
                });
            }
            return okBuilder.build();
        }

        private boolean isConnected() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null || info.isConnected();
        }
    }
}
