/*
 * Holds one MaskDialog made from the builder's context and shows or hides it. The constructor is
 * private, so instances come only from builder().context(...).build().
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.content.Context;

import com.dorsarel.wuhangtongadmin.app.ui.dialog.MaskDialog;

/**
 * 不可取消遮罩层dialog
 */
public final class MaskDialogUtils {
    private MaskDialog maskDialog;

    private MaskDialogUtils(Context context) {
        maskDialog = new MaskDialog(context);
    }

    public void showMask() {
        // The visibility checks make repeated show or hide calls harmless.
        if (maskDialog != null && !maskDialog.isShowing()) {
            maskDialog.show();
        }
    }

    public void hideMask() {
        if (maskDialog != null && maskDialog.isShowing()) {
            maskDialog.dismiss();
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

        public MaskDialogUtils build() {
            // Passes whatever context was set, which is null if context() was never called.
            return new MaskDialogUtils(this.context);
        }
    }
}
