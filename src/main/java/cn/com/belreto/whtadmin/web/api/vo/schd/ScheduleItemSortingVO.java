/*
 * Extends the base schedule item with an integer sort position. This lets a list of items carry an
 * explicit order. Only a plain accessor pair and toString are added.
 */
package cn.com.belreto.whtadmin.web.api.vo.schd;

public class ScheduleItemSortingVO extends ScheduleItemVO {

	private static final long serialVersionUID = 522082694814430675L;
	
	/**
	 * Primitive int, so an item built without setSortIndex reports position 0.
	 */
	private int sortIndex;

	public int getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ScheduleItemSortingVO [");
		builder.append("sortIndex=" + sortIndex + ", ");
		builder.append(getId() != null ? "getId()=" + getId() + ", " : "");
		builder.append(getPasslockOrderId() != null ? "getPasslockOrderId()=" + getPasslockOrderId() + ", " : "");
		builder.append(getShipName() != null ? "getShipName()=" + getShipName() + ", " : "");
		builder.append(getShipClassId() != null ? "getShipClassId()=" + getShipClassId() + ", " : "");
		builder.append("getScheduleNumer()=" + getScheduleNumer() + ", getScheduleCycle()=" + getScheduleCycle() + "]");
		return builder.toString();
	}
}
