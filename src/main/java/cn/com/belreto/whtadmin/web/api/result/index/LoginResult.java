/*
 * Result carrying an AccountInfoVO, built either from the account data or from a message.
 */
package cn.com.belreto.whtadmin.web.api.result.index;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.index.AccountInfoVO;

public class LoginResult extends ApiDataResult<AccountInfoVO>
{

	public LoginResult(AccountInfoVO data)
	{
		super(data);
	}
	
	public LoginResult(String message)
	{
		super(message);
	}
	
	/**
	 * Both static factories just call the matching constructor: failed uses the message form, and
	 * successed uses the account-data form.
	 */
	public static LoginResult failed(String message)
	{
		return new LoginResult(message);
	}
	
	public static LoginResult successed(AccountInfoVO accountInfo)
	{
		return new LoginResult(accountInfo);
	}
}
