/*
 * Connects a PreviewVideoDialog to its two views by looking up the video view and the close image
 * by id and storing them in the dialog's fields. Click and touch events from both views are routed
 * to the dialog's onViewClick and onViewTouch. The views are kept here so that unbind can later
 * detach the listeners and clear the dialog's fields. Unbind may run only once per binding.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsarel.wuhangtongadmin.R;

public class PreviewVideoDialog_ViewBinding implements Unbinder {
    /**
     * Dialog that receives the views and callbacks; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private PreviewVideoDialog target;

    /**
     * Video view kept so that unbind can remove its listeners.
     */
    private View view7f090101;
    private View view7f0900fe;

    /**
     * Binds against the dialog window's decor view, so the dialog must already have a window whose
     * content holds both ids.
     */
    public PreviewVideoDialog_ViewBinding(PreviewVideoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewVideoDialog_ViewBinding(final PreviewVideoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout without this view
        // fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_preview_video, "field 'ivPreviewVideo', method 'onViewClick', and method 'onViewTouch'");
        target.ivPreviewVideo = Utils.castView(view, R.id.iv_preview_video, "field 'ivPreviewVideo'", VideoView.class);
        view7f090101 = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The boolean from onViewTouch decides whether the touch is consumed; when it returns
        // true, the view's own touch handling is skipped and the click listener above does not
        // fire for that gesture.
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
    }

    @Override
    public void unbind() {
        PreviewVideoDialog target = this.target;
        // A second unbind finds target null and throws instead of touching views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreviewVideo = null;
        target.ivPreviewClose = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the dialog.
        view7f090101.setOnClickListener(null);
        view7f090101.setOnTouchListener(null);
        view7f090101 = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe.setOnTouchListener(null);
        view7f0900fe = null;
    }
}
