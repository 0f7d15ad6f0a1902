/*
 * Shows the settings menu at route "/ui/setting/setting" and turns each tapped row into
 * navigation. The personal info, account management and password rows are visible only when
 * accountService reports a login, so signed-out users cannot reach those screens from here.
 * Personal info and account management open the shared web route with a page path. Password and
 * About open native routes, and Update hands control to UpdateService.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.update.UpdateService;

@Route(path = "/ui/setting/setting")
public class SettingActivity extends BaseActivity {

    public static final String TAG = "com.dorsarel.wuhangtongadmin.app.ui.setting.SettingActivity";

    @Autowired
    IAccountService accountService;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.ll_setting_group_account)
    LinearLayout settingGroupAccountLL;
    @BindView(R.id.tv_setting_personal_info)
    TextView settingPersonalInfoTV;
    @BindView(R.id.tv_setting_account_manage)
    TextView settingAccountManageTV;
    @BindView(R.id.tv_setting_password)
    TextView settingPasswordTV;
    @BindView(R.id.ll_setting_group_app)
    LinearLayout settingGroupAppLL;
    @BindView(R.id.tv_setting_update)
    TextView settingUpdateTV;
    @BindView(R.id.tv_setting_update_version)
    TextView settingUpdateVersionTV;
    @BindView(R.id.tv_setting_about)
    TextView settingAboutTV;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // This must run before accountService.isLogin below, because the field is null until
        // inject fills it.
        ARouter.getInstance().inject(this);

        headTitleTV.setText(getResources().getString(R.string.setting_title));

        // The label is the resource prefix, one space, then the installed version name.
        settingUpdateVersionTV.setText(String.format("%s %s",
                getResources().getString(R.string.setting_update_version), AppUtils.getAppVersionName()));

        // Login state is read only in this method, so the rows' visibility reflects the state when
        // initView ran.
        if(accountService.isLogin()) {
            settingPersonalInfoTV.setVisibility(View.VISIBLE);
            settingAccountManageTV.setVisibility(View.VISIBLE);
            settingPasswordTV.setVisibility(View.VISIBLE);
        } else {
            settingPersonalInfoTV.setVisibility(View.GONE);
            settingAccountManageTV.setVisibility(View.GONE);
            settingPasswordTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    @OnClick({R.id.tv_head_back, R.id.tv_setting_personal_info, R.id.tv_setting_account_manage,
            R.id.tv_setting_password, R.id.tv_setting_update, R.id.tv_setting_about})
    public void onClick(View view) {
        // The back label and all five rows share this handler. An id not matched by any case does
        // nothing.
        switch (view.getId()){
            case R.id.tv_head_back:
                finish();
                break;
            case R.id.tv_setting_password:
                doResetPassword();
                break;
            case R.id.tv_setting_personal_info:
                doManagePersonalInfo();
                break;
            case R.id.tv_setting_account_manage:
                doAccountManage();
                break;
            case R.id.tv_setting_about:
                doAbout();
                break;
            case R.id.tv_setting_update:
                doUpdate();
                break;
        }
    }

    private void doManagePersonalInfo() {
        // The two web rows use one route and differ only in the relative page path passed as
        // "url".
        ARouter.getInstance().build("/ui/web/common").withString("url", "setting/page/personal_info/").navigation();
    }

    private void doAccountManage() {
        ARouter.getInstance().build("/ui/web/common").withString("url", "setting/page/account_manage/").navigation();
    }

    private void doResetPassword() {
        // The reset screen is reached only from the password row, which is shown only while logged
        // in.
        ARouter.getInstance().build("/ui/setting/resetpassword").navigation();
    }

    private void doUpdate() {
        // The dialog is set up with this activity first, then checkUpdate is called on the object
        // that initDialog returns.
        UpdateService.getInstance().initDialog(this).checkUpdate(true, true);
    }

    private void doAbout(){
        ARouter.getInstance().build("/ui/setting/about").navigation();
    }

}
