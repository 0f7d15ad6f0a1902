/*
 * Fills CommonWebActivity's injected members when ARouter's inject is called on it. The account
 * and attachment services come from the router's service lookup by interface, and url is read from
 * the launching intent's "url" string extra.
 */
package com.dorsarel.wuhangtongadmin.app.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.common.IAttachmentService;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed an object of any other type.
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.attachmentService = ARouter.getInstance().navigation(IAttachmentService.class);
    // getStringExtra returns null when the extra is absent, leaving url null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
