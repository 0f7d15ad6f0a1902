/*
 * Holds one PreviewImageDialog built from the builder's context and confirm listener. preview
 * shows the dialog first and then hands it either a file Uri from a local path or an int resource.
 * hide only hides it, so the same dialog is reused by the next preview.
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;
import android.net.Uri;

import com.dorsarel.wuhangtongadmin.app.ui.dialog.PreviewImageDialog;

import java.io.File;

public class PreviewImageDialogUtils {
    private PreviewImageDialog dialog;

    private PreviewImageDialogUtils(Context context) {
        dialog = new PreviewImageDialog(context);
    }

    /**
     * 预览图片
     *
     * @param url 本地图片文件路径
     */
    public void preview(String url) {
        if (dialog != null) {
            dialog.show();
            // A relative path resolves against the process working directory when made into a file
            // Uri.
            dialog.setPreviewImage(Uri.fromFile(new File(url)));
        }

    }

    /**
     * The int is passed to the dialog unchanged.
     */
    public void preview(int id) {
        if (dialog != null) {
            dialog.show();
            dialog.setPreviewImage(id);
        }

    }

    /**
     * 隐藏图片预览
     */
    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            // Dialog.hide keeps the dialog for reuse rather than dismissing it.
            dialog.hide();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private PreviewImageDialog.OnConfirmClickListener onConfirmClickListener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder setConfirmClickListener(PreviewImageDialog.OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public PreviewImageDialogUtils build() {
            PreviewImageDialogUtils utils = new PreviewImageDialogUtils(this.context);
            // Attaches the listener given to the builder, or null if none was set.
            utils.dialog.setOnConfirmClickListener(onConfirmClickListener);
            return utils;
        }
    }
}
