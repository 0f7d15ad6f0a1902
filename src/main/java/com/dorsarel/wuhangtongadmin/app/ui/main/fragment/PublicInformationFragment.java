/*
 * Shows the public information web page inside the main activity and exposes a JsCommon bridge to
 * it. The base web fragment supplies mAgentWeb and calls the overridden hooks for the container,
 * URL and title. This class reloads the page through refresh on every resume and on either refresh
 * request.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.BaseAgentWebFragment;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtongadmin.jsinterface.JsCommon;

public class PublicInformationFragment extends BaseAgentWebFragment {
    public static final String TAG = PublicInformationFragment.class.getName();

    public PublicInformationFragment() {
        ARouter.getInstance().inject(this);
    }

    @BindView(R.id.ll_webview)
    LinearLayout webViewLL;

    private MainActivity activity;

    public static PublicInformationFragment newInstance() {
        PublicInformationFragment fragment = new PublicInformationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_public;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to anything but
        // MainActivity; the activity is later handed to the JavaScript bridge.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, not only on first display.
        refreshData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // Pages reach the bridge under the name "JsCommon"; JavaScript is enabled on the line
        // before so the page can call it.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsCommon", new JsCommon(activity, mAgentWeb));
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
    protected void setActivityTitle(String title) {

    }

    @Override
    protected String getUrl() {
        // The relative path is appended directly with no separator added, so the base constant
        // supplies any trailing slash.
        return AppUrlConfig.URL.WUHANGTONGADMIN + "pubinfo/page/main/";
    }
}
