/*
 * Singleton wrapper around the Baidu location SDK client. init builds and configures a client,
 * startLocating starts it, and the listener caches each new fix and posts a "LOCATING_CHANGE" bus
 * event. getLatestLocation and getMyLocationData then read that cached fix. init must run first,
 * since the start and request methods do nothing while the client is null.
 */
package com.dorsarel.wuhangtongadmin.core.locating;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.blankj.utilcode.util.BusUtils;

public final class BaiduLocator {

    private static final String TAG = "BaiduLocator";

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    private volatile static BaiduLocator uniqueInstance = null;

    // SDK百度位置提供类
    private LocationClient mBDLocationClient = null;
    // SDK百度位置结果监听类
    private BaiduLocator.MyBDLoactionListener mBDLocationListener = new MyBDLoactionListener();
    // 保存最近的位置数据
    private BDLocation latestLocation;

    public static BaiduLocator getInstance() {
        if (uniqueInstance == null) {
            synchronized (BaiduLocator.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BaiduLocator();
                }
            }
        }
        return uniqueInstance;
    }

    private BaiduLocator() {
    }

    /**
     * Returns this, allowing getInstance().init(context).startLocating() as one chain.
     */
    public BaiduLocator init(Context context) {
        // 重复初始化时先停止旧的定位客户端，避免它继续轮询
        if (mBDLocationClient != null) {
            mBDLocationClient.stop();
        }
        // 定位初始化，通过LocationClient实例定位SDK内部是一个Service，并放到了独立进程，
        // 设置回调监听BDAbstractLocationListener实现，可以获取定位结果返回。
        mBDLocationClient = new LocationClient(context);

        //声明LocationClient类，注册定位监听函数
        mBDLocationClient.registerLocationListener(new MyBDLoactionListener());

        // 声明定位参数配置类
        LocationClientOption mBDLocationOption = new LocationClientOption();
        mBDLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        // LocationClientOption.LocationMode.Hight_Accuracy：高精度；
        // LocationClientOption. LocationMode.Battery_Saving：低功耗；
        // LocationClientOption. LocationMode. Device_Sensors：仅使用设备；
        mBDLocationOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        // 5000 ms gives a fix about every five seconds, each arriving in onReceiveLocation and
        // posting one LOCATING_CHANGE event.
        mBDLocationOption.setScanSpan(5000);//可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置非0，需要设置1000ms以上才有效
        mBDLocationOption.setOpenGps(true);//可选，设置是否使用gps，默认false
        mBDLocationOption.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        mBDLocationOption.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mBDLocationOption.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        // 300 * 1000 = 300000 ms, so cached WiFi scan data counts as valid for five minutes.
        mBDLocationOption.setWifiCacheTimeOut(300*1000);//可选
        // 如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        //可选，设置是否允许模拟GPS定位结果，默认false
        mBDLocationOption.setEnableSimulateGps(false);
        mBDLocationClient.setLocOption(mBDLocationOption);
        return this;
    }

    public void startLocating() {
        if(mBDLocationClient != null) {
            mBDLocationClient.start();
            // 定位SDK内部对调用start()方法有处理，不用担心多次调用的问题
            // 判断定位服务是否开启
            if (mBDLocationClient.isStarted()) {
                // Asks for a fix immediately rather than waiting for the first scan interval.
                mBDLocationClient.requestLocation();
            }
        }
    }

    /**
     * Silently ignored before init or while the client is not started.
     */
    public void requestLocation() {
        if(mBDLocationClient != null && mBDLocationClient.isStarted()) {
            mBDLocationClient.requestLocation();
        }
    }

    /**
     * Null until the first callback arrives; returns the same object the listener received.
     */
    public BDLocation getLatestLocation() {
        return latestLocation;
    }

    public MyLocationData getMyLocationData() {
        // Returns null when no fix has arrived yet; otherwise it maps the fix's radius to accuracy
        // and carries over direction and coordinates for the map layer.
        if(latestLocation==null) return null;
        return new MyLocationData.Builder()
                .accuracy(latestLocation.getRadius())
                .direction(latestLocation.getDirection())
                .latitude(latestLocation.getLatitude())
                .longitude(latestLocation.getLongitude())
                .build();
    }

    /**
     * Non-static inner class so it can write the enclosing locator's latestLocation.
     */
    public class MyBDLoactionListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result is ignored and the previous fix stays cached.
            if (location == null) return;

            // Stored before the bus post so subscribers that call getLatestLocation on
            // LOCATING_CHANGE read this fix.
            latestLocation = location;

            // 获取纬度信息
            double latitude = location.getLatitude();
            // 获取经度信息
            double longitude = location.getLongitude();
            // 获取定位精度，默认值为0.0f
            float radius = location.getRadius();
            // 获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            // 获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();

            Log.d(TAG, "百度定位 => 纬度：" + latitude + " 经度：" + longitude);
            // 通知定位已更新
            BusUtils.post("LOCATING_CHANGE");
        }
    }
}
