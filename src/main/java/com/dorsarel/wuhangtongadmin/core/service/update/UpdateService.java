package com.dorsarel.wuhangtongadmin.core.service.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.com.belreto.whtadmin.web.api.result.app.CheckUpdateResult;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLatestVersionVO;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.ProgressDialog;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.UpdateDialog;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.dorsarel.wuhangtongadmin.core.rxhttp.RxHttpManager;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.app.AppVersionUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 软件更新服务：检查最新版本，提示更新，下载并安装
 */
public final class UpdateService {

    public static final String TAG = UpdateService.class.getName();

    /**
     * 下载的安装包，位于缓存的 download 目录（FileProvider 已开放）
     */
    private static final String APK_PATH = Constants.CACHE_FILE_PATH + File.separator + "download/wuhangtongadmin.apk";

    private static volatile UpdateService instance;

    private Activity activity;
    private MaskDialogUtils maskDialogUtils;

    public static UpdateService getInstance() {
        if (instance == null) {
            synchronized (UpdateService.class) {
                if (instance == null) {
                    instance = new UpdateService();
                }
            }
        }
        return instance;
    }

    private UpdateService() {
    }

    /**
     * 弹框所属的页面
     */
    public UpdateService initDialog(Activity activity) {
        this.activity = activity;
        this.maskDialogUtils = MaskDialogUtils.builder().context(activity).build();
        return this;
    }

    /**
     * @param showMask        检查时是否显示等待框
     * @param showLatestToast 已是最新版本或检查失败时是否提示
     */
    public void checkUpdate(boolean showMask, boolean showLatestToast) {
        if (showMask) {
            maskDialogUtils.showMask();
        }
        ApiHelper.getUpdateApi().getLatestVersion()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CheckUpdateResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        maskDialogUtils.hideMask();
                        if (showLatestToast) {
                            ToastUtils.showLong("检查更新失败：" + message);
                        }
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        maskDialogUtils.hideMask();
                        if (showLatestToast) {
                            ToastUtils.showLong("检查更新失败：" + message);
                        }
                    }

                    @Override
                    protected void onApiSuccess(CheckUpdateResult result) {
                        maskDialogUtils.hideMask();
                        AppLatestVersionVO latest = result.getData();
                        if (latest != null && latest.getVersionCode() > AppVersionUtils.getVersionCode(activity)) {
                            showUpdateDialog(latest);
                        } else if (showLatestToast) {
                            ToastUtils.showLong("当前已是最新版本");
                        }
                    }

                    @Override
                    protected void onCompleted() {
                    }
                });
    }

    private void showUpdateDialog(AppLatestVersionVO latest) {
        UpdateDialog updateDialog = new UpdateDialog(activity);
        updateDialog.setTitle("发现新版本");
        updateDialog.setVersion("V" + latest.getVersionName());
        updateDialog.setCancelable(!latest.isForceUpdate());
        updateDialog.setiDownload(() -> {
            updateDialog.dismiss();
            download(latest.getDownloadUrl());
        });
        updateDialog.show();
        updateDialog.setUpdateLog(latest.getUpdateLog(), latest.isForceUpdate());
    }

    private void download(String url) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        RxHttpManager.getInstance().downloadFile(url)
                .observeOn(Schedulers.io())
                .map(body -> save(body, progressDialog))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    progressDialog.dismiss();
                    install(file);
                }, error -> {
                    Logger.t(TAG).e(error, "download failed");
                    progressDialog.dismiss();
                    ToastUtils.showLong("下载失败：" + error.getMessage());
                });
    }

    private File save(ResponseBody body, ProgressDialog progressDialog) throws Exception {
        File file = new File(APK_PATH);
        file.getParentFile().mkdirs();
        long total = body.contentLength();
        long size = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                size += len;
                long loaded = size;
                int progress = total > 0 ? (int) (loaded * 100 / total) : 0;
                AndroidSchedulers.mainThread().scheduleDirect(() -> progressDialog.setProgress(progress, loaded, total));
            }
        }
        return file;
    }

    private void install(File file) {
        Uri uri = FileProvider.getUriForFile(activity, Constants.FILE_PROVIDER_AUTHORITIES, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
