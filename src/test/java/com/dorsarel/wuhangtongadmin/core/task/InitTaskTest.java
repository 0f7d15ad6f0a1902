/*
 * Runs InitTask twice. With a live login it must resume push, set the alias that generateAlias
 * derives from the account id, and keep the account. After server.reset() it must clear the stored
 * account, and push must end up stopped.
 */
package com.dorsarel.wuhangtongadmin.core.task;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InitTaskTest extends AppTestBase {

    @Test
    public void liveSessionResumesPushWithTheAliasAndDeadSessionClearsTheAccount() {
        login("admin", "admin123");
        // The outcome is awaited with waitFor instead of being asserted right after execute.
        new InitTask().init(RuntimeEnvironment.getApplication()).execute();
        waitFor(() -> !JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        // The first alias appears only once the main looper has been idled, as JPushUtilsTest also
        // shows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(JPushUtils.generateAlias("6f1c2a9e-3b7d-4e52-9a10-wht-admin-0001"), JPushInterface.getAlias(RuntimeEnvironment.getApplication()));
        assertNotNull(accountService().loadLoginAccount());

        server.reset();
        new InitTask().init(RuntimeEnvironment.getApplication()).execute();
        waitFor(() -> accountService().loadLoginAccount() == null);
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }
}
