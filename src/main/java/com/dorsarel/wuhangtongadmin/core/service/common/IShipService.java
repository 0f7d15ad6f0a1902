package com.dorsarel.wuhangtongadmin.core.service.common;

import cn.com.belreto.whtadmin.web.api.vo.common.PointVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

/**
 * 船舶信息相关的服务业务接口定义
 */
public interface IShipService extends IProvider {

    /**
     * 获取当前登录船舶的最新地理位置
     *
     * @param serviceObserver 服务调用观察者
     */
    void getShipLatestLocation(ServiceObserver<PointVO> serviceObserver);

}
