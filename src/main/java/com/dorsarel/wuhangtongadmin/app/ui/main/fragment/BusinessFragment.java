package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseAgentWebFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCommon;

public class BusinessFragment extends BaseAgentWebFragment {
    public static final String TAG = BusinessFragment.class.getName();

    @BindView(R.id.ll_webview)
    LinearLayout webViewLL;

    private MainActivity activity;

    public static BusinessFragment newInstance() {
        BusinessFragment fragment = new BusinessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public BusinessFragment() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_business;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsCommon", new JsCommon(activity,mAgentWeb));
    }

    @Override
    public void refreshData() {
        refresh();
    }

    @Override
    public void onRefreshData() {
        refresh();
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return getContentView().findViewById(R.id.ll_webview);
    }

    @Override
    protected String getUrl() {
        return AppUrlConfig.URL.WUHANGTONGADMIN + "business/page/main/";
    }

    @Override
    protected void setActivityTitle(String title) {
    }
}
