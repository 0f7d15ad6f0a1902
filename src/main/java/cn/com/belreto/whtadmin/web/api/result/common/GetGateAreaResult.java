/*
 * Typed result for a list of GateAreaVO entries, offering the same three constructor forms as
 * ApiDataResult.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.GateAreaVO;

import java.util.List;

public class GetGateAreaResult extends ApiDataResult<List<GateAreaVO>>
{

	/**
	 * The full form lets the caller set the success flag, the list and the message together in one
	 * call.
	 */
	public GetGateAreaResult(boolean success, List<GateAreaVO> data, String message)
	{
		super(success, data, message);
	}

	public GetGateAreaResult(List<GateAreaVO> data)
	{
		super(data);
	}

	public GetGateAreaResult(String message)
	{
		super(message);
	}
}
