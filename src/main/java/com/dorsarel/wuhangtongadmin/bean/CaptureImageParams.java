/*
 * Holds two strings, with getters, setters and toString generated by Lombok from the class
 * annotations.
 */
package com.dorsarel.wuhangtongadmin.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 拍照参数
 */
@Getter
@Setter
@ToString
public class CaptureImageParams {

    private String markTextTitle;
    private String entityCode;

    public CaptureImageParams(String markTextTitle, String entityCode) {
        this.markTextTitle = markTextTitle;
        this.entityCode = entityCode;
    }

    /**
     * Leaves both fields null, to be filled in later through the setters.
     */
    public CaptureImageParams() {
    }
}
