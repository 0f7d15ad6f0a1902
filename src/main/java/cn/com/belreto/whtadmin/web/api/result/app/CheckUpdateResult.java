/*
 * Result carrying a single AppLatestVersionVO. Only the data constructor exists, so no message can
 * be given at creation.
 */
package cn.com.belreto.whtadmin.web.api.result.app;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLatestVersionVO;

public class CheckUpdateResult extends ApiDataResult<AppLatestVersionVO>
{

	public CheckUpdateResult(AppLatestVersionVO data)
	{
		super(data);
	}

}
