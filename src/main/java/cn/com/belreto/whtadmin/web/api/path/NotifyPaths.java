package cn.com.belreto.whtadmin.web.api.path;

/** 通知 PATH */
public final class NotifyPaths {

    /** 消息（模块前缀） */
    public static final String NOTIFY = "notify";


    //<editor-fold desc="1、接口路径">

    /**
     * 统计未读信息
     *
     * 获取未读信息数量：调用基站，平台内部人员，可推送的权限人员id列表，返回用户未读人数。
     * Request（URI）：sessionId 受调用人员: receiverAccountId: sessionId折分
     * Response：未读人数： unreadCount
     */
    public static final String COUNT_UNREADED_MESSAGE = NOTIFY + "/noheader/countUnreadedMessage/";


    /**
     * 删除消息
     * 参数：messageIds 消息ID，可以是列表。
     */
    public static final String DELETE_MESSAGE = NOTIFY + "/noheader/delete/";

    //</editor-fold>


    //<editor-fold desc="2、消息页面路径">

    /** 消息列表页面 */
    public static final String MAIN_PAGE = NOTIFY + "/page/list/";

    /** 消息详情页面 */
    public static final String DETAIL_PAGE = NOTIFY + "/page/detail/";

    //</editor-fold>
}
