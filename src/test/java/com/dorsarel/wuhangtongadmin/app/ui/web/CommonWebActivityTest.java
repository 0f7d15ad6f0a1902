/*
 * Robolectric tests for the generic web screen, which is opened with a url extra. They cover page
 * loading, the session cookie once logged in, title and close handling, and the JsCommon and
 * JsLocation bridges answering page calls. They also cover the JsCapture photo flow, from the
 * camera intent through marking, preview and upload to the JavaScript callback, along with its
 * failure paths. Native graphics mode lets Bitmap encoding in takePhoto and the marking step write
 * real image bytes. Helpers register a resolvable camera activity and write a JPEG where the
 * activity looks after a camera result.
 */
package com.dorsarel.wuhangtongadmin.app.ui.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.PreviewImageDialog;
import com.dorsarel.wuhangtongadmin.app.ui.setting.AboutActivity;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCapture;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCommon;
import com.dorsarel.wuhangtongadmin.jsinterface.JsLocation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonWebActivityTest extends AppTestBase {

    /**
     * A relative page path that the screen appends to the base URL.
     */
    private static final String PAGE = "report/page/add/";

    private static CommonWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("url", PAGE);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    private static WebView webView(CommonWebActivity activity) {
        return (WebView) ((LinearLayout) activity.findViewById(R.id.ll_webview)).getChildAt(0);
    }

    /**
     * Registers an activity for ACTION_IMAGE_CAPTURE so the package manager can resolve the camera
     * intent. Without it, capture takes the no-camera branch tested below.
     */
    private static void cameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Writes a 640 by 480 solid blue JPEG at quality 90 to the capture path. Parent directories
     * are created first, because FileOutputStream does not create them.
     */
    private static void takePhoto() throws IOException {
        File photo = new File(Constants.CAPTURE_IMAGE_PATH);
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Returns the first PreviewImageDialog ever shown, whether or not it is still up. Callers
     * check isShowing themselves.
     */
    private static PreviewImageDialog preview() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PreviewImageDialog) {
                return (PreviewImageDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void loadsThePageWithCookiesTitleAndCloses() {
        CommonWebActivity guest = open();
        assertEquals(AppUrlConfig.URL.WUHANGTONGADMIN + PAGE, shadowOf(webView(guest)).getLastLoadedUrl());
        // A guest gets no cookie for the page URL.
        assertNull(CookieManager.getInstance().getCookie(AppUrlConfig.URL.WUHANGTONGADMIN + PAGE));

        login("admin", "admin123");
        CommonWebActivity activity = open();
        // On a screen opened after login, the page URL carries the WHTSESSION cookie.
        assertTrue(CookieManager.getInstance().getCookie(AppUrlConfig.URL.WUHANGTONGADMIN + PAGE).contains("WHTSESSION="));
        // The title is pushed through the WebView's chrome client, as a loaded page would report
        // it, and must appear in the header.
        shadowOf(webView(activity)).getWebChromeClient().onReceivedTitle(webView(activity), "船舶报到");
        assertEquals("船舶报到", ((TextView) activity.findViewById(R.id.tv_head_title)).getText().toString());

        // Back and close both finish the screen. Close is tried on a fresh instance because the
        // first is already finishing.
        click(activity.findViewById(R.id.tv_head_back));
        assertTrue(activity.isFinishing());
        CommonWebActivity other = open();
        click(other.findViewById(R.id.tv_head_close));
        assertTrue(other.isFinishing());
    }

    @Test
    public void jsCommonAndJsLocationAnswerThePage() {
        CommonWebActivity activity = open();
        JsCommon common = (JsCommon) shadowOf(webView(activity)).getJavascriptInterface("JsCommon");
        common.toast("已提交");
        assertEquals("已提交", latestToast());
        // A blank url starts nothing. A relative path starts a web screen with that path as its
        // url extra.
        common.browse(" ");
        assertNull(nextStartedActivity());
        common.browse("notify/page/list/");
        assertEquals("notify/page/list/", nextStartedActivity().getStringExtra("url"));
        // The route path resolves to AboutActivity, and the JSON string is passed through
        // unchanged as initParamsJson.
        common.openActivity("/ui/setting/about", "{\"id\":1}");
        Intent about = nextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("{\"id\":1}", about.getStringExtra("initParamsJson"));

        simulateFix(29.3312, 107.3801);
        ((JsLocation) shadowOf(webView(activity)).getJavascriptInterface("JsLocation")).locate("m7");
        // The answer comes back as an evaluated script. The pattern demands that the whole script
        // be one jsLocationCallback call carrying the request id and the location JSON in single
        // quotes.
        idle();
        String script = shadowOf(webView(activity)).getLastEvaluatedJavascript();
        Matcher call = Pattern.compile("jsLocationCallback\\('m7','(.*)'\\)").matcher(script);
        assertTrue(script, call.matches());
        JsonObject location = JsonParser.parseString(call.group(1)).getAsJsonObject();
        // Latitude and longitude are compared within 1e-4. Direction and radius must match
        // exactly.
        assertEquals(29.3312, location.get("latitude").getAsDouble(), 1e-4);
        assertEquals(107.3801, location.get("longitude").getAsDouble(), 1e-4);
        assertEquals(90f, location.get("direction").getAsFloat(), 0f);
        assertEquals(8f, location.get("radius").getAsFloat(), 0f);
    }

    @Test
    public void capturedPhotoIsMarkedPreviewedUploadedAndHandedToThePage() throws IOException {
        login("admin", "admin123");
        // The camera permission and a camera app are both in place before the screen opens, so
        // capture goes straight to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraApp();
        CommonWebActivity activity = open();
        JsCapture capture = (JsCapture) shadowOf(webView(activity)).getJavascriptInterface("JsCapture");
        // The second argument is the mark options JSON with a title and an entity code, and the
        // third is the callback id.
        capture.capture("image", "{\"markTextTitle\":\"银盘船闸\",\"entityCode\":\"REPORT\"}", "cb1");
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The output URI handed to the camera uses the app's file provider authority.
        assertEquals(Constants.FILE_PROVIDER_AUTHORITIES, ((android.net.Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        // The photo file must exist before RESULT_OK arrives. The result then produces a non-empty
        // marked copy and opens the preview.
        takePhoto();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        PreviewImageDialog preview = preview();
        assertTrue(preview.isShowing());
        assertTrue(new File(Constants.CAPTURE_IMAGE_MARKED_PATH).length() > 0);

        // Confirm uploads the marked image. Once the preview closes, the page is called back with
        // cb1 and an attachment id the server holds.
        click(preview.findViewById(R.id.iv_preview_confirm));
        waitFor(() -> !preview.isShowing());
        String script = shadowOf(webView(activity)).getLastEvaluatedJavascript();
        Matcher call = Pattern.compile("jsCaptureCallback\\('cb1','(\\w+)'\\)").matcher(script);
        assertTrue(script, call.matches());
        assertNotNull(server.getAttachment(call.group(1)));
    }

    @Test
    public void captureErrorPaths() throws IOException {
        login("admin", "admin123");
        CommonWebActivity activity = open();
        // 无相机权限：申请权限，不拍摄
        activity.capture("image", null, "cb");
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // 无相机应用
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.capture("image", null, "cb");
        // With permission but no resolvable camera app, only a toast appears.
        assertEquals("目前无法完成拍摄", latestToast());

        // 取消拍摄不处理；照片未保存时提示
        cameraApp();
        activity.capture("image", null, "cb");
        // The same camera intent is answered several times below. A cancel opens no preview, while
        // RESULT_OK with no photo file gives a toast.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(preview());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("照片未拍摄成功", latestToast());

        // 上传失败：提示原因，预览保留
        takePhoto();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The marked file is truncated to zero bytes after the preview opens. The upload then
        // fails with an empty-attachment message in a dialog, and the preview stays open.
        new FileOutputStream(Constants.CAPTURE_IMAGE_MARKED_PATH).close();
        click(preview().findViewById(R.id.iv_preview_confirm));
        waitFor(() -> findText(ShadowDialog.getLatestDialog(), "附件上传失败：附件为空") != null);
        assertTrue(preview().isShowing());
    }
}
