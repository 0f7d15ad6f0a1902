/*
 * Wires PreviewImageDialog's three views by id. Each view is assigned to its field and gets a
 * click listener that forwards to onViewClick. The image and close views also get a touch listener
 * that forwards to onViewTouch. The views are kept in fields so unbind can remove those listeners,
 * after which the dialog's view fields are null.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;
import com.ortiz.touchview.TouchImageView;

public class PreviewImageDialog_ViewBinding implements Unbinder {
  private PreviewImageDialog target;

  private View view7f090100;

  private View view7f0900fe;

  private View view7f0900ff;

  @UiThread
  public PreviewImageDialog_ViewBinding(PreviewImageDialog target) {
    // Looks up views in the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImageDialog_ViewBinding(final PreviewImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and methods for that error message.
    view = Utils.findRequiredView(source, R.id.iv_preview_image, "field 'ivPreviewImage', method 'onViewClick', and method 'onViewTouch'");
    target.ivPreviewImage = Utils.castView(view, R.id.iv_preview_image, "field 'ivPreviewImage'", TouchImageView.class);
    view7f090100 = view;
    // DebouncingOnClickListener filters out a click that arrives while a previous one is still
    // being handled, then calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onViewTouch(touched, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview_close, "field 'ivPreviewClose', method 'onViewClick', and method 'onViewTouch'");
    target.ivPreviewClose = Utils.castView(view, R.id.iv_preview_close, "field 'ivPreviewClose'", ImageView.class);
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onViewTouch(touched, event);
      }
    });
    // The confirm view gets a click listener only, matching the ids listed in @OnTouch.
    view = Utils.findRequiredView(source, R.id.iv_preview_confirm, "field 'ivPreviewConfirm' and method 'onViewClick'");
    target.ivPreviewConfirm = Utils.castView(view, R.id.iv_preview_confirm, "field 'ivPreviewConfirm'", ImageView.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.ivPreviewImage = null;
    target.ivPreviewClose = null;
    target.ivPreviewConfirm = null;

    // The listeners are removed so the views no longer hold references back to the dialog.
    view7f090100.setOnClickListener(null);
    view7f090100.setOnTouchListener(null);
    view7f090100 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe.setOnTouchListener(null);
    view7f0900fe = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
