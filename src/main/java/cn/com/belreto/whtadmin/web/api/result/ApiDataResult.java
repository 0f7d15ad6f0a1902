/*
 * Wraps ApiResult around a typed payload. The one-argument constructors fix the flag: passing data
 * gives success with a null message, and passing a message gives failure with null data.
 */
package cn.com.belreto.whtadmin.web.api.result;

/**
 * Result carrying data: the data constructor succeeds, the message constructor fails.
 */
public class ApiDataResult<T> extends ApiResult
{
	private static final long serialVersionUID = 1L;

	private T data;

	public ApiDataResult(boolean success, T data, String message)
	{
		super(success, message);
		this.data = data;
	}

	public ApiDataResult(T data)
	{
		this(true, data, null);
	}

	public ApiDataResult(String message)
	{
		this(false, null, message);
	}

	public T getData()
	{
		return data;
	}

	public void setData(T data)
	{
		this.data = data;
	}
}
