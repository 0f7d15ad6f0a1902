/*
 * Keeps a short, newest-first list of the accounts that have logged in, each with the time it was
 * recorded. put is the only method that orders entries. It stamps the current time, removes an
 * earlier entry whose login name matches ignoring case, inserts the new entry at the front and
 * trims the list to MAX_ACCOUNT_HISTORY_NUMBER. The bean and its entries are Serializable, so the
 * whole list can be written to a disk cache and read back.
 */
package com.dorsarel.wuhangtongadmin.core.service.account.bean;

import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 账户历史的实体对象
 */
public class AccountHistoryBean implements Serializable {

    /**
     * 内部类，账户历史
     */
    public class AccountHistory implements Serializable {
        /**
         * 账户详细信息
         */
        private AccountInfoBean accountInfo;
        /**
         * 最近一次登录时间
         */
        private Date latestLoginTime;

        /**
         * 内部账户历史实体类构造函数
         *
         * @param accountInfo     账户信息
         * @param latestLoginTime 最近一次登录时间
         */
        public AccountHistory(AccountInfoBean accountInfo, Date latestLoginTime) {
            // AccountHistory is a non-static inner class, so each entry belongs to an enclosing
            // AccountHistoryBean instance and is serialized together with it.
            this.accountInfo = accountInfo;
            this.latestLoginTime = latestLoginTime;
        }

        public AccountInfoBean getAccountInfo() {
            return accountInfo;
        }

        public void setAccountInfo(AccountInfoBean accountInfo) {
            this.accountInfo = accountInfo;
        }

        public Date getLatestLoginTime() {
            return latestLoginTime;
        }

        public void setLatestLoginTime(Date latestLoginTime) {
            this.latestLoginTime = latestLoginTime;
        }
    }

    /**
     * 能够保存的最大账户历史数量
     */
    private static final int MAX_ACCOUNT_HISTORY_NUMBER = 3;

    /**
     * 账户历史集合
     */
    private List<AccountHistory> accountHistories;

    /**
     * 账户历史实体类构造函数
     */
    public AccountHistoryBean() {
        // Starting with an empty list lets put and readers iterate without a null check, though
        // setAccountHistories can still replace it with null.
        this.accountHistories = new ArrayList<>();
    }

    public List<AccountHistory> getAccountHistories() {
        return accountHistories;
    }

    public void setAccountHistories(List<AccountHistory> accountHistories) {
        this.accountHistories = accountHistories;
    }

    /**
     * 插入新的账户登录历史
     *
     * @param accountInfoBean 账户信息
     */
    public void put(AccountInfoBean accountInfoBean) {
        final AccountHistory newAccountHistory = new AccountHistory(accountInfoBean, new Date());
        // An empty or null list needs no duplicate search or trimming; a null list is recreated
        // first so the add cannot fail.
        if (CollectionUtils.isEmpty(accountHistories)) {
            if (accountHistories == null) {
                accountHistories = new ArrayList<>();
            }
            accountHistories.add(newAccountHistory);
        } else {
            // 历史按登录时间排列而非按登录名排序，故逐个查找同名账户
            int index = -1;
            for (int i = 0; i < accountHistories.size(); i++) {
                AccountInfoBean info = accountHistories.get(i).getAccountInfo();
                // equalsIgnoreCase returns false for a null argument, so an account with no login
                // name never replaces an existing entry.
                if (info != null && info.getLoginName() != null
                        && info.getLoginName().equalsIgnoreCase(accountInfoBean.getLoginName())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                accountHistories.remove(index);
            }
            // Inserting at index 0 keeps the latest login first, which getLastLoginAccount relies
            // on.
            accountHistories.add(0, newAccountHistory);
            if (accountHistories.size() > MAX_ACCOUNT_HISTORY_NUMBER) {
                // For example, with [a, b, c], putting b removes index 1 and gives [b, a, c].
                // Putting a new d gives [d, a, b, c], and clearing the sublist from index 3 drops
                // c.
                accountHistories.subList(MAX_ACCOUNT_HISTORY_NUMBER, accountHistories.size()).clear();
            }
        }
    }
}
