/*
 * Carries a logged-in account's identifier, login name, real name and organisation name as
 * serializable Strings. After a successful login, LoginService copies each of them into an
 * AccountInfoBean.
 */
package cn.com.belreto.whtadmin.web.api.vo.index;

import java.io.Serializable;

/**
 * Account of a logged-in user.
 */
public class AccountInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Copied unchanged into AccountInfoBean.accountId, with no check for null or blank.
	 */
	private String accountId;

	private String loginName;

	private String realName;

	private String orgName;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

}
