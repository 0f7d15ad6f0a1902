/*
 * Serializable value object for one chamber of a ship lock. It is linked to the lock through
 * shipLockId and holds the chamber's name, its length, width and depth, and an in-use value.
 * GetScheduleArrangeResult can attach it through withChamber.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class ChamberVO implements Serializable {

	private static final long serialVersionUID = 4756332646277476652L;

	private String chamberId;

	private String shipLockId;

	private String chamberName;

	/**
	 * Dimensions are boxed Doubles, so null can stand for an unset value as distinct from 0.0.
	 */
	private Double length;

	private Double width;

	private Double depth;

	/**
	 * Boxed Short, so the value may be null; toString then leaves it out.
	 */
	private Short inuse;

	public String getChamberId() {
		return chamberId;
	}

	public void setChamberId(String chamberId) {
		this.chamberId = chamberId;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public String getChamberName() {
		return chamberName;
	}

	public void setChamberName(String chamberName) {
		this.chamberName = chamberName;
	}

	public Double getLength() {
		return length;
	}

	public void setLength(Double length) {
		this.length = length;
	}

	public Double getWidth() {
		return width;
	}

	public void setWidth(Double width) {
		this.width = width;
	}

	public Double getDepth() {
		return depth;
	}

	public void setDepth(Double depth) {
		this.depth = depth;
	}

	public Short getInuse() {
		return inuse;
	}

	public void setInuse(Short inuse) {
		this.inuse = inuse;
	}

	/**
	 * Each field is printed only when it is non-null. For example, a chamber with id C1, lock L1,
	 * name A, length 280.0, width 34.0, depth 5.0 and in-use 1 prints every pair in that order.
	 */
	@Override
	public String toString() {
		return "ChamberVO ["
				+ (chamberId != null ? "chamberId=" + chamberId + ", " : "")
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (chamberName != null ? "chamberName=" + chamberName + ", " : "")
				+ (length != null ? "length=" + length + ", " : "") + (width != null ? "width=" + width + ", " : "")
				+ (depth != null ? "depth=" + depth + ", " : "") + (inuse != null ? "inuse=" + inuse : "") + "]";
	}

}
