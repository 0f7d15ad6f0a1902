package cn.com.belreto.whtadmin.web.api.param;

/**
 * api 请求头参数
 */
public class Headers {
    /**
     * Private prefix for header names, so APP_VER is "app-version".
     */
    private static final String APP = "app-";

    /** APP 版本号 */
    public static final String APP_VER = APP + "version";
}
