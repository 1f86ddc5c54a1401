package com.teltavo.reportdataaccess.dto;

/**
 * DTO class for details of factor for an asset
 */
public class BaseRAAssetDetailsFactorDTO {

	/**
	 * Foreign key of related RAAssetDetails
	 */
	private Integer assetDetailsId;
	/**
	 * Foreign key of related ReportData
	 */
	private Integer reportDataId;
	/**
	 * The marginal contribution to factor risk
	 */
	private Double mcfr;
	/**
	 * The marginal contribution to active factor risk
	 */
	private Double mcafr;
	/**
	 *  percentage of factor risk
	 */
	private Double pctOfFactorRisk;
	/**
	 *  percentage of active factor risk
	 */
	private Double pctOfActiveFactorRisk;
	/**
	 *  adjusted percentage of factor risk
	 */
	private Double adjPctFactorRisk;
	/**
	 *  adjusted percentage of active factor risk
	 */
	private Double adjPctActiveFactorRisk;
	
	
	/**
	 * Get the asset details id
	 * @return the assetDetailsId
	 */
	public Integer getAssetDetailsId() {
		// All fields are boxed and start as null. Each getter returns null until its setter runs,
		// and nothing here checks the values or fills in defaults.
		return assetDetailsId;
	}
	/**
	 * Sets the asset details id
	 * @param assetDetailsId the assetDetailsId to set
	 */
	public void setAssetDetailsId(Integer assetDetailsId) {
		// Nothing links assetDetailsId and reportDataId. Either can be set alone or left null.
		this.assetDetailsId = assetDetailsId;
	}
	/**
	 * Get the report data id
	 * @return the reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}
	/**
	 * Sets the report data id
	 * @param reportDataId the reportDataId to set
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	/**
	 * The marginal contribution to factor risk
	 * @return the mcfr
	 */
	public Double getMcfr() {
		// Unboxing a null result into a double throws NullPointerException, so callers doing
		// arithmetic must test for null first.
		return mcfr;
	}
	/**
	 * Sets the marginal contribution to factor risk
	 * @param mcfr the mcfr to set
	 */
	public void setMcfr(Double mcfr) {
		this.mcfr = mcfr;
	}
	/**
	 * The marginal contribution to active factor risk
	 * @return the mcafr
	 */
	public Double getMcafr() {
		return mcafr;
	}
	/**
	 * Sets the marginal contribution to active factor risk
	 * @param mcafr the mcafr to set
	 */
	public void setMcafr(Double mcafr) {
		this.mcafr = mcafr;
	}
	/**
	 * Get percentage of factor risk
	 * @return the pctOfFactorRisk
	 */
	public Double getPctOfFactorRisk() {
		// Percentages are stored exactly as given. No scaling or range check is applied here.
		return pctOfFactorRisk;
	}
	/**
	 * Set percentage of factor risk
	 * @param pctOfFactorRisk the pctOfFactorRisk to set
	 */
	public void setPctOfFactorRisk(Double pctOfFactorRisk) {
		this.pctOfFactorRisk = pctOfFactorRisk;
	}
	/**
	 * Get percentage of active factor risk
	 * @return the pctOfActiveFactorRisk
	 */
	public Double getPctOfActiveFactorRisk() {
		return pctOfActiveFactorRisk;
	}
	/**
	 * Set percentage of active factor risk
	 * @param pctOfActiveFactorRisk the pctOfActiveFactorRisk to set
	 */
	public void setPctOfActiveFactorRisk(Double pctOfActiveFactorRisk) {
		this.pctOfActiveFactorRisk = pctOfActiveFactorRisk;
	}
	/**
	 * Get adjusted percentage of factor risk
	 * @return the adjPctFactorRisk
	 */
	public Double getAdjPctFactorRisk() {
		// Adjusted and unadjusted percentages are separate fields. Setting one never updates the
		// other.
		return adjPctFactorRisk;
	}
	/**
	 * Set adjusted percentage of factor risk
	 * @param adjPctFactorRisk the adjPctFactorRisk to set
	 */
	public void setAdjPctFactorRisk(Double adjPctFactorRisk) {
		this.adjPctFactorRisk = adjPctFactorRisk;
	}
	/**
	 * Get adjusted percentage of active factor risk
	 * @return the adjPctActiveFactorRisk
	 */
	public Double getAdjPctActiveFactorRisk() {
		return adjPctActiveFactorRisk;
	}
	/**
	 * Set adjusted percentage of active factor risk
	 * @param adjPctActiveFactorRisk the adjPctActiveFactorRisk to set
	 */
	public void setAdjPctActiveFactorRisk(Double adjPctActiveFactorRisk) {
		this.adjPctActiveFactorRisk = adjPctActiveFactorRisk;
	}
}
