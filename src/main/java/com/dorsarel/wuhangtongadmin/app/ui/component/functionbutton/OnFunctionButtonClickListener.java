/*
 * Callback for a clicked button view and its adapter position.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.functionbutton;

import android.view.View;

// 功能按钮页内按钮点击监听
public interface OnFunctionButtonClickListener {
    void onButtonClick(View buttonView, int position);
}
