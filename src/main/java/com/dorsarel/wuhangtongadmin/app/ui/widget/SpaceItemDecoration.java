/*
 * Pads each RecyclerView item by one fixed pixel amount on all four sides, so the gap between
 * neighbours is twice that amount.
 */
package com.dorsarel.wuhangtongadmin.app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int space=1;

    public SpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // With space 8, neighbouring items sit 16 pixels apart and the list edges get 8.
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        outRect.bottom = space;
    }

}
