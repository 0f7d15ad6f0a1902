/*
 * Exposes a capture call to WebView JavaScript that forwards the tag, params and token as an
 * InvokeCaptureBean on the BusUtils tag BUS_TAG_INVOKE_CAPTURE, leaving the work to its
 * subscribers.
 */
package com.dorsarel.wuhangtongadmin.jsinterface;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.bean.InvokeCaptureBean;
import com.just.agentweb.AgentWeb;

public class JsCapture {

    private final static String TAG = JsCapture.class.getName();

    private MainActivity mainActivity;
    private AgentWeb agentWeb;

    public JsCapture(MainActivity mainActivity, AgentWeb agentWeb) {
        this.mainActivity = mainActivity;
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    public String capture(String tag, String params, String token) {
        BusUtils.post("BUS_TAG_INVOKE_CAPTURE", new InvokeCaptureBean(tag, params, token));
        // The script always gets an empty string back at once, before any subscriber has finished.
        return "";
    }

}
