package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.ProgressDialog;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestBase {

    /**
     * Returns the first listed UpdateDialog that is still on screen, or null. The isShowing check
     * skips dialogs that have been closed.
     */
    private static UpdateDialog shownUpdateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return (UpdateDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void entriesFollowTheLoginStateAndOpenTheirPages() {
        // The guest instance shows the installed version and keeps all three account entries GONE.
        SettingActivity guest = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) guest.findViewById(R.id.tv_head_title)).getText().toString());
        assertEquals("当前版本 1.0.0", ((TextView) guest.findViewById(R.id.tv_setting_update_version)).getText().toString());
        assertEquals(View.GONE, guest.findViewById(R.id.tv_setting_personal_info).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.tv_setting_password).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.tv_setting_account_manage).getVisibility());

        login("admin", "admin123");
        // A second instance is built after login, and its three account entries must be visible.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_setting_personal_info).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_setting_password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_setting_account_manage).getVisibility());

        click(activity.findViewById(R.id.tv_setting_personal_info));
        assertEquals("setting/page/personal_info/", nextStartedActivity().getStringExtra("url"));
        click(activity.findViewById(R.id.tv_setting_account_manage));
        assertEquals("setting/page/account_manage/", nextStartedActivity().getStringExtra("url"));
        click(activity.findViewById(R.id.tv_setting_password));
        assertEquals(PasswordResetActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_setting_about));
        assertEquals(AboutActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The header back button finishes the screen.
        click(activity.findViewById(R.id.tv_head_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionCopyrightAndDocuments() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.tv_about_app_version)).getText().toString());
        assertEquals("Copyright © 2021 - " + Calendar.getInstance().get(Calendar.YEAR),
                ((TextView) activity.findViewById(R.id.tv_about_copyright)).getText().toString());
        click(activity.findViewById(R.id.tv_about_user_service_agreement));
        assertEquals("common/page/user_service_agreement/", nextStartedActivity().getStringExtra("url"));
        click(activity.findViewById(R.id.tv_about_privacy_policy));
        assertEquals("common/page/privacy_policy/", nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void newerVersionDownloadsWithProgressAndInstalls() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_setting_update));
        // The version check is asynchronous, so the test waits for the update dialog to appear.
        waitFor(() -> shownUpdateDialog() != null);
        UpdateDialog update = shownUpdateDialog();
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1.1.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.tv_update_log)).getText().toString().contains("新增升船机简介"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_cancel).getVisibility());

        // Confirm closes the update dialog at once. The newest dialog is then the download
        // progress dialog.
        click(update.findViewById(R.id.btn_ok));
        assertFalse(update.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The install launch marks the end of the download. By then the size label reads bytes
        // done over total, and the progress dialog has closed.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("144B/144B", ((TextView) progress.findViewById(R.id.tv_load_size)).getText().toString());
        assertFalse(progress.isShowing());

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The apk is exposed through the app's FileProvider authority with read permission
        // granted, because the installer cannot open the app's private file path directly.
        assertEquals("com.dorsarel.wuhangtongadmin.fileprovider", apk.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the content URI back gives 144 bytes, the same total shown in the progress
        // label.
        assertEquals(144, activity.getContentResolver().openInputStream(apk).readAllBytes().length);
    }

    @Test
    public void forcedUpdateHidesCancelAndNoNewerVersionSaysSo() {
        // The flag is set on the server's latest version before the check runs.
        server.getLatestVersion().forceUpdate = true;
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_setting_update));
        waitFor(() -> shownUpdateDialog() != null);
        // A forced update makes cancel INVISIBLE instead of GONE.
        assertEquals(View.INVISIBLE, shownUpdateDialog().findViewById(R.id.btn_cancel).getVisibility());
        // The dialog is dismissed directly, so the next check starts with no update dialog
        // showing.
        shownUpdateDialog().dismiss();

        server.getLatestVersion().forceUpdate = false;
        click(activity.findViewById(R.id.tv_setting_update));
        waitFor(() -> shownUpdateDialog() != null);
        // For a normal update, cancel closes the dialog.
        click(shownUpdateDialog().findViewById(R.id.btn_cancel));
        assertEquals(null, shownUpdateDialog());

        // With version code 1 the server version is not newer than the installed build, so only a
        // toast appears and no dialog.
        server.getLatestVersion().versionCode = 1;
        click(activity.findViewById(R.id.tv_setting_update));
        waitFor(() -> "当前已是最新版本".equals(latestToast()));
        assertEquals(null, shownUpdateDialog());
    }
}
