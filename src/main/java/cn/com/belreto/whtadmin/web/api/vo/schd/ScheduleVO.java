/*
 * Describes one schedule: its id, chamber, direction, number, status, creation time and finish
 * time. It is a serializable bean whose setters store values unchanged. Every field is a reference
 * type, so any of them may be null, and toString shows only the fields that are set.
 */
package cn.com.belreto.whtadmin.web.api.vo.schd;

import java.io.Serializable;
import java.util.Date;

public class ScheduleVO implements Serializable {

	private static final long serialVersionUID = 4009722691270051081L;
	
	private String scheduleId;
	private String chamberId;
	/**
	 * Boxed Short, so here a missing direction is null, whereas ReportListVO stores its direction
	 * as a primitive that defaults to 0.
	 */
	private Short direction;
	private String scheduleNumber;
	/**
	 * Also boxed, so a schedule with no status set is distinguishable from one whose status is 0.
	 */
	private Short status;
	private Date schedulingCreateTime;
	/**
	 * May stay null for a schedule without a finish time; toString then leaves it out.
	 */
	private Date finishedTime;
	
	public String getScheduleId() {
		return scheduleId;
	}
	
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	
	public String getChamberId() {
		return chamberId;
	}
	
	public void setChamberId(String chamberId) {
		this.chamberId = chamberId;
	}
	
	public Short getDirection() {
		return direction;
	}
	
	public void setDirection(Short direction) {
		this.direction = direction;
	}
	
	public String getScheduleNumber() {
		return scheduleNumber;
	}
	
	public void setScheduleNumber(String scheduleNumber) {
		this.scheduleNumber = scheduleNumber;
	}
	
	public Short getStatus() {
		return status;
	}
	
	public void setStatus(Short status) {
		this.status = status;
	}
	
	
	
	public Date getSchedulingCreateTime() {
		return schedulingCreateTime;
	}

	public void setSchedulingCreateTime(Date schedulingCreateTime) {
		this.schedulingCreateTime = schedulingCreateTime;
	}

	public Date getFinishedTime() {
		return finishedTime;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleVO [");
		builder.append(scheduleId != null ? "scheduleId=" + scheduleId + ", " : "");
		builder.append(chamberId != null ? "chamberId=" + chamberId + ", " : "");
		builder.append(direction != null ? "direction=" + direction + ", " : "");
		builder.append(scheduleNumber != null ? "scheduleNumber=" + scheduleNumber + ", " : "");
		builder.append(status != null ? "status=" + status + ", " : "");
		builder.append(schedulingCreateTime != null ? "schedulingCreateTime=" + schedulingCreateTime + ", " : "");
		builder.append(finishedTime != null ? "finishedTime=" + finishedTime : "");
		builder.append("]");
		return builder.toString();
	}
}
