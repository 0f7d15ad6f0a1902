package com.dorsarel.wuhangtongadmin.bean;

import com.dorsarel.wuhangtongadmin.constant.Constants;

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
     * not the default duration.
     */
    private Integer duration = Constants.CAPTURE_VIDEO_DEFALT_DURATION;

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
