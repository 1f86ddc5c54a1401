package com.teltavo.reportdataaccess.dto;

/**
 * DTO for RAAssetDetailsFactorData
 * 
 */
public class RAAssetDetailsFactorDataDTO extends BaseRAAssetDetailsFactorDTO {

	// Factor Id
	private Integer factorId;

	// Factor Exposure
	private Double exposure;
	
	/**
	 * Returns the factorId
	 * 
	 * @return The Factor Id
	 */
	public Integer getFactorId() {
		// This stays null until set. This subclass is keyed by a single factor id, whereas the
		// factor type variant carries a factor type id instead.
		return factorId;
	}

	/**
	 * Sets the factorId
	 * 
	 * @param factorId
	 *            The Factor Id to set
	 */
	public void setFactorId(Integer factorId) {
		this.factorId = factorId;
	}

	/**
	 * Returns the factor exposure
	 * 
	 * @return The factor exposure
	 */
	public Double getExposure() {
		// The value is null when no exposure was set, which keeps it distinct from a zero
		// exposure.
		return exposure;
	}

	/**
	 * Sets the factor exposure
	 * 
	 * @param exposure
	 *            The factor exposure to set
	 */
	public void setExposure(Double exposure) {
		this.exposure = exposure;
	}
}
