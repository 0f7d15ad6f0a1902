/*
 * Result carrying a BoaterProfileVO. It has two constructors plus two static factories that wrap
 * them.
 */
package cn.com.belreto.whtadmin.web.api.result.my;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.my.BoaterProfileVO;

/**
 * 获取船民用户信息
 */
public class GetBoaterProfileResult extends ApiDataResult<BoaterProfileVO>
{
	public GetBoaterProfileResult(BoaterProfileVO data)
	{
		super(data);
	}
	
	public GetBoaterProfileResult(String message)
	{
		super(message);
	}
	
	/**
	 * This factory builds the result from the message only; successed below builds it from the
	 * profile object. Neither adds any logic beyond the constructor call.
	 */
	public static GetBoaterProfileResult failed(String message)
	{
		return new GetBoaterProfileResult(message);
	}
	
	public static GetBoaterProfileResult successed(BoaterProfileVO boaterProfile)
	{
		return new GetBoaterProfileResult(boaterProfile);
	}
}
