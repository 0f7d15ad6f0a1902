/*
 * Fills InitTask's injected field through ARouter: inject casts the target to InitTask and sets
 * its accountService to whatever ARouter resolves for IAccountService, also fetching a
 * serialization service that stays only in this object.
 */
package com.dorsarel.wuhangtongadmin.core.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

public class InitTask$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InitTask substitute = (InitTask)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
