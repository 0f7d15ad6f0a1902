/*
 * Base RxJava observer for ApiResult replies that routes each outcome to one of four abstract
 * callbacks. Transport errors go to onError, replies whose isSuccess is false go to onApiFailed,
 * successful replies go to onApiSuccess, and completion goes to onCompleted. Toasts are off by
 * default because isHideToast returns true, and a subclass overrides it to show the messages.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp.observer;

import android.text.TextUtils;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

import com.allen.library.base.BaseObserver;
import com.allen.library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

/**
 * 类功能描述：
 * ApiResult通用返回
 */
public abstract class ApiResultObserver<T extends ApiResult> extends BaseObserver<T> {

    /**
     * Http请求失败异常处理
     *
     * @param message 错误信息
     */
    @Override
    public void doOnError(String message) {
        // Messages containing "HTTP 404" are dropped entirely, with no toast and no onError call,
        // so a subclass is never told about a 404.
        if (!StringUtils.contains(message, "HTTP 404")) {
            // A 403 message is replaced with the same re-login text that TokenInterceptor shows.
            if (StringUtils.contains(message, "HTTP 403")) {
                message = "您未登录或登录信息已失效，请重新登录。";
            }

            if (!isHideToast() && !TextUtils.isEmpty(message)) {
                ToastUtils.showToast(message);
            }
            onError(message);
        }
    }

    /**
     * Api 操作成功或失败处理
     *
     * @param bean Api返回数据
     */
    @Override
    public void doOnNext(T bean) {
        if (bean.isSuccess()) {
            onApiSuccess(bean);
        } else {
            if (!isHideToast()) {
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    ToastUtils.showToast(bean.getMessage());
                }
            }
            // onApiFailed receives the server message even when it is empty or null; the emptiness
            // check above only guards the toast.
            onApiFailed(bean.getMessage());
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void doOnCompleted() {
        onCompleted();
    }

    /**
     * 开始请求
     *
     * @param d 订阅
     */
    @Override
    public void doOnSubscribe(Disposable d) {
    }


    @Override
    protected boolean isHideToast() {
        return true;
    }

    /**
     * Api请求成功的处理
     *
     * @param bean 数据
     */
    protected abstract void onApiSuccess(T bean);

    /**
     * Api 请求失败信息
     *
     * @param message 失败信息
     */
    protected abstract void onApiFailed(String message);

    /**
     * Http请求失败异常处理
     *
     * @param message 错误信息
     */
    protected abstract void onError(String message);

    /**
     * 网络请求完成
     */
    protected abstract void onCompleted();

}
