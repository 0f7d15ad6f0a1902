package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

/**
 * Position data of a ship lock; no field is read by the app.
 */
public class ShipLockLocationDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
