package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseNameDescDTO;

/**
 * The description of a named entity of a report (descriptions). Name and description come from
 * BaseNameDescDTO.
 */
public class EntityDescriptionDTO extends BaseNameDescDTO {

	private static final long serialVersionUID = 1L;

	private Integer entityTypeId;
	private Integer reportDataId;

	/**
	 * @return entityTypeId
	 */
	public Integer getEntityTypeId() {
		return entityTypeId;
	}

	/**
	 * @param entityTypeId new value for entityTypeId
	 */
	public void setEntityTypeId(Integer entityTypeId) {
		this.entityTypeId = entityTypeId;
	}

	/**
	 * @return reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}

	/**
	 * @param reportDataId new value for reportDataId
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
}
