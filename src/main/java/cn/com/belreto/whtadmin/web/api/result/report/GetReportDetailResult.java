/*
 * Wraps a single ReportDetailVO in an ApiDataResult response. Each constructor passes straight to
 * the superclass constructor with the same parameters: an explicit success flag with data and
 * message, data only, or a message only.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.report.ReportDetailVO;

public class GetReportDetailResult extends ApiDataResult<ReportDetailVO> {

	public GetReportDetailResult(boolean success, ReportDetailVO data, String message) {
		super(success, data, message);
	}

	public GetReportDetailResult(ReportDetailVO data) {
		super(data);
	}

	public GetReportDetailResult(String message) {
		super(message);
	}

}
