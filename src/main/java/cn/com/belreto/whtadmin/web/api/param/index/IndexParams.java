package cn.com.belreto.whtadmin.web.api.param.index;

/** 登录参数 */
public class IndexParams {

    //<editor-fold desc="1、登录账号参数">

    /** 登录名 */
    public static final String LOGIN_ACCOUNT_LOGIN_NAME = "loginName";

    /** 登录密码 */
    public static final String LOGIN_ACCOUNT_PASSWORD = "password";

    //</editor-fold>
}
