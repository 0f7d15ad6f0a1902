/*
 * Runs the shared services taken from ARouter against the test server. They cover ship-lock lists,
 * gate areas by lock and by position, report status and attachment config, cargo types, the ship's
 * latest position and the latest announcements. Every request goes through call, which passes a
 * ServiceObserver and returns the failure text in slot 0 and the data in slot 1. Some requests are
 * tied to a screen with withContext so the mask dialog can be counted. The last test round-trips a
 * LocationBean through both JSON serialisation routes.
 */
package com.dorsarel.wuhangtongadmin.core.service;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.whtadmin.web.api.vo.common.GateAreaVO;
import cn.com.belreto.whtadmin.web.api.vo.common.PointVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockSelectVO;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.app.ui.dialog.MaskDialog;
import com.dorsarel.wuhangtongadmin.app.ui.setting.AboutActivity;
import com.dorsarel.wuhangtongadmin.bean.LocationBean;
import com.dorsarel.wuhangtongadmin.core.service.common.IAnnounceService;
import com.dorsarel.wuhangtongadmin.core.service.common.ICargoTypeService;
import com.dorsarel.wuhangtongadmin.core.service.common.IShipLockService;
import com.dorsarel.wuhangtongadmin.core.service.common.IShipService;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AnnouncementBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommonServicesTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    @Test
    public void shipLockServiceAnswersFromTheServer() {
        IShipLockService shipLocks = ARouter.getInstance().navigation(IShipLockService.class);
        List<ShipLockSelectVO> locks = (List<ShipLockSelectVO>) call(shipLocks::listShipLocks)[1];
        assertEquals(2, locks.size());

        // The lambda takes the observer that call supplies, so any service method with a trailing
        // ServiceObserver parameter can run through call.
        List<GateAreaVO> upstream = (List<GateAreaVO>) call((ServiceObserver<List<GateAreaVO>> o) -> shipLocks.getGateAreas("SL01", (short) 1, o))[1];
        assertEquals(1, upstream.size());
        assertEquals("GA01", upstream.get(0).getGateAreaId());
        List<GateAreaVO> here = (List<GateAreaVO>) call((ServiceObserver<List<GateAreaVO>> o) -> shipLocks.getGateAreasByLocation(107.63, 29.24, o))[1];
        assertEquals("GA02", here.get(0).getGateAreaId());

        // Any activity that has been set up would do here, because it is only the context handed
        // to withContext.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Object[] status = call((ServiceObserver<ShipLockAppReportServiceStatusVO> o) ->
                ((IShipLockService) shipLocks.withContext(screen)).getShipLockAppReportServiceStatus("SL01", o));
        assertEquals("06:00", ((ShipLockAppReportServiceStatusVO) status[1]).getTimeStart());
        // An unknown lock comes back as a failed API result, so the text has the "failed: " prefix
        // instead of the "error: " prefix seen for a lost session.
        assertEquals("failed: 船闸不存在", call((ServiceObserver<ShipLockAppReportServiceStatusVO> o) ->
                shipLocks.getShipLockAppReportServiceStatus("SL99", o))[0]);
        // 遮罩须先 enableMask 才显示，请求结束后隐藏
        ((BaseService) shipLocks).enableMask();
        Object[] config = call((ServiceObserver<ShipLockAppReportAttachmentConfigVO> o) ->
                ((IShipLockService) shipLocks.withContext(screen)).getShipLockAppReportAttachmentConfig("SL01", (short) 1, o));
        assertEquals("image", ((ShipLockAppReportAttachmentConfigVO) config[1]).getRequiredAttachmentType());
        // getShownDialogs covers every dialog shown in this test, including during the earlier
        // status request. A count of one therefore means a single mask appeared, and it must
        // already be hidden when call returns.
        int masks = 0;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaskDialog) {
                masks++;
                assertTrue(!dialog.isShowing());
            }
        }
        assertEquals(1, masks);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void cargoShipAndAnnounceServices() {
        // listCargoTypes takes only the observer, so a method reference fits call directly.
        List<CargoTypeVO> cargo = (List<CargoTypeVO>) call(ARouter.getInstance().navigation(ICargoTypeService.class)::listCargoTypes)[1];
        assertEquals("成品油", cargo.get(1).getCargoTypeName());

        IShipService ships = ARouter.getInstance().navigation(IShipService.class);
        // Before login the ship position fails with the session message. This request needs an
        // account, while the lock and cargo lists above do not.
        assertEquals("error: 您未登录或登录信息已失效，请重新登录。", call(ships::getShipLatestLocation)[0]);
        login("admin", "admin123");
        PointVO ship = (PointVO) call(ships::getShipLatestLocation)[1];
        // A delta of 0 requires the coordinates to arrive exactly as the server sends them.
        assertEquals(107.3801, ship.getLongitude(), 0);
        assertEquals(29.3312, ship.getLatitude(), 0);

        List<AnnouncementBean> announcements = (List<AnnouncementBean>) call(ARouter.getInstance().navigation(IAnnounceService.class)::listLatestAnnouncements)[1];
        assertEquals(3, announcements.size());
        assertEquals("N002", announcements.get(0).getAnnouncementId());
        assertEquals(true, announcements.get(1).getIsTop());
    }

    @Test
    public void jsonServicesSerialiseForARouter() {
        // Each path must resolve to a SerializationService, otherwise the cast throws.
        for (String path : new String[]{"/service/json/gson", "/service/json/json"}) {
            SerializationService json = (SerializationService) ARouter.getInstance().build(path).navigation();
            LocationBean bean = new LocationBean(107.38, 29.33, 90f, 8f);
            String text = json.object2Json(bean);
            LocationBean back = json.json2Object(text, LocationBean.class);
            // The path is the assertion message, so a failure names which of the two services
            // broke.
            assertEquals(path, 29.33, back.getLatitude(), 0);
            // Both read routes, json2Object and parseObject, must restore the fields written by
            // object2Json.
            assertEquals(path, 90f, ((LocationBean) json.parseObject(text, LocationBean.class)).getDirection(), 0f);
        }
    }
}
