/*
 * Carries one row of a passlock order list as a serializable bean: order identity and source, lock
 * and direction, ship and load state, weight-ton class, amount, timestamps and a cancelled flag.
 * Every field is an object type and may be null. Getters and setters store and return values
 * without validation or copying, and toString concatenates only the non-null fields in declaration
 * order.
 */
package cn.com.belreto.whtadmin.web.api.vo.passlock;

import java.io.Serializable;

public class ShipFinishedPasslockListVO implements Serializable {

	/**
	 * Serialization id; instances serialized under this value only deserialize into a class
	 * declaring the same one.
	 */
	private static final long serialVersionUID = -6991726695003564563L;

	private String passlockOrderId;
	private String passlockOrderNumber;
	/**
	 * orderSource, direction, shipLoadState and cancelled are boxed Short codes; no range is
	 * enforced here, so any short value or null is accepted.
	 */
	private Short orderSource;
	private String shipLockId;
	private String shipLockName;
	private Short direction;
	private String shipId;
	private String shipName;
	private Short shipLoadState;
	private String weighttonClassId;
	/**
	 * Ids and their display names are held side by side and are set independently, so calling
	 * setWeighttonClassId leaves weighttonClassName as it was.
	 */
	private String weighttonClassName;
	/**
	 * BigDecimal keeps the amount's decimal scale, and toString prints it through
	 * BigDecimal.toString, so 12.50 appears as "12.50" rather than "12.5".
	 */
	private java.math.BigDecimal amount;
	private java.util.Date createTime;
	/**
	 * Returned by reference like createTime, so mutating the Date obtained from getFinishTime
	 * alters this row.
	 */
	private java.util.Date finishTime;
	private Short cancelled;
	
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
	
	public Short getOrderSource() {
		return orderSource;
	}
	
	public void setOrderSource(Short orderSource) {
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
	
	public Short getDirection() {
		return direction;
	}
	
	public void setDirection(Short direction) {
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
	
	public Short getShipLoadState() {
		return shipLoadState;
	}
	
	public void setShipLoadState(Short shipLoadState) {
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
	
	public java.math.BigDecimal getAmount() {
		return amount;
	}
	
	public void setAmount(java.math.BigDecimal amount) {
		this.amount = amount;
	}
	
	public java.util.Date getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}
	
	public java.util.Date getFinishTime() {
		return finishTime;
	}
	
	public void setFinishTime(java.util.Date finishTime) {
		this.finishTime = finishTime;
	}
	
	public Short getCancelled() {
		return cancelled;
	}
	
	public void setCancelled(Short cancelled) {
		this.cancelled = cancelled;
	}

	@Override
	public String toString() {
		// Each set field adds "name=value, " and the final field, cancelled, adds none; with
		// passlockOrderNumber="P1" and cancelled=0, the output is "ShipFinishedPasslockListVO
		// [passlockOrderNumber=P1, cancelled=0]".
		return "ShipFinishedPasslockListVO ["
				+ (passlockOrderId != null ? "passlockOrderId="
						+ passlockOrderId + ", " : "")
				+ (passlockOrderNumber != null ? "passlockOrderNumber="
						+ passlockOrderNumber + ", " : "")
				+ (orderSource != null ? "orderSource=" + orderSource + ", "
						: "")
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (shipLockName != null ? "shipLockName=" + shipLockName + ", "
						: "")
				+ (direction != null ? "direction=" + direction + ", " : "")
				+ (shipId != null ? "shipId=" + shipId + ", " : "")
				+ (shipName != null ? "shipName=" + shipName + ", " : "")
				+ (shipLoadState != null ? "shipLoadState=" + shipLoadState
						+ ", " : "")
				+ (weighttonClassId != null ? "weighttonClassId="
						+ weighttonClassId + ", " : "")
				+ (weighttonClassName != null ? "weighttonClassName="
						+ weighttonClassName + ", " : "")
				+ (amount != null ? "amount=" + amount + ", " : "")
				+ (createTime != null ? "createTime=" + createTime + ", " : "")
				+ (finishTime != null ? "finishTime=" + finishTime + ", " : "")
				+ (cancelled != null ? "cancelled=" + cancelled : "") + "]";
	}

}
