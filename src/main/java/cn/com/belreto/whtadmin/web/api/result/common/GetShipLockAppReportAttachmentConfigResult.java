/*
 * Typed result for a single ShipLockAppReportAttachmentConfigVO. Each of the three constructors
 * passes its arguments straight to the matching ApiDataResult constructor.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;

public class GetShipLockAppReportAttachmentConfigResult extends ApiDataResult<ShipLockAppReportAttachmentConfigVO>
{

	public GetShipLockAppReportAttachmentConfigResult(boolean success, ShipLockAppReportAttachmentConfigVO data, String message)
	{
		super(success, data, message);
	}

	public GetShipLockAppReportAttachmentConfigResult(ShipLockAppReportAttachmentConfigVO data)
	{
		super(data);
	}

	/**
	 * This form passes only the message, so no config object is supplied and any data value comes
	 * from the parent constructor.
	 */
	public GetShipLockAppReportAttachmentConfigResult(String message)
	{
		super(message);
	}
}
