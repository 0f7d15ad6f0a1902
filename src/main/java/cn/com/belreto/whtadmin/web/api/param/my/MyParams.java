/*
 * Keys for a password change request, holding the original and new password.
 */
package cn.com.belreto.whtadmin.web.api.param.my;

public class MyParams {
    /** 新密码 */
    public static final String NEW_PASSWORD = "newPassword";

    /** 原密码 */
    public static final String ORIGINAL_PASSWORD = "originalPassword";
}
