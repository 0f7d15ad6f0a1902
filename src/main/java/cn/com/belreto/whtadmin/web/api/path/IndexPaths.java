package cn.com.belreto.whtadmin.web.api.path;

/** 登录 Api 路径 */
public class IndexPaths {


    /**
     * 登录接口
     * <pre>
     *
     * URI（Header）：
     *
     * Request(POST参数)：loginName：登录名; password：密码;
     *
     * Response：当前登录账户 AccountDto
     *
     * </pre>
     */
    public static final String LOGIN = "login/";

    /**
     * 退出登录
     * <pre>
     *
     * URI（Header）：
     *
     * Request(POST参数)：
     *
     * Response：
     *
     * </pre>
     */
    public static final String LOGOUT = "logout/";


    /**
     * 会话校验
     * <pre>
     *
     * URI（Header）：
     *
     * Request(POST参数)：
     *
     * Response：
     *
     * </pre>
     */
    public static final String SESSION_VERIFY = "session/verify/";
}
