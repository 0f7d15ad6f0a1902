package cn.com.belreto.whtadmin.web.api.param.report;

/** 上报过闸申请 Api 参数 */
public class ReportParams {

    //<editor-fold desc="1、上报参数">

    /** 上报ID */
    public static final String REPORT_ID = "reportId";

    /** 货物类型编码 */
    public static final String CARGO_TYPE_CODE = "cargoTypeCode";

    /** 客户端定位-纬度 */
    public static final String CLIENT_LOCATION_LAT = "clientLat";

    /** 客户端定位-经度 */
    public static final String CLIENT_LOCATION_LON = "clientLon";

    /** 船舶方向 ShipDirection */
    public static final String DIRECTION = "direction";

    /** 货物/船舶状态 ShipLoadState */
    public static final String SHIP_LOAD_STATE = "shipLoadState";

    /** 船舶预留干舷高度 */
    public static final String RESERVED_FREE_BOARD = "reservedFreeboard";

    /** 附件列表（多个以逗号分隔） */
    public static final String ATTACHMENT = "attachment";

    //</editor-fold>
}
