package com.dorsarel.wuhangtongadmin.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 提示框工具：确认框（标题、可点链接的内容、确定/取消）与提示框
 */
public final class AlertDialogUtils {

    private final Context context;

    private ConfirmStyle confirmStyle;

    private AlertDialogUtils(Context context) {
        this.context = context;
    }

    /**
     * 确认框样式设置，四个视图依次为标题、内容、确定按钮、取消按钮
     */
    public interface ConfirmStyle {
        void style(TextView titleView, TextView contentTextView, TextView positiveBtn, TextView negativeBtn);
    }

    /**
     * 内容中链接点击，参数为链接地址
     */
    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    public AlertDialogUtils customConfirmStyle(ConfirmStyle confirmStyle) {
        this.confirmStyle = confirmStyle;
        return this;
    }

    /**
     * 确认框：不可取消，按钮点击后关闭并回调
     */
    public void confirm(String title, CharSequence content, OnLinkClickListener linkClickListener,
                        String positiveText, String negativeText,
                        View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        Dialog dialog = newDialog();
        LinearLayout root = newRoot();
        TextView titleView = newText(title, 18f);
        titleView.setGravity(Gravity.CENTER);
        TextView contentView = newText(null, 15f);
        contentView.setText(linkify(content, linkClickListener));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout buttons = new LinearLayout(context);
        TextView negativeBtn = newButton(dialog, negativeText, negativeListener);
        TextView positiveBtn = newButton(dialog, positiveText, positiveListener);
        buttons.addView(negativeBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        if (confirmStyle != null) {
            confirmStyle.style(titleView, contentView, positiveBtn, negativeBtn);
        }
        show(dialog, root);
    }

    public void alert(String message) {
        alert(message, null);
    }

    /**
     * 提示框：一个“确定”按钮，点击后关闭并回调（可为 null）
     */
    public void alert(String message, View.OnClickListener listener) {
        Dialog dialog = newDialog();
        LinearLayout root = newRoot();
        root.addView(newText(message, 16f));
        root.addView(newButton(dialog, "确定", listener));
        show(dialog, root);
    }

    private Dialog newDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private LinearLayout newRoot() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(20);
        root.setPadding(padding, padding, padding, dp(8));
        root.setBackgroundColor(Color.WHITE);
        return root;
    }

    private TextView newText(String text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setPadding(0, 0, 0, dp(12));
        return view;
    }

    private TextView newButton(Dialog dialog, String text, View.OnClickListener listener) {
        TextView button = newText(text, 16f);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }

    private void show(Dialog dialog, View content) {
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * 将内容中的链接换成点击后回调链接地址的文字
     */
    private static CharSequence linkify(CharSequence content, OnLinkClickListener listener) {
        if (!(content instanceof Spanned)) {
            return content;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String url = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onLinkClick(url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialogUtils build() {
            return new AlertDialogUtils(this.context);
        }
    }
}
