/*
 * Serializable value object linking a schedule position to a chamber by chamberId. It holds the
 * position's name and its value as strings. GetScheduleArrangeResult carries a list of these next
 * to a ChamberVO.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class ChamberSchedulePositionVO implements Serializable {

	private static final long serialVersionUID = 6099349295087309370L;

	private String schedulePositionId;

	private String chamberId;

	private String positionName;

	private String positionValue;

	public String getSchedulePositionId() {
		return schedulePositionId;
	}

	public void setSchedulePositionId(String schedulePositionId) {
		this.schedulePositionId = schedulePositionId;
	}

	public String getChamberId() {
		return chamberId;
	}

	public void setChamberId(String chamberId) {
		this.chamberId = chamberId;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getPositionValue() {
		return positionValue;
	}

	public void setPositionValue(String positionValue) {
		this.positionValue = positionValue;
	}

	/**
	 * Unlike the other value objects, this prints all four fields even when they are null, so a
	 * missing value appears as null in the text.
	 */
	@Override
	public String toString() {
		return "SchedulePositionDTO [schedulePositionId=" + schedulePositionId + ", chamberId=" + chamberId
				+ ", positionName=" + positionName + ", positionValue=" + positionValue + "]";
	}

}
