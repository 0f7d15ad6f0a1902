package cn.com.belreto.whtadmin.web.api.path;

/** 档案 PATH */
public final class ProfilePaths {

    /** 档案（模块前缀） */
    private static final String PROFILE = "profile";


    //<editor-fold desc="1、档案 - 列表页面">

    /** 跳转船舶档案列表页面路径 */
    public static final String SHIP_PROFILE_PAGE = PROFILE + "/page/ship/";

    /** 跳转船员档案列表页面路径 */
    public static final String SHIP_BOATER_PROFILE_PAGE = PROFILE + "/page/shipboater/";

    /** 跳转船东档案列表页面路径 */
    public static final String SHIP_OWNER_PROFILE_PAGE = PROFILE + "/page/shipowner/";

    /** 跳转船运档案列表页面路径 */
    public static final String SHIPPING_COMPANY_PROFILE_PAGE = PROFILE + "/page/shippingcompany/";

    //</editor-fold>


    //<editor-fold desc="2、档案 - 详情页面">

    /** 跳转船舶档案详情页面路径 */
    public static final String SHIP_PROFILE_DETAIL_PAGE = PROFILE + "/page/ship/detail/";

    /** 跳转船员档案详情页面路径 */
    public static final String SHIP_BOATER_PROFILE_DETAIL_PAGE = PROFILE + "/page/shipboater/detail/";

    /** 跳转船东档案详情页面路径 */
    public static final String SHIP_OWNER_PROFILE_DETAIL_PAGE = PROFILE + "/page/shipowner/detail/";

    /** 跳转船运档案详情页面路径 */
    public static final String SHIPPING_COMPANY_PROFILE_DETAIL_PAGE = PROFILE + "/page/shippingcompany/detail/";

    //</editor-fold>
}
