package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseNameDescDTO;

/**
 * DTO for RAFactorType.
 * 
 *
 */
public class RAFactorTypeDTO extends BaseNameDescDTO {

	/**
	 * Java serialization compares this fixed value when reading a stored object. Changing it makes
	 * previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This stays null until set. The name and description come from BaseNameDescDTO.
	 */
	private Integer factorTypeId;

	/**
	 * Gets the factor Type Id
	 * @return the factorTypeId
	 */
	public Integer getFactorTypeId() {
		return factorTypeId;
	}

	/**
	 * Sets the factor Type Id
	 * @param factorTypeId the factorTypeId to set
	 */
	public void setFactorTypeId(Integer factorTypeId) {
		this.factorTypeId = factorTypeId;
	}

}
