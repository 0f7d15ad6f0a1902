package com.dorsarel.wuhangtongadmin.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.common.IAnnounceService;
import com.dorsarel.wuhangtongadmin.core.service.notify.INotifyService;

public class HomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeFragment substitute = (HomeFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.announceService = ARouter.getInstance().navigation(IAnnounceService.class);
    substitute.notifyService = ARouter.getInstance().navigation(INotifyService.class);
  }
}
