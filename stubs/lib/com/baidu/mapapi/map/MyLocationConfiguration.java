package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's my-location display settings; none is read, and the marker is
 * not drawn.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        FOLLOWING
    }

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, Object customMarker) {
    }
}
