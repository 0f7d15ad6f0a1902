/*
 * Holds a passlock order's identity, lock, ship and schedule status as a serializable bean. Unlike
 * the notify and passlock list VOs, its code fields are primitive short, so they default to 0 and
 * can never be null. Its toString prints every field unconditionally.
 */
package cn.com.belreto.whtadmin.web.api.vo.report;

import java.io.Serializable;

/**
 * 报文状态VO, 关联过闸订单信息，包括过闸订单GUID、订单号、订单来源以及船闸信息
 * 
 * 
 */
public class PasslockOrderStatusVO implements Serializable {

	private static final long serialVersionUID = 3867984693537601511L;

	private String passlockOrderId;
	private String orderNumber;
	/**
	 * A primitive short, so an unset value reads back as 0 and cannot be told apart from an
	 * explicit 0; passing a null Short to the setter throws NullPointerException during unboxing.
	 */
	private short orderSource;
	private String shipLockId;
	private String shipLockName;
	private short direction;
	private String shipId;
	private String shipName;
	private short scheduleStatus;

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public short getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(short orderSource) {
		this.orderSource = orderSource;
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

	public short getScheduleStatus() {
		return scheduleStatus;
	}

	public void setScheduleStatus(short scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	@Override
	public String toString() {
		// Prints all nine fields with no null checks, so a null String shows as "null"; with only
		// shipName="S" set, the output ends "...shipLockName=null, direction=0, shipId=null,
		// shipName=S, scheduleStatus=0]".
		return "PasslockOrderStatusVO [passlockOrderId=" + passlockOrderId
				+ ", orderNumber=" + orderNumber + ", orderSource="
				+ orderSource + ", shipLockId=" + shipLockId + ", shipLockName="
				+ shipLockName + ", direction=" + direction + ", shipId="
				+ shipId + ", shipName=" + shipName + ", scheduleStatus="
				+ scheduleStatus + "]";
	}
	
}
