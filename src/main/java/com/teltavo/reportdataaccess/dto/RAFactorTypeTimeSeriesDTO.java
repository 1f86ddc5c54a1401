package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * The risk of one factor type in one time series period (ra_factor_type_timeseries).
 */
public class RAFactorTypeTimeSeriesDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer periodId;
	private Integer reportDataId;
	private Integer factorTypeId;
	private Double risk;
	private Double percentOfVariance;
	private Double activeRisk;
	private Double activePercentOfVariance;

	/**
	 * @return periodId
	 */
	public Integer getPeriodId() {
		return periodId;
	}

	/**
	 * @param periodId new value for periodId
	 */
	public void setPeriodId(Integer periodId) {
		this.periodId = periodId;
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

	/**
	 * @return factorTypeId
	 */
	public Integer getFactorTypeId() {
		return factorTypeId;
	}

	/**
	 * @param factorTypeId new value for factorTypeId
	 */
	public void setFactorTypeId(Integer factorTypeId) {
		this.factorTypeId = factorTypeId;
	}

	/**
	 * @return risk
	 */
	public Double getRisk() {
		return risk;
	}

	/**
	 * @param risk new value for risk
	 */
	public void setRisk(Double risk) {
		this.risk = risk;
	}

	/**
	 * @return percentOfVariance
	 */
	public Double getPercentOfVariance() {
		return percentOfVariance;
	}

	/**
	 * @param percentOfVariance new value for percentOfVariance
	 */
	public void setPercentOfVariance(Double percentOfVariance) {
		this.percentOfVariance = percentOfVariance;
	}

	/**
	 * @return activeRisk
	 */
	public Double getActiveRisk() {
		return activeRisk;
	}

	/**
	 * @param activeRisk new value for activeRisk
	 */
	public void setActiveRisk(Double activeRisk) {
		this.activeRisk = activeRisk;
	}

	/**
	 * @return activePercentOfVariance
	 */
	public Double getActivePercentOfVariance() {
		return activePercentOfVariance;
	}

	/**
	 * @param activePercentOfVariance new value for activePercentOfVariance
	 */
	public void setActivePercentOfVariance(Double activePercentOfVariance) {
		this.activePercentOfVariance = activePercentOfVariance;
	}
}
