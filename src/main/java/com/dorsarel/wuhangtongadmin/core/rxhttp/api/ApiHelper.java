/*
 * Hands out the typed HTTP interfaces for the update, login, "my", common, announcement and
 * notification endpoints. Every getter passes the same AppUrlConfig key and base URL to
 * RxHttpUtils.createApi, so each interface's relative paths, such as "login/", resolve against
 * that one server. The getters keep no state of their own.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp.api;

import com.allen.library.RxHttpUtils;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.announce.IAnnounceApi;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.common.ICommonApi;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.login.ILoginApi;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.my.IMyApi;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.notify.INotifyApi;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.update.IUpdateApi;

/**
 * 类功能描述：
 * 定义所有接口获取
 */

public final class ApiHelper {

    /**
     * 获取软件更新Api
     *
     * @return Api
     */
    public static IUpdateApi getUpdateApi() {
        // Only the interface class differs between the six getters. It decides which annotated
        // endpoints the returned object can call, while the key and base URL constants stay the
        // same in every getter.
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, IUpdateApi.class);
    }

    /**
     * 获取登录接口Api
     *
     * @return Api
     */
    public static ILoginApi getLoginApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, ILoginApi.class);
    }

    /**
     * 获取我的Api
     *
     * @return Api
     */
    public static IMyApi getMyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, IMyApi.class);
    }

    /**
     * 获取公共Api
     *
     * @return Api
     */
    public static ICommonApi getCommonApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, ICommonApi.class);
    }

    /**
     * 获取通告服务Api
     *
     * @return Api
     */
    public static IAnnounceApi getAnnounceApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, IAnnounceApi.class);
    }

    /**
     * 获取通知服务Api
     *
     * @return Api
     */
    public static INotifyApi getNotifyApi() {
        return RxHttpUtils.createApi(AppUrlConfig.KEY.WUHANGTONGADMIN, AppUrlConfig.URL.WUHANGTONGADMIN, INotifyApi.class);
    }

}
