/*
 * Answers a report submission by adding a report id, a passlock order id and a passlock order
 * number to the success flag and message inherited from ApiResult. Callers use the successed
 * factory to fill all three ids or the failed factory to give a message. Either factory sets the
 * success flag explicitly on a freshly constructed instance.
 */
package cn.com.belreto.whtadmin.web.api.result.report;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;

public class SubmitReportResult extends ApiResult {

	private String reportId;

	private String passlockOrderId;

	private String passlockOrderNumber;

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public String getPasslockOrderNumber() {
		return passlockOrderNumber;
	}

	public void setPasslockOrderNumber(String passlockOrderNumber) {
		this.passlockOrderNumber = passlockOrderNumber;
	}

	/**
	 * Sets success to true and copies the three ids as given. Null ids are stored as null, and
	 * toString then leaves them out.
	 */
	public static SubmitReportResult successed(String reportId, String passlockOrderId, String passlockOrderNumber) {
		SubmitReportResult result = new SubmitReportResult();
		result.setSuccess(true);
		result.setReportId(reportId);
		result.setPasslockOrderId(passlockOrderId);
		result.setPasslockOrderNumber(passlockOrderNumber);
		return result;
	}

	/**
	 * Sets success to false and the message; all three ids stay null.
	 */
	public static SubmitReportResult failed(String message) {
		SubmitReportResult result = new SubmitReportResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	/**
	 * Only the three ids are printed, and success and message never appear. For example, ids R1,
	 * P1 and N1 print as SubmitReportResult [reportId=R1, passlockOrderId=P1,
	 * passlockOrderNumber=N1].
	 */
	@Override
	public String toString() {
		return "SubmitReportResult ["
				+ (reportId != null ? "reportId=" + reportId + ", " : "")
				+ (passlockOrderId != null ? "passlockOrderId=" + passlockOrderId + ", "
						: "")
				+ (passlockOrderNumber != null ? "passlockOrderNumber="
						+ passlockOrderNumber : "") + "]";
	}


}
