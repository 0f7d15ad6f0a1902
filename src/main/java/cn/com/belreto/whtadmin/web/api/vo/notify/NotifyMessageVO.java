/*
 * Carries a notification message's fields together with its list of MessageActionVO objects as a
 * serializable bean. It has the same fields as NotifyMessageListVO plus messageActions. Getters
 * and setters pass values and the list reference through unchanged, and toString prints only the
 * fields that are non-null.
 */
package cn.com.belreto.whtadmin.web.api.vo.notify;

import java.io.Serializable;
import java.util.List;

public class NotifyMessageVO implements Serializable {

	private static final long serialVersionUID = -8275624236693860047L;

	private String notifyMessageId;
	private Short messageClassCode;
	private String title;
	private String content;
	private Short readed;
	private Short marked;
	private String creatorOrgName;
	private java.util.Date createTime;
	/**
	 * The list is stored by reference: setMessageActions keeps the caller's list and
	 * getMessageActions returns that same list, so adding or removing actions through either side
	 * changes what this object holds. A null list and an empty list are distinct states.
	 */
	private List<MessageActionVO> messageActions;
	
	public String getNotifyMessageId() {
		return notifyMessageId;
	}
	
	public void setNotifyMessageId(String notifyMessageId) {
		this.notifyMessageId = notifyMessageId;
	}
	
	public Short getMessageClassCode() {
		return messageClassCode;
	}
	
	public void setMessageClassCode(Short messageClassCode) {
		this.messageClassCode = messageClassCode;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public Short getReaded() {
		return readed;
	}
	
	public void setReaded(Short readed) {
		this.readed = readed;
	}
	
	public Short getMarked() {
		return marked;
	}
	
	public void setMarked(Short marked) {
		this.marked = marked;
	}
	
	public String getCreatorOrgName() {
		return creatorOrgName;
	}
	
	public void setCreatorOrgName(String creatorOrgName) {
		this.creatorOrgName = creatorOrgName;
	}
	
	public java.util.Date getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}
	
	public List<MessageActionVO> getMessageActions() {
		return messageActions;
	}
	
	public void setMessageActions(List<MessageActionVO> messageActions) {
		this.messageActions = messageActions;
	}

	@Override
	public String toString() {
		// messageActions is printed through the list's own toString, which for a standard List
		// such as ArrayList calls MessageActionVO.toString on each element, giving e.g.
		// "messageActions=[MessageActionVO [name=Open]]". A null list is omitted entirely, while
		// an empty one prints as "messageActions=[]".
		return "NotifyMessageVO ["
				+ (notifyMessageId != null ? "notifyMessageId="
						+ notifyMessageId + ", " : "")
				+ (messageClassCode != null ? "messageClassCode="
						+ messageClassCode + ", " : "")
				+ (title != null ? "title=" + title + ", " : "")
				+ (content != null ? "content=" + content + ", " : "")
				+ (readed != null ? "readed=" + readed + ", " : "")
				+ (marked != null ? "marked=" + marked + ", " : "")
				+ (creatorOrgName != null ? "creatorOrgName=" + creatorOrgName
						+ ", " : "")
				+ (createTime != null ? "createTime=" + createTime + ", " : "")
				+ (messageActions != null ? "messageActions=" + messageActions
						: "") + "]";
	}
	
	
}
