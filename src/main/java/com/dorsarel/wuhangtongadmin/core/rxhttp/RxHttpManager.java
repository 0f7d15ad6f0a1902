/*
 * Builds the OkHttp clients used for network calls. init installs the shared client into
 * RxHttpUtils with base URLs, an app-version header, caching, persisted cookies, the token
 * interceptor and a certificate-based SSL factory. downloadFile builds a separate client for each
 * download. Both read the certificate bytes stored by setCertificate, so it must be called with a
 * readable stream before either of them.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.download.DownloadApi;
import com.allen.library.download.DownloadInterceptor;
import com.allen.library.factory.ApiFactory;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.BuildHeadersListener;
import com.allen.library.manage.RxUrlManager;
import com.dorsarel.wuhangtongadmin.BwgcApplication;
import com.dorsarel.wuhangtongadmin.core.rxhttp.interceptor.TokenInterceptor;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class RxHttpManager {

    private static final String TAG = "com.dorsarel.wuhangtongadmin.core.rxhttp.RxHttpManager";

    private static RxHttpManager instance;

    /**
     * The certificate bytes start out null until setCertificate loads them.
     */
    private RxHttpManager() {cerFileBytes = null;}

    public static RxHttpManager getInstance() {
        if (instance == null) {
            synchronized (RxHttpManager.class) {
                if (instance == null) {
                    instance = new RxHttpManager();
                }
            }
        }
        return instance;
    }

    private Context context;

    /**
     * Kept as raw bytes so each client can get a fresh stream over them, because a stream can only
     * be read through once.
     */
    private byte[] cerFileBytes;

    /**
     * Reads the whole stream into memory and closes it; a null stream leaves any earlier bytes in
     * place. Returns this for chaining into init.
     */
    public RxHttpManager setCertificate(InputStream certificate) {
        if (certificate != null) {
            try {
                ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, so a 2500-byte file takes three reads of 1024,
                // 1024 and 452 bytes.
                while ((len = certificate.read(buffer)) != -1) {
                    outSteam.write(buffer, 0, len);
                }
                // Assigned only after the full read, so an IOException while reading keeps the
                // previous value.
                cerFileBytes = outSteam.toByteArray();
                certificate.close();
                outSteam.close();
            } catch (IOException e) {
                // The failure is only logged, and the method still returns normally.
                Logger.t(TAG).d("load cer failed.");
            }

            if (cerFileBytes != null) {
                Logger.t(TAG).d("load cer success.");
            } else {
                Logger.t(TAG).d("load cer failed=null.");
            }
        }

        return this;
    }

    /**
     * 初始化OkHttp网络请求
     */
    public void init(Application application) {
        this.context = application;

        //判断是否改变BaseUrl,因为BaseUrl的优先级高于在interface的设置
        //如果设置了优先取这里的并且会替换掉interface的
        //设置多个BaseUrl方式一:
        RxUrlManager.getInstance().setMultipleUrl(AppUrlConfig.getAllUrl());

        // Adds app-version: 4 to every request sent through this client.
        BuildHeadersListener headersListener = () -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("app-version", String.valueOf(4));
            return headers;
        };

        // Cache lifetime is 10 with a network and 60 * 60 = 3600 without one, so offline responses
        // stay usable much longer; all three timeouts are 10.
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(application)
                .setHeaders(headersListener)//公共header
                .setCache(true)//开启缓存将使用默认路径
                .setHasNetCacheTime(10)//设置有网的缓存时长
                .setNoNetCacheTime(60 * 60)//设置缺省到缓存(没网情况下)
                //Cookie持久化保存到SharedPreferences
                .setCookieType(new SPCookieStore(application))
                .setAddInterceptor(new TokenInterceptor())
                .setSslSocketFactory(new ByteArrayInputStream(cerFileBytes))
                .setReadTimeout(10)
                .setWriteTimeout(10)
                .setConnectTimeout(10)
                .setDebug(false)
                .build();
        //初始化OkHttp
        RxHttpUtils.getInstance().init(application).config().setOkClient(okHttpClient);
    }

    /**
     * 下载文件
     *
     * @param fileUrl fileUrl
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public Observable<ResponseBody> downloadFile(String fileUrl) {

        BuildHeadersListener headersListener = () -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("app-version", String.valueOf(4));
            return headers;
        };

        // A new client is built on every call, using DownloadInterceptor in place of the token
        // interceptor and without the cache and cookie store of the main client.
        OkHttpClient downloadOkClient = new OkHttpConfig.Builder(BwgcApplication.getContext())
                .setHeaders(headersListener)//公共header
                .setAddInterceptor(new DownloadInterceptor())
                .setSslSocketFactory(new ByteArrayInputStream(cerFileBytes))
                .setReadTimeout(10)
                .setWriteTimeout(10)
                .setConnectTimeout(10)
                .setDebug(false)
                .build();

        //创建Api对象
        DownloadApi downloadApi = ApiFactory.getInstance()
                .setOkClient(downloadOkClient)
                .createApi("defaultDownloadUrlKey", "https://api.github.com/", DownloadApi.class);
        //下载文件
        return downloadApi.downloadFile(fileUrl)
                .compose(Transformer.switchSchedulers());
    }
}
