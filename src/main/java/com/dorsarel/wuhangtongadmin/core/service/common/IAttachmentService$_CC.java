package com.dorsarel.wuhangtongadmin.core.service.common;

import android.content.Context;

import com.dorsarel.wuhangtongadmin.core.service.IBaseService;

public final class IAttachmentService$_CC {
    /**
     * Forwards to the instance's withContext and returns whatever it returns.
     */
    public static IBaseService $default$withContext(IAttachmentService iAttachmentService, Context context) {
        return iAttachmentService.withContext(context);
    }
}
