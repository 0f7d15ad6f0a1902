/*
 * Callback carrying a changed item view and its visible position.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.locating;

import android.view.View;

// 在位置视图项发生变化之后的监听器
public interface OnLocatingChangeListener {
    void onLocatingChange(View itemView, int visiblePosition);
}
