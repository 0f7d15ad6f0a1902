/*
 * Typed result for a list of ShipLockLocationDataVO entries. Every constructor forwards directly
 * to the matching ApiDataResult form.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockLocationDataVO;

import java.util.List;

public class GetShipLockLocationDataResult extends ApiDataResult<List<ShipLockLocationDataVO>>
{

	/**
	 * The full form sets the success flag, the list and the message together, for cases where the
	 * two shorter forms do not fit.
	 */
	public GetShipLockLocationDataResult(boolean success, List<ShipLockLocationDataVO> data, String message)
	{
		super(success, data, message);
	}

	public GetShipLockLocationDataResult(List<ShipLockLocationDataVO> data)
	{
		super(data);
	}

	public GetShipLockLocationDataResult(String message)
	{
		super(message);
	}
}
