/*
 * Binds AppCenterActivity's view fields to views in its layout by id and clears them on unbind.
 * The constructor looks each id up under the source view, which defaults to the window's decor
 * view, and casts the result. unbind works once and throws on any later call.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class AppCenterActivity_ViewBinding implements Unbinder {
  private AppCenterActivity target;

  @UiThread
  public AppCenterActivity_ViewBinding(AppCenterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCenterActivity_ViewBinding(AppCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.allAppButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rlv_all_app_buttons, "field 'allAppButtonsRLV'", RecyclerView.class);
    target.myMenuNoteTV = Utils.findRequiredViewAsType(source, R.id.tv_my_menu_note, "field 'myMenuNoteTV'", TextView.class);
    target.selectedAppButtonsRLV = Utils.findRequiredViewAsType(source, R.id.rv_selected_app_buttons, "field 'selectedAppButtonsRLV'", RecyclerView.class);
    target.selectedAppButtonsGroupHSV = Utils.findRequiredViewAsType(source, R.id.hv_selected_app_buttons_group, "field 'selectedAppButtonsGroupHSV'", HorizontalScrollView.class);
    target.tabRG = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'tabRG'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the check above and throws
    // IllegalStateException.
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.allAppButtonsRLV = null;
    target.myMenuNoteTV = null;
    target.selectedAppButtonsRLV = null;
    target.selectedAppButtonsGroupHSV = null;
    target.tabRG = null;
  }
}
