package com.teltavo.reportdataaccess.dto;

import com.teltavo.db.commons.dto.SchemaVersionDTO;

/**
 * The reporting schema version together with the application version (schema_version_report).
 */
public class ReportSchemaVersionDTO extends SchemaVersionDTO {

	private String appVersion;

	/**
	 * @return appVersion
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * @param appVersion new value for appVersion
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
}
