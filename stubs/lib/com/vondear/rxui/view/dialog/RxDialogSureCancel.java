package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for RxUI's sure/cancel dialog (not served by any registry): a content text with
 * 取消 and 确定 buttons; sure calls its listener, cancel dismisses.
 */
public class RxDialogSureCancel extends Dialog {

    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    /**
     * The view tree is built in code with only a content text and two buttons, while RxUI's dialog
     * inflates a layout that also has a title and a logo.
     */
    public RxDialogSureCancel(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        cancelView = button(context, "取消", padding);
        sureView = button(context, "确定", padding);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
    }

    private static TextView button(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, padding, 0, 0);
        return view;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String text) {
        sureView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }
}
