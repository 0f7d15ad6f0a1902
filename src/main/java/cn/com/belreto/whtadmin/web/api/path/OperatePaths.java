package cn.com.belreto.whtadmin.web.api.path;

// 运行管理
public final class OperatePaths {

    /** 运行管理（模块前缀） */
    private static final String OPERATE = "operate";

    //<editor-fold desc="1、黑名单船舶 - 查询页面">

    /** 跳转黑名单船舶查询页面路径 */
    public static final String BLACKLIST_SHIP_SEARCH_PAGE = OPERATE + "/page/blacklistship/search/";

    //</editor-fold>


    //<editor-fold desc="2、黑名单船舶 - 添加页面">

    /** 跳转黑名单船舶添加页面路径 */
    public static final String BLACKLIST_SHIP_ADD_PAGE = OPERATE + "/page/blacklistship/add/";

    //</editor-fold>
}
