/*
 * Binds PublicInformationFragment's webViewLL to the ll_webview container and clears it on unbind;
 * a missing id fails in the constructor, and a second unbind throws.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class PublicInformationFragment_ViewBinding implements Unbinder {
    private PublicInformationFragment target;

    public PublicInformationFragment_ViewBinding(final PublicInformationFragment target, View source) {
        this.target = target;

        target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PublicInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field is cleared, so a repeated call fails at the check above.
        this.target = null;

        target.webViewLL = null;
    }
}
