/*
 * Checks what the app does when the server reports a lost session, and how ApiResultObserver
 * routes errors. The first test logs in, then after server.reset() expects the unread count to
 * fail. The failure must clear the stored account, show a toast and open LoginActivity with the
 * main screen as its forward target, and it must do this once only. The second test records each
 * callback of an observer subclass to see which errors reach it.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.notify.INotifyService;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SessionExpiryTest extends AppTestBase {

    private static Object[] countUnread() {
        // Gets the notify service from ARouter and runs its unread count through call. As the
        // assertions read the result, slot 0 holds the failure text and slot 1 the value.
        return call(ARouter.getInstance().navigation(INotifyService.class)::countUnreadedMessage);
    }

    @Test
    public void forbiddenClearsTheAccountToastsAndOpensLoginOnce() {
        login("admin", "admin123");
        assertEquals(2, countUnread()[1]);

        server.reset();
        assertEquals("error: 您未登录或登录信息已失效，请重新登录。", countUnread()[0]);
        assertNull(accountService().loadLoginAccount());
        assertEquals("您未登录或登录信息已失效，请重新登录。", latestToast());
        Intent login = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("/ui/main/main", login.getStringExtra("forwardToOnLoginSuccess"));

        // With the login screen already set up, a second expired-session failure must start no
        // further activity, so nextStartedActivity returns null.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        countUnread();
        assertNull(nextStartedActivity());
    }

    @Test
    public void observerDropsNotFoundAndHandsOtherErrorsOn() {
        List<String> errors = new ArrayList<>();
        ApiResultObserver<ApiResult> observer = new ApiResultObserver<ApiResult>() {
            @Override
            protected void onApiSuccess(ApiResult bean) {
                errors.add("success");
            }

            @Override
            protected void onApiFailed(String message) {
                errors.add("failed " + message);
            }

            @Override
            protected void onError(String message) {
                errors.add(message);
            }

            @Override
            protected void onCompleted() {
            }
        };
        // A 404 reaches none of the overridden callbacks.
        observer.onError(new HttpException(Response.error(404, ResponseBody.create(MediaType.get("text/plain"), "x"))));
        assertTrue(errors.isEmpty());
        // A 500 goes to onError once, giving the list its first entry.
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "x"))));
        assertEquals(1, errors.size());
        // A result whose flag is false goes to onApiFailed with its message, so it lands at index
        // 1 after the 500 entry.
        observer.onNext(new ApiResult(false, "原密码不正确"));
        assertEquals("failed 原密码不正确", errors.get(1));
    }
}
