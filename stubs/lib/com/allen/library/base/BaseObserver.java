package com.allen.library.base;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Stand-in for the RxHttpUtils base observer: hands subscribe/next/complete on, and turns an
 * error into a message (an HTTP error keeps its code, e.g. "HTTP 404 Not Found").
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void doOnSubscribe(Disposable d);

    public abstract void doOnError(String errorMsg);

    public abstract void doOnNext(T t);

    public abstract void doOnCompleted();

    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doOnError(errorMessage(e));
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    private static String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            return e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return e.getMessage();
    }
}
