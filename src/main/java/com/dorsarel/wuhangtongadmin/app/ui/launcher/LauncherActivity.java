/*
 * Runs the app's start screen. On first launch it shows a service agreement and privacy policy
 * dialog; once that is accepted, or on later launches, it fades in the launcher icon. The fade's
 * start kicks off InitTask, and its end opens the main screen and finishes this activity.
 * Acceptance is stored as an integer flag in CacheUtil, so the dialog appears only while the
 * stored value is 0 or lower. Declining exits the app.
 */
package com.dorsarel.wuhangtongadmin.app.ui.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dorsarel.wuhangtongadmin.BwgcApplication;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;
import com.dorsarel.wuhangtongadmin.core.task.InitTask;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;
import com.orhanobut.logger.Logger;

public class LauncherActivity extends BaseActivity implements Animation.AnimationListener {

    /**
     * Base time in milliseconds; the fade uses twice this, 2000 ms.
     */
    private static final int ANIM_TIME = 1000;

    public static final String TAG = LauncherActivity.class.getCanonicalName();

    @BindView(R.id.iv_launcher_icon)
    ImageView ivLauncherIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    private Context mContext;

    /**
     * Built in initView and used in initData, so initView must run first.
     */
    private AlertDialogUtils alertDialogUtils;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
    }

    @Override
    protected void initData() {
        super.initData();

        // Starts at 0, so a failed read falls through to showing the dialog again.
        int protocolConfirmed = 0;
        try {
            protocolConfirmed = CacheUtil.getInteger(
                    BwgcApplication.getContext(),
                    "key_protocol_confirmed",
                    0);
        } catch (Exception e) {
            Logger.t(TAG).e("load protocol confirmed flag failed.", e);
        }

        // Any value at or below 0 (missing, default or failed read) means the terms are not yet
        // accepted; 1 is written on acceptance.
        if (protocolConfirmed <= 0) {
            alertDialogUtils
                    .customConfirmStyle((titleView, contentTextView, positiveBtn, negativeBtn) -> {
                        titleView
                                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        titleView
                                .setTextColor(Color.BLACK);
                        positiveBtn
                                .setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                        contentTextView
                                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        contentTextView
                                .setTextColor(ColorUtils.getColor(R.color.gray_dark));
                        contentTextView
                                .setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        contentTextView
                                .setLineSpacing(0f, 1.2f);
                        positiveBtn
                                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        positiveBtn
                                .setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                        positiveBtn
                                .setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                        negativeBtn
                                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        negativeBtn
                                .setTextColor(ColorUtils.getColor(R.color.gray_light));
                        negativeBtn
                                .setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    })
                    .confirm(
                            "服务协议与隐私政策",
                            Html.fromHtml("感谢您信任并使用乌航通！<br/>" +
                                    "当您使用本APP前，请仔细阅读《服务协议》和《隐私政策》的全部内容，了解我们对您个人信息的处理规则及申请权限的目的，尤其是加粗部分，请重点阅读。<br/>" +
                                    "如您同意<a href='common/page/user_service_agreement/'>《服务协议》</a>和<a href='common/page/privacy_policy/'>《隐私政策》</a>的全部内容，请点击“继续使用”开始使用我们的产品和服务。"),
                            info -> {
                                // A link tap passes the anchor's href, such as
                                // common/page/privacy_policy/, as the url extra to the common web
                                // page route.
                                ARouter.getInstance()
                                        .build("/ui/web/common")
                                        .withString("url", info)
                                        .navigation();
                            },
                            "继续使用", "放弃并退出",
                            v -> {
                                // Stores 1 so that the next launch's check finds a value above 0
                                // and skips the dialog.
                                CacheUtil.putInteger(
                                        BwgcApplication.getContext(),
                                        "key_protocol_confirmed",
                                        1);

                                // 首次进入启动初始化动画
                                initStartAnim();
                            },
                            v -> {
                                // Declining exits without storing the flag, so the dialog returns
                                // on the next launch.
                                AppUtils.exitApp();
                            });
        }
        else {
            initStartAnim();
        }

    }

    private void initStartAnim() {
        // Fades from 40% to full opacity. The listener callbacks below drive initialization and
        // navigation, so the animation must actually run for the app to proceed.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 1f);
        alphaAnimation.setDuration(ANIM_TIME * 2);
        alphaAnimation.setAnimationListener(this);
        ivLauncherIcon.startAnimation(alphaAnimation);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Started as the fade begins, with the application context rather than this activity.
        new InitTask().init(BwgcApplication.getContext()).execute();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //      进入主界面
        ARouter.getInstance().build("/ui/main/main").navigation();
        // Finishing removes the launcher from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
