/*
 * Answers a JavaScript locate request by reading the latest location with direction in WGS84
 * coordinates and posting it on the LOCATION_RESPONSE bus tag, paired with the caller's methodId
 * so that the reply can be matched to the request.
 */
package com.dorsarel.wuhangtongadmin.jsinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtongadmin.app.ui.main.MainActivity;
import com.dorsarel.wuhangtongadmin.bean.LocationBean;
import com.dorsarel.wuhangtongadmin.jsinterface.response.JsLocationResponse;
import com.dorsarel.wuhangtongadmin.utils.LocationUtils;
import com.just.agentweb.AgentWeb;

public class JsLocation {

    private MainActivity activity;
    private AgentWeb agentWeb;

    public JsLocation(MainActivity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    public void locate(String methodId) {
        Log.d("JsLocation", methodId);
        LocationBean latestLocation = LocationUtils.getLatestLocationWithDirection(LocationUtils.Coordinate.WGS84);
        // Nothing is returned to the script directly; the answer reaches it only through the bus
        // subscriber.
        BusUtils.post("LOCATION_RESPONSE", new JsLocationResponse(methodId, latestLocation));
    }

}
