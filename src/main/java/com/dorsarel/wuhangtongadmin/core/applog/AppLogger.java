/*
 * Uploads a login log record to the server: the record's type tag and its whole JSON form are
 * wrapped into an AppLogVO and posted through the common API. The call runs asynchronously, and
 * its outcome is only written to the log, never shown to the user or returned to the caller.
 */
package com.dorsarel.wuhangtongadmin.core.applog;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLogVO;

import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.dorsarel.wuhangtongadmin.core.applog.bean.AppLoginLog;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.utils.GsonUtils;
import com.orhanobut.logger.Logger;

/**
 * 日志工具类
 */
public final class AppLogger {

    private final static String TAG = "AppLogger";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile AppLogger instance = null;

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    private AppLogger() {
    }

    /**
     * @param appLoginLog 登录日志结构体
     */
    public void uploadAppLoginLog(AppLoginLog appLoginLog) {
        // appLoginLog must be non-null, since getLogType is called on it directly.
        AppLogVO appLogVO = new AppLogVO();
        appLogVO.setLogType(appLoginLog.getLogType());
        appLogVO.setDataJson(GsonUtils.toJson(appLoginLog));

        ApiHelper.getCommonApi()
                .uploadLog(appLogVO)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("apiResult: %s", apiResult);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true keeps failures from showing a toast, so onError only logs
                        // them.
                        return true;
                    }
                });
    }
}
