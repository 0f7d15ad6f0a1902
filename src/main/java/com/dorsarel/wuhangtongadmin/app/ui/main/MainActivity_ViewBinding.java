/*
 * When constructed, assigns MainActivity's pager and tab group from the layout by id, and nulls
 * them on unbind. BaseActivity creates it through ButterKnife.bind in onCreate and calls unbind in
 * onDestroy.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

import java.lang.IllegalStateException;
import java.lang.Override;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, which works because BaseActivity binds after setting
    // the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if vp_main is missing or is not a ViewPager.
    target.mainVP = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mainVP'", ViewPager.class);
    target.tabRG = Utils.findRequiredViewAsType(source, R.id.rg_main_tab, "field 'tabRG'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVP = null;
    target.tabRG = null;
  }
}
