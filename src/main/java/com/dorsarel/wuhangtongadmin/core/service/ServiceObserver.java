/*
 * Callback set a service uses to report results. Subclasses must handle success and failure;
 * onError shows a long toast by default, and onCompleted does nothing.
 */
package com.dorsarel.wuhangtongadmin.core.service;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 类功能描述：
 * 基础功能操作服务结果
 */
public abstract class ServiceObserver<R> {

    //region 抽象方法
    public abstract void onSuccess(Context context, R result);

    public abstract void onFailed(Context context, String message);
    //endregion

    //region 非抽象方法

    public void onError(Context context, String message) {
        ToastUtils.showLong(message);
    }

    public void onCompleted(Context context) {

    }
    //endregion
}
