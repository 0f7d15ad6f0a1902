/*
 * Fills the routed fields of a LoginActivity during injection. It looks up the IAccountService
 * implementation through the router and copies the forwardToOnLoginSuccess string extra from the
 * launching intent, which stays null when the extra is absent.
 */
package com.dorsarel.wuhangtongadmin.app.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.forwardToOnLoginSuccess = substitute.getIntent().getStringExtra("forwardToOnLoginSuccess");
  }
}
