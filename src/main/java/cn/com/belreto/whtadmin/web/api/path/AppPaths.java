package cn.com.belreto.whtadmin.web.api.path;

/** APP 相关 PATH */
public class AppPaths {

    /** APP（模块前缀） */
    public static final String APP = "app";

    /** 检测更新 */
    public static final String CHECK_UPDATE = APP + "/checkUpdate/";

    /** 下载 */
    public static final String DOWNLOAD = APP + "/download/";

    /** 上传日志 */
    public static final String UPLOAD_LOG = APP + "/uploadLog/";
}
