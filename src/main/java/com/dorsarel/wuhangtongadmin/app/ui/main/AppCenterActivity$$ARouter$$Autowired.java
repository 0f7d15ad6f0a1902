/*
 * Fills the activity's service fields: ARouter calls inject with the activity, which looks up
 * IAccountService by its interface and writes the result into the activity's accountService field.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

public class AppCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AppCenterActivity; any other object makes this cast throw
    // ClassCastException.
    AppCenterActivity substitute = (AppCenterActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
