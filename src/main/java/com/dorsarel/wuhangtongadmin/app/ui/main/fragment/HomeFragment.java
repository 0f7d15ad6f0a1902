package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseFragment;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButton;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButtonParam;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.app.ui.main.adapter.HomeAppButtonAdapter;
import com.dorsarel.wuhangtongadmin.constant.ActivityRequestCode;
import com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.common.IAnnounceService;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AnnouncementBean;
import com.dorsarel.wuhangtongadmin.core.service.notify.INotifyService;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;
import com.dorsarel.wuhangtongadmin.utils.CommonUtils;
import com.dorsarel.wuhangtongadmin.utils.DateUtils;
import com.dorsarel.wuhangtongadmin.utils.MaskDialogUtils;
import com.dorsarel.wuhangtongadmin.view.SwitchTextView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HomeFragment extends BaseFragment implements BaiduMap.OnMapClickListener {

    public static final String TAG = HomeFragment.class.getName();
    @BindView(R.id.mv_map)
    MapView mapView;
    @BindView(R.id.rlv_home_apps)
    RecyclerView appButtonsRLV;
    @BindView(R.id.tv_home_message)
    TextView messageTV;
    @BindView(R.id.tv_home_message_barge)
    TextView messageBargeTV;

    private BaiduMap baiduMap;
    private List<AppButton> homeAppButtons = new ArrayList<>();
    private HomeAppButtonAdapter homeAppButtonAdapter;
    private static final int APP_BUTTONS_COLUMN_COUNT = 5;

    @BindView(R.id.tv_notice_more)
    TextView noticeMoreTV;
    @BindView(R.id.stv_notice)
    SwitchTextView noticeSTV;
    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;
    private MainActivity activity;

    @Autowired IAccountService accountService;
    @Autowired IAnnounceService announceService;
    @Autowired INotifyService notifyService;

    public HomeFragment() {
        ARouter.getInstance().inject(this);
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {
        mContext = getContext();
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        messageBargeTV.setVisibility(View.GONE);

        //菜单
        initAppButtons();

        //百度地图
        initBaiduMap();
    }

    @Override
    protected void initData() {
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
    }

    @Override
    public void refreshData() {
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
    }

    @OnClick({R.id.tv_notice_more, R.id.tv_home_message, R.id.stv_notice})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_notice_more:
            case R.id.stv_notice:
                //告示信息
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", "announce/page/list/")
                        .navigation();
                break;
            case R.id.tv_home_message:
                //消息
                accountService.verifySession(new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean data) {
                        if (data) {
                            ARouter.getInstance().build("/ui/web/common")
                                    .withString("url", "notify/page/list/")
                                    .navigation();
                        } else {
                            ToastUtils.showLong("未登录或登录信息已过期");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String message) {
                        ToastUtils.showLong("未登录或登录信息已过期");
                    }
                });
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mapView) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mapView) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != baiduMap) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (null != mapView) {
            mapView.onDestroy();
        }

        if (null != noticeSTV) {
            noticeSTV.stop();
            noticeSTV = null;
        }
    }

    /**
     * 处理页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode() && resultCode == Activity.RESULT_OK) {
            updateAppButtonsData();
        }
    }

    @Override
    public void onRefreshData() {
        getAnnouncementInfo();
        getUnreadedNotifyMessage();
    }

    private void initAppButtons() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), APP_BUTTONS_COLUMN_COUNT);
        appButtonsRLV.setLayoutManager(gridLayoutManager);
        homeAppButtonAdapter = new HomeAppButtonAdapter(homeAppButtons);
        appButtonsRLV.setAdapter(homeAppButtonAdapter);
        //设置item动画
        appButtonsRLV.setItemAnimator(new DefaultItemAnimator());

        homeAppButtonAdapter.setOnAppButtonClickListener((v, position) -> {
            doOnAppButtonClick(v, position);
        });

        // 初始化时及动态更新首页应用按钮
        updateAppButtonsData();
    }

    private void doOnAppButtonClick(View v, int position) {
        Object object = v.getTag();
        if (object instanceof AppButton) {
            AppButton appButton = (AppButton) object;
            if (appButton.isAuthorizationRequired()) {
                if (!accountService.isLogin()) {
                    ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                    return;
                }

                accountService.verifySession(new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean data) {
                        if (data) {
                            startApp(appButton);
                        }
                    }

                    @Override
                    public void onFailed(Context context, String message) {
                        ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                    }
                });
            }
            else {
                startApp(appButton);
            }
        }
    }

    private void startApp(AppButton appButton) {
        if ("9999".equals(appButton.getId())) {
            ARouter.getInstance().build("/ui/main/app_center")
                    .navigation(activity, ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode());
        }
        else {
            String uiType = appButton.getUiType();
            if (StringUtils.equals(uiType, "native")) {
                String uiPath = appButton.getUiPath();
                if (StringUtils.equals(uiPath, "/ui/main/main")) {
                    activity.cutFragment(appButton.getParams().getPage());
                }
                else {
                    ARouter.getInstance().build(uiPath)
                            .navigation();
                }
            }
            else if (StringUtils.equals(uiType, "web")) {
                AppButtonParam param = appButton.getParams();
                ARouter.getInstance().build(appButton.getUiPath())
                        .withString("url", param.getUrl())
                        .navigation();
            }
        }

    }

    private void updateAppButtonsData() {
        String json = null;
        try {
            json = CacheUtil.getString(getContext(), "key_home_app_buttons",
                    "[{'id':'10001','groupId':'1001','name':'船务公司档案','image':'app_btn_profile_shippingcompany','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shippingcompany/'},'position':0},{'id':'10002','groupId':'1001','name':'船主档案','image':'app_btn_profile_shipowner','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipowner/'},'position':1},{'id':'10003','groupId':'1001','name':'船员档案','image':'app_btn_profile_shipboater','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipboater/'},'position':2},{'id':'10004','groupId':'1001','name':'船舶档案','image':'app_btn_profile_ship','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/ship/'},'position':3},{'id':'20001','groupId':'2001','name':'业务办理','image':'app_btn_business','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/main','params':{'page':1},'position':4},{'id':'20002','groupId':'2001','name':'数字通航','image':'app_btn_visualization','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/main','params':{'page':2},'position':5},{'id':'30001','groupId':'3001','name':'船舶违章处理','image':'app_btn_operate_blacklistship_add','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/add/'},'position':6},{'id':'30002','groupId':'3001','name':'船舶诚信管理','image':'app_btn_operate_blacklistship_search','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/search/'},'position':7},{'id':'40002','groupId':'4001','name':'待闸船舶数','image':'app_btn_waitingship_number','authorizationRequired':true,'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waitingshipnumber/'},'position':8},{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true,'uiType':'native','uiPath':'/ui/main/app_center','position':9}]");
        }
        catch (Exception ex) {
            Logger.t(TAG).e("load home menu list failed.", ex);
        }

        if (TextUtils.isEmpty(json)) return;

        homeAppButtons = new Gson().fromJson(json, new TypeToken<List<AppButton>>(){}.getType());

        if (null!=homeAppButtonAdapter) {
            homeAppButtonAdapter.setItems(homeAppButtons);
            homeAppButtonAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取最新公告信息
     */
    private void getAnnouncementInfo() {
        announceService.listLatestAnnouncements(new ServiceObserver<List<AnnouncementBean>>() {
            @Override
            public void onSuccess(Context context, List<AnnouncementBean> data) {
                refreshAnnounceInfo(data);
            }

            @Override
            public void onFailed(Context context, String message) {
            }
        });
    }

    private void getUnreadedNotifyMessage() {
        if (null != messageBargeTV) {
            messageBargeTV.setVisibility(View.GONE);
        }

        accountService.verifySession(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean data) {
                notifyService.countUnreadedMessage(new ServiceObserver<Integer>() {
                    @Override
                    public void onSuccess(Context context, Integer data) {
                        if (data > 0 && null != messageBargeTV) {
                            messageBargeTV.setText(String.valueOf(data));
                            messageBargeTV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(Context context, String message) {
                    }
                });
            }

            @Override
            public void onFailed(Context context, String message) {
            }
        });
    }

    /**
     * 刷新通告信息
     */
    private void refreshAnnounceInfo(List<AnnouncementBean> data) {
        List<String> announceList = new ArrayList<>();
        if (null != data) {
            for (AnnouncementBean bean : data) {
                String publishDate = DateUtils.formatToDay(bean.getPublishTime());
                String title = CommonUtils.stripHtml(bean.getTitle());
                announceList.add(String.format("%s %s", publishDate, title));
            }
        }
        if (null != noticeSTV) {
            noticeSTV.startPlay(announceList);
        }
    }

    private void initBaiduMap() {
        baiduMap = mapView.getMap();

        baiduMap.setOnMapClickListener(this);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, null));

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18f);
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.setMapStatus(status);

        MyLocationData myLocationData = BaiduLocator.getInstance().getMyLocationData();
        baiduMap.setMyLocationData(myLocationData);

        refreshMap(myLocationData);
    }

    private void refreshMap(MyLocationData myLocationData) {
        if (null != myLocationData) {
            MapStatus.Builder builder = new MapStatus.Builder();
            LatLng ll = new LatLng(myLocationData.latitude, myLocationData.longitude);
            builder.target(ll).zoom(18f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "enc/page/main/")
                .navigation();
    }

    @Override
    public void onMapPoiClick(MapPoi poi) {
    }

    @BusUtils.Bus(tag = "LOCATING_CHANGE", threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocatingChange() {
        MyLocationData myLocationData = BaiduLocator.getInstance().getMyLocationData();

        baiduMap.setMyLocationData(myLocationData);

        refreshMap(myLocationData);
    }

    /*
   currItemId 为 0 时刷新页面
    */
    @BusUtils.Bus(tag = "REFRESH_DATA", threadMode = BusUtils.ThreadMode.MAIN)
    public void doRefreshData(int currItemId) {
        Logger.t(TAG).d("");
        if (currItemId == 0) {
            refreshData();
        }
    }



}
