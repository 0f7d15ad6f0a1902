/*
 * Carries one page of ReportListVO rows and a total count through ApiPageDataResult. The total is
 * passed separately from the list and is never checked against list.size(), so it can describe a
 * larger set than the rows returned.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiPageDataResult;
import cn.com.belreto.whtadmin.web.api.vo.report.ReportListVO;

import java.util.List;

public class GetReportHistoryResult extends ApiPageDataResult<ReportListVO> {

	public GetReportHistoryResult(boolean success, int total, List<ReportListVO> list, String message) {
		super(success, total, list, message);
	}

	public GetReportHistoryResult(int total, List<ReportListVO> list) {
		super(total, list);
	}

	/**
	 * The message-only form supplies neither a total nor a list.
	 */
	public GetReportHistoryResult(String message) {
		super(message);
	}

}
