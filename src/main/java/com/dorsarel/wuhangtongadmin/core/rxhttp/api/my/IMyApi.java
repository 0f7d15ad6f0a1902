package com.dorsarel.wuhangtongadmin.core.rxhttp.api.my;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 类功能描述：
 * 我的服务Api
 */
public interface IMyApi {

    /**
     * 【POST】my/resetPassword/
     * <p>
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return 修改结果
     */
    @FormUrlEncoded
    @POST("my/resetPassword/")
    Observable<ApiResult> resetPassword(@Field("originalPassword") String oldPassword,
                                              @Field("newPassword") String newPassword);
}
