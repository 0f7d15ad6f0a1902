/*
 * Adds nothing to ItemTouchHelper; all drag behaviour comes from the Callback passed to the
 * constructor.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.touchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 九宫格APP按钮控件中，每个按钮的点击监听及拖动事件的传递辅助类
 */
public class AppButtonTouchHelper extends ItemTouchHelper {

    public AppButtonTouchHelper(Callback callback) {
        super(callback);
    }
}
