package com.dorsarel.wuhangtongadmin.core.service.notify.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.notify.CountUnreadedNotifyMessageResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.notify.INotifyService;
import com.orhanobut.logger.Logger;

/**
 * 通知消息服务接口
 */
@Route(path = "/service/notify/notify")
public class NotifyServiceImpl implements INotifyService {

    public static final String TAG = NotifyServiceImpl.class.getName();

    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void countUnreadedMessage(ServiceObserver<Integer> serviceObserver) {
        ApiHelper.getNotifyApi().countUnreadedMessage()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CountUnreadedNotifyMessageResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(CountUnreadedNotifyMessageResult result) {
                        // 无数据时按 0 条处理
                        serviceObserver.onSuccess(mContext, result.getData() == null ? 0 : result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
