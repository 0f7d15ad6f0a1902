/*
 * Reads the latest fix held by BaiduLocator and copies it into a Position or LocationBean. Without
 * a fix, each method returns an object from the no-argument constructor rather than null.
 * Coordinates are passed through as read unless WGS84 is requested, in which case they go through
 * GpsCoordinateUtils.calBD09toWGS84, which treats the stored values as BD-09. The enum selects
 * that conversion.
 */
package com.dorsarel.wuhangtongadmin.utils;

import com.baidu.location.BDLocation;
import com.dorsarel.wuhangtongadmin.bean.LocationBean;
import com.dorsarel.wuhangtongadmin.bean.Position;
import com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator;

/**
 * 定位工具类
 */
public final class LocationUtils {
    /**
     * 获取最新位置(不带坐标转换)
     *
     * @return 最新位置
     */
    public static Position getLatestLocation() {
        // Returns the stored longitude and latitude unchanged.
        BDLocation bdLocation = BaiduLocator.getInstance().getLatestLocation();
        if (bdLocation == null) {
            // Callers never receive null.
            return new Position();
        }
        return new Position(bdLocation.getLongitude(), bdLocation.getLatitude());
    }

    /**
     * 获取最新位置
     *
     * @param coordinate 坐标系
     * @return 最新位置
     */
    public static Position getLatestLocation(Coordinate coordinate) {
        BDLocation bdLocation = BaiduLocator.getInstance().getLatestLocation();
        if (bdLocation == null) {
            return new Position();
        } else {
            Position position = new Position(bdLocation.getLongitude(), bdLocation.getLatitude());
            // Only WGS84 converts, so BD09, GCJ02 and null all return the values as read.
            if (coordinate == Coordinate.WGS84) {
                // Takes latitude then longitude, and the result is read as index 0 latitude, index
                // 1 longitude.
                double[] wgs84 = GpsCoordinateUtils.calBD09toWGS84(bdLocation.getLatitude(), bdLocation.getLongitude());
                position.setLatitude(wgs84[0]);
                position.setLongitude(wgs84[1]);
            }
            return position;
        }
    }

    /**
     * 获取最新位置(带角度)
     *
     * @param coordinate 坐标系
     * @return 最新位置
     */
    public static LocationBean getLatestLocationWithDirection(Coordinate coordinate) {
        BDLocation bdLocation = BaiduLocator.getInstance().getLatestLocation();
        if (bdLocation == null) {
            return new LocationBean();
        } else {
            // Direction and radius are copied as read, and only latitude and longitude are
            // replaced below.
            LocationBean location = new LocationBean(bdLocation.getLongitude(), bdLocation.getLatitude(),bdLocation.getDirection(),bdLocation.getRadius());
            if (coordinate == Coordinate.WGS84) {
                double[] wgs84 = GpsCoordinateUtils.calBD09toWGS84(bdLocation.getLatitude(), bdLocation.getLongitude());
                location.setLatitude(wgs84[0]);
                location.setLongitude(wgs84[1]);
            }
            return location;
        }
    }

    /**
     * 定位信息坐标系类型
     */
    public enum Coordinate {
        /**
         * 国际GPS坐标系
         */
        WGS84("WGS-84"),
        /**
         * 百度坐标系
         */
        BD09("BD-09"),
        /**
         * 国测局坐标系
         */
        GCJ02("GCJ02");

        /**
         * 坐标系编码
         */
        private String code;

        /**
         * 获取坐标系编码
         *
         * @return 坐标系编码
         */
        private String getCode() {
            return code;
        }

        /**
         * Each constant stores the code string given in its declaration, readable only inside the
         * enum through getCode.
         */
        Coordinate(String code) {
            this.code = code;
        }
    }
}
