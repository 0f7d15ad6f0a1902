/*
 * Returns a schedule item together with the sorting list it belongs to. The result is built either
 * by succeed, which sets the two data fields, or by failed, which sets success false and a
 * message.
 */
package cn.com.belreto.whtadmin.web.api.result.schd;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.vo.schd.ScheduleItemSortingVO;

import java.util.List;

public class GetScheduleSortingResult extends ApiResult {

	private ScheduleItemSortingVO scheduleItem;

	private List<ScheduleItemSortingVO> sortingList;

	/**
	 * Both data fields stay null on failure.
	 */
	public static GetScheduleSortingResult failed(String message) {
		GetScheduleSortingResult result = new GetScheduleSortingResult();
		result.setSuccess(false);
		result.setMessage(message);
		return result;
	}

	/**
	 * Only the item and the list are assigned here. The success flag is not set by this factory.
	 */
	public static GetScheduleSortingResult succeed(ScheduleItemSortingVO scheduleItem,
			List<ScheduleItemSortingVO> sortingList) {
		GetScheduleSortingResult result = new GetScheduleSortingResult();
		result.setScheduleItem(scheduleItem);
		result.setSortingList(sortingList);
		return result;
	}

	public ScheduleItemSortingVO getScheduleItem() {
		return scheduleItem;
	}

	public void setScheduleItem(ScheduleItemSortingVO scheduleItem) {
		this.scheduleItem = scheduleItem;
	}

	public List<ScheduleItemSortingVO> getSortingList() {
		return sortingList;
	}

	public void setSortingList(List<ScheduleItemSortingVO> sortingList) {
		this.sortingList = sortingList;
	}

}
