package com.dorsarel.wuhangtongadmin.core.service.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AnnouncementBean;

import java.util.List;

/**
 * 公告信息相关的服务业务接口定义
 */
public interface IAnnounceService extends IProvider {

    /**
     * 获取最新的公告
     *
     * @param serviceObserver 服务调用观察者
     */
    void listLatestAnnouncements(ServiceObserver<List<AnnouncementBean>> serviceObserver);

}
