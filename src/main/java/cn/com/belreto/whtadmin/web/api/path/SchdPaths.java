package cn.com.belreto.whtadmin.web.api.path;

/** 调度 PATH */
public class SchdPaths {

    /** 调度（模块前缀） */
    private static final String SCHD = "schd";

    /**
     * 获取调度 - 安排信息
     * <pre>
     *
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：offset 偏移（分页用）; pageSize  条数（分页用）;
     * Response：   List< SchdArrangeInfoDto >
     *
     * </pre>
     */
    public static final String GET_SCHD_ARRANGE_INFO = SCHD + "/arrangeInfo/";

    /**
     * 获取调度 - 排队排序信息
     * <pre>
     *
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：offset 偏移（分页用）; pageSize  条数（分页用）;
     * Response：   List< SchdSortingInfoDto >
     *
     * </pre>
     */
    public static final String GET_SCHD_SORTING_INFO = SCHD + "/sortingInfo/";

}
