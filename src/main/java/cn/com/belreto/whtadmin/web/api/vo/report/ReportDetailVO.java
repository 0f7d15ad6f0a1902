/*
 * Combines a passlock order's details, contract figures and report audit data into one
 * serializable bean. Its fields mix primitives, which default to 0 and are always printed, with
 * wrapper and reference types, which may be null and are omitted from toString when null. Getters
 * and setters pass values through without validation, conversion or copying, and toString walks
 * the fields in declaration order.
 */
package cn.com.belreto.whtadmin.web.api.vo.report;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报文Detail信息, 包括过闸报文和过闸订单信息
 * 
 * 
 */
public class ReportDetailVO implements Serializable{

	private static final long serialVersionUID = -8174424724917240273L;

	/**
	 * 过闸订单信息
	 */
	private String orderId;
	private String orderNumber;
	
	private String shipLockId;
	private String shipLockName;
	/**
	 * direction and shipLoadState are primitive short, so an unset value reads as 0 and toString
	 * always prints it; a null Short passed to their setters throws NullPointerException on
	 * unboxing.
	 */
	private short direction;

	private String shipId;
	private String shipName;
	private String shipIdentificationNumber;
	private short shipLoadState;

	private String weighttonClassId;
	private String weighttonClassName;

	/**
	 * 合同信息
	 */
	private Double reservedFreeboard;
	/**
	 * tonnage, reservedFreeboard and feeRate are nullable wrappers. Nothing here derives amount
	 * from tonnage and feeRate, so each one must be set on its own.
	 */
	private Integer tonnage;
	private Double feeRate;
	private BigDecimal amount;

	/**
	 * 其它订单信息
	 */
	private Integer scheduleNumber;
	private String cargoTypeCode;
	private String cargoTypeName;

	/**
	 * A primitive int here, whereas PasslockOrderStatusVO holds scheduleStatus as a short. Passing
	 * this value to that setter needs an explicit cast, which keeps only the low 16 bits, so 65536
	 * becomes 0.
	 */
	private int scheduleStatus;
	/**
	 * A nullable Short, unlike the primitive status fields around it, so toString drops it when it
	 * is unset.
	 */
	private Short closed;

	/**
	 * 报文信息
	 */
	private String reportId;
	/**
	 * Primitive and always printed, reading 0 before any call to setReportStatus.
	 */
	private short reportStatus;

	/**
	 * createTime, submitTime and auditTime are independent Date references returned as stored, so
	 * a caller mutating one changes this object; nothing here orders or checks them against each
	 * other.
	 */
	private java.util.Date createTime;

	private java.util.Date submitTime;

	private java.util.Date auditTime;

	private String auditNote;

	/**
	 * The property name is orderId, not the passlockOrderId used by PasslockOrderStatusVO and
	 * ShipFinishedPasslockListVO, so name-based bean property copying between those types will not
	 * carry this value.
	 */
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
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

	public short getDirection() {
		return direction;
	}

	public void setDirection(short direction) {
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

	public String getShipIdentificationNumber() {
		return shipIdentificationNumber;
	}

	public void setShipIdentificationNumber(String shipIdentificationNumber) {
		this.shipIdentificationNumber = shipIdentificationNumber;
	}

	public short getShipLoadState() {
		return shipLoadState;
	}

	public void setShipLoadState(short shipLoadState) {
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

	public Double getReservedFreeboard() {
		return reservedFreeboard;
	}

	public void setReservedFreeboard(Double reservedFreeboard) {
		this.reservedFreeboard = reservedFreeboard;
	}

	public Integer getTonnage() {
		return tonnage;
	}

	public void setTonnage(Integer tonnage) {
		this.tonnage = tonnage;
	}

	public Double getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(Double feeRate) {
		this.feeRate = feeRate;
	}

	/**
	 * BigDecimal is immutable, so unlike the Date fields, the returned amount cannot be altered
	 * through the shared reference.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getScheduleNumber() {
		return scheduleNumber;
	}

	public void setScheduleNumber(Integer scheduleNumber) {
		this.scheduleNumber = scheduleNumber;
	}

	public String getCargoTypeCode() {
		return cargoTypeCode;
	}

	public void setCargoTypeCode(String cargoTypeCode) {
		this.cargoTypeCode = cargoTypeCode;
	}

	public String getCargoTypeName() {
		return cargoTypeName;
	}

	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	public int getScheduleStatus() {
		return scheduleStatus;
	}

	public void setScheduleStatus(int scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	public Short getClosed() {
		return closed;
	}

	public void setClosed(Short closed) {
		this.closed = closed;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public short getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(short reportStatus) {
		this.reportStatus = reportStatus;
	}

	public java.util.Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public java.util.Date getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(java.util.Date submitTime) {
		this.submitTime = submitTime;
	}

	public java.util.Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(java.util.Date auditTime) {
		this.auditTime = auditTime;
	}

	public String getAuditNote() {
		return auditNote;
	}

	public void setAuditNote(String auditNote) {
		this.auditNote = auditNote;
	}

	@Override
	public String toString() {
		// Null-checked fields add "name=value, " only when set, while direction, shipLoadState,
		// scheduleStatus and reportStatus are always appended. A new instance therefore prints
		// "ReportDetailVO [direction=0, shipLoadState=0, scheduleStatus=0, reportStatus=0, ]".
		return "ReportDetailVO ["
				+ (orderId != null ? "orderId=" + orderId + ", " : "")
				+ (orderNumber != null ? "orderNumber=" + orderNumber + ", "
						: "")
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (shipLockName != null ? "shipLockName=" + shipLockName + ", "
						: "")
				+ "direction="
				+ direction
				+ ", "
				+ (shipId != null ? "shipId=" + shipId + ", " : "")
				+ (shipName != null ? "shipName=" + shipName + ", " : "")
				+ (shipIdentificationNumber != null ? "shipIdentificationNumber="
						+ shipIdentificationNumber
						+ ", "
						: "")
				+ "shipLoadState="
				+ shipLoadState
				+ ", "
				+ (weighttonClassId != null ? "weighttonClassId="
						+ weighttonClassId + ", " : "")
				+ (weighttonClassName != null ? "weighttonClassName="
						+ weighttonClassName + ", " : "")
				+ (reservedFreeboard != null ? "reservedFreeboard="
						+ reservedFreeboard + ", " : "")
				+ (tonnage != null ? "tonnage=" + tonnage + ", " : "")
				+ (feeRate != null ? "feeRate=" + feeRate + ", " : "")
				+ (amount != null ? "amount=" + amount + ", " : "")
				+ (scheduleNumber != null ? "scheduleNumber=" + scheduleNumber
						+ ", " : "")
				+ (cargoTypeCode != null ? "cargoTypeCode=" + cargoTypeCode
						+ ", " : "")
				+ (cargoTypeName != null ? "cargoTypeName=" + cargoTypeName
						+ ", " : "")
				+ "scheduleStatus="
				+ scheduleStatus
				+ ", "
				+ (closed != null ? "closed=" + closed + ", " : "")
				+ (reportId != null ? "reportId=" + reportId + ", " : "")
				+ "reportStatus="
				+ reportStatus
				+ ", "
				+ (createTime != null ? "createTime=" + createTime + ", " : "")
				+ (submitTime != null ? "submitTime=" + submitTime + ", " : "")
				+ (auditTime != null ? "auditTime=" + auditTime + ", " : "")
				+ (auditNote != null ? "auditNote=" + auditNote : "") + "]";
	}
}
