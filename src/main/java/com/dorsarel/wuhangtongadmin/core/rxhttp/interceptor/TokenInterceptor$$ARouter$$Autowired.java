/*
 * Fills a TokenInterceptor's dependencies through ARouter. inject casts its target to
 * TokenInterceptor, so passing any other type throws ClassCastException. It then sets the
 * package-visible accountService field to the IAccountService provider that ARouter resolves.
 */
package com.dorsarel.wuhangtongadmin.core.rxhttp.interceptor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;

public class TokenInterceptor$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TokenInterceptor substitute = (TokenInterceptor)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
  }
}
