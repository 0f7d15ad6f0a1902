/*
 * Holds request parameter keys as public string constants, grouped into paging, location,
 * attachment and ship or lock station keys. Each is a compile-time constant, so code using it gets
 * the literal inlined.
 */
package cn.com.belreto.whtadmin.web.api.param.common;

/** 公共参数 */
public class CommonParams {


    //<editor-fold desc="1、分页参数">

    /** 分页大小 */
    public static final String PAGIN_SIZE = "size";

    /** 偏移量 */
    public static final String PAGING_OFFSET = "offset";

    //</editor-fold>

    //<editor-fold desc="2、定位参数">

    /** 纬度 */
    public static final String LOCATION_LAT = "lat";

    /** 经度 */
    public static final String LOCATION_LON = "lon";

    //</editor-fold>

    public static final String ATTACHMENT_ENTITY_CODE = "attachmentEntityCode";

    /**
     * Shares the attachment prefix with the entity code key above, in camel case like the other
     * keys.
     */
    public static final String ATTACHMENT_FILE = "attachmentFile";

    /**
     * The key is spelled shipLockId with a capital L; a differently cased string is a different
     * key.
     */
    public static final String SHIPLOCK_ID = "shipLockId";

    /** 船舶/货物状态 */
    public static final String SHIP_LOAD_STATE = "shipLoadState";

    /** 船舶方向 */
    public static final String SHIP_DIRECTION = "direction";

    /** 船闸ID */
    public static final String STATION_ID = "stationId";
}
