/*
 * Lets the app-button grid reorder items by long-press drag in any of four directions, with
 * swiping turned off. ItemTouchHelper calls back into this class, and each move, selection and
 * drop is passed on to the AppButtonTouchHelperAdapter given at construction, which does the
 * actual data and view updates.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.touchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButtonTouchHelperAdapter;

/**
 * 九宫格按钮触摸事件处理器实现类：ItemTouchHelper的Callback实现，实现对触摸事件的处理
 */
public class AppButtonTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move, select and clear callback, and does the actual reordering work.
     */
    private AppButtonTouchHelperAdapter touchHelperAdapter;

    public AppButtonTouchCallback(AppButtonTouchHelperAdapter touchHelperAdapter) {
        this.touchHelperAdapter = touchHelperAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    // 触摸事件方向标记
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe is off both here and in isItemViewSwipeEnabled, so onSwiped is never invoked.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    // 拖动事件处理
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are read from both holders at move time; returning true tells ItemTouchHelper
        // the item has moved, so it keeps tracking the new slot.
        touchHelperAdapter.onButtonMove(source, source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    // 开始拖动事件处理
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Fires when a drag starts; the IDLE change that ends a drag is left to clearView.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            touchHelperAdapter.onButtonSelect(viewHolder);
        }
    }

    // 拖动结束处理事件
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Deferred while a layout pass is running, since RecyclerView rejects adapter change
        // notifications during that pass; the item is still restored once the pass ends.
        if(!recyclerView.isComputingLayout()) {
            touchHelperAdapter.onButtonClear(viewHolder);
        } else {
            recyclerView.post(() -> touchHelperAdapter.onButtonClear(viewHolder));
        }
    }

    // 滑动删除监听
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
