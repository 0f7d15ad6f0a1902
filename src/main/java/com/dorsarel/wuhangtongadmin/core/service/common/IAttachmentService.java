package com.dorsarel.wuhangtongadmin.core.service.common;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult;

import com.dorsarel.wuhangtongadmin.core.service.IBaseService;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AttachmentCacheBean;

/**
 * 附件相关服务的业务接口定义
 */
public interface IAttachmentService extends IBaseService {

    /**
     * 上传附件列表中的附件到服务端的附件缓存
     *
     * @param attachmentCacheBean 附件缓存的基本数据实体
     * @param serviceObserver     服务调用观察者
     */
    void uploadAttachmentCache(AttachmentCacheBean attachmentCacheBean, ServiceObserver<UploadAttachmentCacheResult> serviceObserver);

    /**
     * 为服务的业务操作设置必要的上下文对象
     *
     * @param context 上下文对象
     * @return 当前服务对象
     */
    @Override
    IAttachmentService withContext(Context context);
}
