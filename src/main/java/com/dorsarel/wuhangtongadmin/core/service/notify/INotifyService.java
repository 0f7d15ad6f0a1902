package com.dorsarel.wuhangtongadmin.core.service.notify;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

/**
 * 通知消息相关的服务业务接口定义
 */
public interface INotifyService extends IProvider {

    /**
     * 统计当前账户的未读消息数
     *
     * @param serviceObserver 服务调用观察者
     */
    void countUnreadedMessage(ServiceObserver<Integer> serviceObserver);
}
