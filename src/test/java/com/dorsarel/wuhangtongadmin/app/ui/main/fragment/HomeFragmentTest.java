/*
 * Robolectric tests for the home tab of MainActivity. They cover the app-button grid built from a
 * JSON list cached under key_home_app_buttons, the login rule on button clicks, the app-center
 * result round trip, the announcement ticker, the unread-message badge, and the map following a
 * location fix. Each test seeds state first, such as the cached button list or a login, then opens
 * the activity and drives clicks. Work that lands asynchronously is awaited with waitFor instead
 * of being read straight away.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.main.AppCenterActivity;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {

    /**
     * The JSON uses single-quoted keys and lists four buttons, ordered in the grid by position.
     * The first is a web page that needs no login and has mark 1. The second is a native button
     * that needs login and switches main tabs through params page 1. The third is a web page that
     * needs login. The fourth is the "more" entry that opens the app center.
     */
    private static final String TWO_BUTTONS = "[{'id':'40005','groupId':'4001','name':'通知公告','image':'app_btn_announcement','authorizationRequired':false,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'announce/page/list/'},'position':0,'mark':1},"
            + "{'id':'20001','groupId':'2001','name':'业务办理','image':'app_btn_business','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/main','params':{'page':1},'position':1},"
            + "{'id':'10001','groupId':'1001','name':'船务公司档案','image':'app_btn_profile_shippingcompany','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shippingcompany/'},'position':2},"
            + "{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/app_center','position':3}]";

    /**
     * Builds and resumes MainActivity, then idles so the home fragment's first loading has run
     * before any lookup.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition gives null until children are laid out, so the grid is
     * measured and laid out at a fixed 1080 by 2000 size first. A position with no bound holder
     * would still give null and throw at itemView.
     */
    private static View button(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rlv_home_apps);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void appButtonsFollowTheSavedConfigAndTheLoginRule() {
        // The list is cached before the activity opens, so the grid is built from these four
        // buttons.
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "key_home_app_buttons", TWO_BUTTONS);
        MainActivity activity = open();
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rlv_home_apps)).getAdapter().getItemCount());
        View announcement = button(activity, 0);
        assertEquals("通知公告", ((TextView) announcement.findViewById(R.id.text)).getText().toString());
        // A mark of 1 shows the mark view. The second button has no mark key, and its mark view
        // must be GONE.
        assertEquals(View.VISIBLE, announcement.findViewById(R.id.mark).getVisibility());
        assertNotNull(announcement.findViewById(R.id.iv).getBackground());
        assertEquals(View.GONE, button(activity, 1).findViewById(R.id.mark).getVisibility());

        // 无需登录：直接打开网页
        click(announcement);
        Intent web = nextStartedActivity();
        assertEquals("announce/page/list/", web.getStringExtra("url"));

        // 需要登录而未登录：提示，不打开
        click(button(activity, 2));
        // A login-required button with no session only shows a toast. The following null check
        // proves nothing was started.
        assertEquals("您未登录或登录信息已过期，请登录后使用。", latestToast());
        assertNull(nextStartedActivity());

        // 已登录：会话验证通过后打开；主界面按钮切换标签页
        login("admin", "admin123");
        click(button(activity, 2));
        // The launch after login arrives asynchronously, so the application's started-activity
        // queue is polled before it is read.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("profile/page/shippingcompany/", nextStartedActivity().getStringExtra("url"));
        // Button 1 is native with params page 1, so its click moves the main pager to index 1
        // instead of starting a screen.
        click(button(activity, 1));
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem() == 1);
    }

    @Test
    public void moreOpensTheAppCenterAndTheGridReloadsAfterASave() {
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "key_home_app_buttons", TWO_BUTTONS);
        MainActivity activity = open();
        login("admin", "admin123");
        // After login, the "more" button starts AppCenterActivity for a result. Because the
        // activity starts it, it is read from the activity's own shadow.
        click(button(activity, 3));
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult more = shadow.getNextStartedActivityForResult();
        assertEquals(AppCenterActivity.class.getName(), more.intent.getComponent().getClassName());
        // The result below is delivered with this same request code, which lets the home tab's
        // result handling recognise the app-center return.
        assertEquals(0x130, more.requestCode);

        // The cache is replaced with a one-button list before RESULT_OK is delivered. A count of 1
        // therefore proves the grid reloaded from the cache instead of keeping its four items.
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "key_home_app_buttons", "[{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/app_center','position':0}]");
        shadow.receiveResult(more.intent, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rlv_home_apps)).getAdapter().getItemCount());
    }

    @Test
    public void announcementsTickerAndItsListPage() {
        MainActivity activity = open();
        TextView ticker = activity.findViewById(R.id.stv_notice);
        // The ticker starts empty and is filled once the announcements arrive.
        waitFor(() -> ticker.getText().length() > 0);
        assertEquals("2026-12-15 冬季枯水期通航安全提示", ticker.getText().toString());
        // Advancing the main looper by three seconds must rotate the ticker to the next
        // announcement, so the rotation period is no longer than that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("2026-12-10 银盘船闸停航检修通告", ticker.getText().toString());

        // The ticker itself and the "more" link both open the announcement list page.
        click(ticker);
        assertEquals("announce/page/list/", nextStartedActivity().getStringExtra("url"));
        click(activity.findViewById(R.id.tv_notice_more));
        assertEquals("announce/page/list/", nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void unreadBadgeAndMessagesFollowTheSession() {
        // The controller is kept so the same instance can be taken through stop and restart later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView badge = activity.findViewById(R.id.tv_home_message_barge);
        // Without a session, the message entry waits for a toast, leaves the badge hidden and
        // starts nothing.
        click(activity.findViewById(R.id.tv_home_message));
        waitFor(() -> "未登录或登录信息已过期".equals(latestToast()));
        assertEquals(View.GONE, badge.getVisibility());
        assertNull(nextStartedActivity());

        // 登录后回到主界面：首页刷新未读数
        login("admin", "admin123");
        // The stop, restart and resume cycle runs on the same instance. Afterwards the badge must
        // become visible with the count 2.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        click(activity.findViewById(R.id.tv_home_message));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("notify/page/list/", nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void mapFollowsEachFixAndATapOpensTheChart() {
        MainActivity activity = open();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        // The map starts at zoom 18 before any fix.
        assertEquals(18f, map.getMapStatus().zoom, 0f);

        // A GPS fix with 8 m accuracy is pushed into the shadow LocationManager. A request is then
        // made on the locator singleton, and the test waits until the map holds location data.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.3312);
        fix.setLongitude(107.3801);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
        BaiduLocator.getInstance().requestLocation();
        waitFor(() -> map.getLocationData() != null);

        // Map data is compared with the locator's latest location, not with the raw fix values.
        // The camera target must sit on that point with the zoom still 18, so following a fix
        // recenters the map without zooming.
        assertEquals(BaiduLocator.getInstance().getLatestLocation().getLatitude(), map.getLocationData().latitude, 0);
        assertEquals(map.getLocationData().latitude, map.getMapStatus().target.latitude, 0);
        assertEquals(map.getLocationData().longitude, map.getMapStatus().target.longitude, 0);
        assertEquals(18f, map.getMapStatus().zoom, 0f);

        // A tap on the map view opens the chart web page.
        click(activity.findViewById(R.id.mv_map));
        assertEquals("enc/page/main/", nextStartedActivity().getStringExtra("url"));
    }
}
