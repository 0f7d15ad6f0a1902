/*
 * Full-screen dialog that plays a video from a URI, with a close button. onCreate binds the views
 * and registers the dialog as the VideoView's prepared listener. After setIvPreviewVideo supplies
 * a URI, onPrepared starts playback and, once the video size is known, moves a single
 * MediaController into the videoViewWrapper layout. Close and back both stop playback and hide the
 * dialog, so it can be shown again without being rebuilt.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dorsarel.wuhangtongadmin.R;

/**
 * 全局通用视频预览框对应的控制器
 */
public class PreviewVideoDialog extends Dialog implements MediaPlayer.OnPreparedListener {

    @BindView(R.id.iv_preview_video) public VideoView ivPreviewVideo;

    @BindView(R.id.iv_preview_close) public ImageView ivPreviewClose;
    private MediaController mMediaController;

    public PreviewVideoDialog(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview_video);
        ButterKnife.bind(this);

        // Without this, onPrepared would not run and nothing would start playback.
        ivPreviewVideo.setOnPreparedListener(this);

        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.iv_preview_video, R.id.iv_preview_close})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_preview_close:
                // stopPlayback releases the player before the dialog is hidden; clicks on the
                // video itself do nothing.
                ivPreviewVideo.stopPlayback();
                hide();
                break;
            case R.id.iv_preview_video:
                break;
            default:
                break;
        }
    }

    @OnTouch({R.id.iv_preview_video, R.id.iv_preview_close})
    public boolean onViewTouch(View view, MotionEvent event) {
        // 过滤触摸事件：预览视频与关闭按钮不消费触摸事件
        switch (view.getId()) {
            case R.id.iv_preview_video:
            case R.id.iv_preview_close:
                // Returning false leaves the touch unconsumed, so the click listener still
                // receives it.
                return false;
            default:
                return true;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // 视频尺寸确定后，为视频挂载播放控制条
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                // 控制条只创建一次，再次预览或尺寸再变时复用，不在容器中叠加
                if (mMediaController == null) {
                    mMediaController = new MediaController(getContext());
                }
                ivPreviewVideo.setMediaController(mMediaController);

                // The controller is detached from its current parent before addView, since a view
                // that already has a parent cannot be added to another; on later size changes that
                // parent is the wrapper itself.
                mMediaController.setAnchorView(ivPreviewVideo);
                ((ViewGroup)mMediaController.getParent()).removeView(mMediaController);

                FrameLayout mediaPlayerWrapper = PreviewVideoDialog.this.findViewById(R.id.videoViewWrapper);
                // Adding the controller to the wrapper places the controls inside the dialog's own
                // layout, over the video.
                mediaPlayerWrapper.addView(mMediaController);

                mMediaController.setVisibility(View.VISIBLE);
            }
        });
        // Playback starts right away; the controller is attached later, when the size listener
        // fires.
        ivPreviewVideo.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first back press. Like the close button, it
        // stops playback before hiding.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            //实现按返回键关闭对话框
            ivPreviewVideo.stopPlayback();
            hide();
            return true;
        }
        return false;
    }

    /*
    由于视图绑定前提条件是onCreate函数执行完毕后才行（因为setContentView设置完成后，才会变给静态成员赋值），所以仅仅在此方法中直接调用绑定组件值不行，会抛出空指针异常
     */
    public void setIvPreviewVideo(Uri uri) {
        ivPreviewVideo.setVideoURI(null);
        // Once the new video is prepared, onPrepared starts it, so no separate start call is
        // needed.
        ivPreviewVideo.setVideoURI(uri);
    }
}
