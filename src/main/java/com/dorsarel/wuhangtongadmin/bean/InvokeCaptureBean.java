/*
 * Bundles three strings with Lombok-made getters, setters and toString: a capture type, its
 * parameters already serialized as JSON text, and a callback name.
 */
package com.dorsarel.wuhangtongadmin.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 拍照/录像调用功能参数
 */
@Getter
@Setter
@ToString
public class InvokeCaptureBean {

    /**
     * 拍照或录像
     */
    private String captureType;
    /**
     * 拍照或录像的参数json
     */
    private String captureParamsJson;
    /**
     * 回调方法名
     */
    private String callback;

    /**
     * Any of the three may be null; the constructor stores them without checks.
     */
    public InvokeCaptureBean(String captureType, String captureParamsJson, String callback) {
        this.captureType = captureType;
        this.captureParamsJson = captureParamsJson;
        this.callback = callback;
    }

    public InvokeCaptureBean() {
    }
}
