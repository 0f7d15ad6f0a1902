/*
 * Connects CommonWebActivity's header and container fields to views found by id under a root view,
 * and sends clicks on the back and close views to the activity's onClick. The constructor does all
 * lookups and listener installs. unbind clears the five activity fields and detaches both
 * listeners, and throws if it is called a second time.
 */
package com.dorsarel.wuhangtongadmin.app.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public final class CommonWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private CommonWebActivity target;

  private View view7f090206;

  private View view7f090207;

  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Searching from the decor view needs the activity's layout to be set on its window already.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // This view is stored both as the back field and for listener removal. The close view below is
    // handled the same way, while title, action and container are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_head_back, "field 'headBackTV' and method 'onClick'");
    target.headBackTV = Utils.castView(view, R.id.tv_head_back, "field 'headBackTV'", TextView.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'headTitleTV'", TextView.class);
    target.headActionTV = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'headActionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_close, "field 'headCloseTV' and method 'onClick'");
    target.headCloseTV = Utils.castView(view, R.id.tv_head_close, "field 'headCloseTV'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container's id is the same one getAgentWebParent looks up, so both refer to the web
    // view's parent.
    target.webViewLL = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'webViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBackTV = null;
    target.headTitleTV = null;
    target.headActionTV = null;
    target.headCloseTV = null;
    target.webViewLL = null;

    // Removing the listeners drops their captured reference to the activity held by the views.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
