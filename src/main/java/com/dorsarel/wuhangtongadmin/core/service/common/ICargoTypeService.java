package com.dorsarel.wuhangtongadmin.core.service.common;

import cn.com.belreto.whtadmin.web.api.vo.common.CargoTypeVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

import java.util.List;

/**
 * 货物品类信息相关的服务业务接口定义
 */
public interface ICargoTypeService extends IProvider {

    /**
     * 列出货物品类信息列表
     *
     * @param serviceObserver 服务调用观察者
     */
    void listCargoTypes(ServiceObserver<List<CargoTypeVO>> serviceObserver);

}
