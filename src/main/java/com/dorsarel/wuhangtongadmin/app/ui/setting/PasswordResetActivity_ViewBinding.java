/*
 * Links PasswordResetActivity's header labels and three password inputs to views under a root
 * view, and routes taps on the back and action labels to onClick. The constructor looks up each
 * id, stores the typed view on the activity, and keeps the two clickable views so unbind can
 * detach their listeners. unbind may run only once: it nulls the activity's six view fields and
 * removes both listeners.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View view7f090206;

  private View view7f090205;

  /**
   * The window's decor view is used as the root, so the content view must be set before this runs.
   */
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    // The action label is the only trigger for the reset request, so a missing or wrong-typed id
    // fails here instead of leaving the request unreachable.
    view = Utils.findRequiredView(source, R.id.tv_head_action, "field 'headActionTV' and method 'onClick'");
    target.headActionTV = Utils.castView(view, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view7f090205 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate reset requests from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The inputs get no listeners; their text is read only when validate and doResetPassword run.
    target.originalPasswordET = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'originalPasswordET'", EditText.class);
    target.newPasswordET = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPasswordET'", EditText.class);
    target.confirmPasswordET = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'confirmPasswordET'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.originalPasswordET = null;
    target.newPasswordET = null;
    target.confirmPasswordET = null;

    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
  }
}
