package cn.com.belreto.whtadmin.web.api.path;

/** 过闸评分 PATH */
public final class PasslockRatingPaths {

    /** 过闸评分（模块前缀） */
    private static final String PASSLOCK_RATING = "passlock/rating";

    /** 获取未评分订单数量 */
    public static final String RATING_UNRATED_COUNT = PASSLOCK_RATING + "/unrated/count/";


    /** 提交评分 */
    public static final String RATING_SUBMIT = PASSLOCK_RATING + "/submit/";


    //<editor-fold desc="主页面">

    /** 主页面 */
    public static final String MAIN_PAGE = PASSLOCK_RATING + "/page/main/";

    //</editor-fold>


    //<editor-fold desc="评分页面">

    /** 评分提交页面 */
    public static final String RATING_SUBMIT_PAGE = PASSLOCK_RATING + "/page/submit/";

    //</editor-fold>


    //<editor-fold desc="评分详情页面">

    /** 评分详情页面 */
    public static final String RATING_DETAIL_PAGE = PASSLOCK_RATING + "/page/detail/";

    //</editor-fold>
}
