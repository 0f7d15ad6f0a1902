package cn.com.belreto.whtadmin.web.api.path;

/** 过闸 PATH */
public class PasslockPaths {

    /** 过闸（模块前缀） */
    private static final String PASSLOCK = "passlock";


    //<editor-fold desc="统计接口路径">

    /**
     * 获取船舶完成过闸历史
     * <pre>
     * 参数：offset	偏移（分页用）; pageSize  条数（分页用）;
     * Response：List< FinishedPasslockHistoryDto >
     * </pre>
     */
    public static final String GET_SHIP_FINISHED_PASSLOCK_HISTORY = PASSLOCK + "/history/shipfinished/";


    //</editor-fold>


}
