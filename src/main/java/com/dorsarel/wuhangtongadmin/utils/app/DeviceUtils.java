package com.dorsarel.wuhangtongadmin.utils.app;

import android.content.Context;

/**
 * 设备信息
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备唯一标识（无硬件标识时生成并保存）
     */
    public static String getDeviceId(Context context) {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }
}
