package cn.com.belreto.whtadmin.web.api.path;

/** 计划内过闸 PATH */
public class PreSchedulePlanPaths {

    /** 计划内过闸（模块前缀） */
    public static final String PRE_SCHEDULE_PLAN = "prescheduleplan";


    //<editor-fold desc="计划内过闸申请页面">

    /** 主页面（计划内过闸申请列表） */
    public static final String MAIN_PAGE = PRE_SCHEDULE_PLAN + "/page/main/";

    /** 跳转 计划内过闸申请详情的页面路径 */
    public static final String DETAIL_PAGE = PRE_SCHEDULE_PLAN + "/page/detail/";

    //</editor-fold>
}
