/*
 * Carries one notification message's summary fields as a serializable bean whose getters and
 * setters store and return values as given, without checks or copies. Every field is an object
 * type, so any can be null, and toString prints only the non-null ones.
 */
package cn.com.belreto.whtadmin.web.api.vo.notify;

import java.io.Serializable;

public class NotifyMessageListVO implements Serializable {

	/**
	 * Fixed serialization id; instances serialized under this value only deserialize into a class
	 * declaring the same one, and a mismatch throws InvalidClassException.
	 */
	private static final long serialVersionUID = -7259335835922450778L;

	private String notifyMessageId;
	private Short messageClassCode;
	private String title;
	private String content;
	private Short readed;
	private Short marked;
	private String creatorOrgName;
	/**
	 * Date is mutable and the getter hands back this same reference, so a caller that changes the
	 * returned Date also changes this object's value.
	 */
	private java.util.Date createTime;
	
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

	@Override
	public String toString() {
		// Fields appear in declaration order and createTime, being last, carries no trailing
		// separator; with title="T" and createTime set, the output is "NotifyMessageListVO
		// [title=T, createTime=...]".
		return "NotifyMessageListVO ["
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
				+ (createTime != null ? "createTime=" + createTime : "") + "]";
	}
	
	
}
