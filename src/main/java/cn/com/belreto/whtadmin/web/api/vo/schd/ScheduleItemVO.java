/*
 * Holds the common data of a schedule item: its id, the pass-lock order it refers to, the ship
 * name and class, and the schedule number and cycle. ScheduleItemArrangeVO and
 * ScheduleItemSortingVO extend it. Its fields are private, so those subclasses read them only
 * through the getters shown here.
 */
package cn.com.belreto.whtadmin.web.api.vo.schd;

import java.io.Serializable;

public class ScheduleItemVO implements Serializable {

	private static final long serialVersionUID = 6118168286040299796L;
	
	private String id;
	private String passlockOrderId;
	private String shipName;
	private String shipClassId;
	/**
	 * The name is spelled scheduleNumer in the field and its accessors; the subclass toString
	 * methods call getScheduleNumer, so renaming must cover them too.
	 */
	private int scheduleNumer;
	/**
	 * Primitive int like scheduleNumer, so both default to 0 and are always present in toString
	 * output.
	 */
	private int scheduleCycle;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getPasslockOrderId() {
		return passlockOrderId;
	}
	
	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}
	
	public String getShipName() {
		return shipName;
	}
	
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	
	public String getShipClassId() {
		return shipClassId;
	}
	
	public void setShipClassId(String shipClassId) {
		this.shipClassId = shipClassId;
	}
	
	public int getScheduleNumer() {
		return scheduleNumer;
	}
	
	public void setScheduleNumer(int scheduleNumer) {
		this.scheduleNumer = scheduleNumer;
	}
	
	public int getScheduleCycle() {
		return scheduleCycle;
	}
	
	public void setScheduleCycle(int scheduleCycle) {
		this.scheduleCycle = scheduleCycle;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleItemVO [");
		builder.append(id != null ? "id=" + id + ", " : "");
		builder.append(passlockOrderId != null ? "passlockOrderId=" + passlockOrderId + ", " : "");
		builder.append(shipName != null ? "shipName=" + shipName + ", " : "");
		builder.append(shipClassId != null ? "shipClassId=" + shipClassId + ", " : "");
		builder.append("scheduleNumer=" + scheduleNumer + ", scheduleCycle=" + scheduleCycle + "]");
		return builder.toString();
	}
}
