/*
 * Holds one PreviewVideoDialog made from the builder's context. preview shows it, then passes a
 * file Uri built from a local video path. The constructor is private, so instances come only
 * through builder().context(...).build().
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;
import android.net.Uri;

import com.dorsarel.wuhangtongadmin.app.ui.dialog.PreviewVideoDialog;

import java.io.File;

public class PreviewVideoDialogUtils {
    private PreviewVideoDialog dialog;

    private PreviewVideoDialogUtils(Context context) {
        dialog = new PreviewVideoDialog(context);
    }

    /**
     * 预览视频
     * @param url 本地视频文件路径
     */
    public void preview(String url) {
        if (dialog != null) {
            dialog.show();
            // A relative path resolves against the process working directory.
            dialog.setIvPreviewVideo(Uri.fromFile(new File(url)));
        }

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public PreviewVideoDialogUtils build() {
            PreviewVideoDialogUtils utils = new PreviewVideoDialogUtils(this.context);
            return utils;
        }
    }
}
