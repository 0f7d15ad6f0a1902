/*
 * Sends login and logout requests through ApiHelper's login API with Transformer.switchSchedulers
 * applied, and maps each outcome. Login reports to the caller's ServiceObserver, always passing
 * the application context, and also posts a bus tag when the request itself errors. Logout has no
 * caller callback and reports only by bus tag. ApiResultObserver splits each outcome into a
 * request error, an API failure or an API success.
 */
package com.dorsarel.wuhangtongadmin.core.service.login;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.result.index.LoginResult;
import cn.com.belreto.whtadmin.web.api.vo.index.AccountInfoVO;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtongadmin.BwgcApplication;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.orhanobut.logger.Logger;

/**
 * 登录服务：登录、退出登录
 */
public final class LoginService {

    /**
     * Logger tag for request errors, set to the full class name.
     */
    public static final String TAG = LoginService.class.getName();

    /**
     * 退出登录成功，接收者 MyFragment.doLogoutSuccess
     */
    public static final String BUS_TAG_LOGOUT_SUCCESS = "LOGOUT_SUCCESS";

    /**
     * 退出登录失败，接收者 MyFragment.doLogoutFailed
     */
    public static final String BUS_TAG_LOGOUT_FAILED = "LOGOUT_FAILED";

    /**
     * 登录请求出错（如网络连接失败），接收者 LoginActivity.doLoginFailed
     */
    public static final String BUS_TAG_LOGIN_FAILED = "LOGIN_FAILED";

    /**
     * volatile so the double-checked getInstance below never returns a partly constructed object.
     */
    private static volatile LoginService instance;

    public static LoginService getInstance() {
        // The first check skips locking once the instance exists. The second, under the class
        // lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService();
                }
            }
        }
        return instance;
    }

    private LoginService() {
    }

    /**
     * 登录，成功时观察者得到服务器返回的账户信息
     */
    public void login(String loginName, String password, ServiceObserver<AccountInfoBean> serviceObserver) {
        // Each call subscribes a new request with its own observer, so every caller hears only
        // about its own attempt.
        ApiHelper.getLoginApi().login(loginName, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<LoginResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        // The application context is passed, not the caller's, so the observer
                        // cannot rely on it being an activity.
                        serviceObserver.onError(BwgcApplication.getContext(), message);
                        // Request errors go both to the observer and to the bus. An API failure
                        // below goes only to the observer.
                        BusUtils.post(BUS_TAG_LOGIN_FAILED);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        // The server answered but rejected the login. Its message reaches the
                        // observer, nothing is logged and no bus tag is posted.
                        serviceObserver.onFailed(BwgcApplication.getContext(), message);
                    }

                    @Override
                    protected void onApiSuccess(LoginResult result) {
                        // Null data still counts as success: the observer gets an empty
                        // AccountInfoBean with every field null.
                        AccountInfoVO vo = result.getData();
                        AccountInfoBean accountInfo = new AccountInfoBean();
                        if (vo != null) {
                            accountInfo.setAccountId(vo.getAccountId());
                            accountInfo.setLoginName(vo.getLoginName());
                            accountInfo.setRealName(vo.getRealName());
                            accountInfo.setOrgName(vo.getOrgName());
                        }
                        // The observer receives a new bean copied field by field, never the VO
                        // itself.
                        serviceObserver.onSuccess(BwgcApplication.getContext(), accountInfo);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(BwgcApplication.getContext());
                    }
                });
    }

    /**
     * 退出登录，结果通过总线通知
     */
    public void logout() {
        // Logout reports only by bus, so a screen that needs the outcome must be registered for
        // these tags.
        ApiHelper.getLoginApi().logout()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        // Request errors and API failures both post the same failure tag, so
                        // receivers cannot tell them apart. Only the request error is logged.
                        BusUtils.post(BUS_TAG_LOGOUT_FAILED);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        BusUtils.post(BUS_TAG_LOGOUT_FAILED);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        // Only the success tag is posted; the response body is not read.
                        BusUtils.post(BUS_TAG_LOGOUT_SUCCESS);
                    }

                    // Nothing happens on completion, because the success and failure paths have
                    // already posted.
                    @Override
                    protected void onCompleted() {
                    }
                });
    }
}
