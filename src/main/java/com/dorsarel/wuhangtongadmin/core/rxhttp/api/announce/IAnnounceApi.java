package com.dorsarel.wuhangtongadmin.core.rxhttp.api.announce;

import cn.com.belreto.whtadmin.web.api.result.announce.GetLatestAnnoucementsResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 类功能描述：
 * 通告服务Api
 */
public interface IAnnounceApi {

    /**
     * 【POST】announce/getLatestAnnouncements/
     * 获取最新通告
     */
    @POST("announce/getLatestAnnouncements/")
    Observable<GetLatestAnnoucementsResult> listLatestAnnouncements();

}
