/*
 * Serializable value object holding one ship lock's attachment settings for app reports, keyed by
 * shipLockId and shipLoadStatus. It says whether attachments are required, gives an optional
 * reserved-freeboard figure and names the attachment type required.
 */
package cn.com.belreto.whtadmin.web.api.vo.common;

import java.io.Serializable;

public class ShipLockAppReportAttachmentConfigVO implements Serializable {

	private static final long serialVersionUID = 4113838790362039975L;

	private String shipLockId;

	/**
	 * Primitive short, so it is 0 until set and is always printed by toString.
	 */
	private short shipLoadStatus;

	/**
	 * Primitive boolean, so it is false until set and can never be null.
	 */
	private boolean requireAttachments;

	/**
	 * Boxed Double, so null can mean no figure was given; toString omits it in that case.
	 */
	private Double requireAttachmentsReservedFreeboard;

	private String requiredAttachmentType;

	public String getShipLockId() {
		return shipLockId;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public short getShipLoadStatus() {
		return shipLoadStatus;
	}

	public void setShipLoadStatus(short shipLoadStatus) {
		this.shipLoadStatus = shipLoadStatus;
	}

	public boolean isRequireAttachments() {
		return requireAttachments;
	}

	public void setRequireAttachments(boolean requireAttachments) {
		this.requireAttachments = requireAttachments;
	}

	public Double getRequireAttachmentsReservedFreeboard() {
		return requireAttachmentsReservedFreeboard;
	}

	public void setRequireAttachmentsReservedFreeboard(Double requireAttachmentsReservedFreeboard) {
		this.requireAttachmentsReservedFreeboard = requireAttachmentsReservedFreeboard;
	}

	public String getRequiredAttachmentType() {
		return requiredAttachmentType;
	}

	public void setRequiredAttachmentType(String requiredAttachmentType) {
		this.requiredAttachmentType = requiredAttachmentType;
	}

	/**
	 * The two primitive fields are always printed. The nullable fields appear only when set, so a
	 * config with only shipLockId L1 set begins ShipLockAppReportAttachmentConfigVO
	 * [shipLockId=L1, shipLoadStatus=0, requireAttachments=false, ...
	 */
	@Override
	public String toString() {
		return "ShipLockAppReportAttachmentConfigVO ["
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "") + "shipLoadStatus="
				+ shipLoadStatus + ", requireAttachments=" + requireAttachments + ", "
				+ (requireAttachmentsReservedFreeboard != null ? "requireAttachmentsReservedFreeboard="
						+ requireAttachmentsReservedFreeboard + ", " : "")
				+ (requiredAttachmentType != null ? "requiredAttachmentType=" + requiredAttachmentType : "") + "]";
	}

}
