/*
 * Covers helper classes through Robolectric. NotificationUtils posting on the app channel is
 * checked first. VideoUtils is tested for base64 encoding, asset copying and time marking, which
 * reports through a callback. The image and video preview dialogs are built with their builders
 * and hosted on AboutActivity. Each dialog is fetched with ShadowDialog.getLatestDialog and then
 * driven by clicks or key events.
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.PreviewImageDialog;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.PreviewVideoDialog;
import com.dorsarel.wuhangtongadmin.app.ui.setting.AboutActivity;
import com.dorsarel.wuhangtongadmin.constant.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpersTest extends AppTestBase {

    @Test
    public void notifyPostsOnTheAppChannelWithTheAppIcon() {
        // The tag and id ("msg", 7) are the key the shadow manager uses to look the notification
        // up below.
        NotificationUtils.getInstance().notify("msg", 7, "过闸通知", "请按时过闸", new Intent("com.dorsarel.wuhangtongadmin.NOTIFY"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification("msg", 7);
        // The channel id equals the package name, and the final assertion checks that this channel
        // was also created.
        assertEquals("com.dorsarel.wuhangtongadmin", notification.getChannelId());
        assertEquals("过闸通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请按时过闸", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon_logo, notification.getSmallIcon().getResId());
        assertTrue(shadowOf(manager).getNotificationChannels().stream().anyMatch(c -> "com.dorsarel.wuhangtongadmin".equals(((android.app.NotificationChannel) c).getId())));
    }

    @Test
    public void videoHelpersEncodeCopyAndMarkVideos() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.mp4");
        Files.write(video.toPath(), "video-bytes".getBytes(StandardCharsets.UTF_8));
        // Decoding the base64 string must give back exactly the bytes written.
        assertArrayEquals("video-bytes".getBytes(StandardCharsets.UTF_8), Base64.decode(VideoUtils.ToBase64(video.getPath()), Base64.DEFAULT));
        // A missing file gives null instead of throwing.
        assertNull(VideoUtils.ToBase64(new File(video.getParent(), "none.mp4").getPath()));

        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copied");
        VideoUtils.copyFilesFromAssets(RuntimeEnvironment.getApplication(), "fonts", folder.getPath());
        assertTrue(new File(folder, "Alibaba-PuHuiTi-Regular.ttf").length() > 0);

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.mp4");
        String[] result = new String[1];
        VideoUtils.MarkTimeCallBack callBack = new VideoUtils.MarkTimeCallBack() {
            @Override
            public void onSuccess() {
                result[0] = "success";
            }

            @Override
            public void onFailed() {
                result[0] = "failed";
            }
        };
        // The callback has fired by the time markTime returns, so result[0] can be read at once.
        VideoUtils.markTime(video.getPath(), out.getPath(), "进闸", new Date(), 3, callBack);
        assertEquals("success", result[0]);
        // markTime is expected to have placed the font under CACHE_FILE_PATH as well.
        assertTrue(new File(Constants.CACHE_FILE_PATH, "fonts/Alibaba-PuHuiTi-Regular.ttf").length() > 0);

        // A missing input with a null label must end in onFailed, which overwrites the earlier
        // "success".
        VideoUtils.markTime(new File(video.getParent(), "missing.mp4").getPath(), out.getPath(), null, new Date(), 3, callBack);
        assertEquals("failed", result[0]);
    }

    @Test
    public void previewDialogsShowConfirmAndClose() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String[] confirmed = new String[1];
        PreviewImageDialogUtils images = new PreviewImageDialogUtils.Builder().context(activity)
                .setConfirmClickListener(view -> confirmed[0] = "ok").build();
        images.preview(R.drawable.icon_logo);
        PreviewImageDialog image = (PreviewImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        // The shadow drawable remembers the resource id it was created from, which shows the
        // dialog loaded the previewed resource.
        assertEquals(R.drawable.icon_logo, shadowOf(image.ivPreviewImage.getDrawable()).getCreatedFromResId());
        click(image.findViewById(R.id.iv_preview_confirm));
        assertEquals("ok", confirmed[0]);
        click(image.findViewById(R.id.iv_preview_close));
        assertFalse(image.isShowing());

        // clip.mp4 is never written, because only the URI handed to the VideoView is checked.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        PreviewVideoDialogUtils.builder().context(activity).build().preview(video.getPath());
        PreviewVideoDialog dialog = (PreviewVideoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        VideoView player = dialog.findViewById(R.id.iv_preview_video);
        // The plain path must reach the player as a file URI.
        assertEquals(android.net.Uri.fromFile(video).toString(), shadowOf(player).getVideoURIString());
        click(dialog.findViewById(R.id.iv_preview_close));
        assertFalse(dialog.isShowing());

        // 播放中按返回键：对话框关闭，视频也停止
        PreviewVideoDialogUtils.builder().context(activity).build().preview(video.getPath());
        PreviewVideoDialog playing = (PreviewVideoDialog) ShadowDialog.getLatestDialog();
        // The test fires the prepared listener itself. The dialog's listener is what starts
        // playback, as isPlaying then shows.
        shadowOf(playing.ivPreviewVideo).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(playing.ivPreviewVideo.isPlaying());
        playing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(playing.isShowing());
        assertFalse(playing.ivPreviewVideo.isPlaying());
    }
}
