/*
 * Serializable base log record holding app version, channel, device and OS details and a creation
 * time; Lombok generates the accessors, toString and the no-arg constructor.
 */
package com.dorsarel.wuhangtongadmin.core.applog.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class AppBaseLog implements Serializable {

    /**
     * The no-arg constructor keeps this default tag, while subclasses pass their own through the
     * String constructor.
     */
    private String logType = "AppBaseLog";

    private String appId;

    private Integer versionCode;
    private String versionName;
    private String downloadChannel;
    private String deviceId;
    private String osType;
    private String osVersion;
    private String deviceBrand;
    private String deviceModel;
    private Date createTime;

    public AppBaseLog(String logType) {
        this.logType = logType;
    }
}
