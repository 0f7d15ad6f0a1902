/*
 * Runs one startup job on a Handler: the constructor has ARouter fill accountService, init builds
 * the Handler and the Runnable, and execute posts that Runnable, so init must come before execute.
 * The job first rewrites the cached home button list when its stored version is older than
 * AppButtonConstants.HOME_APP_BUTTONS_VERSION, then asks the account service to verify the cached
 * session. A valid session resumes JPush and registers an alias built from the logged-in account
 * id; a failed check clears the cached login and stops JPush.
 */
package com.dorsarel.wuhangtongadmin.core.task;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.BwgcApplication;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.constant.AppButtonConstants;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.utils.CacheUtil;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;
import com.orhanobut.logger.Logger;

/**
 * 初始化任务.
 * <ul>
 * <li>检查首页按钮配置版本</li>
 * <li>验证已登陆用户的Session有效性</li>
 * </ul>
 *
 */
public class InitTask {

    private static final String TAG = InitTask.class.getSimpleName();

    /**
     * Set by ARouter.inject in the constructor; it stays null if nothing resolves, and task() then
     * skips the session check.
     */
    @Autowired
    IAccountService accountService;

    /**
     * Both fields are null until init is called; execute checks them, so calling it earlier does
     * nothing.
     */
    private Handler taskHandler;
    private Runnable taskThread;

    public InitTask() {
        ARouter.getInstance().inject(this);
    }

    public InitTask init(Context context) {
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one, and the posted job later runs on that same thread.
        taskHandler = new Handler();
        taskThread = this::task;
        return this;
    }

    public void execute() {
        if (taskHandler != null && taskThread != null) {
            // Posting instead of running directly lets execute return at once; each further call
            // posts the same job again.
            taskHandler.post(taskThread);
        }
    }

    private void task() {
        Log.d(TAG, "init task started");

        // The button cache check runs synchronously before the session check is started.
        checkHomeAppButtonsVersionTask();

        if (accountService != null) {
            // 检查缓存中当前账户的会话有效性
            accountService.verifySession(new ServiceObserver<Boolean>() {
                @Override
                public void onSuccess(Context context, Boolean result) {
                    if (result) {
                        Log.d(TAG, "JPush: resume push");
                        JPushUtils.getInstance().resumePush();
                        // Alias registration needs an account id, so it is skipped when no login
                        // account is cached, even though the session verified.
                        AccountInfoBean accountInfoBean = accountService.loadLoginAccount();
                        if(null != accountInfoBean){
                            JPushUtils.getInstance().start(JPushUtils.generateAlias(accountInfoBean.getAccountId()));
                        }
                    }
                }

                @Override
                public void onFailed(Context context, String errMsg) {
                    // Cached login data is cleared only if it exists, but push is stopped on every
                    // failure.
                    if (accountService.isLogin()) {
                        Log.d(TAG, "Account: remove last login account info");
                        accountService.clearLoginAccount();
                    }
                    Log.d(TAG, "JPush: stop push");
                    JPushUtils.getInstance().stopPush();
                }
            });

        }
    }

    /**
     * 检查首页最新版本.
     * <p>
     * 如果版本小于指定版本，则使用默认按钮配置.
     */
    private void checkHomeAppButtonsVersionTask() {
        // Starts at 0 so that a missing key and a failed read both count as outdated and lead to
        // the default list being written.
        int version = 0;
        try {
            version = CacheUtil.getInteger(BwgcApplication.getContext(), "key_home_app_buttons_version", 0);
        } catch (Exception e) {
            Logger.t(TAG).e("load home app buttons version failed.", e);
        }
        // An equal or newer stored version keeps whatever list is cached; only an older one is
        // overwritten.
        if (version < AppButtonConstants.HOME_APP_BUTTONS_VERSION) {
            // Ten single-quoted JSON-style entries with positions 0 to 9; web entries open
            // /ui/web/common with a params.url, native ones open a main route, two of them with
            // params.page, and the last entry has no params.
            CacheUtil.putString(BwgcApplication.getContext(), "key_home_app_buttons",
                    "[" +
                            "{'id':'10001','groupId':'1001','name':'船务公司档案','image':'app_btn_profile_shippingcompany','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shippingcompany/'},'position':0}," +

                            "{'id':'10002','groupId':'1001','name':'船主档案','image':'app_btn_profile_shipowner','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipowner/'},'position':1}," +

                            "{'id':'10003','groupId':'1001','name':'船员档案','image':'app_btn_profile_shipboater','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/shipboater/'},'position':2}," +

                            "{'id':'10004','groupId':'1001','name':'船舶档案','image':'app_btn_profile_ship','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'profile/page/ship/'},'position':3}," +

                            "{'id':'20001','groupId':'2001','name':'业务办理','image':'app_btn_business','authorizationRequired':true," +
                            "'uiType':'native','uiPath':'/ui/main/main','params':{'page':1},'position':4}," +

                            "{'id':'20002','groupId':'2001','name':'数字通航','image':'app_btn_visualization','authorizationRequired':true," +
                            "'uiType':'native','uiPath':'/ui/main/main','params':{'page':2},'position':5}," +

                            "{'id':'30001','groupId':'3001','name':'船舶违章处理','image':'app_btn_operate_blacklistship_add','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/add/'},'position':6}," +

                            "{'id':'30002','groupId':'3001','name':'船舶诚信管理','image':'app_btn_operate_blacklistship_search','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'operate/page/blacklistship/search/'},'position':7}," +

                            "{'id':'40002','groupId':'4001','name':'待闸船舶数','image':'app_btn_waitingship_number','authorizationRequired':true," +
                            "'uiType':'web','uiPath':'/ui/web/common','params':{'url':'pubinfo/page/waitingshipnumber/'},'position':8}," +

                            "{'id':'9999','groupId':'0','name':'更多','image':'app_btn_more','authorizationRequired':true," +
                            "'uiType':'native','uiPath':'/ui/main/app_center','position':9}" +
                            "]");

            // Written after the list, so the next start sees the current version and skips the
            // rewrite.
            CacheUtil.putInteger(BwgcApplication.getContext(), "key_home_app_buttons_version", AppButtonConstants.HOME_APP_BUTTONS_VERSION);
        }
    }

}
