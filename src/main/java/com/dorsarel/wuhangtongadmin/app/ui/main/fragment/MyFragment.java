/*
 * Builds the account tab: it shows the logged-in user's real name and organisation, or a login
 * prompt, and turns taps into navigation or logout. accountService is filled by ARouter during
 * construction and is the account source read by refreshViewAfterDoLogin, which initData,
 * refreshData and onRefreshData all call. Clicks arrive through the view binding's listeners into
 * onClick, which opens the login route, common web pages with a relative url extra, or the
 * settings route. Bus registration lasts from onStart to onStop, so logout result events are
 * handled only while the fragment is started.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseFragment;
import com.dorsarel.wuhangtongadmin.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.login.LoginService;
import com.dorsarel.wuhangtongadmin.utils.AlertDialogUtils;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class MyFragment extends BaseFragment {
    public static final String TAG = MyFragment.class.getName();

    @Autowired
    IAccountService accountService;

    public MyFragment() {
        // Runs before any lifecycle callback, so accountService is already set when initData and
        // the click handlers use it.
        ARouter.getInstance().inject(this);
    }

    @BindView(R.id.iv_user_portrait)
    CircleImageView portraitIV;
    @BindView(R.id.tv_user_realname)
    TextView realNameTV;
    @BindView(R.id.tv_user_orgname)
    TextView orgNameTV;
    @BindView(R.id.tv_login)
    TextView loginTV;
    @BindView(R.id.tv_my_message)
    TextView messageTV;
    @BindView(R.id.tv_my_help_center)
    TextView userManualTV;
    @BindView(R.id.tv_setting)
    TextView settingTV;
    @BindView(R.id.tv_logout)
    TextView logoutTV;
    private static Date lastTimeOfUnratedPasslockOrderTips;
    private static final int UNRATED_PASSLOCK_ORDER_TIPS_INTERVAL_MIN = 60;
    private AlertDialogUtils alertDialogUtils;

    /**
     * Captured in initView; null before then.
     */
    private Context mContext;

    /**
     * Arguments are an empty Bundle; nothing in this class reads them.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected void initView() {
        mContext = this.getContext();
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
    }

    @Override
    protected void initData() {
        refreshViewAfterDoLogin();
    }

    @Override
    public void refreshData() {
        refreshViewAfterDoLogin();
    }

    @Override
    @OnClick({R.id.iv_user_portrait, R.id.tv_user_realname, R.id.tv_user_orgname, R.id.tv_login, R.id.tv_my_message, R.id.tv_my_help_center, R.id.tv_setting, R.id.tv_logout})
    public void onClick(View v) {
        // Example: a tap on tv_user_orgname reaches the case it shares with tv_user_realname and
        // opens the personal info page; ids without a case fall to the empty default and are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_user_portrait: {
                doUploadUserPortrait();
                break;
            }
            case R.id.tv_user_realname:
            case R.id.tv_user_orgname: {
                doShowPersonalInfo();
                break;
            }
            case R.id.tv_login: {
                doLogin();
                break;
            }
            case R.id.tv_my_message: {
                // Both web entries reuse the "/ui/web/common" route and differ only in the
                // relative path passed as the "url" extra.
                ARouter.getInstance()
                        .build("/ui/web/common")
                        .withString("url", "notify/page/list/")
                        .navigation();
                break;
            }
            case R.id.tv_my_help_center: {
                ARouter.getInstance()
                        .build("/ui/web/common")
                        .withString("url", "common/page/help_center/")
                        .navigation();
                break;
            }
            case R.id.tv_setting: {
                ARouter.getInstance()
                        .build("/ui/setting/setting")
                        .navigation();
                break;
            }
            case R.id.tv_logout: {
                doLogout();
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the annotated bus handlers below receive
        // LOGOUT_SUCCESS and LOGOUT_FAILED only while the fragment is started.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onRefreshData() {
        refreshViewAfterDoLogin();
    }

    /**
     * Delegates to doLogin, so tapping the portrait only opens the login screen when no account is
     * loaded, and otherwise does nothing.
     */
    private void doUploadUserPortrait() {
        doLogin();
    }

    private void doShowPersonalInfo() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "setting/page/personal_info/")
                .navigation();
    }

    private void doLogin() {
        // A loaded account makes this a no-op; the top-activity check keeps a second LoginActivity
        // from being stacked when login is already in front.
        if (accountService.loadLoginAccount() == null) {
            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ARouter.getInstance().build("/ui/main/login").navigation(getActivity());
            }
        }
    }

    private void doLogout() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        rxDialogSureCancel.setContent("确定退出登录吗？");
        rxDialogSureCancel.setSure("退出");
        // Runs only when the confirm button is pressed; the cached "ACCOUNT" entry is removed
        // before the refresh so the refresh reads the account after removal, then push is stopped,
        // LoginService is asked to log out, and the dialog is dismissed if it is still showing.
        rxDialogSureCancel.setSureListener(v -> {
            logoutTV.setVisibility(View.GONE);
            CacheDiskUtils.getInstance("ACCOUNT").remove("ACCOUNT");
            refreshViewAfterDoLogin();
            JPushUtils.getInstance().stopPush();
            LoginService.getInstance().logout();
            if (rxDialogSureCancel.isShowing()) {
                rxDialogSureCancel.dismiss();
            }
        });
        rxDialogSureCancel.show();
    }

    private void refreshViewAfterDoLogin() {
        AccountInfoBean accountInfoBean = accountService.loadLoginAccount();
        // A null orgNameTV means the views are not bound yet or have been unbound, so the account
        // is loaded but no view is touched.
        if (orgNameTV == null) {
            return;
        }
        if (accountInfoBean != null) {
            loginTV.setVisibility(View.GONE);
            logoutTV.setVisibility(View.VISIBLE);
            realNameTV.setText(accountInfoBean.getRealName());
            realNameTV.setVisibility(View.VISIBLE);
            orgNameTV.setText(accountInfoBean.getOrgName());
            orgNameTV.setVisibility(View.VISIBLE);
            // The message entry stays hidden in both branches.
            messageTV.setVisibility(View.GONE);
        } else {
            loginTV.setVisibility(View.VISIBLE);
            logoutTV.setVisibility(View.GONE);
            // The logged-out state restores placeholder strings before hiding the name views.
            realNameTV.setText(R.string.user_realname);
            realNameTV.setVisibility(View.GONE);
            orgNameTV.setText(R.string.user_orgname);
            orgNameTV.setVisibility(View.GONE);
            messageTV.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so the toast can be shown directly from the bus callback.
     */
    @BusUtils.Bus(tag = "LOGOUT_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    public void doLogoutSuccess() {
        ToastUtils.showLong("退出成功，您仍可以使用游客身份浏览通知公告等信息。");
    }

    @BusUtils.Bus(tag = "LOGOUT_FAILED", threadMode = BusUtils.ThreadMode.MAIN)
    public void doLogoutFailed() {

    }
}
