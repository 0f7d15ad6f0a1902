package cn.com.belreto.whtadmin.web.api.path;

/** 公共信息 PATH */
public final class PubInfoPaths {

    /** 公共信息（模块前缀） */
    public static final String PUB_INFO = "pubinfo";

    /** 跳转主页面路径 */
    public static final String MAIN_PAGE = PUB_INFO + "/page/main/";

    //<editor-fold desc="活动页面路径">


    //<editor-fold desc="1、公共信息 -> [过闸流程]页面路径">

    /** 跳转过闸流程页面路径 */
    public static final String PASSLOCK_PROCESS_PAGE = PUB_INFO + "/page/passlockprocess/";

    /** 跳转过闸流程详情页面路径 */
    public static final String PASSLOCK_PROCESS_DETAIL_PAGE = PUB_INFO + "/page/passlockprocess/detail/";

    //</editor-fold>


    //<editor-fold desc="2、公共信息 -> [ETC流程]页面路径">

    /** 跳转ETC流程页面路径 */
    public static final String ETC_PROCESS_PAGE = PUB_INFO + "/page/etcprocess/";

    /** 跳转ETC流程详情页面路径 */
    public static final String ETC_PROCESS_DETAIL_PAGE = PUB_INFO + "/page/etcprocess/detail/";

    //</editor-fold>


    //<editor-fold desc="3、公共信息 -> [待闸船只]页面路径">

    /** 跳转待闸船只页面路径 */
    public static final String WAITING_SHIP_NUMBER_PAGE = PUB_INFO + "/page/waitingshipnumber/";

    //</editor-fold>


    //<editor-fold desc="4、公共信息 -> [平均过闸时间]页面路径">

    /** 平均过闸时间页面路径 */
    public static final String AVERAGE_GATETIME_PAGE = PUB_INFO + "/page/averagegatetime/";

    //</editor-fold>


    //<editor-fold desc="5、公共信息 -> [船闸介绍]页面路径">

    /** 跳转船闸介绍页面路径 */
    public static final String SHIPLOCK_INTRODUCTION_PAGE = PUB_INFO + "/page/shiplockintroduction/";

    /** 跳转船闸介绍详情页面路径 */
    public static final String SHIPLOCK_INTRODUCTION_DETAIL_PAGE = PUB_INFO + "/page/shiplockintroduction/detail/";

    //</editor-fold>


    //<editor-fold desc="6、公共信息 -> [水位信息]页面路径">

    /** 跳转水位信息页面路径 */
    public static final String WATER_LEVEL_PAGE = PUB_INFO + "/page/waterlevel/";

    //</editor-fold>


    //</editor-fold>
}
