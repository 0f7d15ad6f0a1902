/*
 * Holds the latest app version details as serializable properties. Getters and setters store and
 * return values as given and do no validation.
 */
package cn.com.belreto.whtadmin.web.api.vo.app;

import java.io.Serializable;

/**
 * Latest released version of the app and where its package downloads from.
 */
public class AppLatestVersionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset code reads as 0 rather than null.
	 */
	private long versionCode;

	private String versionName;

	private String updateLog;

	/**
	 * A primitive boolean, so it reads false unless a setter or deserialisation sets it.
	 */
	private boolean forceUpdate;

	private String downloadUrl;

	public long getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(long versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getUpdateLog() {
		return updateLog;
	}

	public void setUpdateLog(String updateLog) {
		this.updateLog = updateLog;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

}
