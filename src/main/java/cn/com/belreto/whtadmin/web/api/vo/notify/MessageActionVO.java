/*
 * Holds one message action as a serializable bean. Its getters and setters store and return each
 * value unchanged, with no validation, and toString lists only the fields that are non-null.
 */
package cn.com.belreto.whtadmin.web.api.vo.notify;

import java.io.Serializable;

public class MessageActionVO implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6317784663587856995L;

	private String messageActionId;
	private String notifyMessageId;
	/**
	 * A boxed Short, so it can be null, in which case toString leaves it out.
	 */
	private Short actionTypeCode;
	private String name;
	private String icon;
	private String uri;
	private String params;
	
	public String getMessageActionId() {
		return messageActionId;
	}
	
	public void setMessageActionId(String messageActionId) {
		this.messageActionId = messageActionId;
	}
	
	public String getNotifyMessageId() {
		return notifyMessageId;
	}
	
	public void setNotifyMessageId(String notifyMessageId) {
		this.notifyMessageId = notifyMessageId;
	}
	
	public Short getActionTypeCode() {
		return actionTypeCode;
	}
	
	public void setActionTypeCode(Short actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public String getUri() {
		return uri;
	}
	
	public void setUri(String uri) {
		this.uri = uri;
	}
	
	public String getParams() {
		return params;
	}
	
	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Each non-null field adds "name=value, ", while params, the last field, adds no
		// separator; with only messageActionId="a" and params="p" set, the result is
		// "MessageActionVO [messageActionId=a, params=p]".
		return "MessageActionVO ["
				+ (messageActionId != null ? "messageActionId=" + messageActionId
						+ ", " : "")
				+ (notifyMessageId != null ? "notifyMessageId=" + notifyMessageId
						+ ", "
						: "")
				+ (actionTypeCode != null ? "actionTypeCode=" + actionTypeCode
						+ ", "
						: "")
				+ (name != null ? "name=" + name + ", " : "")
				+ (icon != null ? "icon=" + icon + ", " : "")
				+ (uri != null ? "uri=" + uri + ", " : "")
				+ (params != null ? "params=" + params : "") + "]";
	}

}
