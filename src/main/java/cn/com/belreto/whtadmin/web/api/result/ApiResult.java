package cn.com.belreto.whtadmin.web.api.result;

import java.io.Serializable;

/**
 * Common result of every web API call: whether it succeeded and, when not, why.
 */
public class ApiResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	private boolean success;

	private String message;

	public ApiResult()
	{
	}

	public ApiResult(boolean success, String message)
	{
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
