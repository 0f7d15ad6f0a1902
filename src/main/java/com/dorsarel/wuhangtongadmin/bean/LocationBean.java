/*
 * Holds one position reading as four numbers with Lombok-made accessors; the coordinates are
 * double, while direction and radius are float.
 */
package com.dorsarel.wuhangtongadmin.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 定位数据
 */
@Getter
@Setter
@ToString
public class LocationBean {
    /**
     * 经度
     */
    private double longitude;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 方向
     */
    private float direction;
    /**
     * 精度(米)
     */
    private float radius;

    /**
     * Longitude comes before latitude, and both are double, so swapped arguments still compile.
     */
    public LocationBean(double longitude, double latitude, float direction, float radius) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.direction = direction;
        this.radius = radius;
    }

    public LocationBean() {
    }
}
