/*
 * Hosts a web page in an AgentWeb view at router path /ui/web/common. It loads the base address
 * plus the injected url, copies unexpired HTTP-client cookies into the WebView, and exposes three
 * JavaScript bridge objects. A capture request from the event bus stores the capture type,
 * callback name and parsed parameters, checks camera permission and launches the camera to write a
 * photo to a fixed path. The result is rotated, compressed, watermarked, saved to a second path
 * and previewed; confirming uploads it and passes the cache id to the page's jsCaptureCallback.
 * Bus handlers only receive events between onStart and onStop.
 */
package com.dorsarel.wuhangtongadmin.app.ui.web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseAgentWebActivity;
import com.dorsarel.wuhangtongadmin.bean.CaptureImageParams;
import com.dorsarel.wuhangtongadmin.bean.CaptureVideoParams;
import com.dorsarel.wuhangtongadmin.bean.InvokeCaptureBean;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.common.IAttachmentService;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AttachmentCacheBean;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCapture;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCommon;
import com.dorsarel.wuhangtongadmin.jsinterface.JsLocation;
import com.dorsarel.wuhangtongadmin.jsinterface.response.JsLocationResponse;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.ImageUtils;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.PreviewImageDialogUtils;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Cookie;

import org.apache.commons.collections4.CollectionUtils;

