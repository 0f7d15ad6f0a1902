/*
 * Names the SharedPreferences keys the app uses, grouped in the nested KEY class.
 */
package com.dorsarel.wuhangtongadmin.constant;

public final class SharedPreferencesConstants {
    public final static class KEY {
        public final static String FIRST_LOGIN = "key_first_login";
        // 是否已经同意协议
        public final static String PROTOCOL_CONFIRMED = "key_protocol_confirmed";

        // 所有App按钮
        public final static String ALL_APP_BUTTONS = "key_all_app_buttons";
        /**
         * The home-screen button set and its version each have their own key, separate from the
         * key for all app buttons.
         */
        public final static String HOME_APP_BUTTONS = "key_home_app_buttons";
        public final static String HOME_APP_BUTTONS_VERSION = "key_home_app_buttons_version";

    }
}
