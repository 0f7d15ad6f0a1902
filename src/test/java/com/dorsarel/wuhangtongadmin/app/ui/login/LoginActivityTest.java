/*
 * Tests LoginActivity against the local WebApiServer. A successful login stores the account, shows
 * and then hides the loading view, and forwards to the route in forwardToOnLoginSuccess, or to
 * MainActivity without it. It also sets the JPush alias and uploads one login log carrying the raw
 * fix from simulateFix. Field validation is checked case by case, then a wrong password and a
 * stopped server, each of which toasts and re-enables the button. The last test covers saved
 * accounts, password visibility, guest entry and the back key.
 */
package com.dorsarel.wuhangtongadmin.app.ui.login;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.com.belreto.whtadmin.web.api.vo.app.AppLogVO;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.app.ui.setting.SettingActivity;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.WebApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * A null forward leaves the extra out, and login then goes to MainActivity, as the validation
     * test shows.
     */
    private static LoginActivity open(String forward) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        if (forward != null) {
            intent.putExtra("forwardToOnLoginSuccess", forward);
        }
        // setup runs the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void type(LoginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.et_account_input)).setText(name);
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText(password);
    }

    @Test
    public void loginSavesTheAccountStartsPushUploadsTheLogAndForwards() {
        // The fix is set before logging in so that the uploaded login log can carry its
        // coordinates.
        simulateFix(29.3312, 107.3801);
        LoginActivity activity = open("/ui/setting/setting");
        type(activity, "admin", "admin123");
        activity.findViewById(R.id.btn_login).performClick();
        // Checked right after the click, before the request's result reaches the main thread.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login_loading).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_login).isClickable());

        // Peek leaves the intent queued for nextStartedActivity on the next line.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("张伟", accountService().loadLoginAccount().getRealName());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login_loading).getVisibility());
        assertTrue(activity.findViewById(R.id.btn_login).isClickable());

        // 别名在初始化 1 秒后设置
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String accountId = "6f1c2a9e-3b7d-4e52-9a10-wht-admin-0001";
        // The expected alias comes from the same generateAlias the app uses, so the alias format
        // itself is not fixed by this test.
        assertEquals(JPushUtils.generateAlias(accountId), JPushInterface.getAlias(RuntimeEnvironment.getApplication()));
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));

        // The log upload is awaited on its own, after the login result; exactly one upload is
        // expected.
        waitFor(() -> server.getUploadedLogs().size() == 1);
        AppLogVO log = server.getUploadedLogs().get(0);
        assertEquals("AppLoginLog", log.getLogType());
        // The payload is a JSON string, parsed here so its fields can be checked one by one.
        JsonObject data = JsonParser.parseString(log.getDataJson()).getAsJsonObject();
        assertEquals(accountId, data.get("accountId").getAsString());
        assertEquals("com.dorsarel.wuhangtongadmin", data.get("appId").getAsString());
        assertEquals("1.0.0", data.get("versionName").getAsString());
        assertEquals(1, data.get("versionCode").getAsInt());
        assertEquals("android", data.get("osType").getAsString());
        // These three fields are only checked for presence.
        assertTrue(data.has("deviceId") && data.has("deviceModel") && data.has("createTime"));
        // 位置为 WGS-84，即定位设备给出的原始坐标
        assertEquals(29.3312, data.get("latitude").getAsDouble(), 1e-4);
        assertEquals(107.3801, data.get("longitude").getAsDouble(), 1e-4);
    }

    @Test
    public void validationStopsAtTheFirstBadFieldAndFailureToastsTheReason() {
        LoginActivity activity = open(null);
        EditText name = activity.findViewById(R.id.et_account_input);
        EditText password = activity.findViewById(R.id.et_pwd_input);
        // Columns are name, password, expected name error and expected password error, with null
        // for none; errors are cleared before each attempt, so each row sees only its own errors.
        String[][] cases = {
                {"", "x", "用户名不能为空", null},
                {"  ", "x", "用户名不正确", null},
                {"admin", "", null, "密码不能为空"},
                {"admin", "   ", null, "密码不正确"}};
        for (String[] c : cases) {
            name.setError(null);
            password.setError(null);
            type(activity, c[0], c[1]);
            click(activity.findViewById(R.id.btn_login));
            assertEquals(c[2], name.getError() == null ? null : name.getError().toString());
            assertEquals(c[3], password.getError() == null ? null : password.getError().toString());
        }
        assertTrue(activity.findViewById(R.id.btn_login).isClickable());

        type(activity, "admin", "wrong");
        click(activity.findViewById(R.id.btn_login));
        // The button turning clickable again marks the end of the failed request.
        waitFor(() -> activity.findViewById(R.id.btn_login).isClickable());
        assertEquals("登录失败：用户名或密码错误", latestToast());
        assertNull(accountService().loadLoginAccount());
        assertNull(nextStartedActivity());

        // 网络连接失败：提示，按钮恢复；服务器恢复后可再次登录
        WebApiServer.stop();
        type(activity, "admin", "admin123");
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> activity.findViewById(R.id.btn_login).isClickable());
        assertEquals("网络连接失败", latestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login_loading).getVisibility());
        startServer();
        // The retry reuses the typed credentials; without a forward extra, success opens
        // MainActivity.
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyPasswordVisibilityGuestAndBack() {
        // Two logins leave two remembered accounts, and the screen prefills the last one.
        login("lisi", "lisi2024");
        login("admin", "admin123");
        LoginActivity activity = open(null);
        EditText name = activity.findViewById(R.id.et_account_input);
        assertEquals("admin", name.getText().toString());

        click(activity.findViewById(R.id.iv_account_icon));
        // Tapping the account icon shows a PopupWindow whose content is a ListView of saved names.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // The order of the two names is not assumed, so lisi's index is looked up first.
        int lisi = "lisi".equals(list.getAdapter().getItem(0)) ? 0 : 1;
        View row = list.getAdapter().getView(lisi, null, list);
        // performItemClick calls the list's item click listener directly with a row built from the
        // adapter, so no layout pass is needed.
        list.performItemClick(row, lisi, lisi);
        assertEquals("lisi", name.getText().toString());
        assertFalse(popup.isShowing());

        EditText password = activity.findViewById(R.id.et_pwd_input);
        CheckBox visible = activity.findViewById(R.id.cb_pwd_icon);
        visible.setChecked(true);
        // Any transformation method other than PasswordTransformationMethod shows the characters.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        visible.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(activity.findViewById(R.id.tv_login_guest));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        // True from onKeyDown means the activity handled the back key itself.
        assertTrue(second.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(second.get().isFinishing());
    }
}
