package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Baidu map SDK's map view (a map renderer): a plain view holding a
 * {@link BaiduMap}; a tap on it reaches the map's click listener.
 */
public class MapView extends View {

    private final BaiduMap baiduMap = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> baiduMap.performClick());
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
    }

    public void onDestroy() {
        baiduMap.setOnMapClickListener(null);
    }
}
