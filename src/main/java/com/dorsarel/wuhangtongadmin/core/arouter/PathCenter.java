/*
 * Central table of route path constants, grouped first by module (UI or Service) and then by area,
 * so callers refer to a named constant instead of repeating the string.
 */
package com.dorsarel.wuhangtongadmin.core.arouter;

public final class PathCenter {

    /**
     * Private so the holder class is never instantiated; only its constants are used.
     */
    private PathCenter() {
    }

    /**
     * 以UI|ui为模块名的UI路由
     */
    public static class UI {

        public static class Main {

            /**
             * Each path has the form /module/area/page, and ARouter by default takes the first
             * segment, here ui, as the route group, so all paths in one group share that prefix.
             */
            public static final String MAIN = "/ui/main/main";
            public static final String LOGIN = "/ui/main/login";
            public static final String APP_CENTER = "/ui/main/app_center";
        }

        public static class Setting {

            public static final String SETTING = "/ui/setting/setting";
            public static final String RESET_PASSWORD = "/ui/setting/resetpassword";
            public static final String ABOUT = "/ui/setting/about";

        }

        public static class Web {

            public static final String COMMON = "/ui/web/common";
        }

        public static class Map {

            public static final String LOCATING = "/ui/map/locating";
        }
    }

    /**
     * 以service|Service为模块名的Service路由
     */
    public static class Service {

        public static class Common {
            /**
             * A path is looked up by its full string, so "/service/common/ship" and
             * "/service/common/shiplock" are distinct routes and each must match its target
             * exactly.
             */
            public static final String CARGOTYPE = "/service/common/cargotype";
            public static final String SHIP = "/service/common/ship";
            public static final String SHIPLOCK = "/service/common/shiplock";
            public static final String ATTACHMENT = "/service/common/attachment";
            public static final String ANNOUNCE = "/service/common/announce";
        }
        public static class Notify {
            public static final String NOTIFY = "/service/notify/notify";
        }
        public static class Account {
            public static final String ACCOUNT = "/service/account/account";
        }
    }
}
