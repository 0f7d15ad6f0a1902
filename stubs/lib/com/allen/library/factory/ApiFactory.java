package com.allen.library.factory;

import com.allen.library.manage.RxUrlManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the RxHttpUtils API factory: one Retrofit per base-URL key, with the Gson converter and the RxJava2 call adapter. A URL set for the key in
 * {@link RxUrlManager} wins over the one given.
 */
public final class ApiFactory {

    private static volatile ApiFactory instance;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private OkHttpClient okClient = new OkHttpClient();

    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    public ApiFactory setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        return this;
    }

    public synchronized void clearApis() {
        retrofits.clear();
    }

    public <A> A createApi(String baseUrlKey, String baseUrl, Class<A> cls) {
        return createApi(baseUrlKey, baseUrl, cls, okClient);
    }

    /**
     * The Retrofit of a key is built once, on the client given then.
     */
    public synchronized <A> A createApi(String baseUrlKey, String baseUrl, Class<A> cls, OkHttpClient client) {
        String url = RxUrlManager.getInstance().getUrl(baseUrlKey);
        if (url == null) {
            url = baseUrl;
        }
        Retrofit retrofit = retrofits.get(baseUrlKey);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrlKey, retrofit);
        }
        return retrofit.create(cls);
    }
}
