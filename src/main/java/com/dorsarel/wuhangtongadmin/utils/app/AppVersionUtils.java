package com.dorsarel.wuhangtongadmin.utils.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 应用版本信息
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? -1 : PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }
}
