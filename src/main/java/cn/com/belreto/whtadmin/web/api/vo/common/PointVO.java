/*
 * Holds a longitude and latitude pair as boxed Doubles, so either coordinate can be null when
 * unset. The accessors neither check ranges nor convert units.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

/**
 * A position in longitude and latitude.
 */
public class PointVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Double longitude;

	private Double latitude;

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

}
