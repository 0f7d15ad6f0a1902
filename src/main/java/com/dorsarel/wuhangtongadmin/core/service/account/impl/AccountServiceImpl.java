/*
 * Stores the logged-in account and a login-name history in a disk cache named "ACCOUNT", and
 * forwards two server calls to a ServiceObserver. The current account lives under key "ACCOUNT"
 * with a limited lifetime. Once it expires or is cleared, isLogin returns false and the name
 * getters return empty strings. saveLoginAccount also adds the account to the AccountHistoryBean
 * under "ACCOUNT_LOGIN_NAME_HISTORY", which clearLoginAccount leaves untouched and which
 * getAccountHistory and getLastLoginAccount read. The network methods pass mContext to every
 * callback, so init must have run before they are used.
 */
package com.dorsarel.wuhangtongadmin.core.service.account.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.account.bean.AccountHistoryBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 账户相关服务的业务实现对象
 */
@Route(path = "/service/account/account")
public class AccountServiceImpl implements IAccountService {
    public static final String TAG = AccountServiceImpl.class.getCanonicalName();

    /**
     * Both keys live in this one named cache; loadLoginAccount opens the same named cache
     * separately through getInstance.
     */
    private CacheDiskUtils accountCache = CacheDiskUtils.getInstance("ACCOUNT");

    private Context mContext;

    @Override
    public void init(Context context) {
        // The routing framework calls this when it creates the provider. The context is kept only
        // to hand to observer callbacks.
        this.mContext = context;
    }

    @Override
    public void saveLoginAccount(AccountInfoBean accountInfo) {
        if (accountInfo != null) {
            // The third argument is the save time in seconds. 432000 is 5 × 86400, so the stored
            // login expires after five days and isLogin then returns false.
            accountCache.put("ACCOUNT", accountInfo, 432000);
            // Reads the history with a fresh empty bean as the default, updates it, then writes
            // the bean back; without that write the new entry would be lost.
            AccountHistoryBean accountHistory = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());
            accountHistory.put(accountInfo);
            accountCache.put("ACCOUNT_LOGIN_NAME_HISTORY", accountHistory);
        } else {
            // A null account only removes the current login; the history keeps its entries.
            accountCache.remove("ACCOUNT");
        }
    }

    @Override
    public void clearLoginAccount() {
        accountCache.remove("ACCOUNT");
    }

    @Override
    public AccountInfoBean loadLoginAccount() {
        AccountInfoBean accountInfoBean;
        try {
            // A failed cast or read is logged and treated as no login. Callers therefore get null
            // for absent, expired or unreadable data alike.
            accountInfoBean = (AccountInfoBean) CacheDiskUtils.getInstance("ACCOUNT").getSerializable("ACCOUNT");
        } catch (Exception e) {
            Logger.t(TAG).e("加载登录用户信息异常。");
            accountInfoBean = null;
        }
        return accountInfoBean;
    }

    @Override
    public String getCurrentRealName() {
        AccountInfoBean account = loadLoginAccount();
        return account == null ? "" : account.getRealName();
    }

    @Override
    public String getCurrentOrgName() {
        AccountInfoBean account = loadLoginAccount();
        return account == null ? "" : account.getOrgName();
    }

    @Override
    public List<String> getAccountHistory() {
        // The set drops repeated names, but HashSet order is not login order, so the returned list
        // is unordered. getLastLoginAccount gives the latest name.
        final Set<String> loginNameSet = new HashSet<>();
        final AccountHistoryBean accountHistoryBean = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());
        if (accountHistoryBean != null && accountHistoryBean.getAccountHistories() != null) {
            for (AccountHistoryBean.AccountHistory accountHistory : accountHistoryBean.getAccountHistories()) {
                if (accountHistory.getAccountInfo() != null) {
                    loginNameSet.add(accountHistory.getAccountInfo().getLoginName());
                }
            }
        }
        return new ArrayList<>(loginNameSet);
    }

    @Override
    public String getLastLoginAccount() {
        final AccountHistoryBean accountHistoryBean = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());
        if (accountHistoryBean != null && !CollectionUtils.isEmpty(accountHistoryBean.getAccountHistories())) {
            // Index 0 is the newest entry because AccountHistoryBean.put inserts at the front.
            return accountHistoryBean.getAccountHistories().get(0).getAccountInfo().getLoginName();
        } else {
            return null;
        }
    }

    @Override
    public boolean isLogin() {
        // Login state comes only from the cached account, with no server check; verifySession asks
        // the server.
        return loadLoginAccount() != null;
    }

    @Override
    public void verifySession(ServiceObserver<Boolean> serviceObserver) {
        // The request runs through switchSchedulers, and each ApiResultObserver callback is
        // forwarded with mContext. On success the observer gets apiResult.isSuccess(), while
        // onApiFailed passes the server message to onFailed.
        ApiHelper.getCommonApi().verifySession()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String error) {
                        Logger.t(TAG).e(error);
                        serviceObserver.onError(mContext, error);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void resetLoginPassword(String oldPassword, String newPassword, ServiceObserver<Boolean> serviceObserver) {
        // Sends both passwords to the server with the same callback mapping as verifySession; the
        // cached account is not changed here.
        ApiHelper.getMyApi().resetPassword(oldPassword, newPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String error) {
                        Logger.t(TAG).e(error);
                        serviceObserver.onError(mContext, error);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
