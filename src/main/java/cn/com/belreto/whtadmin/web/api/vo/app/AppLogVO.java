package cn.com.belreto.whtadmin.web.api.vo.app;

import java.io.Serializable;

/**
 * Log uploaded by the app: its type and the whole log as JSON.
 */
public class AppLogVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String logType;

	private String dataJson;

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getDataJson() {
		return dataJson;
	}

	public void setDataJson(String dataJson) {
		this.dataJson = dataJson;
	}

}
