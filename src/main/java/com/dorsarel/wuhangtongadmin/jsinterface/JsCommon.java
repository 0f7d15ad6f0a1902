/*
 * Bridges WebView JavaScript to native UI: toast shows a long toast, browse opens the
 * /ui/web/common route with the given url, and openActivity routes to any ARouter path given by
 * the page.
 */
package com.dorsarel.wuhangtongadmin.jsinterface;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.just.agentweb.AgentWeb;
import com.orhanobut.logger.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * 通用接口.
 */
public final class JsCommon {

    private final static String TAG = JsCommon.class.getName();

    private MainActivity mainActivity;
    private AgentWeb agentWeb;

    public JsCommon(MainActivity mainActivity, AgentWeb agentWeb) {
        this.mainActivity = mainActivity;
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    public void toast(String message) {
        ToastUtils.showLong(message);
    }

    @JavascriptInterface
    public void browse(String url) {
        // A null, empty or whitespace-only url is ignored without any feedback to the script.
        if (StringUtils.isNotBlank(url)) {
            ARouter.getInstance().build("/ui/web/common")
                    .withString("url", url)
                    .navigation();
        }
    }

    @JavascriptInterface
    public void openActivity(String uri, String initParamsJson) {
        // Logged before the blank check, so even calls that are then ignored leave a trace.
        Logger.t(TAG).d("Remote Open Activity: uri=%s, params=%s", uri, initParamsJson);

        if (StringUtils.isNotBlank(uri)) {
            // The params JSON is passed through as a raw string; the target page must parse
            // initParamsJson itself.
            ARouter.getInstance().build(uri)
                    .withString("initParamsJson", initParamsJson)
                    .navigation();
        }
    }

}
