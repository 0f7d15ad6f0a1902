package com.dorsarel.wuhangtongadmin.core.rxhttp.api.notify;

import cn.com.belreto.whtadmin.web.api.result.notify.CountUnreadedNotifyMessageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 类功能描述：
 * 消息通知服务Api
 */
public interface INotifyApi {

    /**
     * 【GET】notify/noheader/countUnreadedMessage/
     * <p>
     * 获取未读通知信息
     */
    @GET("notify/noheader/countUnreadedMessage/")
    Observable<CountUnreadedNotifyMessageResult> countUnreadedMessage();
}
