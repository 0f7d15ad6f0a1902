/*
 * Carries one announcement-list row as serializable properties. Getters and setters store and
 * return values unchanged and check nothing, so any field may be null.
 */
package cn.com.belreto.whtadmin.web.api.vo.announce;

import java.io.Serializable;
import java.util.Date;

/**
 * Announcement row of the latest announcements list; the title may hold HTML.
 */
public class AnnouncementListVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String announcementId;

	private String title;

	/**
	 * A boxed Boolean, so it reads null when never set instead of defaulting to false as a
	 * primitive would.
	 */
	private Boolean isTop;

	private String publisher;

	/**
	 * java.util.Date is mutable, and the same instance is stored and returned, so changing it
	 * outside changes this row.
	 */
	private Date publishTime;

	public String getAnnouncementId() {
		return announcementId;
	}

	public void setAnnouncementId(String announcementId) {
		this.announcementId = announcementId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Boolean getIsTop() {
		return isTop;
	}

	public void setIsTop(Boolean isTop) {
		this.isTop = isTop;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

}
