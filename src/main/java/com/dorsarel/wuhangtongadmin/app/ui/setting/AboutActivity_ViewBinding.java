/*
 * Connects AboutActivity's annotated fields to views under a root view and wires three of them to
 * its onClick. The constructor looks up each id, casts the view to TextView and stores it on the
 * activity. It also keeps each clickable view in a private field so unbind can detach its listener
 * later. unbind may run only once: it clears the activity's six view fields and the three
 * listeners, so the views no longer reference the activity.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f090206;

  private View view7f0901f7;

  private View view7f0901f6;

  /**
   * With no root given, the lookup starts at the window's decor view, so the activity's layout
   * must already be set when this runs.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if this id is missing or has the
    // wrong type, the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090206 = view;
    // A debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.appVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_about_app_version, "field 'appVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV' and method 'onClick'");
    target.userServiceAgreementTV = Utils.castView(view, R.id.tv_about_user_service_agreement, "field 'userServiceAgreementTV'", TextView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_privacy_policy, "field 'privacy_policyTV' and method 'onClick'");
    target.privacy_policyTV = Utils.castView(view, R.id.tv_about_privacy_policy, "field 'privacy_policyTV'", TextView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.copyrightTV = Utils.findRequiredViewAsType(source, R.id.tv_about_copyright, "field 'copyrightTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.appVersionTV = null;
    target.userServiceAgreementTV = null;
    target.privacy_policyTV = null;
    target.copyrightTV = null;

    // Each listener's closure captures target, so removing it drops that view's last path back to
    // the activity.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
  }
}
