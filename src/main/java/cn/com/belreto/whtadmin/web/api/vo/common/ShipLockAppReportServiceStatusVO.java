/*
 * Serializable value object holding a ship lock's app-report service status. It records whether
 * the service is enabled and whether it is time-restricted, and gives start and end times as plain
 * strings.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class ShipLockAppReportServiceStatusVO implements Serializable {

	private static final long serialVersionUID = 468720163207655977L;

	private String shipLockId;

	/**
	 * Both flags are primitives, so they default to false and toString always prints them.
	 */
	private boolean serviceEnabled;

	private boolean timeRestricted;

	/**
	 * The start and end times are kept as strings; this class neither parses them nor checks their
	 * order.
	 */
	private String timeStart;

	private String timeEnd;

	public String getShipLockId() {
		return shipLockId;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public boolean isServiceEnabled() {
		return serviceEnabled;
	}

	public void setServiceEnabled(boolean serviceEnabled) {
		this.serviceEnabled = serviceEnabled;
	}

	public boolean isTimeRestricted() {
		return timeRestricted;
	}

	public void setTimeRestricted(boolean timeRestricted) {
		this.timeRestricted = timeRestricted;
	}

	public String getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(String timeStart) {
		this.timeStart = timeStart;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}

	/**
	 * The two flags are always printed, between the optional shipLockId and the optional start and
	 * end times.
	 */
	@Override
	public String toString() {
		return "ShipLockAppReportServiceStatusVO ["
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "") + "serviceEnabled=" + serviceEnabled
				+ ", timeRestricted=" + timeRestricted + ", "
				+ (timeStart != null ? "timeStart=" + timeStart + ", " : "")
				+ (timeEnd != null ? "timeEnd=" + timeEnd : "") + "]";
	}

}
