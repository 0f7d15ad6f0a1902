/*
 * Checks that LocationUtils reads the latest BaiduLocator fix. With no fix, latitude is null from
 * getLatestLocation and 0 from the direction variant. After a simulated fix, BD09 output matches
 * the stored bd09ll fix, and WGS84 output comes back within 2e-5 degrees of the point fed in.
 */
package com.dorsarel.wuhangtongadmin.utils;

import com.baidu.location.BDLocation;
import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.bean.LocationBean;
import com.dorsarel.wuhangtongadmin.bean.Position;
import com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LocationUtilsTest extends AppTestBase {

    @Test
    public void fixesAreKeptInBd09AndConvertedToWgs84() {
        // Clears the singleton's stored fix by reflection, so the test starts with no fix whatever
        // ran before.
        ReflectionHelpers.setField(BaiduLocator.getInstance(), "latestLocation", null);
        assertNull(LocationUtils.getLatestLocation().getLatitude());
        assertEquals(0, LocationUtils.getLatestLocationWithDirection(LocationUtils.Coordinate.WGS84).getLatitude(), 0);
        assertNull(BaiduLocator.getInstance().getMyLocationData());

        // 北京天安门 WGS-84 (39.90872, 116.39748)
        simulateFix(39.90872, 116.39748);
        // The stored fix is in bd09ll, so its latitude differs from the WGS-84 input, and
        // converting back must land within 2e-5 degrees.
        BDLocation fix = BaiduLocator.getInstance().getLatestLocation();
        assertEquals("bd09ll", fix.getCoorType());
        Position raw = LocationUtils.getLatestLocation(LocationUtils.Coordinate.BD09);
        assertEquals(fix.getLatitude(), raw.getLatitude(), 0);

        Position wgs = LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84);
        assertEquals(39.90872, wgs.getLatitude(), 2e-5);
        assertEquals(116.39748, wgs.getLongitude(), 2e-5);
        LocationBean bean = LocationUtils.getLatestLocationWithDirection(LocationUtils.Coordinate.WGS84);
        assertEquals(39.90872, bean.getLatitude(), 2e-5);
        assertEquals(90f, bean.getDirection(), 0f);
        assertEquals(8f, bean.getRadius(), 0f);
        assertEquals(fix.getLatitude(), BaiduLocator.getInstance().getMyLocationData().latitude, 0);
    }
}
