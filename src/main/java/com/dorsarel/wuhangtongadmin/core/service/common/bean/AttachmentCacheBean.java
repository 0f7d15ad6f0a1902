/*
 * Holds the entity code and the local file that AttachmentServiceImpl sends together as one
 * attachment-cache upload request.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.bean;

import java.io.File;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 上传附件缓存Bean
 */
@ToString
@Getter
@Setter
public class AttachmentCacheBean {

    private String attachmentEntityCode;

    private File attachmentFile;

}
