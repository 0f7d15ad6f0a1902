package cn.com.belreto.whtadmin.web.api.path;

/** 设置 PATH */
public final class SettingPaths {

    /** 设置（模块前缀） */
    private static final String SETTING = "setting";


    //<editor-fold desc="1、设置 - 列表页面">

    /** 跳转主页面路径 */
    public static final String PERSONAL_INFO_PAGE = SETTING + "/page/personal_info/";

    /** 跳转主页面（机构）路径 */
    public static final String PERSONAL_INFO_ORG_PAGE = SETTING + "/page/personal_info/org/";

    /** 跳转账号管理页面路径 */
    public static final String ACCOUNT_MANAGE_PAGE = SETTING + "/page/account_manage/";

    //</editor-fold>
}
