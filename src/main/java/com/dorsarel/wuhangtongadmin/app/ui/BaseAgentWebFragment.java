/*
 * The fragment counterpart of BaseAgentWebActivity. The browser is built in onContentReady, which
 * BaseFragment calls after binding and initView, so the parent container already exists. The
 * browser lives as long as the fragment's view: onDestroyView destroys it and clears the field,
 * and resume, pause and refresh do nothing while it is null.
 */
package com.dorsarel.wuhangtongadmin.app.ui;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;

/**
 * 网页标签页基础类：视图就绪后在 getAgentWebParent() 中加载 getUrl()，网页标题交给 setActivityTitle
 */
public abstract class BaseAgentWebFragment extends BaseFragment {

    protected AgentWeb mAgentWeb;

    @Override
    protected void onContentReady() {
        // Uses the fragment rather than an activity, so AgentWeb ties the browser to this
        // fragment.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setActivityTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected void setActivityTitle(String title) {
    }

    /**
     * 重新加载网页
     */
    protected void refresh() {
        if (mAgentWeb != null) {
            // Reloads the current page in place. Before onContentReady or after onDestroyView it
            // does nothing.
            mAgentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            // Cleared so lifecycle calls made between view destruction and recreation skip the
            // destroyed browser. The next onContentReady builds a new one.
            mAgentWeb = null;
        }
        super.onDestroyView();
    }
}
