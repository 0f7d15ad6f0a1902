/*
 * Returns the data for arranging a schedule item. This includes the item itself, its schedule and
 * the list of arrangements, plus an optional chamber and that chamber's schedule positions.
 * Callers start with the succeed or failed factory. After succeed, they can chain withChamber and
 * withChamberSchedulePositions on the same instance, in either order, because each assigns one
 * field and returns this. Those two fields are also reachable through setChamber and
 * setSchedulePositionList, so whichever call runs last decides the value.
 */
package cn.com.belreto.whtadmin.web.api.result.schd;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.vo.common.ChamberSchedulePositionVO;
import cn.com.belreto.whtadmin.web.api.vo.common.ChamberVO;
import cn.com.belreto.whtadmin.web.api.vo.schd.ScheduleItemArrangeVO;
import cn.com.belreto.whtadmin.web.api.vo.schd.ScheduleVO;

import java.util.List;

public class GetScheduleArrangeResult extends ApiResult {

	private ScheduleItemArrangeVO scheduleItem;

	private ScheduleVO schedule;

	private List<ScheduleItemArrangeVO> arrangeList;

	private ChamberVO chamber;

	private List<ChamberSchedulePositionVO> schedulePositionList;

	/**
	 * The failure form sets success to false and the message, and leaves every data field null.
	 */
	public static GetScheduleArrangeResult failed(String message) {
		GetScheduleArrangeResult result = new GetScheduleArrangeResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	/**
	 * The three required parts are set through their setters. Chamber data is added afterwards
	 * through the with methods.
	 */
	public static GetScheduleArrangeResult succeed(ScheduleItemArrangeVO scheduleItem, ScheduleVO schedule,
			List<ScheduleItemArrangeVO> arrangeList) {
		GetScheduleArrangeResult result = new GetScheduleArrangeResult();
		result.setScheduleItem(scheduleItem);
		result.setSchedule(schedule);
		result.setArrangeList(arrangeList);
		return result;
	}

	/**
	 * Returns this so the call can be chained directly after succeed, for example succeed(item,
	 * schedule, list).withChamber(c).withChamberSchedulePositions(p).
	 */
	public GetScheduleArrangeResult withChamber(ChamberVO chamber) {
		this.chamber = chamber;
		return this;
	}

	/**
	 * This assigns the same field as setSchedulePositionList but returns this, so it can be used
	 * in a chain.
	 */
	public GetScheduleArrangeResult withChamberSchedulePositions(List<ChamberSchedulePositionVO> schedulePositionList) {
		this.schedulePositionList = schedulePositionList;
		return this;
	}

	public ScheduleItemArrangeVO getScheduleItem() {
		return scheduleItem;
	}

	public void setScheduleItem(ScheduleItemArrangeVO scheduleItem) {
		this.scheduleItem = scheduleItem;
	}

	public ScheduleVO getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduleVO schedule) {
		this.schedule = schedule;
	}

	public List<ScheduleItemArrangeVO> getArrangeList() {
		return arrangeList;
	}

	public void setArrangeList(List<ScheduleItemArrangeVO> arrangeList) {
		this.arrangeList = arrangeList;
	}

	public ChamberVO getChamber() {
		return chamber;
	}

	public void setChamber(ChamberVO chamber) {
		this.chamber = chamber;
	}

	public List<ChamberSchedulePositionVO> getSchedulePositionList() {
		return schedulePositionList;
	}

	public void setSchedulePositionList(List<ChamberSchedulePositionVO> schedulePositionList) {
		this.schedulePositionList = schedulePositionList;
	}

	/**
	 * Null data fields are omitted. isSuccess() is always printed, and the message is printed only
	 * when it is non-null.
	 */
	@Override
	public String toString() {
		return "GetScheduleArrangeResult ["
				+ (scheduleItem != null ? "scheduleItem=" + scheduleItem + ", " : "")
				+ (schedule != null ? "schedule=" + schedule + ", " : "")
				+ (arrangeList != null ? "arrangeList=" + arrangeList + ", " : "")
				+ (chamber != null ? "chamber=" + chamber + ", " : "")
				+ (schedulePositionList != null ? "schedulePositionList=" + schedulePositionList + ", " : "")
				+ "isSuccess()=" + isSuccess() + ", "
				+ (getMessage() != null ? "getMessage()=" + getMessage() : "") + "]";
	}
	
}
