/*
 * Wraps JPush SDK calls in one lazily created shared instance, and init must run first because it
 * stores the context that every later SDK call uses and then stops push. start resumes push and,
 * when given a new non-blank alias, caches it and either initializes the SDK once and sets the
 * alias after a one-second delay, or sets the alias at once. resumePush resumes and initializes
 * without touching the alias. The static flag and cached alias are shared by both paths, so
 * whichever path runs first performs the one SDK initialization.
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * 极光推送工具类（单例）
 */
public final class JPushUtils {
    private static final String TAG = JPushUtils.class.getSimpleName();
    private static final String DEFAULT_ALIAS = "anonymous";
    /**
     * Volatile so that another thread taking the unlocked fast path in getInstance sees a fully
     * constructed object.
     */
    private static volatile JPushUtils instance;
    /**
     * Starts empty, so the first non-blank alias passed to start always counts as a change.
     */
    private static String clientAlias = "";
    private Context context;
    /**
     * Cleared by the first of start or resumePush to initialize the SDK, so init happens once per
     * process.
     */
    private static Boolean needInit = true;

    /**
     * 获取 JPushUtils 实例
     *
     * @return JPushUtils
     */
    public static JPushUtils getInstance() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two racing threads from both constructing.
        if (instance == null) {
            synchronized (JPushUtils.class) {
                if (instance == null) {
                    instance = new JPushUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 设置环境 关闭推送
     *
     * @param context Application
     */
    public void init(Context context) {
        // Until this runs, context is null for every other method.
        this.context = context;
        //设置环境
        JPushInterface.setDebugMode(false);
        // 关闭推送
        JPushInterface.stopPush(context);
    }

    /**
     * 开启 并 设置别名
     *
     * @param clientAlias 别名
     */
    public void start(String clientAlias) {
        // A null, empty or whitespace alias does nothing, so push stays stopped.
        if (!StringUtils.isBlank(clientAlias)) {
            // 推送已停止时恢复推送
            if (JPushInterface.isPushStopped(context)) {
                JPushInterface.resumePush(context);
            }
            // Repeating the cached alias only resumes push and skips setting it again.
            if (!StringUtils.equals(JPushUtils.clientAlias, clientAlias)) {
                // 缓存别名
                JPushUtils.clientAlias = clientAlias;
                // 初始化极光
                if (JPushUtils.needInit) {
                    JPushInterface.init(context);
                    Logger.t(TAG).d("JPush RegId: %s", getRegistrationID());
                    // The delayed task reads the static alias when it fires, not when posted, so a
                    // different alias passed within that second is the one sent.
                    JPushUtils.needInit = false;
                    // 初始化后延迟1秒再设置别名
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 设置此账户极光推送别名
                            JPushInterface.setAlias(JPushUtils.this.context, 0, JPushUtils.clientAlias);
                        }
                    }, 1000);
                } else {
                    // 设置此账户极光推送别名
                    JPushInterface.setAlias(context, 0, clientAlias);
                }
            }
        }
    }

    /**
     * 设置恢复
     */
    public void resumePush() {
        // 推送已停止时恢复推送
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }

        // 初始化极光
        if (JPushUtils.needInit) {
            // If this initializes first, a later start goes straight to the undelayed setAlias
            // branch.
            JPushInterface.init(context);
            Logger.t(TAG).d("JPush RegId: %s", getRegistrationID());
            JPushUtils.needInit = false;
        }
    }

    /**
     * 停止推送
     */
    public void stopPush() {
        JPushInterface.stopPush(context);
    }

    /**
     * 在Activity的OnPause()回调时调用
     */
    public void pause() {
        JPushInterface.onPause(context);
    }

    /**
     * 在Activity的OnResume()回调时调用
     */
    public void resume() {
        JPushInterface.onResume(context);
    }

    /**
     * 获取极光推送 RegistrationId
     *
     * @return RegistrationId
     */
    public String getRegistrationID() {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * 生成极光推送别名
     *
     * @param clientId 客户端id
     * @return 别名
     */
    public static String generateAlias(String clientId) {
        // Blank ids map to "anonymous"; otherwise "ab-cd" becomes "ab_cd", and a 50-character id
        // keeps only its last 40 characters.
        if (StringUtils.isBlank(clientId)) {
            return DEFAULT_ALIAS;
        } else {
            // 替换'-'为'_' 只截取最后40个字符
            return StringUtils.right(clientId.replace('-', '_'), 40);
        }
    }

}
