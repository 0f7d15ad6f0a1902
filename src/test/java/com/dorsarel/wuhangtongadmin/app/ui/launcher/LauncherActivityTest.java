/*
 * Tests the launcher's first-run consent dialog. Agreeing stores the consent flag, and three
 * seconds of looper time later MainActivity is started, the launcher finishes and the home buttons
 * are written; a later launch shows no dialog. The agreement link and the decline button are
 * checked too, with System.exit trapped.
 */
package com.dorsarel.wuhangtongadmin.app.ui.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.app.ui.web.CommonWebActivity;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherActivityTest extends AppTestBase {

    @Test
    public void firstLaunchAsksConsentThenOpensMainScreenAndLaterLaunchesSkipIt() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(findText(consent, "服务协议与隐私政策"));

        findText(consent, "继续使用").performClick();
        // Consent is stored as the integer 1; the 0 passed here is only the default for an absent
        // key.
        assertEquals(1, CacheUtil.getInteger(RuntimeEnvironment.getApplication(), "key_protocol_confirmed", 0));
        // Advancing the main looper's clock by three seconds runs the delayed work that starts
        // MainActivity and finishes the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        // 初始化任务写入首页按钮配置第 5 版
        assertEquals(5, CacheUtil.getInteger(RuntimeEnvironment.getApplication(), "key_home_app_buttons_version", 0));
        // The button with id 9999 is found by matching its single-quoted JSON text.
        assertTrue(CacheUtil.getString(RuntimeEnvironment.getApplication(), "key_home_app_buttons", "").contains("'id':'9999'"));

        // Counting every shown dialog, rather than reading the latest, shows that the second
        // launch opened none, because the latest would still be the consent dialog shown earlier.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineExitsAndAgreementLinkOpensItsPage() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        android.widget.TextView content = findText(consent, "服务协议与隐私政策");
        android.view.ViewGroup root = (android.view.ViewGroup) content.getParent();
        // The body is taken as the title's second sibling; its Spanned text holds the clickable
        // links.
        android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) root.getChildAt(1)).getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        links[0].onClick(root.getChildAt(1));
        Intent agreement = nextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("common/page/user_service_agreement/", agreement.getStringExtra("url"));

        // 放弃并退出：结束所有页面并退出进程（此处拦下退出）
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Throwing from checkExit keeps System.exit from ending the test JVM, while
                // checkPermission allows everything else.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            findText(consent, "放弃并退出").performClick();
            org.junit.Assert.fail("the app should exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run under the previous manager even if an
            // assertion fails.
            System.setSecurityManager(previous);
        }
        assertTrue(controller.get().isFinishing());
        assertEquals(0, CacheUtil.getInteger(RuntimeEnvironment.getApplication(), "key_protocol_confirmed", 0));
        // The agreement intent was already read, so null shows that declining started nothing.
        assertNull(nextStartedActivity());
    }
}
