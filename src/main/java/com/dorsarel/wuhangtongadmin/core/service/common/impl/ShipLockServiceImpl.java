/*
 * Wraps the ship-lock endpoints of the common API. It lists locks, reads one lock's app-report
 * service status and attachment configuration, and finds gate areas either by lock and type or by
 * a coordinate. Each method sends one request and relays the response through ApiResultObserver to
 * a ServiceObserver, logging errors under TAG and passing the result's data unchanged on success.
 * Two of the five methods, the status and attachment-config lookups, hook a loading view to the
 * BaseService mask, so withContext should run before them; the other three switch schedulers
 * without a mask. init supplies the Context that every callback passes along.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.common.GetGateAreaResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockListResult;
import cn.com.belreto.whtadmin.web.api.vo.common.GateAreaVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.BaseService;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.IShipLockService;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * @Description: 船闸服务接口
 */
@Route(path = "/service/common/shiplock")
public class ShipLockServiceImpl extends BaseService implements IShipLockService {

    /**
     * Set by init and used only as the first argument of observer callbacks, never for the mask.
     */
    private Context mContext;

    /**
     * The fully qualified class name serves as the logger tag for every error and result log in
     * this class.
     */
    public static final String TAG = ShipLockServiceImpl.class.getName();

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Points BaseService's function context and mask at the caller's Context, then returns this
     * instance for chaining, as in withContext(activity).getShipLockAppReportServiceStatus(id,
     * observer).
     */
    @Override
    public IShipLockService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return ShipLockServiceImpl.this;
    }

    @Override
    public void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver) {

        // Lists locks without a mask; the ShipLockSelectVO list from result.getData() goes to
        // onSuccess as returned.
        ApiHelper.getCommonApi().listShipLocks()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipLockListResult>() {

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
                    protected void onApiSuccess(GetShipLockListResult result) {
                        Logger.t(TAG).i("GetShipLockListResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver) {

        // The lock id is sent as given; showMask and hideMask run from the loading view that the
        // scheduler transformer drives around this request.
        ApiHelper.getCommonApi().getShipLockAppReportServiceStatus(shipLockId)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    // hideMask is the counterpart of showMask; both act on the mask that initMask
                    // prepared in withContext.
                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<GetShipLockAppReportServiceStatusResult>() {

                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    // API failures reach onFailed without logging, unlike errors, which are logged
                    // under TAG first.
                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetShipLockAppReportServiceStatusResult result) {
                        Logger.t(TAG).i("GetShipLockAppReportServiceStatusResult: %s", result);
                        // Delivers a single status VO rather than a list, so the observer type
                        // differs from listShipLocks.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getShipLockAppReportAttachmentConfig(String shipLockId, Short reportType, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver) {

        // Both the lock id and the Short report type go to the API unchanged, and the returned
        // configuration depends on both.
        ApiHelper.getCommonApi().getShipLockAppReportAttachmentConfig(shipLockId, reportType)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    // Uses the same mask wiring as the status lookup, so both show the BaseService
                    // mask while their request runs.
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<GetShipLockAppReportAttachmentConfigResult>() {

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
                    protected void onApiSuccess(GetShipLockAppReportAttachmentConfigResult result) {
                        Logger.t(TAG).i("GetShipLockAppReportAttachmentConfigResult: %s", result);
                        // Forwards one ShipLockAppReportAttachmentConfigVO as returned, with no
                        // check on its contents.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getGateAreas(String shipLockId, Short areaType, ServiceObserver<List<GateAreaVO>> serviceObserver) {
        // The server filters gate areas by lock id and area type; this method adds no filtering of
        // its own and shows no mask.
        ApiHelper.getCommonApi().getGateAreas( shipLockId ,areaType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetGateAreaResult>() {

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
                    protected void onApiSuccess(GetGateAreaResult result) {

                        Logger.t(TAG).d("GetGateAreaResult: %s", result);

                        // The GateAreaVO list reaches onSuccess as returned, with no local sorting
                        // or filtering.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getGateAreasByLocation(Double longitude ,Double latitude ,ServiceObserver<List<GateAreaVO>> serviceObserver) {
        // Longitude is sent first and latitude second, so a point at 114.3 east, 30.6 north goes
        // as (114.3, 30.6); swapping the arguments would query a different place.
        ApiHelper.getCommonApi().getGateAreasByLocation( longitude ,latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetGateAreaResult>() {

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
                    protected void onApiSuccess(GetGateAreaResult result) {
                        // Shares the GetGateAreaResult type with getGateAreas, so both methods
                        // hand the observer the same GateAreaVO list shape.
                        Logger.t(TAG).d("GetGateAreaResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
