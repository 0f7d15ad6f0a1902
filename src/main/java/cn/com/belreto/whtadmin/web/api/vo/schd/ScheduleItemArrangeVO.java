/*
 * Extends the base schedule item with the owning schedule id and a position name and value. This
 * adds placement data to an item. Only plain accessors are added, and toString prints these extra
 * fields ahead of the inherited ones.
 */
package cn.com.belreto.whtadmin.web.api.vo.schd;

public class ScheduleItemArrangeVO extends ScheduleItemVO {

	private static final long serialVersionUID = -8193912513933577292L;
	
	private String scheduleId;
	private String positionName;
	private String positionValue;
	
	public String getScheduleId() {
		return scheduleId;
	}
	
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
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

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleItemArrangeVO [");
		builder.append(scheduleId != null ? "scheduleId=" + scheduleId + ", " : "");
		builder.append(positionName != null ? "positionName=" + positionName + ", " : "");
		builder.append(positionValue != null ? "positionValue=" + positionValue + ", " : "");
		builder.append(getId() != null ? "getId()=" + getId() + ", " : "");
		builder.append(getPasslockOrderId() != null ? "getPasslockOrderId()=" + getPasslockOrderId() + ", " : "");
		builder.append(getShipName() != null ? "getShipName()=" + getShipName() + ", " : "");
		builder.append(getShipClassId() != null ? "getShipClassId()=" + getShipClassId() + ", " : "");
		builder.append("getScheduleNumer()=" + getScheduleNumer() + ", getScheduleCycle()=" + getScheduleCycle() + "]");
		return builder.toString();
	}
}
