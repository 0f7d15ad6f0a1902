/*
 * Result whose data is an Integer count. Its three constructors match the full, data-only and
 * message-only ApiDataResult forms.
 */
package cn.com.belreto.whtadmin.web.api.result.passlock;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;

public class CountUnratedPasslockOrderRatingResult extends ApiDataResult<Integer>
{

	/**
	 * The count is a boxed Integer, so null can be passed here as well as a number.
	 */
	public CountUnratedPasslockOrderRatingResult(boolean success, Integer data, String message)
	{
		super(success, data, message);
	}

	public CountUnratedPasslockOrderRatingResult(Integer data)
	{
		super(data);
	}

	public CountUnratedPasslockOrderRatingResult(String message)
	{
		super(message);
	}
}
