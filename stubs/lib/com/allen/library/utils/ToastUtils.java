package com.allen.library.utils;

/**
 * Stand-in for the RxHttpUtils toast helper, handing on to utilcode's ToastUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
