/*
 * Holds one row of per-asset figures as a mutable bean: three Integer identifiers (report data,
 * asset details, scenario) and four Double values for asset return and portfolio, benchmark and
 * active contribution. Every field starts as null, and each setter stores its argument as given,
 * with no validation and no derived values.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

public class StressTestingAssetContributionDTO extends BaseDTO {
	
	private static final long serialVersionUID = 1L;

	private Integer reportDataId;
	private Integer assetDetailsId;
	private Integer scenarioId;
	private Double assetReturn;
	private Double portfolioContribution;
	private Double benchmarkContribution;
	/**
	 * Stored on its own; nothing here computes it from the portfolio and benchmark contributions,
	 * so any relation between the three values rests with whoever sets them.
	 */
	private Double activeContribution;
	
	public Integer getReportDataId() {
		return reportDataId;
	}
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	public Integer getAssetDetailsId() {
		return assetDetailsId;
	}
	public void setAssetDetailsId(Integer assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}
	public Integer getScenarioId() {
		return scenarioId;
	}
	public void setScenarioId(Integer scenarioId) {
		this.scenarioId = scenarioId;
	}
	public Double getAssetReturn() {
		return assetReturn;
	}
	public void setAssetReturn(Double assetReturn) {
		this.assetReturn = assetReturn;
	}
	public Double getPortfolioContribution() {
		return portfolioContribution;
	}
	public void setPortfolioContribution(Double portfolioContribution) {
		this.portfolioContribution = portfolioContribution;
	}
	public Double getBenchmarkContribution() {
		return benchmarkContribution;
	}
	public void setBenchmarkContribution(Double benchmarkContribution) {
		this.benchmarkContribution = benchmarkContribution;
	}
	public Double getActiveContribution() {
		return activeContribution;
	}
	public void setActiveContribution(Double activeContribution) {
		this.activeContribution = activeContribution;
	}

}
