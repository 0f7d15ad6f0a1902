package com.dorsarel.wuhangtongadmin.core.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;

import java.util.List;

/**
 * 账户相关服务业务接口定义
 */
public interface IAccountService extends IProvider {

    /**
     * 保存用户登录信息
     *
     * @param accountInfoBean 登录账户信息
     */
    void saveLoginAccount(AccountInfoBean accountInfoBean);

    /**
     * 清除已经保存的登录账号信息
     */
    void clearLoginAccount();

    /**
     * 加载登录用户信息
     *
     * @return 登录用户信息
     */
    AccountInfoBean loadLoginAccount();

    /**
     * 从登录用户信息中加载当前登录实名
     *
     * @return 当前登录实名，若没有则返回空字符串
     */
    String getCurrentRealName();

    /**
     * 从登录用户信息中加载当前登录用户所属单位名
     *
     * @return 当前登录用户所属单位名，若没有则返回空字符串
     */
    String getCurrentOrgName();

    /**
     * 获取账户登录历史（用户名）
     *
     * @return 账户登录历史
     */
    List<String> getAccountHistory();

    /**
     * 获取最近一次登录时间的用户名
     *
     * @return 用户登录名，若无登录历史则返回空指针引用
     */
    String getLastLoginAccount();

    /**
     * 判断是否已经登录
     *
     * @return true，已经登录；false，未登录
     */
    boolean isLogin();

    /**
     * 验证会话失效性
     *
     * @param serviceObserver 服务调用观察者
     */
    void verifySession(ServiceObserver<Boolean> serviceObserver);

    /**
     * 重设登录密码
     *
     * @param oldPassword     登录的旧密码
     * @param newPassword     登录的新密码
     * @param serviceObserver 服务调用观察者
     */
    void resetLoginPassword(String oldPassword, String newPassword, ServiceObserver<Boolean> serviceObserver);
}
