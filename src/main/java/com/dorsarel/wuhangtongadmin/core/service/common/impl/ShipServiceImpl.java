/*
 * Fetches the ship's latest location as a single PointVO and relays it to a ServiceObserver. init
 * must supply the Context that each callback forwards. The request switches schedulers without a
 * loading view, and the result's data is handed over as returned.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.common.GetShipLocationResult;
import cn.com.belreto.whtadmin.web.api.vo.common.PointVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.IShipService;
import com.orhanobut.logger.Logger;

/**
 * @Description: 船舶服务接口实现
 */
@Route(path = "/service/common/ship")
public class ShipServiceImpl implements IShipService {

    /**
     * Null until init runs; this class does not change it afterward.
     */
    private Context mContext;

    public static final String TAG = ShipServiceImpl.class.getName();

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver) {

        // The request takes no arguments, so this method has no say in which ship's location comes
        // back.
        ApiHelper.getCommonApi().getShipLatestLocation()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLocationResult>() {

                    @Override
                    protected void onError(String s) {
                        // Errors are logged under TAG and then forwarded; API failures in
                        // onApiFailed are forwarded without a log entry.
                        Logger.t(TAG).e(s);
                        serviceObserver.onError(mContext, s);
                    }

                    @Override
                    protected void onApiFailed(String s) {
                        serviceObserver.onFailed(mContext, s);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLocationResult result) {
                        // Logs the whole result at debug level before passing its PointVO on.
                        Logger.t(TAG).d("GetShipLocationResult: %s", result);

                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });

    }
}
