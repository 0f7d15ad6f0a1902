/*
 * Binds LauncherActivity's launcher icon by id from the activity's decor view and clears it on
 * unbind, which throws if called a second time.
 */
package com.dorsarel.wuhangtongadmin.app.ui.launcher;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks iv_launcher_icon, which the fade animation needs.
    target.ivLauncherIcon = Utils.findRequiredViewAsType(source, R.id.iv_launcher_icon, "field 'ivLauncherIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLauncherIcon = null;
  }
}
