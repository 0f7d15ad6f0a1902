/*
 * Result carrying one PointVO rather than a list. Its three constructors mirror the full,
 * data-only and message-only forms of ApiDataResult.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.PointVO;

public class GetShipLocationResult extends ApiDataResult<PointVO>
{

	public GetShipLocationResult(boolean success, PointVO data, String message)
	{
		super(success, data, message);
	}

	/**
	 * This form hands only the point to the parent constructor.
	 */
	public GetShipLocationResult(PointVO data)
	{
		super(data);
	}

	public GetShipLocationResult(String message)
	{
		super(message);
	}
}
