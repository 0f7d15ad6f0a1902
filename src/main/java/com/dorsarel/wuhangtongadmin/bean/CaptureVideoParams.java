package com.dorsarel.wuhangtongadmin.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 录像参数
 */
@Getter
@Setter
@ToString
public class CaptureVideoParams {
    private String markTextTitle = "";
    /**
     * The defaults hold only where a constructor leaves the field alone; passing null stores null,
     * not 5.
     */
    private Integer duration = 5;

    public CaptureVideoParams(Integer duration) {
        this.duration = duration;
    }

    public CaptureVideoParams(String markTextTitle, Integer duration) {
        this.markTextTitle = markTextTitle;
        this.duration = duration;
    }

    public CaptureVideoParams() {
    }
}
