package cn.com.belreto.whtadmin.web.api.path;

/** 上报 PATH */
public class ReportPaths {

    /** 上报（模块前缀） */
    private static final String REPORT = "report";

    //<editor-fold desc="1、上报相关接口">

    /**
     * 提交船闸上报
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：
     *      闸站    	shiplockId      闸站          所有
     *      方向               direction	上行=1,下行=2（船舶方向 ShipDirection）      所有
     *      船舶操作         shipLoadState   状态	满载开始过闸=1,排队=2,预约=3,空载开始过闸=4     所有
     *      货物类型         cargoTypeCode   货物类型 CargoTypeCode		满载开始过闸=1,排队=2,预约=3
     *      预约日期         reservationDate applyDate=2018-1-1，          预约=3
     *      预计抵闸时间	planGateAppointment 计划来闸时间=10:00，       预约=3

     *      计划内过闸	vesselScheduledPassage 计划内过闸=true;          满载开始过闸=1,排队=2,预约=3, 空载开始过闸=4
     *      锁闭时持续时间 vesselLockingTime 锁闭时等待时间(小时)=16，      计划内过闸=true
     *      锁闭时过闸时间	vesselDuringLockingTime 锁闭时过闸时间=16,      计划内过闸=true
     *      开始等候时间	waitingStartTime 开始等候时间=16,               满载开始过闸=1,排队=2,预约=3
     *      愿意等候时长（小时） acceptWaitingDuration 愿意等候时长(小时)=16，   满载开始过闸=1,排队=2,预约=3
     *
     *      坐标经度       clientLon     Float,左边经度（与左上角经度距离，小数）;   所有
     *      坐标纬度       clientLat     Float,上边纬度（与左上角纬度距离，小数）;   所有
     *
     *      备注   notes     文字
     *      附件列表    attachment="附件 1ID,附件 2ID"
     *
     *
     * Response:
     *   当用户不存在 - 1; 当用户已提交过 -2; 当权限不通过 - 3
     *   true - 成功; false - 异常;
     * </pre>
     */
    public static final String SUBMIT_REPORT = REPORT + "/submit/";

    /**
     * 取消上报
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：reportId	上报ID
     * Response：true/false
     * </pre>
     */
    public static final String CANCEL_REPORT = REPORT + "/cancel/";

    /**
     * 删除上报
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：reportId	上报ID
     * Response：true/false
     * </pre>
     */
    public static final String DELETE_REPORT = REPORT + "/delete/";

    /**
     * 获得最新上报
     * <pre>
     *
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)：isBoater=true/false
     * Response：ShipLockReportDto
     *
     * </pre>
     */
    public static final String GET_LATEST_REPORT = REPORT + "/latest/";

    /**
     * 是否有未完成的上报
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)：isBoater=true/false
     * Response：true/false
     * </pre>
     */
    public static final String HAS_UNFINISHED_REPORT = REPORT + "/hasUnfinished/";

    /**
     * 获取上报详细
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)：reportId	上报ID
     * Response：ShipLockReportDto
     * </pre>
     */
    public static final String GET_REPORT_DETAIL = REPORT + "/detail/";

    /**
     * 获取上报历史
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(URI参数)：offset 偏移（分页用，0开始）; pageSize  条数（分页用）;
     * Response：List< ShipLockReportDto >
     * </pre>
     */
    public static final String GET_REPORT_HISTORY = REPORT + "/history/";

    /**
     * 获取货运公司未完成过闸申请
     * <pre>
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(GET参数)： stationId ：闸站ID; direction ：方向;
     * Response：  [ List ] {
     *               passlockOrderId：过闸申请ID; recorderUserName：过闸记录员; recorderPhoneNumber：过闸记录员电话;
     *               shipId：船舶ID; shipName：船舶名称; shipLoadState：船舶状态码 ShipLoadState; shipLoadStateText：船舶状态文本;
     *               lastReportId：上次上报ID; lastReportTime：上次上报时间; lastReportLocationDescription：上次上报地点文字;
     *            }
     * </pre>
     */
    public static final String GET_UNFINISHED_MAN_REG_PASSLOCK_ORDER = REPORT + "/getUnfinishedManRegPasslockOrder/";

    //</editor-fold>
}
