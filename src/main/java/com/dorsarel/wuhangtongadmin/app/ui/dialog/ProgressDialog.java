/*
 * Shows download progress in a dialog that neither the back key nor a touch outside can cancel;
 * callers update it through setProgress once it has been created.
 */
package com.dorsarel.wuhangtongadmin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.utils.update.FormatUtil;

public class ProgressDialog extends Dialog {

    private NumberProgressBar progressBar;
    private TextView tvLoadSize;


    public ProgressDialog(Context context) {
        super(context, R.style.UpdateDialogTheme);  //设置主题
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * A first back press (repeat count 0) is consumed by returning true, so the dialog stays open;
     * other keys return false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;

        }

    }

    /**
     * Looks views up by id directly, so it must run after setContentView in onCreate; setProgress
     * relies on these fields being set.
     */
    private void initView() {
        progressBar = findViewById(R.id.number_progress_bar);
        tvLoadSize = findViewById(R.id.tv_load_size);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The progress value goes straight to the bar; the label is the formatted size, a slash, then
     * the formatted total, so two byte counts give "<size>/<total>".
     */
    public void setProgress(int progress, long size, long total) {
        progressBar.setProgress(progress);
        tvLoadSize.setText(FormatUtil.sizeFormatNum2String(size) + "/" + FormatUtil.sizeFormatNum2String(total));
    }

}
