package com.dorsarel.wuhangtongadmin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播文字：依次显示给定的各行，每行停留 SWITCH_INTERVAL 毫秒
 */
public class SwitchTextView extends AppCompatTextView {

    private static final long SWITCH_INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> lines = new ArrayList<>();
    private int index;

    private final Runnable switcher = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % lines.size();
            showLine();
            handler.postDelayed(this, SWITCH_INTERVAL);
        }
    };

    public SwitchTextView(Context context) {
        this(context, null);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 从第一行开始轮播；只有一行时不切换，没有时清空
     */
    public void startPlay(List<String> items) {
        stop();
        lines.clear();
        if (items != null) {
            lines.addAll(items);
        }
        index = 0;
        if (lines.isEmpty()) {
            setText("");
            return;
        }
        showLine();
        if (lines.size() > 1) {
            handler.postDelayed(switcher, SWITCH_INTERVAL);
        }
    }

    public void stop() {
        handler.removeCallbacks(switcher);
    }

    private void showLine() {
        setText(lines.get(index));
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        startAnimation(fadeIn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
