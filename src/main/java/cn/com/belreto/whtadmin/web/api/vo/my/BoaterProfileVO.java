package cn.com.belreto.whtadmin.web.api.vo.my;

import java.io.Serializable;

/**
 * Profile of a boater account; no field is read by the app.
 */
public class BoaterProfileVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
