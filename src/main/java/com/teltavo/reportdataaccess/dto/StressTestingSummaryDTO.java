/*
 * Holds one scenario's summary figures for a report data record: two Integer identifiers and three
 * nullable Doubles for portfolio return (as a percentage and in currency) and benchmark return.
 * Each setter stores its argument unchanged, and no value is derived from another. The percentage
 * and currency returns therefore agree only if whoever fills them keeps them in line.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

public class StressTestingSummaryDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer reportDataId;
	private Integer scenarioId;
	private Double portfolioReturnPercent;
	private Double portfolioReturnCurrency;
	private Double benchmarkReturn;

	public Integer getReportDataId() {
		return reportDataId;
	}

	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}

	public Integer getScenarioId() {
		return scenarioId;
	}

	public void setScenarioId(Integer scenarioId) {
		this.scenarioId = scenarioId;
	}

	public Double getPortfolioReturnPercent() {
		return portfolioReturnPercent;
	}

	public void setPortfolioReturnPercent(Double portfolioReturnPercent) {
		this.portfolioReturnPercent = portfolioReturnPercent;
	}

	public Double getPortfolioReturnCurrency() {
		return portfolioReturnCurrency;
	}

	public void setPortfolioReturnCurrency(Double portfolioReturnCurrency) {
		this.portfolioReturnCurrency = portfolioReturnCurrency;
	}

	public Double getBenchmarkReturn() {
		return benchmarkReturn;
	}

	public void setBenchmarkReturn(Double benchmarkReturn) {
		this.benchmarkReturn = benchmarkReturn;
	}

}
