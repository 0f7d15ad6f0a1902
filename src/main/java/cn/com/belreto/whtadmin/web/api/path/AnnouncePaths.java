package cn.com.belreto.whtadmin.web.api.path;

/** 公告消息 PATH */
public final class AnnouncePaths {

    /** 公告消息（模块前缀） */
    public static final String ANNOUNCE = "announce";

    /** 获取最新公告消息 */
    public static final String GET_LATEST_ANNOUNCEMENTS = ANNOUNCE + "/getLatestAnnouncements/";

    //<editor-fold desc="公告消息页面路径">

    //<editor-fold desc="1、主页面路径">

    /** 主页面（全部公告消息列表页面） */
    public static final String MAIN_PAGE = ANNOUNCE + "/page/list/";

    /** 详情页面 */
    public static final String DETAIL_PAGE = ANNOUNCE + "/page/detail/";

    //</editor-fold>

    //</editor-fold>
}
