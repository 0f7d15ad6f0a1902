package com.dorsarel.wuhangtongadmin.core.service.common;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.vo.common.GateAreaVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

import java.util.List;

/**
 * 船闸信息相关的服务业务接口定义
 */
public interface IShipLockService extends IProvider {

    /**
     * 列出船闸选择信息列表
     *
     * @param serviceObserver 服务调用观察者
     */
    void listShipLocks(ServiceObserver<List<ShipLockSelectVO>> serviceObserver);

    /**
     * 获取闸区基本数据列表
     *
     * @param shipLockId      所属船闸的主键标识
     * @param areaType        区域类型
     * @param serviceObserver 服务观察者
     */
    void getGateAreas(String shipLockId, Short areaType, ServiceObserver<List<GateAreaVO>> serviceObserver);

    /**
     * 获取闸区基本数据列表
     *
     * @param longitude       经度
     * @param latitude        纬度
     * @param serviceObserver 服务观察者
     */
    void getGateAreasByLocation(Double longitude, Double latitude, ServiceObserver<List<GateAreaVO>> serviceObserver);

    /**
     * 获取船闸ReportApp业务服务的状态信息
     *
     * @param shipLockId      船闸主键标识
     * @param serviceObserver 服务观察者
     */
    void getShipLockAppReportServiceStatus(String shipLockId, ServiceObserver<ShipLockAppReportServiceStatusVO> serviceObserver);

    /**
     * 获取指定业务方式的船闸ReportApp业务的附件配置
     *
     * @param shipLockId      船闸主键标识
     * @param appReportType   业务方式
     * @param serviceObserver 服务观察者
     */
    void getShipLockAppReportAttachmentConfig(String shipLockId, Short appReportType, ServiceObserver<ShipLockAppReportAttachmentConfigVO> serviceObserver);

    /**
     * Declared here rather than inherited, because this interface extends IProvider instead of
     * IBaseService. The return type is IShipLockService, so setting a context and making one of
     * the calls above can be chained in a single expression, the same way IAttachmentService
     * narrows its withContext.
     */
    IShipLockService withContext(Context context);

}
