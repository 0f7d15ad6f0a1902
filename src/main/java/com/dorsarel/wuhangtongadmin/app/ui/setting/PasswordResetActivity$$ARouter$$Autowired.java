/*
 * Sets PasswordResetActivity's accountService field to the IAccountService implementation the
 * router has registered. It runs when the activity calls ARouter's inject on itself. The target
 * passed in must be a PasswordResetActivity or the cast fails.
 */
package com.dorsarel.wuhangtongadmin.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

// 用于自动装配赋值
public class PasswordResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordResetActivity substitute = (PasswordResetActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
