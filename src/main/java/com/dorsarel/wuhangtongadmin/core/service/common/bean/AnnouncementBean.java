package com.dorsarel.wuhangtongadmin.core.service.common.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 公告预览Bean
 */
@Setter
@Getter
public class AnnouncementBean {

    /** 公告ID */
    private String announcementId;

    /** 公告标题 */
    private String title;

    /** 是否置顶 */
    private Boolean isTop;

    /** 发布者 */
    private String publisher;

    /** 发布时间 */
    private Date publishTime;
}
