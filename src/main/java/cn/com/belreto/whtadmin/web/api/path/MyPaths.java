package cn.com.belreto.whtadmin.web.api.path;

/** 我的 PATH */
public class MyPaths {

    /** 我的 */
    private static final String MY = "my";

    //<editor-fold desc="1、个人设置">

    /**
     * 重置密码
     * <pre>
     *
     * URI（Header）： sessionId=：登录生成的凭证;
     * Request(POST参数)： originalPassword：原密码;  newPassword：新密码;
     * Response：
     *
     * </pre>
     */
    public static final String RESET_PASSWORD = MY + "/resetPassword/";

    //</editor-fold>
}
