package com.dorsarel.wuhangtongadmin.core.rxhttp.api.update;

import cn.com.belreto.whtadmin.web.api.result.app.CheckUpdateResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 类功能描述：
 * 软件更新Api
 */
public interface IUpdateApi {

    /**
     * 【POST】app/checkUpdate/
     * <p>
     * 获取最新版本
     *
     * @return 最新版本
     */
    @POST("app/checkUpdate/")
    Observable<CheckUpdateResult> getLatestVersion();


}