@Route(path = "/ui/web/common")
public final class CommonWebActivity extends BaseAgentWebActivity {
    public static final String TAG = CommonWebActivity.class.getCanonicalName();

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.tv_head_action)
    TextView headActionTV;
    @BindView(R.id.tv_head_close)
    TextView headCloseTV;

    @BindView(R.id.ll_webview)
    LinearLayout webViewLL;

    /**
     * Path appended to the base address in getUrl. It is filled from the intent by the router
     * injection in initView.
     */
    @Autowired
    String url;

    @Autowired
    IAccountService accountService;
    @Autowired
    IAttachmentService attachmentService;

    /**
     * Set to this in initView and used as the context for dialogs and the attachment upload.
     */
    private Context mContext;
    protected MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;
    private PreviewImageDialogUtils previewImageDialogUtils;

    /**
     * Only the image request code is matched in onActivityResult; a video capture is never
     * launched.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1888;// 拍照 结果回调
    private static final int REQUEST_CODE_CAMERA_VIDEO = 1889;// 摄像 结果回调
    private Uri captureVideoThumbnailUri = null;// 拍摄视频缩略图路径
    /**
     * mCaptureType and mCallback are written by capture and read later by startCapture and the
     * upload success callback. A newer capture request therefore replaces the callback that an
     * earlier pending photo would report to.
     */
    private String mCaptureType = null;// 抓拍类型
    private String mCallback = null;
    /**
     * Starts as an empty instance so onPreviewImageDialogConfirm and the watermark step can read
     * it even when no parameters were ever parsed.
     */
    private CaptureImageParams mCaptureImageParams = new CaptureImageParams();
    private CaptureVideoParams mCaptureVideoParams = new CaptureVideoParams();

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Injects url and the two services before the dialogs are built; url stays null until this
        // runs.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        // Confirming the preview dialog is what triggers the upload in
        // onPreviewImageDialogConfirm.
        previewImageDialogUtils = new PreviewImageDialogUtils.Builder()
                .context(this)
                .setConfirmClickListener(view -> onPreviewImageDialogConfirm(view))
                .build();

        headTitleTV.setText("");

        // The action button is hidden; its text is set but it is not shown anywhere in this class.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.common_web_title_action));
    }

    @Override
    protected void initData() {
        super.initData();

        // 是否支持JavaScript
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        // Page scripts reach native code through these three names. Each bridge object receives
        // the AgentWeb instance so it can call back into the page.
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("JsCommon", new JsCommon(null, mAgentWeb))
                .addJavaObject("JsCapture", new JsCapture(null, mAgentWeb))
                .addJavaObject("JsLocation", new JsLocation(null, mAgentWeb));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Bus handlers are registered only while the activity is started, so location or capture
        // events posted while it is stopped do not reach it.
        BusUtils.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        BusUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // 用以加载主布局
        return R.layout.activity_common_web;
    }

    @Override
    @OnClick({R.id.tv_head_back, R.id.tv_head_close})
    public void onClick(View view) {
        // Back calls the base class's goBack, while close finishes the activity outright.
        switch (view.getId()) {
            case R.id.tv_head_back:
                goBack();
                break;
            case R.id.tv_head_close:
                finish();
                break;
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // 用以加载AgentWeb视图
        return findViewById(R.id.ll_webview);
    }

    @Override
    protected String getUrl() {
        // 用以加载主页URL
        return AppUrlConfig.URL.WUHANGTONGADMIN + url;
    }

    @Override
    protected void syncCookie() {
        // Each unexpired cookie from the HTTP client is written into the WebView's store for the
        // page URL.
        List<Cookie> listCookie = RxHttpUtils.getAllCookie();
        boolean flagCookie = false;
        if (CollectionUtils.isNotEmpty(listCookie)) {
            for (Cookie cookie : listCookie) {
                if (!isCookieExpired(cookie)) {
                    // The domain comes from the cookie, but the path is always "/" whatever path
                    // the cookie carried.
                    String cookieStr = String.format("%s=%s;domain=%s;path=%s;", cookie.name(), cookie.value(), cookie.domain(), "/");
                    Logger.t(TAG).d("Cookie: %s", cookieStr);
                    AgentWebConfig.syncCookie(getUrl(), cookieStr);
                    flagCookie = true;
                }
            }
        }

        // If the list is empty or every cookie has expired, the WebView's cookies are all removed
        // rather than left stale.
        if (!flagCookie) {
            // 移除所有Cookie缓存，等待强制刷新
            removeAllCookies();
        }
    }

    @Override
    protected void setActivityTitle(String titleText) {
        // A null title is ignored, so the previous title stays on screen.
        if (titleText != null) {
            headTitleTV.setText(titleText);
        }
    }

    private boolean isCookieExpired(Cookie cookie) {
        // expiresAt is epoch milliseconds. A cookie expiring exactly now counts as unexpired; only
        // a strictly earlier time is expired.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private void quickCallJs(String method, String... value) {
        // Calls are dropped silently when the AgentWeb instance is null.
        if (mAgentWeb != null) {
            mAgentWeb.getJsAccessEntrace().quickCallJs(method, value);
        }
    }

    /**
     * Records the request, then either starts the camera at once or asks for permission.
     */
    public void capture(String captureType, String paramsJson, String callback) {
        mCaptureType = captureType;
        mCallback = callback;

        // An empty parameter string resets both parameter objects. A parse failure resets only the
        // one for the requested type, so the type's defaults apply.
        if (TextUtils.isEmpty(paramsJson)) {
            mCaptureImageParams = new CaptureImageParams();
            mCaptureVideoParams = new CaptureVideoParams();
        }
        else {
            // Types other than "image" and "video" leave both parameter objects unchanged;
            // startCapture then does nothing for them.
            switch (mCaptureType) {
                case "image":
                    try {
                        mCaptureImageParams = GsonUtils.fromJson(paramsJson, CaptureImageParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍照片参数解析失败。[captureParamsJson=%s]", paramsJson);
                        mCaptureImageParams = new CaptureImageParams();
                    }
                    break;
                case "video":
                    try {
                        mCaptureVideoParams = GsonUtils.fromJson(paramsJson, CaptureVideoParams.class);
                    } catch (Exception ex) {
                        Logger.t(TAG).d("抓拍视频参数解析失败。[captureParamsJson=%s]", paramsJson);
                        mCaptureVideoParams = new CaptureVideoParams();
                    }
                    break;
            }
        }

        // Below API 24 the camera starts without a runtime check. From API 24 on, it starts only
        // if CAMERA is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //申请WRITE_EXTERNAL_STORAGE权限或者重新创建自己的文件路径
            // 检查摄像权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When permission is missing, the camera and storage permissions are requested
                // with code 1 only if no rationale is due. Either way this call ends without
                // starting capture.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            } else {
                startCapture();
            }
        } else {
            startCapture();
        }
    }

    private void startCapture() {
        if ("image".equals(mCaptureType)) {
            startCapturePhoto();
        } else if ("video".equals(mCaptureType)) {
            // 视频抓拍暂未处理
        }
    }

    private void startCapturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Stops with a toast when no app on the device can handle the image-capture intent.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showLong("目前无法完成拍摄");
            return;
        }

        // Parent directories are created first because the camera app writes directly to this
        // file.
        File file = new File(Constants.CAPTURE_IMAGE_PATH);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Removes the previous photo so a stale file is not mistaken for the new result in
        // onActivityResult.
        if (file.exists()) {
            file.delete();
        }

        Uri outputUri;

        // From API 21 the file is shared as a content URI under this app's FileProvider authority,
        // which must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 21) {//通过FileProvider封装过的路径，提供给外部调用
            outputUri = FileProvider.getUriForFile(this, "com.dorsarel.wuhangtongadmin.fileprovider", file);
        } else {
            outputUri = Uri.fromFile(file);//传递路径
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);// 传递路径
        // API 21 and later only need the grant flag on the intent. Older versions grant read and
        // write on the URI to each package that can resolve the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        startActivityForResult(intent, REQUEST_CODE_CAMERA_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is read from the fixed output path, not from data, because EXTRA_OUTPUT told
        // the camera where to write.
        if (requestCode == REQUEST_CODE_CAMERA_IMAGE && resultCode == RESULT_OK) {
            // 加载本地照片
            Bitmap originBitmap = ImageUtils.loadBitmap(Constants.CAPTURE_IMAGE_PATH);
            // A null bitmap means nothing was written, for example when the camera app returned OK
            // without saving.
            if (originBitmap == null) {
                ToastUtils.showLong("照片未拍摄成功");
                return;
            }

            // 删除已存的预览图片
            File captureFile = new File(Constants.CAPTURE_IMAGE_MARKED_PATH);
            if (captureFile.exists()) {
                captureFile.delete();
            }

            // 旋转图片
            int degree = ImageUtils.getBitmapDegree(Constants.CAPTURE_IMAGE_PATH);
            // Rotates only for a positive orientation angle, so an upright photo is not copied
            // needlessly.
            if (degree > 0) {
                originBitmap = ImageUtils.rotateBitmapByDegree(originBitmap, degree);
            }

            // 压缩图片
            Bitmap newBitmap = ImageUtils.compress(originBitmap);

            // 获取当前时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
            Date date = new Date();
            // The pattern gives date, time and the full weekday name in the default locale. The
            // watermark is the parameters' title, a CRLF line break, then this time, or the time
            // alone when the title is empty.
            String nowTime = formatter.format(date);

            // 添加水印
            Bitmap bitmapWater = ImageUtils.AddWatermark(
                    newBitmap,
                    mCaptureImageParams != null && !TextUtils.isEmpty(mCaptureImageParams.getMarkTextTitle())
                    ? mCaptureImageParams.getMarkTextTitle() + "\r\n" + nowTime
                    : nowTime,
                    null);

            // 保存图片
            ImageUtils.saveBitmap(bitmapWater, Constants.CAPTURE_IMAGE_MARKED_PATH);

            // 预览拍摄照片
            previewImageDialogUtils.preview(Constants.CAPTURE_IMAGE_MARKED_PATH);
        }
    }

    /**
     * Uploads the marked photo as an attachment cache entry tagged with the entity code from the
     * current capture parameters. It returns "OK" at once, before the upload finishes; the preview
     * stays open until success.
     */
    private String onPreviewImageDialogConfirm(View view) {

        final AttachmentCacheBean attachmentCacheBean = new AttachmentCacheBean();
        attachmentCacheBean.setAttachmentEntityCode(mCaptureImageParams.getEntityCode());
        attachmentCacheBean.setAttachmentFile(new File(Constants.CAPTURE_IMAGE_MARKED_PATH));

        attachmentService
                .withContext(mContext)
                .uploadAttachmentCache(
                        attachmentCacheBean,
                        new ServiceObserver<UploadAttachmentCacheResult>() {
                            @Override
                            public void onSuccess(Context context, UploadAttachmentCacheResult response) {
                                LogUtils.dTag(TAG, response);

                                // Passes the page's callback name and the new cache id to
                                // jsCaptureCallback so the page can link the upload.
                                quickCallJs("jsCaptureCallback", mCallback, response.getAttachmentCacheId());

                                previewImageDialogUtils.hide();
                            }

                            @Override
                            public void onFailed(Context context, String errorMessage) {
                                // On failure the preview dialog stays open, so the user can
                                // confirm again to retry.
                                alertDialogUtils.alert(String.format("附件上传失败：%s", errorMessage));
                            }
                        }
                );

        return "OK";
    }

    @BusUtils.Bus(tag = "LOCATION_RESPONSE", threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocationResponse(JsLocationResponse message) {
        // Runs on the main thread. It forwards the method id and the location as JSON to
        // jsLocationCallback; a null message is ignored.
        if (message != null) {
            Log.d(TAG, "allEvent - LocationResponse: 方法ID：" + message.getMethodId() + " 纬度：" + message.getLocation().getLatitude()
                    + " 经度：" + message.getLocation().getLongitude());
            quickCallJs("jsLocationCallback", message.getMethodId(), com.dorsarel.wuhangtongadmin.utils.GsonUtils.toJson(message.getLocation()));
        }
    }

    @BusUtils.Bus(tag = "BUS_TAG_INVOKE_CAPTURE", threadMode = BusUtils.ThreadMode.MAIN)
    public void doInvokeCapture(InvokeCaptureBean message) {
        // Takes the capture type, parameter JSON and callback name from the bus message and enters
        // the same path as a direct capture call.
        if (message != null) {
            capture(message.getCaptureType(), message.getCaptureParamsJson(), message.getCallback());
        }
    }
}
