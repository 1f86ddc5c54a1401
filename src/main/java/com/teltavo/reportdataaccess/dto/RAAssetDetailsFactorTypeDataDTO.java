package com.teltavo.reportdataaccess.dto;

/**
 * DTO for RAAssetDetailsFactorTypeData
 * 
 */
public class RAAssetDetailsFactorTypeDataDTO extends
		BaseRAAssetDetailsFactorDTO {

	// factor Type Id
	private Integer factorTypeId;

	/**
	 * Returns the factorTypeId
	 * 
	 * @return The Factor Type Id
	 */
	public Integer getFactorTypeId() {
		// This stays null until set. This variant is keyed by factor type id rather than by a
		// single factor id.
		return factorTypeId;
	}

	/**
	 * Sets the factorTypeId
	 * 
	 * @param factorTypeId
	 *            The Factor Type Id to set
	 */
	public void setFactorTypeId(Integer factorTypeId) {
		this.factorTypeId = factorTypeId;
	}
}
