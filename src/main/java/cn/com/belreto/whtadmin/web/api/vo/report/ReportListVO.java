/*
 * Carries one row of a report listing, combining report, lock-passage order, ship lock, ship,
 * tonnage class and schedule details in one serializable bean. Callers fill it through setters and
 * read it back through getters, and no method checks or transforms a value. The only logic is
 * toString, which builds a one-line summary that leaves out unset reference fields but always
 * shows the primitive ones.
 */
package cn.com.belreto.whtadmin.web.api.vo.report;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReportListVO implements Serializable {

	/**
	 * Fixed serialization id, so streams written by one build of this class stay readable by
	 * another as long as the fields remain compatible.
	 */
	private static final long serialVersionUID = 1081366510076349583L;
	
	private String reportId;
	private String passlockOrderId;
	/**
	 * Primitive short, so an unset status reads as 0 rather than null; 0 cannot be told apart from
	 * a status that was never filled.
	 */
	private short reportStatus;
	private Date createTime;
	private Date submitTime;
	private String passlockOrderNumber;
	private String shipLockId;
	private String shipLockName;
	/**
	 * Primitive like reportStatus, so it defaults to 0 and is always printed by toString.
	 */
	private short direction;
	private String shipId;
	private String shipName;
	private short shipLoadState;
	private String weighttonClassId;
	private String weighttonClassName;
	/**
	 * Kept as BigDecimal so the decimal value keeps its exact scale; toString prints it through
	 * BigDecimal's own string form.
	 */
	private BigDecimal amount;
	private String scheduleNumber;
	private short scheduleStatus;
	/**
	 * Boxed Short, unlike the other short fields, so it can be null when no closed flag was
	 * supplied; toString omits it in that case.
	 */
	private Short closed;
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
	public short getReportStatus() {
		return reportStatus;
	}
	public void setReportStatus(short reportStatus) {
		this.reportStatus = reportStatus;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getSubmitTime() {
		return submitTime;
	}
	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}
	public String getPasslockOrderNumber() {
		return passlockOrderNumber;
	}
	public void setPasslockOrderNumber(String passlockOrderNumber) {
		this.passlockOrderNumber = passlockOrderNumber;
	}
	public String getShipLockId() {
		return shipLockId;
	}
	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}
	public String getShipLockName() {
		return shipLockName;
	}
	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}
	public short getDirection() {
		return direction;
	}
	public void setDirection(short direction) {
		this.direction = direction;
	}
	public String getShipId() {
		return shipId;
	}
	public void setShipId(String shipId) {
		this.shipId = shipId;
	}
	public String getShipName() {
		return shipName;
	}
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	public short getShipLoadState() {
		return shipLoadState;
	}
	public void setShipLoadState(short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}
	public String getWeighttonClassId() {
		return weighttonClassId;
	}
	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}
	public String getWeighttonClassName() {
		return weighttonClassName;
	}
	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public String getScheduleNumber() {
		return scheduleNumber;
	}
	public void setScheduleNumber(String scheduleNumber) {
		this.scheduleNumber = scheduleNumber;
	}
	
	public short getScheduleStatus() {
		return scheduleStatus;
	}
	public void setScheduleStatus(short scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}
	
	public Short getClosed() {
		return closed;
	}
	public void setClosed(Short closed) {
		this.closed = closed;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReportListVO [");
		builder.append(reportId != null ? "reportId=" + reportId + ", " : "");
		builder.append(passlockOrderId != null ? "passlockOrderId=" + passlockOrderId + ", " : "");
		builder.append("reportStatus=" + reportStatus + ", ");
		builder.append(createTime != null ? "createTime=" + createTime + ", " : "");
		builder.append(submitTime != null ? "submitTime=" + submitTime + ", " : "");
		builder.append(passlockOrderNumber != null ? "passlockOrderNumber=" + passlockOrderNumber + ", " : "");
		builder.append(shipLockId != null ? "shipLockId=" + shipLockId + ", " : "");
		builder.append(shipLockName != null ? "shipLockName=" + shipLockName + ", " : "");
		builder.append("direction=" + direction + ", ");
		builder.append(shipId != null ? "shipId=" + shipId + ", " : "");
		builder.append(shipName != null ? "shipName=" + shipName + ", " : "");
		builder.append("shipLoadState=" + shipLoadState + ", ");
		builder.append(weighttonClassId != null ? "weighttonClassId=" + weighttonClassId + ", " : "");
		builder.append(weighttonClassName != null ? "weighttonClassName=" + weighttonClassName + ", " : "");
		builder.append(amount != null ? "amount=" + amount + ", " : "");
		builder.append(scheduleNumber != null ? "scheduleNumber=" + scheduleNumber + ", " : "");
		builder.append("scheduleStatus=" + scheduleStatus + ", ");
		// closed is the last field, so no separator follows it; when it is null the trailing ", "
		// from scheduleStatus stays before the bracket.
		builder.append(closed != null ? "closed=" + closed : "");
		builder.append("]");
		return builder.toString();
	}
	
	
}
