/*
 * Finds MaskDialog's loading image by id and assigns it to the dialog's field; unbind clears that
 * field again.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class MaskDialog_ViewBinding implements Unbinder {
  private MaskDialog target;

  @UiThread
  public MaskDialog_ViewBinding(MaskDialog target) {
    // Looks up views in the window's decor view, so it must run after setContentView or the lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaskDialog_ViewBinding(MaskDialog target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_mask_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaskDialog target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
  }
}
