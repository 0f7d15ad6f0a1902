/*
 * Gives each screen jump its own request code, which getCode returns.
 */
package com.dorsarel.wuhangtongadmin.constant;

/**
 * Package: com.dorsarel.wuhangtongadmin.constant
 * Description: {@link android.app.Activity }的requestCode值
 */

public enum ActivityRequestCode {
    /**
     * 跳转注册页
     */
    LOGIN_REGISTER(0x10),
    /**
     * 跳转登录页高级设置页
     */
    LOGIN_ADVANCEDSETUP(0x185),
    /**
     * 首页APP按钮更多
     */
    HOME_APP_BUTTON_MORE(0x130);

    private int code;

    /**
     * In decimal the codes are 16, 389 and 304, and no two are the same.
     */
    public int getCode() {
        return code;
    }

    private ActivityRequestCode(int code) {
        this.code = code;
    }
}
