/*
 * Holds one page of list data in the ApiDataResult envelope, together with a separate total count.
 */
package cn.com.belreto.whtadmin.web.api.result;

import java.util.List;

public class ApiPageDataResult<T> extends ApiDataResult<List<T>>
{
	/**
	 * The caller sets this value; it is not taken from the list size, so a 10-item page can report
	 * 57. The message-only constructor leaves it at the int default of 0.
	 */
	private int totalCount;
	
	public ApiPageDataResult(boolean success, int totalCount, List<T> data, String message)
	{
		super(success, data, message);
		this.totalCount = totalCount;
	}
	
	public ApiPageDataResult(int totalCount, List<T> data)
	{
		super(data);
		this.totalCount = totalCount;
	}
	
	public ApiPageDataResult(String message)
	{
		super(message);
	}
	
	/**
	 * @return the totalCount
	 */
	public int getTotalCount()
	{
		return totalCount;
	}

	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}
}
