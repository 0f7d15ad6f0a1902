/*
 * OkHttp interceptor that checks every response for HTTP 403. On a 403 it clears the stored login
 * through IAccountService, shows a long toast and opens the login page. The response is always
 * returned unchanged, so later Retrofit and RxJava error handling still sees the 403.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp.interceptor;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类功能描述：
 * Token拦截器
 */
public class TokenInterceptor implements Interceptor {

    @Autowired
    IAccountService accountService;

    public TokenInterceptor() {
        // The injection fills accountService, which intercept dereferences on the first 403.
        ARouter.getInstance().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 403) {
            accountService.clearLoginAccount();
            ToastUtils.showLong("您未登录或登录信息已失效，请重新登录。");
            // This check avoids opening a second login page while one is already on top. The route
            // argument sends the user on to /ui/main/main after logging in.
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ARouter.getInstance()
                        .build("/ui/main/login")
                        .withString("forwardToOnLoginSuccess", "/ui/main/main")
                        .navigation();
            }
        }
        return response;
    }
}
