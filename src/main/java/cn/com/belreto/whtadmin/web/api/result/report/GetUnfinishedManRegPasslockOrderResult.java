/*
 * Wraps an optional PasslockOrderStatusVO in an ApiDataResult. There are three forms: success with
 * no data, success with data, or a message only.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.report.PasslockOrderStatusVO;

public class GetUnfinishedManRegPasslockOrderResult extends ApiDataResult<PasslockOrderStatusVO> {

	/**
	 * Marks success explicitly with null data and null message, using the three-argument
	 * superclass form.
	 */
	public GetUnfinishedManRegPasslockOrderResult() {
		super(true, null, null);
	}

	public GetUnfinishedManRegPasslockOrderResult(PasslockOrderStatusVO data) {
		super(data);
	}

	public GetUnfinishedManRegPasslockOrderResult(String message) {
		super(message);
	}

}
