package com.dorsarel.wuhangtongadmin.core.rxhttp.api.login;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.result.index.LoginResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 类功能描述：
 * 登录接口Api
 */
public interface ILoginApi {

    /**
     * 【POST】login/
     * <p>
     * 服务类型：【登录】
     *
     * @param name 用户名
     * @param pwd  密码
     * @return 登录结果
     */
    @FormUrlEncoded
    @POST("login/")
    Observable<LoginResult> login(@Field("loginName") String name, @Field("password") String pwd);

    /**
     * 【POST】logout/
     * <p>
     * 服务类型：【退出登录】
     */
    @POST("logout/")
    Observable<ApiResult> logout();
}
