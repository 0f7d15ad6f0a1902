/*
 * Registers a fixed table of bus tags against receiver classes and methods so BusUtils.post can
 * reach them. BwgcApplication.onCreate calls register during start-up, and repeat calls do
 * nothing.
 */
package com.blankj.utilcode.util;

/**
 * Bus receiver registrations, in the shape utilcode's bus plugin injects into BusUtils.init():
 * one registerBus call per method annotated with {@code @BusUtils.Bus}. Registered once per
 * process.
 */
public final class BusRegistrations {

    /**
     * Read and written only inside the synchronized register method, so the class lock guards it.
     */
    private static boolean registered;

    private BusRegistrations() {
    }

    public static synchronized void register() {
        if (registered) {
            return;
        }
        // Set before registering, so every later call returns at once and no receiver is
        // registered twice.
        registered = true;
        // Each row names the tag, the receiver class and method, and the parameter type and name,
        // which stay empty when the method takes none. The tag strings must equal the ones posted,
        // such as MainActivity.BUS_TAG_REFRESH_DATA and the LoginService tags, or a post reaches
        // none of these methods.
        BusUtils.registerBus4Test("LOCATING_CHANGE", "com.dorsarel.wuhangtongadmin.app.ui.main.fragment.HomeFragment", "doLocatingChange", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test("REFRESH_DATA", "com.dorsarel.wuhangtongadmin.app.ui.main.fragment.HomeFragment", "doRefreshData", "int", "currItemId", false, "MAIN", 0);
        BusUtils.registerBus4Test("LOGOUT_SUCCESS", "com.dorsarel.wuhangtongadmin.app.ui.main.fragment.MyFragment", "doLogoutSuccess", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test("LOGOUT_FAILED", "com.dorsarel.wuhangtongadmin.app.ui.main.fragment.MyFragment", "doLogoutFailed", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test("LOGIN_FAILED", "com.dorsarel.wuhangtongadmin.app.ui.login.LoginActivity", "doLoginFailed", "", "", false, "MAIN", 0);
        BusUtils.registerBus4Test("BUS_TAG_INVOKE_CAPTURE", "com.dorsarel.wuhangtongadmin.app.ui.web.CommonWebActivity", "doInvokeCapture", "com.dorsarel.wuhangtongadmin.bean.InvokeCaptureBean", "message", false, "MAIN", 0);
        BusUtils.registerBus4Test("LOCATION_RESPONSE", "com.dorsarel.wuhangtongadmin.app.ui.web.CommonWebActivity", "doLocationResponse", "com.dorsarel.wuhangtongadmin.jsinterface.response.JsLocationResponse", "message", false, "MAIN", 0);
    }
}
