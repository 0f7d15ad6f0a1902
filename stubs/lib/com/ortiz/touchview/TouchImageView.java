package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for TouchImageView (not served by any registry): an ImageView whose zoom can be reset;
 * pinch zoom is not part of it.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void resetZoom() {
        setImageMatrix(new Matrix());
        setScaleType(ScaleType.FIT_CENTER);
    }
}
