/*
 * Paged result for ShipFinishedPasslockListVO entries. It inherits the totalCount field from
 * ApiPageDataResult, and each constructor forwards to the matching one there.
 */
package cn.com.belreto.whtadmin.web.api.result.passlock;

import cn.com.belreto.whtadmin.web.api.result.ApiPageDataResult;
import cn.com.belreto.whtadmin.web.api.vo.passlock.ShipFinishedPasslockListVO;

import java.util.List;

public class GetShipFinishedPasslockHistoryResult extends ApiPageDataResult<ShipFinishedPasslockListVO>
{

	public GetShipFinishedPasslockHistoryResult(boolean success, int totalCount, List<ShipFinishedPasslockListVO> data, String message)
	{
		super(success, totalCount, data, message);
	}

	/**
	 * Here the total count and the page list are given separately, so the total may exceed the
	 * list size.
	 */
	public GetShipFinishedPasslockHistoryResult(int totalCount, List<ShipFinishedPasslockListVO> data)
	{
		super(totalCount, data);
	}

	/**
	 * This form supplies no count, so totalCount stays at 0.
	 */
	public GetShipFinishedPasslockHistoryResult(String message)
	{
		super(message);
	}
}
