/*
 * Result whose data is an Integer count, with three constructor forms.
 */
package cn.com.belreto.whtadmin.web.api.result.notify;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;

public class CountUnreadedNotifyMessageResult extends ApiDataResult<Integer>
{

	/**
	 * Passes success true with null data and a null message, so the count here is null, not 0.
	 */
	public CountUnreadedNotifyMessageResult()
	{
		super(true, null, null);
	}

	public CountUnreadedNotifyMessageResult(Integer data)
	{
		super(data);
	}

	public CountUnreadedNotifyMessageResult(String message)
	{
		super(message);
	}
}
