/*
 * Serializable value object with the id, name and code of a ship lock, for use as a selectable
 * entry.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class ShipLockSelectVO implements Serializable {

	private static final long serialVersionUID = 7584568368679643833L;

	private String shipLockId;

	private String shipLockName;

	private String shipLockCode;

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

	public String getShipLockCode() {
		return shipLockCode;
	}

	public void setShipLockCode(String shipLockCode) {
		this.shipLockCode = shipLockCode;
	}

	@Override
	public String toString() {
		// Fields that are null are left out. For example, id L1, name North and code N print as
		// ShipLockSelectVO [shipLockId=L1, shipLockName=North, shipLockCode=N].
		return "ShipLockSelectVO [" + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
				+ (shipLockCode != null ? "shipLockCode=" + shipLockCode : "") + "]";
	}

}
