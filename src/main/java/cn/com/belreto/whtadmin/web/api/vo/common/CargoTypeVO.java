/*
 * Serializable value object describing a cargo type: its id, name, code, a free-text note and a
 * dangerous flag, with getters and setters plus a toString.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class CargoTypeVO implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible field
	 * changes. Changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 3519613177196878815L;

	private String cargoTypeId;

	private String cargoTypeName;

	private String cargoTypeCode;

	private String note;

	/**
	 * Primitive field, so it defaults to false and can never be null. Its accessors are
	 * isDangerous and setDangerous, so under JavaBean rules the property is named dangerous.
	 */
	private boolean isDangerous;

	public String getCargoTypeId() {
		return cargoTypeId;
	}

	public void setCargoTypeId(String cargoTypeId) {
		this.cargoTypeId = cargoTypeId;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public String getCargoTypeCode() {
		return cargoTypeCode;
	}

	public void setCargoTypeCode(String cargoTypeCode) {
		this.cargoTypeCode = cargoTypeCode;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public boolean isDangerous() {
		return isDangerous;
	}

	public void setDangerous(boolean isDangerous) {
		this.isDangerous = isDangerous;
	}

	/**
	 * Null strings are skipped, but isDangerous is always printed last. For example, a cargo type
	 * with id 1, name Coal, code C and a null note prints as CargoTypeVO [cargoTypeId=1,
	 * cargoTypeName=Coal, cargoTypeCode=C, isDangerous=false].
	 */
	@Override
	public String toString() {
		return "CargoTypeVO ["
				+ (cargoTypeId != null ? "cargoTypeId=" + cargoTypeId + ", " : "")
				+ (cargoTypeName != null ? "cargoTypeName=" + cargoTypeName + ", " : "")
				+ (cargoTypeCode != null ? "cargoTypeCode=" + cargoTypeCode + ", " : "")
				+ (note != null ? "note=" + note + ", " : "") + "isDangerous=" + isDangerous + "]";
	}

}
