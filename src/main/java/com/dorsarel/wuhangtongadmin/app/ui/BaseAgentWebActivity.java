/*
 * Builds the AgentWeb browser in initData, after views are bound, so getAgentWebParent can return
 * a bound container. The activity then forwards its key, resume, pause and destroy events to the
 * browser. mAgentWeb stays null until initData finishes, so every forwarding method checks it
 * first.
 */
package com.dorsarel.wuhangtongadmin.app.ui;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

/**
 * 网页页面基础类：initData 时同步 Cookie 并在 getAgentWebParent() 中加载 getUrl()，网页标题交给 setActivityTitle
 */
public abstract class BaseAgentWebActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        super.initData();
        // Runs before AgentWeb is created and the page is requested, so cookies a subclass sets
        // are in place for the first load.
        syncCookie();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Called from the WebView's chrome callback whenever the page reports a
                        // title. The base version ignores it.
                        setActivityTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    /**
     * 加载网页前同步 Cookie
     */
    protected void syncCookie() {
    }

    protected void setActivityTitle(String title) {
    }

    /**
     * 网页可后退时后退，否则关闭页面
     */
    protected void goBack() {
        // back() is true when the web view moved back in its history. If it returns false, or no
        // browser exists yet, the activity closes.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    protected void removeAllCookies() {
        AgentWebConfig.removeAllCookies();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so a back press walks web history before the activity
        // handles it.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Resumes the web view before the activity's own onResume. In onPause below, the web view
        // pauses first as well.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before BaseActivity.onDestroy unbinds the views.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
