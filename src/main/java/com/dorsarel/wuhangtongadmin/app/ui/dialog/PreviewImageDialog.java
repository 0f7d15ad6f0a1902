/*
 * Full-screen dialog for previewing a zoomable image, with a close button and an optional confirm
 * button. ButterKnife binds the views in onCreate, which runs on the first show, so the image
 * setters only work after that. The confirm visibility is decided there too, so the listener must
 * be set before the first show. Close and back only hide the dialog, so it keeps its views and
 * state for the next show.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dorsarel.wuhangtongadmin.R;
import com.ortiz.touchview.TouchImageView;

/**
 * 全局通用图片预览框对应的控制器
 */
public class PreviewImageDialog extends Dialog {

    @BindView(R.id.iv_preview_image) public TouchImageView ivPreviewImage;

    @BindView(R.id.iv_preview_close) public ImageView ivPreviewClose;

    // 在预览图片对话框中，提供一个确定按钮，点击处理由外界绑定的监听器完成
    @BindView(R.id.iv_preview_confirm) public ImageView ivPreviewConfirm;
    private OnConfirmClickListener onConfirmClickListener;

    public PreviewImageDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview_image);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        // 是否显示确定按钮：如果设置了接口回调，那么应该显示；没有设置就不行
        ivPreviewConfirm.setVisibility(onConfirmClickListener == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Clicks on the image fall through to the default branch and do nothing.
     */
    @OnClick({R.id.iv_preview_image, R.id.iv_preview_close, R.id.iv_preview_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_preview_close:
                // 关闭按钮都是直接关闭
                hide();
                break;
            case R.id.iv_preview_confirm:
                // 确定按钮：如果设置了监听器，交给外界处理
                if(onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(ivPreviewConfirm);
                }
                break;
            default:
                break;
        }
    }

    @OnTouch({R.id.iv_preview_image, R.id.iv_preview_close})
    public boolean onViewTouch(View view, MotionEvent event) {
        // 过滤触摸事件：预览图片与关闭按钮不消费触摸事件
        switch (view.getId()) {
            case R.id.iv_preview_image:
            case R.id.iv_preview_close:
                // Returning false leaves the touch unconsumed, so the click listener still
                // receives it.
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event reacts, so holding the key does not repeat the action.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            //实现按返回键关闭对话框
            hide();
            return true;
        }
        return false;
    }

    /*
    由于视图绑定前提条件是onCreate函数执行完毕后才行（因为setContentView设置完成后，才会变给静态成员赋值），所以仅仅在此方法中直接调用绑定组件值不行，会抛出空指针异常
     */
    public void setPreviewImage(Uri uri) {
        // Clearing first makes the view reload even when the same URI is passed again, since
        // ImageView ignores a URI equal to its current one; resetZoom() then starts each image
        // unzoomed.
        ivPreviewImage.setImageURI(null);
        ivPreviewImage.setImageURI(uri);
        ivPreviewImage.resetZoom();
    }

    public void setPreviewImage(int resId) {
        // Clearing the URI first drops any image loaded from a URI before the resource is shown.
        ivPreviewImage.setImageURI(null);
        ivPreviewImage.setImageResource(resId);
        ivPreviewImage.resetZoom();
    }

    // 设置确定按钮的本地回调处理
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    // 确定按钮点击时的监听器定义
    public interface OnConfirmClickListener {
        String onConfirmClick(View view);
    }
}
