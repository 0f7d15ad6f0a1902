/*
 * Login log record that adds an account id and coordinates to the base fields and tags itself
 * "AppLoginLog" through the superclass constructor.
 */
package com.dorsarel.wuhangtongadmin.core.applog.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户登录日志
 */
@Getter
@Setter
@ToString
public class AppLoginLog extends AppBaseLog {

    public AppLoginLog() {
        super("AppLoginLog");
    }

    private String accountId;
    private Double longitude;
    private Double latitude;
}
