/*
 * Builds ApiDataResult responses holding one ReportListVO, using the two static factories
 * successed and failed.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiDataResult;
import cn.com.belreto.whtadmin.web.api.vo.report.ReportListVO;

public class GetReportResult extends ApiDataResult<ReportListVO> {

	/**
	 * Because the constructor is private, callers can only build instances through successed or
	 * failed.
	 */
	private GetReportResult(ReportListVO data) {
		super(data);
	}

	public static GetReportResult successed(ReportListVO data) {
		return new GetReportResult(data);
	}

	public static GetReportResult failed(String message) {
		// Passes null data to the shared constructor, then overwrites the success flag and the
		// message.
		GetReportResult result = new GetReportResult(null);
		result.setSuccess(false);
		result.setMessage(message);
		return result;

	}

}
