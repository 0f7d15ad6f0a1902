/*
 * Presents an update prompt with a title, a version and a change log, and either dismisses on
 * cancel or hands the confirm tap to an IDownload callback. Title and version are stored by their
 * setters and copied into the views only in initView during onCreate, so they must be set before
 * the dialog is shown. setUpdateLog instead writes to the view immediately and needs the dialog
 * already created. Back presses and outside touches do not close it.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsarel.wuhangtongadmin.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_log)
    TextView tvUpdateLog;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Held until onCreate; a null or empty value leaves the layout's default text.
     */
    private String title;
    private String version;
    private String content;


    /**
     * Receives the OK tap; it must be set before the user can press OK, since onClick calls it
     * directly.
     */
    private IDownload iDownload;


    public UpdateDialog(Context context) {
        super(context, R.style.DialogTheme);  //设置主题

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (!TextUtils.isEmpty(version))
            tvVersion.setText(version);
        if (!TextUtils.isEmpty(content))
            tvUpdateLog.setText(content);
        setCanceledOnTouchOutside(false);

    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    @Override
    public void onClick(View v) {
        // Cancel dismisses only while the dialog is showing; OK does not dismiss, which leaves
        // closing to the callback.
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (isShowing()) dismiss();
                break;
            case R.id.btn_ok:
                iDownload.downloadOk();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes a first back press so it cannot dismiss the dialog, which keeps a forced update
        // from being skipped this way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * With isForceUpdate the cancel button is hidden but keeps its space (INVISIBLE, not GONE), so
     * the layout does not shift and the only choice left is to confirm.
     */
    public void setUpdateLog(String content, boolean isForceUpdate) {
        if (!TextUtils.isEmpty(content))
            tvUpdateLog.setText(content);
        if (isForceUpdate) {
            btnCancel.setVisibility(View.INVISIBLE);
        }


    }

    public void setiDownload(IDownload iDownload) {
        this.iDownload = iDownload;
    }

    public interface IDownload {
        void downloadOk();
    }

}
