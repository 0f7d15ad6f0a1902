package cn.com.belreto.whtadmin.web.api.param.passlock;

/** 过闸 Api 参数 */
public class PasslockParams {

    //<editor-fold desc="1、过闸参数">

    /** 过闸申请ID */
    public static final String PASSLOCK_ORDER_ID = "passlockOrderId";
    //</editor-fold>
}
