/*
 * Requests the list of cargo types and passes the server's CargoTypeVO list straight to a
 * ServiceObserver, without copying or converting it. init must supply the Context that each
 * callback forwards. Errors are logged under TAG before they are forwarded, API failures are
 * forwarded without a log entry, and completion is relayed through onCompleted.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.common.GetCargoTypeResult;
import cn.com.belreto.whtadmin.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.ICargoTypeService;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * @Description: 货物类型服务接口
 */
@Route(path = "/service/common/cargotype")
public class CargoTypeServiceImpl implements ICargoTypeService {

    /**
     * Null until init runs; every callback passes it as the observer's first argument.
     */
    private Context mContext;
    public static final String TAG = CargoTypeServiceImpl.class.getName();

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver) {

        // No loading view is passed to the scheduler switch, and this class has no mask of its own
        // because it does not extend BaseService.
        ApiHelper.getCommonApi().listCargoTypes()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetCargoTypeResult>() {

                    @Override
                    protected void onError(String s) {
                        Logger.t(TAG).e(s);
                        serviceObserver.onError(mContext, s);
                    }

                    @Override
                    protected void onApiFailed(String s) {
                        serviceObserver.onFailed(mContext, s);
                    }

                    @Override
                    protected void onApiSuccess(GetCargoTypeResult result) {
                        Logger.t(TAG).i("GetCargoTypeResult: %s", result);
                        // The data list reaches the observer as returned, with the order and
                        // contents the server sent.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
