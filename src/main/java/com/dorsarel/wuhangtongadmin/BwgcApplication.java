/*
 * Sets up the app's shared services once, when the process starts, in a fixed order. The static
 * context is stored first because later code reads it through getContext. Logging, routing and bus
 * registration follow. Then come the HTTP client with a certificate read from assets, push,
 * notifications and location.
 */
package com.dorsarel.wuhangtongadmin;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusRegistrations;
import com.blankj.utilcode.util.Utils;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator;
import com.dorsarel.wuhangtongadmin.core.rxhttp.RxHttpManager;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;
import com.dorsarel.wuhangtongadmin.utils.NotificationUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * 应用入口：初始化工具库、日志、路由、总线、网络、推送、通知和定位
 */
public class BwgcApplication extends Application {

    /**
     * Static so any code can reach the Application. It stays null until onCreate runs.
     */
    private static Context context;

    /**
     * 应用上下文，onCreate 之后可用（Constants 的初始化依赖它）
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());

        // 路由初始化须早于任何 ARouter.inject
        ARouter.init(this);
        // Registers before any screen exists, so the first post already finds its receivers.
        BusRegistrations.register();

        // If the certificate asset is missing, start-up stops with IllegalStateException instead
        // of carrying on with an uninitialised HTTP client.
        try {
            RxHttpManager.getInstance().setCertificate(getAssets().open(Constants.WHT_ADMIN_CER)).init(this);
        } catch (IOException e) {
            throw new IllegalStateException("certificate asset missing: " + Constants.WHT_ADMIN_CER, e);
        }

        JPushUtils.getInstance().init(this);
        NotificationUtils.getInstance().init(this);
        // Location tracking starts here, at app start, not when a screen opens.
        BaiduLocator.getInstance().init(this).startLocating();
    }
}
