package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * The risk summary of a report (ra_summary). The probability level moved to the parameters
 * table in schema version 15.
 */
public class RASummaryDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer reportDataId;
	private Double totalRisk;
	private Double activeRisk;
	private Double factorRisk;
	private Double specificRisk;
	private Double predictedBeta;
	private Double totalReturnAtRiskPct;
	private Double totalReturnAtRiskCurr;
	private Double activeReturnAtRiskPct;
	private Double activeReturnAtRiskCurr;
	private Double commonStkCount;
	private Double commonStkWeight;
	private Double commonAssetCount;
	private Double activeShare;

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
	 * @return totalRisk
	 */
	public Double getTotalRisk() {
		return totalRisk;
	}

	/**
	 * @param totalRisk new value for totalRisk
	 */
	public void setTotalRisk(Double totalRisk) {
		this.totalRisk = totalRisk;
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
	 * @return factorRisk
	 */
	public Double getFactorRisk() {
		return factorRisk;
	}

	/**
	 * @param factorRisk new value for factorRisk
	 */
	public void setFactorRisk(Double factorRisk) {
		this.factorRisk = factorRisk;
	}

	/**
	 * @return specificRisk
	 */
	public Double getSpecificRisk() {
		return specificRisk;
	}

	/**
	 * @param specificRisk new value for specificRisk
	 */
	public void setSpecificRisk(Double specificRisk) {
		this.specificRisk = specificRisk;
	}

	/**
	 * @return predictedBeta
	 */
	public Double getPredictedBeta() {
		return predictedBeta;
	}

	/**
	 * @param predictedBeta new value for predictedBeta
	 */
	public void setPredictedBeta(Double predictedBeta) {
		this.predictedBeta = predictedBeta;
	}

	/**
	 * @return totalReturnAtRiskPct
	 */
	public Double getTotalReturnAtRiskPct() {
		return totalReturnAtRiskPct;
	}

	/**
	 * @param totalReturnAtRiskPct new value for totalReturnAtRiskPct
	 */
	public void setTotalReturnAtRiskPct(Double totalReturnAtRiskPct) {
		this.totalReturnAtRiskPct = totalReturnAtRiskPct;
	}

	/**
	 * @return totalReturnAtRiskCurr
	 */
	public Double getTotalReturnAtRiskCurr() {
		return totalReturnAtRiskCurr;
	}

	/**
	 * @param totalReturnAtRiskCurr new value for totalReturnAtRiskCurr
	 */
	public void setTotalReturnAtRiskCurr(Double totalReturnAtRiskCurr) {
		this.totalReturnAtRiskCurr = totalReturnAtRiskCurr;
	}

	/**
	 * @return activeReturnAtRiskPct
	 */
	public Double getActiveReturnAtRiskPct() {
		return activeReturnAtRiskPct;
	}

	/**
	 * @param activeReturnAtRiskPct new value for activeReturnAtRiskPct
	 */
	public void setActiveReturnAtRiskPct(Double activeReturnAtRiskPct) {
		this.activeReturnAtRiskPct = activeReturnAtRiskPct;
	}

	/**
	 * @return activeReturnAtRiskCurr
	 */
	public Double getActiveReturnAtRiskCurr() {
		return activeReturnAtRiskCurr;
	}

	/**
	 * @param activeReturnAtRiskCurr new value for activeReturnAtRiskCurr
	 */
	public void setActiveReturnAtRiskCurr(Double activeReturnAtRiskCurr) {
		this.activeReturnAtRiskCurr = activeReturnAtRiskCurr;
	}

	/**
	 * @return commonStkCount
	 */
	public Double getCommonStkCount() {
		return commonStkCount;
	}

	/**
	 * @param commonStkCount new value for commonStkCount
	 */
	public void setCommonStkCount(Double commonStkCount) {
		this.commonStkCount = commonStkCount;
	}

	/**
	 * @return commonStkWeight
	 */
	public Double getCommonStkWeight() {
		return commonStkWeight;
	}

	/**
	 * @param commonStkWeight new value for commonStkWeight
	 */
	public void setCommonStkWeight(Double commonStkWeight) {
		this.commonStkWeight = commonStkWeight;
	}

	/**
	 * @return commonAssetCount
	 */
	public Double getCommonAssetCount() {
		return commonAssetCount;
	}

	/**
	 * @param commonAssetCount new value for commonAssetCount
	 */
	public void setCommonAssetCount(Double commonAssetCount) {
		this.commonAssetCount = commonAssetCount;
	}

	/**
	 * @return activeShare
	 */
	public Double getActiveShare() {
		return activeShare;
	}

	/**
	 * @param activeShare new value for activeShare
	 */
	public void setActiveShare(Double activeShare) {
		this.activeShare = activeShare;
	}
}
