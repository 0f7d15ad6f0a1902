/*
 * Fetches the latest announcements and hands them to a ServiceObserver as AnnouncementBean
 * objects. init stores a Context that every callback passes along, so it needs to run before
 * listLatestAnnouncements. The response goes to an ApiResultObserver whose four callbacks each
 * forward to the matching observer method: onError, onFailed, onSuccess or onCompleted. Only the
 * error path is logged under TAG. @Route registers the class with ARouter under the given path.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.announce.GetLatestAnnoucementsResult;
import cn.com.belreto.whtadmin.web.api.vo.announce.AnnouncementListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.IAnnounceService;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AnnouncementBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 公告服务接口
 */
@Route(path = "/service/common/announce")
public class AnnounceServiceImpl implements IAnnounceService {

    /**
     * Set only by init and passed unchanged as the first argument of every observer callback.
     */
    private Context mContext;
    public static final String TAG = AnnounceServiceImpl.class.getName();

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void listLatestAnnouncements(ServiceObserver<List<AnnouncementBean>> serviceObserver) {

        // Switches schedulers without a loading view, so no mask is shown for this request.
        ApiHelper.getAnnounceApi().listLatestAnnouncements()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetLatestAnnoucementsResult>() {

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
                    protected void onApiSuccess(GetLatestAnnoucementsResult result) {
                        Logger.t(TAG).d("GetLatestAnnoucementsResult: %s", result);

                        List<AnnouncementBean> announcements = new ArrayList<>();

                        // A null result or a null data list still reaches onSuccess, as an empty
                        // list rather than null.
                        if (result != null && result.getData() != null) {
                            // Copies five fields from each VO in source order, so two VOs give two
                            // beans in the same order; the list is never filtered or sorted.
                            for (AnnouncementListVO vo : result.getData()) {
                                AnnouncementBean bean = new AnnouncementBean();
                                bean.setAnnouncementId(vo.getAnnouncementId());
                                bean.setTitle(vo.getTitle());
                                bean.setIsTop(vo.getIsTop());
                                bean.setPublisher(vo.getPublisher());
                                bean.setPublishTime(vo.getPublishTime());
                                announcements.add(bean);
                            }
                        }

                        serviceObserver.onSuccess(mContext, announcements);

                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
