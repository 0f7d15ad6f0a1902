/*
 * Typed result for a list of CargoTypeVO entries, with constructors that match the full, data-only
 * and message-only forms of ApiDataResult.
 */
package cn.com.belreto.whtadmin.web.api.result.common;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.common.CargoTypeVO;

import java.util.List;

public class GetCargoTypeResult extends ApiDataResult<List<CargoTypeVO>>
{

	public GetCargoTypeResult(boolean success, List<CargoTypeVO> data, String message)
	{
		super(success, data, message);
	}

	public GetCargoTypeResult(List<CargoTypeVO> data)
	{
		super(data);
	}

	/**
	 * This form passes only the message, so no list is supplied and any data value comes from the
	 * parent constructor.
	 */
	public GetCargoTypeResult(String message)
	{
		super(message);
	}
}
