/*
 * Connects a LoginActivity to its layout: looks up each annotated field by id under a root view
 * and assigns it, and routes clicks on the account icon, login button and guest text to the
 * activity's onClick through debouncing listeners. unbind reverses this exactly once, clearing the
 * fields and detaching the three listeners.
 */
package com.dorsarel.wuhangtongadmin.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and so marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f09007f;

  private View view7f0900e9;

  private View view7f090213;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, so a layout mismatch fails at
    // binding time.
    target.loginNameET = Utils.findRequiredViewAsType(source, R.id.et_account_input, "field 'loginNameET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'passwordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_account_icon, "field 'arrowDownIV' and method 'onClick'");
    target.arrowDownIV = Utils.castView(view, R.id.iv_account_icon, "field 'arrowDownIV'", ImageView.class);
    view7f0900e9 = view;
    // The debouncing listener drops a repeated tap that comes before the previous click has been
    // released, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.visibleCB = Utils.findRequiredViewAsType(source, R.id.cb_pwd_icon, "field 'visibleCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnLoginLoading = Utils.findRequiredViewAsType(source, R.id.btn_login_loading, "field 'btnLoginLoading'", Button.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivAccountLabel = Utils.findRequiredViewAsType(source, R.id.iv_account_label, "field 'ivAccountLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_guest, "field 'tvGuest' and method 'onClick'");
    target.tvGuest = Utils.castView(view, R.id.tv_login_guest, "field 'tvGuest'", TextView.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.loginNameET = null;
    target.passwordET = null;
    target.arrowDownIV = null;
    target.visibleCB = null;
    target.btnLogin = null;
    target.btnLoginLoading = null;
    target.ivLogo = null;
    target.ivAccountLabel = null;
    target.tvGuest = null;

    // Removing the listeners stops the views from referring to the activity.
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
