package cn.com.belreto.whtadmin.web.api.path;

/** 电子航道图 PATH */
public final class EncPaths {

    /** 电子航道图（模块前缀） */
    private static final String ENC = "enc";

    /** 主页面路径 */
    public static final String MAIN_PAGE = ENC + "/page/main/";
}
