package com.teltavo.reportdataaccess.dto;

/**
 * Return and risk of a portfolio over one pre-defined period (ra_return_overview).
 */
public class RAReturnOverviewDTO {

	private Integer reportDataId;
	private Integer periodTypeId;
	private Double portfolioReturn;
	private Double benchmarkReturn;
	private Double activeReturn;
	private Double realizedRisk;
	private Double infoRatio;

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
	 * @return periodTypeId
	 */
	public Integer getPeriodTypeId() {
		return periodTypeId;
	}

	/**
	 * @param periodTypeId new value for periodTypeId
	 */
	public void setPeriodTypeId(Integer periodTypeId) {
		this.periodTypeId = periodTypeId;
	}

	/**
	 * @return portfolioReturn
	 */
	public Double getPortfolioReturn() {
		return portfolioReturn;
	}

	/**
	 * @param portfolioReturn new value for portfolioReturn
	 */
	public void setPortfolioReturn(Double portfolioReturn) {
		this.portfolioReturn = portfolioReturn;
	}

	/**
	 * @return benchmarkReturn
	 */
	public Double getBenchmarkReturn() {
		return benchmarkReturn;
	}

	/**
	 * @param benchmarkReturn new value for benchmarkReturn
	 */
	public void setBenchmarkReturn(Double benchmarkReturn) {
		this.benchmarkReturn = benchmarkReturn;
	}

	/**
	 * @return activeReturn
	 */
	public Double getActiveReturn() {
		return activeReturn;
	}

	/**
	 * @param activeReturn new value for activeReturn
	 */
	public void setActiveReturn(Double activeReturn) {
		this.activeReturn = activeReturn;
	}

	/**
	 * @return realizedRisk
	 */
	public Double getRealizedRisk() {
		return realizedRisk;
	}

	/**
	 * @param realizedRisk new value for realizedRisk
	 */
	public void setRealizedRisk(Double realizedRisk) {
		this.realizedRisk = realizedRisk;
	}

	/**
	 * @return infoRatio
	 */
	public Double getInfoRatio() {
		return infoRatio;
	}

	/**
	 * @param infoRatio new value for infoRatio
	 */
	public void setInfoRatio(Double infoRatio) {
		this.infoRatio = infoRatio;
	}
}
