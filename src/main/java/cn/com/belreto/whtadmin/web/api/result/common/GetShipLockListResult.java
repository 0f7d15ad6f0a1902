/*
 * Typed result for a list of ShipLockSelectVO entries, using the three standard ApiDataResult
 * constructor forms.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

public class GetShipLockListResult extends ApiDataResult<List<ShipLockSelectVO>>
{

	public GetShipLockListResult(boolean success, List<ShipLockSelectVO> data, String message)
	{
		super(success, data, message);
	}

	public GetShipLockListResult(List<ShipLockSelectVO> data)
	{
		super(data);
	}

	/**
	 * This form passes only the message, so no list is supplied and any data value comes from the
	 * parent constructor.
	 */
	public GetShipLockListResult(String message)
	{
		super(message);
	}
}
