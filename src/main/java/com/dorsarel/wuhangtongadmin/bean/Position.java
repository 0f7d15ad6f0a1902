/*
 * Holds a coordinate pair as boxed Doubles that stay null until set. The constructor and setters
 * take primitives, so once a value is set it cannot be cleared back to null.
 */
package com.dorsarel.wuhangtongadmin.bean;

import lombok.Getter;
import lombok.ToString;

/**
 * 位置（经纬度）
 */
@Getter
@ToString
public class Position {
    /**
     * 经度，无定位时为 null
     */
    private Double longitude;
    /**
     * 纬度，无定位时为 null
     */
    private Double latitude;

    public Position() {
    }

    /**
     * Sets both values at once, so neither can be null afterwards.
     */
    public Position(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
