package cn.com.belreto.whtadmin.web.api.path;

/** 公共 PATH */
public class CommonPaths {

    /** 公共 */
    public static final String COMMON = "common";


    //<editor-fold desc="1、船闸/闸站参数">

    /**
     * 获取船闸列表
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * </pre>
     */
    public static final String GET_SHIPLOCK_LIST = "getShipLocks/";

    /**
     * 获取待运货类型
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * </pre>
     */
    public static final String GET_CARGO_TYPE_LIST = "getCargoTypes/";

    /**
     * 获得上报附加配置
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)： stationId ：闸站ID; direction ：方向; shipLoadState：状态;
     * Response： {
     *               planGateAppointment：计划约定必填; vesselScheduledPassage：船闸计划内过闸必填;
     *               vesselLockingTime：船闸锁闭时持续时间上报必填; vesselDuringLockingTime：锁闭时的过闸时间上报必填;
     *               waitingStartTime ：船舶开始等候时间，0=非必填，1=可填，2=选填;
     *               acceptWaitingDuration ：愿意等候时长，0=非必填，1=可填，2=选填;
     *            }
     * Enum： LockEnums.ShipLockStatus
     * </pre>
     */
    public static final String GET_SHIPLOCK_REPORT_ATTACHMENT_CONFIG = "getReportAttachmentConfig/";

    /**
     * 获取闸费组件区域
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * </pre>
     */
    public static final String GET_GATE_AREA_LIST = "getGateAreas/";

    /**
     * 获取闸费组件所在区域
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)： stationId ：闸站ID; direction ：方向; lat：闸费组件坐标纬度; lon：闸费组件坐标经度;
     * </pre>
     */
    public static final String GET_GATE_AREAS_BY_LOCATION = "getGateAreasByLocation";


    /**
     * 获取船舶最近位置点信息（用于上报选址）
     * <pre>
     * Request(URI参数)：shiplockId：船闸ID; direction：方向; shipLoadState：是否满载; reportLocation：上报地点经纬度; reportTime：上报事件;
     * Response：      longitude：经度; latitude：纬度; directionValue：朝向；
     * </pre>
     */
    public static final String GET_SHIP_LATEST_LOCATION = "getShipLatestLocation/";

    //</editor-fold>


    //<editor-fold desc="2、上报接口">

    /**
     * 获得上报服务状态
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)： stationId ：闸站ID; direction ：方向;
     * Response：       stationId ：闸站ID; true=有上报; false=无上报;
     * Enum： LockEnums.ShipLockStatus
     * </pre>
     */
    public static final String GET_SHIPLOCK_REPORT_SERVICE_STATUS = "getReportServiceStatus/";

    //</editor-fold>


    //<editor-fold desc="3、上传图片、视频">

    /**
     * 上传缓存并保存到服务器
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：
     * Response： attachment=:附件列表（多个以逗号分隔）;
     * Enum： AttachmentEntityCode
     * </pre>
     */
    public static final String UPLOAD_ATTACHMENT_CACHE = "common/uploadAttachmentCache/";

    //</editor-fold>


    //<editor-fold desc="4、船闸数据">

    /**
     * 获取船闸数据
     * <pre>
     * URI： sessionId=：登录生成的凭证;
     * Request(URI参数)：shipLockId：船闸ID; direction：方向;
     * Response：  shipLockId：船闸ID; lockStationStatus：监控状态; lockingStationAndroidSupport：服务状态;
     *             waterLevelNorthHead：水位北首; waterLevelSouthHead：水位南首; waterLevelNorthEnd：水位北尾; waterLevelSouthEnd：水位南尾;
     * Enum： LockEnums.ShipLockStatus
     * </pre>
     */
    public static final String GET_SHIPLOCK_LOCATION_DATA = COMMON + "/getShipLockLocationData/";

    //</editor-fold>


    //<editor-fold desc="页面路径">

    /** 隐私条款 */
    public static final String PRIVACY_POLICY = COMMON + "/page/privacy_policy/";

    /** 用户服务协议 */
    public static final String USER_SERVICE_AGREEMENT = COMMON + "/page/user_service_agreement/";

    /** 使用说明 */
    public static final String USER_MANUAL = COMMON + "/page/user_manual/";

    /** 帮助中心 */
    public static final String HELP_CENTER = COMMON + "/page/help_center/";

    //</editor-fold>
}
