package com.teltavo.reportdataaccess.dto;

/**
 * The value of one characteristic for the portfolio and the benchmark (ra_portfolio_characteristics).
 */
public class RAPortfolioCharacteristicsDTO {

	private Integer reportDataId;
	private Integer characteristicId;
	private Double portfolioValue;
	private Double benchmarkValue;
	private Double portfolioValuePrevPeriod;
	private Double benchmarkValuePrevPeriod;
	private Double coverage;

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
	 * @return characteristicId
	 */
	public Integer getCharacteristicId() {
		return characteristicId;
	}

	/**
	 * @param characteristicId new value for characteristicId
	 */
	public void setCharacteristicId(Integer characteristicId) {
		this.characteristicId = characteristicId;
	}

	/**
	 * @return portfolioValue
	 */
	public Double getPortfolioValue() {
		return portfolioValue;
	}

	/**
	 * @param portfolioValue new value for portfolioValue
	 */
	public void setPortfolioValue(Double portfolioValue) {
		this.portfolioValue = portfolioValue;
	}

	/**
	 * @return benchmarkValue
	 */
	public Double getBenchmarkValue() {
		return benchmarkValue;
	}

	/**
	 * @param benchmarkValue new value for benchmarkValue
	 */
	public void setBenchmarkValue(Double benchmarkValue) {
		this.benchmarkValue = benchmarkValue;
	}

	/**
	 * @return portfolioValuePrevPeriod
	 */
	public Double getPortfolioValuePrevPeriod() {
		return portfolioValuePrevPeriod;
	}

	/**
	 * @param portfolioValuePrevPeriod new value for portfolioValuePrevPeriod
	 */
	public void setPortfolioValuePrevPeriod(Double portfolioValuePrevPeriod) {
		this.portfolioValuePrevPeriod = portfolioValuePrevPeriod;
	}

	/**
	 * @return benchmarkValuePrevPeriod
	 */
	public Double getBenchmarkValuePrevPeriod() {
		return benchmarkValuePrevPeriod;
	}

	/**
	 * @param benchmarkValuePrevPeriod new value for benchmarkValuePrevPeriod
	 */
	public void setBenchmarkValuePrevPeriod(Double benchmarkValuePrevPeriod) {
		this.benchmarkValuePrevPeriod = benchmarkValuePrevPeriod;
	}

	/**
	 * @return coverage
	 */
	public Double getCoverage() {
		return coverage;
	}

	/**
	 * @param coverage new value for coverage
	 */
	public void setCoverage(Double coverage) {
		this.coverage = coverage;
	}
}
