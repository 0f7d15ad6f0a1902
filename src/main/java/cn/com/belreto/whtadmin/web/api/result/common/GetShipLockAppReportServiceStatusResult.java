/*
 * Typed result for a single ShipLockAppReportServiceStatusVO. Its constructors forward unchanged
 * to the full, data-only and message-only ApiDataResult forms.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportServiceStatusVO;

public class GetShipLockAppReportServiceStatusResult extends ApiDataResult<ShipLockAppReportServiceStatusVO>
{

	/**
	 * The full form lets the caller set the success flag, the status object and the message
	 * together in one call.
	 */
	public GetShipLockAppReportServiceStatusResult(boolean success, ShipLockAppReportServiceStatusVO data, String message)
	{
		super(success, data, message);
	}

	public GetShipLockAppReportServiceStatusResult(ShipLockAppReportServiceStatusVO data)
	{
		super(data);
	}

	public GetShipLockAppReportServiceStatusResult(String message)
	{
		super(message);
	}
}
