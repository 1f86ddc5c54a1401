package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * DTO for RAFactorTimeSeriesPeriod details.
 * 
 *
 */
public class RAFactorTimeSeriesPeriodDTO extends BaseDTO {

	/**
	 * Java serialization compares this fixed value when reading a stored object. Keeping it at 1L
	 * lets older serialized forms load after fields are added, with the new fields left null.
	 */
	private static final long serialVersionUID = 1L;
	
	// Period Id
	private Integer periodId;

	// Report Data Id
	private Integer reportDataId;

	// Factor Id
	private Integer factorId;

	// Risk
	private Double risk;
	
	// Exposure
	private Double exposure;
	
	// Percent of Variance
	private Double percentOfVariance;
	
	// Active Risk
	private Double activeRisk;
	
	// Active Exposure
	private Double activeExposure;
	
	// Active Percent of Variance
	private Double activePercentOfVariance;
	
	/**
	 * Sets the activeExposure to the given value
	 * @param activeExposure Sets the Active exposure 
	 */
	public void setActiveExposure(Double activeExposure) {
		this.activeExposure = activeExposure;
	}

	/**
	 * Sets the activePercentOfVariance to the given value
	 * @param activePercentOfVariance Sets the Active Percent of Variance 
	 */
	public void setActivePercentOfVariance(Double activePercentOfVariance) {
		this.activePercentOfVariance = activePercentOfVariance;
	}

	/**
	 * Sets the activeRisk to the given value
	 * @param activeRisk Sets the ActiveRisk
	 */
	public void setActiveRisk(Double activeRisk) {
		this.activeRisk = activeRisk;
	}

	/**
	 * Sets the exposure to the given value
	 * @param exposure Sets the Exposure 
	 */
	public void setExposure(Double exposure) {
		this.exposure = exposure;
	}

	/**
	 * Sets the factorId to the given value
	 * @param factorId Sets the FactorId
	 */
	public void setFactorId(Integer factorId) {
		this.factorId = factorId;
	}

	/**
	 * @param percentOfVariance the percentOfVariance to set
	 */
	public void setPercentOfVariance(Double percentOfVariance) {
		this.percentOfVariance = percentOfVariance;
	}

	/**
	 * Sets the period Id to the given value
	 * @param periodId Sets the period Id
	 */
	public void setPeriodId(Integer periodId) {
		this.periodId = periodId;
	}

	/**
	 * Sets the report data Id to the given value
	 * @param reportDataId Sets the report data Id
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}

	/**
	 * Sets the risk to the given value
	 * @param risk Sets the risk  
	 */
	public void setRisk(Double risk) {
		this.risk = risk;
	}

	/**
	 * Gets the activeExposure
	 * @return Returns activeExposure
	 */
	public Double getActiveExposure() {
		return activeExposure;
	}

	/**
	 * Gets the activePercentOfVariance
	 * @return Returns activePercentOfVariance
	 */
	public Double getActivePercentOfVariance() {
		return activePercentOfVariance;
	}

	/**
	 * Gets the activeRisk
	 * @return Returns activeRisk
	 */
	public Double getActiveRisk() {
		return activeRisk;
	}

	/**
	 * Gets the exposure
	 * @return Returns exposure
	 */
	public Double getExposure() {
		return exposure;
	}

	/**
	 * Gets the factorId
	 * @return Returns factorId
	 */
	public Integer getFactorId() {
		return factorId;
	}

	/**
	 * Gets the percentOfVariance
	 * @return Returns percentOfVariance
	 */
	public Double getPercentOfVariance() {
		return percentOfVariance;
	}

	/**
	 * Gets the periodId
	 * @return Returns periodId
	 */
	public Integer getPeriodId() {
		return periodId;
	}

	/**
	 * Gets the reportDataId
	 * @return Returns reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}

	/**
	 * Gets the risk
	 * @return Returns risk
	 */
	public Double getRisk() {
		return risk;
	}
	
}
