/*
 * Robolectric tests for the password change screen, in two parts. A table of bad inputs checks
 * that the head action button validates the three fields in order, puts an error on only the first
 * failing one, and never shows the loading mask. A server round trip checks the toast for a wrong
 * old password, and the success dialog whose confirm finishes the screen.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.app.Dialog;
import android.widget.EditText;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.MaskDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PasswordResetActivityTest extends AppTestBase {

    private static void type(PasswordResetActivity activity, String original, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.et_original_password)).setText(original);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(fresh);
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText(confirm);
    }

    /**
     * True only while some shown MaskDialog is still on screen. The isShowing check skips any
     * listed dialog that has since closed.
     */
    private static boolean maskShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaskDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void validationStopsAtTheFirstFailingField() {
        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        // Each case gives the old, new and confirm values, the index of the field that should
        // carry the error, and the expected message.
        int[] fields = {R.id.et_original_password, R.id.et_new_password, R.id.et_confirm_password};
        // A blank new password and a five-character one both give the same rule error, while the
        // six-character abc123 passes. The confirm field is checked for emptiness, then the same
        // rule, then equality with the new password.
        String[][] cases = {
                {"", "abc123", "abc123", "0", "请输入原密码"},
                {"old", "", "abc123", "1", "请输入新密码"},
                {"old", "      ", "abc123", "1", "密码不正确"},
                {"old", "abc12", "abc12", "1", "密码不正确"},
                {"old", "abc123", "", "2", "请输入确认密码"},
                {"old", "abc123", "   ", "2", "密码不正确"},
                {"old", "abc123", "abc124", "2", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            for (int field : fields) {
                ((EditText) activity.findViewById(field)).setError(null);
            }
            type(activity, c[0], c[1], c[2]);
            click(activity.findViewById(R.id.tv_head_action));
            for (int i = 0; i < fields.length; i++) {
                CharSequence error = ((EditText) activity.findViewById(fields[i])).getError();
                // The assert message names the case by its new/confirm pair. Every field except
                // the expected index must have no error, which proves validation stops at the
                // first failure.
                assertEquals(c[1] + "/" + c[2], i == Integer.parseInt(c[3]) ? c[4] : null, error == null ? null : error.toString());
            }
            // A valid submit shows the mask while its request runs. It must not appear for any
            // invalid case.
            assertFalse(maskShowing());
        }
    }

    @Test
    public void serverChangesThePasswordOrToastsWhyNot() {
        login("admin", "admin123");
        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        type(activity, "wrong1", "abc123", "abc123");
        activity.findViewById(R.id.tv_head_action).performClick();
        // The mask is up right after the submit and gone once the request returns a failure.
        assertTrue(maskShowing());
        waitFor(() -> !maskShowing());
        assertEquals("登录密码修改失败：原密码不正确", latestToast());
        // A failed change leaves the screen open for another try.
        assertFalse(activity.isFinishing());

        type(activity, "admin123", "abc123", "abc123");
        click(activity.findViewById(R.id.tv_head_action));
        waitFor(() -> findText(ShadowDialog.getLatestDialog(), "登录密码修改成功") != null);
        assertFalse(maskShowing());
        // The server now holds the new password. Confirming the success dialog finishes the
        // activity, and a login with the new password succeeds.
        assertEquals("abc123", server.getPassword("admin"));
        click(findText(ShadowDialog.getLatestDialog(), "确定"));
        assertTrue(activity.isFinishing());
        assertNotNull(login("admin", "abc123"));
    }
}
