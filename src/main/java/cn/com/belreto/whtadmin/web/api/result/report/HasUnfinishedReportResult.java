/*
 * Wraps a Boolean answer, or a message only, in an ApiDataResult by passing each constructor
 * argument through.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;

public class HasUnfinishedReportResult extends ApiDataResult<Boolean> {

	public HasUnfinishedReportResult(Boolean data) {
		super(data);
	}

	public HasUnfinishedReportResult(String message) {
		super(message);
	}

}
