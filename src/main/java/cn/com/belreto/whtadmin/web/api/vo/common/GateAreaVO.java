/*
 * Serializable value object describing a gate area. It holds the area's own id and name, the id
 * and name of its ship lock, a place value and a geometry kept as a string.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class GateAreaVO implements Serializable {

	private static final long serialVersionUID = -8165194902201824268L;

	private String gateAreaId;

	private String gateAreaName;

	private String shipLockId;

	private String shipLockName;

	/**
	 * Boxed Short, so a null place is possible and toString then omits it.
	 */
	private Short place;
	
	/**
	 * Geometry is carried as an opaque string; this class neither parses nor checks it.
	 */
	private String geom;

	public String getGateAreaId() {
		return gateAreaId;
	}

	public void setGateAreaId(String gateAreaId) {
		this.gateAreaId = gateAreaId;
	}

	public String getGateAreaName() {
		return gateAreaName;
	}

	public void setGateAreaName(String gateAreaName) {
		this.gateAreaName = gateAreaName;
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

	public Short getPlace() {
		return place;
	}

	public void setPlace(Short place) {
		this.place = place;
	}

	public String getGeom() {
		return geom;
	}

	public void setGeom(String geom) {
		this.geom = geom;
	}

	/**
	 * Null fields are skipped. Fields are printed in declaration order, with geom last.
	 */
	@Override
	public String toString() {
		return "GateAreaVO ["
				+ (gateAreaId != null ? "gateAreaId=" + gateAreaId + ", " : "")
				+ (gateAreaName != null ? "gateAreaName=" + gateAreaName + ", " : "")
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
				+ (place != null ? "place=" + place + ", " : "") + (geom != null ? "geom=" + geom : "") + "]";
	}

}
