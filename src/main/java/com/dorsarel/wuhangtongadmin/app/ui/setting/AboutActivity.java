package com.dorsarel.wuhangtongadmin.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseActivity;

import java.util.Calendar;

@Route(path = "/ui/setting/about")
public class AboutActivity extends BaseActivity {

    public static final String TAG = "com.dorsarel.wuhangtongadmin.app.ui.setting.AboutActivity";

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.tv_about_app_version)
    TextView appVersionTV;
    @BindView(R.id.tv_about_user_service_agreement)
    TextView userServiceAgreementTV;
    @BindView(R.id.tv_about_privacy_policy)
    TextView privacy_policyTV;
    @BindView(R.id.tv_about_copyright)
    TextView copyrightTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);

        headTitleTV.setText(getResources().getString(R.string.about_title));

        // The version name is read from the installed package, so this label follows each build
        // without edits here.
        appVersionTV.setText(String.format("Version %s", AppUtils.getAppVersionName()));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The end year is written only once the current year is past the start year in the
        // literal. In the start year itself the view keeps whatever text it already holds.
        if (year > 2021) {
            copyrightTV.setText(String.format("Copyright © 2021 - %s", year));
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
    @OnClick({R.id.tv_head_back, R.id.tv_about_user_service_agreement, R.id.tv_about_privacy_policy})
    public void onClick(View view) {
        // An id not matched by any case does nothing.
        switch (view.getId()) {
            case R.id.tv_head_back:
                finish();
                break;
            case R.id.tv_about_user_service_agreement:
                displayUserServiceAgreement();
                break;
            case R.id.tv_about_privacy_policy:
                displayPrivacyPolicy();
                break;
        }
    }

    private void displayUserServiceAgreement() {
        // This method and displayPrivacyPolicy go to the same web route and differ only in the
        // relative page path passed as "url".
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "common/page/user_service_agreement/").navigation();
    }

    private void displayPrivacyPolicy() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "common/page/privacy_policy/").navigation();
    }

}
