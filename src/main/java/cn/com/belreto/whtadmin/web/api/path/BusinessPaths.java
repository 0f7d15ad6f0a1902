package cn.com.belreto.whtadmin.web.api.path;

/** 业务办理 */
public final class BusinessPaths {

    /** （模块前缀） */
    public static final String BUSINESS = "business";


    //<editor-fold desc="1、主面路径">

    /** 跳转主页面路径 */
    public static final String MAIN_PAGE = BUSINESS + "/page/main/";

    //</editor-fold>
}
