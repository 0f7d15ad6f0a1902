/*
 * Connects SettingActivity's view fields to views found by id under a root view, and sends clicks
 * on six of them to the activity's single onClick. The constructor does every lookup, cast and
 * listener install in one pass. unbind reverses this once: it clears the ten activity fields and
 * detaches each stored listener. A second unbind throws because the first one nulls target.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each of these view fields keeps a view that was given a click listener, so unbind can remove
   * that listener after the activity's own fields are cleared.
   */
  private View view7f090206;

  private View view7f090231;

  private View view7f09022f;

  private View view7f090230;

  private View view7f090232;

  private View view7f09022e;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so this form only finds the ids once the activity's
    // layout has been set on its window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method from this text.
    // The view is then cast separately so that one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090206 = view;
    // The debouncing listener filters rapid repeat taps before forwarding. Every clickable view
    // calls the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling use the combined find-and-cast call and are not remembered for
    // unbind.
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.settingGroupAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_account, "field 'settingGroupAccountLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV' and method 'onClick'");
    target.settingPersonalInfoTV = Utils.castView(view, R.id.tv_setting_personal_info, "field 'settingPersonalInfoTV'", TextView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_account_manage, "field 'settingAccountManageTV' and method 'onClick'");
    target.settingAccountManageTV = Utils.castView(view, R.id.tv_setting_account_manage, "field 'settingAccountManageTV'", TextView.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settingGroupAppLL = Utils.findRequiredViewAsType(source, R.id.ll_setting_group_app, "field 'settingGroupAppLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "field 'settingPasswordTV' and method 'onClick'");
    target.settingPasswordTV = Utils.castView(view, R.id.tv_setting_password, "field 'settingPasswordTV'", TextView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_update, "field 'settingUpdateTV' and method 'onClick'");
    target.settingUpdateTV = Utils.castView(view, R.id.tv_setting_update, "field 'settingUpdateTV'", TextView.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The version label is bound for display only; the clickable update row beside it is bound
    // separately above.
    target.settingUpdateVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_setting_update_version, "field 'settingUpdateVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'settingAboutTV' and method 'onClick'");
    target.settingAboutTV = Utils.castView(view, R.id.tv_setting_about, "field 'settingAboutTV'", TextView.class);
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field before clearing anything, so any later unbind fails
    // fast instead of repeating the work.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.settingGroupAccountLL = null;
    target.settingPersonalInfoTV = null;
    target.settingAccountManageTV = null;
    target.settingGroupAppLL = null;
    target.settingPasswordTV = null;
    target.settingUpdateTV = null;
    target.settingUpdateVersionTV = null;
    target.settingAboutTV = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}
