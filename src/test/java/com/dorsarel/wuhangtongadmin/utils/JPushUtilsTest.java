/*
 * Drives JPushUtils over JPushInterface, whose state here lives in shared preferences. start
 * ignores a blank alias and initialises push on the first real alias. That first alias appears
 * only after the main looper idles, while later ones apply at once, and start also resumes a
 * stopped push. generateAlias maps ids to aliases.
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;

import com.dorsarel.wuhangtongadmin.AppTestBase;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JPushUtilsTest extends AppTestBase {

    @Test
    public void startInitialisesOnceSetsTheAliasAndResumesAStoppedPush() {
        Context app = RuntimeEnvironment.getApplication();
        JPushUtils push = JPushUtils.getInstance();
        // 应用启动时已初始化并停止推送
        assertTrue(JPushInterface.isPushStopped(app));

        // A blank alias does nothing: push stays stopped and init does not run.
        push.start("  ");
        assertTrue(JPushInterface.isPushStopped(app));
        assertFalse(JPushInterface.isInitialized(app));

        push.start("alias_1");
        assertFalse(JPushInterface.isPushStopped(app));
        assertTrue(JPushInterface.isInitialized(app));
        assertNull(JPushInterface.getAlias(app));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("alias_1", JPushInterface.getAlias(app));

        push.start("alias_2");
        // Once push is initialised, a new alias applies without idling.
        assertEquals("alias_2", JPushInterface.getAlias(app));

        push.stopPush();
        assertTrue(JPushInterface.isPushStopped(app));
        // start resumes a stopped push, just as resumePush does below.
        push.start("alias_2");
        assertFalse(JPushInterface.isPushStopped(app));
        push.stopPush();
        push.resumePush();
        assertFalse(JPushInterface.isPushStopped(app));
    }

    @Test
    public void generateAliasReplacesDashesKeepsTheLast40AndDefaultsForBlank() {
        // Whitespace alone counts as blank.
        assertEquals("anonymous", JPushUtils.generateAlias(" "));
        assertEquals("a_b_c", JPushUtils.generateAlias("a-b-c"));
        String id = "0123456789-0123456789-0123456789-0123456789";
        // The id is 43 characters, so after the dashes become underscores the first three ("012")
        // are dropped to keep the last 40.
        assertEquals("3456789_0123456789_0123456789_0123456789", JPushUtils.generateAlias(id));
    }
}
