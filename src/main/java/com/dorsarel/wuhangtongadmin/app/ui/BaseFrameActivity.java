/*
 * Replaces BaseActivity's content loading. It applies window flags and orientation from the three
 * fields, sets the shared frame layout, and inflates the subclass layout into the frame's content
 * area. Because this runs before ButterKnife binding, subclass views inside the frame bind
 * normally.
 */
package com.dorsarel.wuhangtongadmin.app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsarel.wuhangtongadmin.R;

/**
 * 带标题栏的页面基础类：标题栏有返回、标题和右侧第二个操作，页面布局放在标题栏下方
 */
public abstract class BaseFrameActivity extends BaseActivity {

    /**
     * 是否沉浸状态栏
     */
    protected boolean isStatusBar = false;
    /**
     * 是否全屏
     */
    protected boolean isFullScreen = false;
    /**
     * 是否固定竖屏
     */
    protected boolean isScreenPortrait = true;

    protected TextView headerLeftTV;
    protected TextView headerTitleTV;
    protected TextView headerRightSecondTV;

    @Override
    protected void initContentView() {
        // Runs before the fields are read, so values a subclass sets here take effect. The initial
        // values give portrait, with no full-screen and no translucent status bar.
        setScreenManager();
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isScreenPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_base_frame);
        // Attaches the subclass layout inside the frame container, so its views sit below the
        // title bar and findViewById on the activity finds them.
        getLayoutInflater().inflate(getLayoutId(), findViewById(R.id.fl_frame_content), true);
        headerLeftTV = findViewById(R.id.tv_bar_left);
        headerTitleTV = findViewById(R.id.tv_bar_title);
        // These three views must exist in the frame layout; otherwise the listener calls below
        // throw NullPointerException.
        headerRightSecondTV = findViewById(R.id.tv_bar_right_two);
        // The title view gets no listener, so tapping it triggers neither bar action.
        headerLeftTV.setOnClickListener(this);
        headerRightSecondTV.setOnClickListener(this);
    }

    /**
     * 设置 isStatusBar、isFullScreen、isScreenPortrait，在加载布局前调用
     */
    protected void setScreenManager() {
    }

    protected void setToolbarTitle(String title) {
        headerTitleTV.setText(title);
    }

    /**
     * 标题栏返回，关闭页面
     */
    protected void doBarLeft() {
        finish();
    }

    /**
     * 标题栏右侧第二个操作
     */
    protected void doBarRightTwo() {
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id, and other ids are ignored. A subclass that overrides onClick
        // has to call super to keep the bar buttons working.
        if (view.getId() == R.id.tv_bar_left) {
            doBarLeft();
        } else if (view.getId() == R.id.tv_bar_right_two) {
            doBarRightTwo();
        }
    }
}
