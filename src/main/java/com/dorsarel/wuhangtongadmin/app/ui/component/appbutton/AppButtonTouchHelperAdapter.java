/*
 * Callbacks through which drag gestures reach both button adapters: reorder on move, shrink on
 * select, restore on clear, and dismiss.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

import androidx.recyclerview.widget.RecyclerView;

public interface AppButtonTouchHelperAdapter {

    //拖动悬浮
    void onButtonMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

    void onButtonDismiss(RecyclerView.ViewHolder viewHolder);

    //开始拖动
    void onButtonSelect(RecyclerView.ViewHolder viewHolder);

    //结束清除状态
    void onButtonClear(RecyclerView.ViewHolder viewHolder);
}
