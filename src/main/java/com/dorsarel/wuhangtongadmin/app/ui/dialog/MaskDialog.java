package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsarel.wuhangtongadmin.R;

/**
 * 全局通用等待框对应的控制器
 */
public class MaskDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_mask_loading) ImageView ivLoading;

    public MaskDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mask);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // 顺时转圈
        RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pivot 0.5/0.5 relative to the view rotates it about its centre. One turn takes 1000 ms,
        // INFINITE repeats forever, and the linear interpolator keeps the speed even so there is no
        // pause between turns.
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(1000);               // 动画的执行时间
        rotateAnim.setRepeatCount(Animation.INFINITE);              // 设置重复次数
        rotateAnim.setInterpolator(new LinearInterpolator());   // 时间的插值器
        ivLoading.setAnimation(rotateAnim);

        // Only touches outside are ignored here.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {

    }
}
