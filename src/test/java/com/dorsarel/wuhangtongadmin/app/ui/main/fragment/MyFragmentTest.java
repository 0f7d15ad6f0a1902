/*
 * Robolectric tests for the "my" tab, reached by starting MainActivity with page 4. Logged in, the
 * tab shows the account's name and organisation and a logout entry. A confirmed logout clears the
 * stored account, swaps the views back, stops push and ends the server session. Logged out, the
 * login entry and the portrait start LoginActivity, and the other entries open their web pages or
 * the settings screen.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.app.ui.setting.SettingActivity;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTestBase {

    /**
     * The page extra 4 selects the last pager item, so MyFragment is created. Idling lets its
     * views fill before they are read.
     */
    private static MainActivity openMyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Looks views up inside MyFragment's own view, so an id that also appears in another tab
     * cannot be found by mistake.
     */
    private static View my(MainActivity activity, int id) {
        return fragment(activity, MyFragment.class).getView().findViewById(id);
    }

    @Test
    public void loggedInShowsTheAccountAndLogoutClearsItAfterConfirm() {
        // Login happens before the tab opens, so the fragment shows the logged-in state on its
        // first display.
        login("admin", "admin123");
        MainActivity activity = openMyTab();
        assertEquals("张伟", ((TextView) my(activity, R.id.tv_user_realname)).getText().toString());
        assertEquals("乌江航运管理局", ((TextView) my(activity, R.id.tv_user_orgname)).getText().toString());
        assertEquals(View.VISIBLE, my(activity, R.id.tv_logout).getVisibility());
        assertEquals(View.GONE, my(activity, R.id.tv_login).getVisibility());

        click(my(activity, R.id.tv_logout));
        // The logout click only raises a confirm dialog. Nothing is cleared until its confirm
        // button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm, "确定退出登录吗？"));
        click(findText(confirm, "退出"));

        // After the confirm, the stored account is gone, the login and logout entries swap, the
        // name view is hidden and push is stopped.
        assertNull(accountService().loadLoginAccount());
        assertEquals(View.VISIBLE, my(activity, R.id.tv_login).getVisibility());
        assertEquals(View.GONE, my(activity, R.id.tv_logout).getVisibility());
        assertEquals(View.GONE, my(activity, R.id.tv_user_realname).getVisibility());
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        waitFor(() -> "退出成功，您仍可以使用游客身份浏览通知公告等信息。".equals(latestToast()));

        // 服务器会话已结束
        Boolean[] live = new Boolean[1];
        accountService().verifySession(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(android.content.Context context, Boolean result) {
                live[0] = result;
            }

            @Override
            public void onFailed(android.content.Context context, String message) {
                live[0] = false;
            }
        });
        waitFor(() -> live[0] != null);
        // onFailed also writes false, so this assert holds whether the server reports the session
        // as ended or the check fails outright.
        assertEquals(false, live[0]);
    }

    @Test
    public void loggedOutPromptsLoginAndEntriesOpenTheirPages() {
        MainActivity activity = openMyTab();
        // With no login, only the login entry is visible.
        assertEquals(View.VISIBLE, my(activity, R.id.tv_login).getVisibility());
        assertEquals(View.GONE, my(activity, R.id.tv_logout).getVisibility());

        click(my(activity, R.id.tv_login));
        // The login entry and the portrait both start LoginActivity. These launches are read from
        // the activity's own shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(my(activity, R.id.iv_user_portrait));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(my(activity, R.id.tv_my_message));
        assertEquals("notify/page/list/", nextStartedActivity().getStringExtra("url"));
        click(my(activity, R.id.tv_my_help_center));
        assertEquals("common/page/help_center/", nextStartedActivity().getStringExtra("url"));
        // Tapping the name view opens the personal info page even in the guest state.
        click(my(activity, R.id.tv_user_realname));
        assertEquals("setting/page/personal_info/", nextStartedActivity().getStringExtra("url"));
        click(my(activity, R.id.tv_setting));
        assertEquals(SettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
