/*
 * Fills MyFragment's autowired accountService by asking ARouter for the registered IAccountService
 * implementation; MyFragment's constructor triggers this through ARouter.inject.
 */
package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

public class MyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than a MyFragment.
    MyFragment substitute = (MyFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
