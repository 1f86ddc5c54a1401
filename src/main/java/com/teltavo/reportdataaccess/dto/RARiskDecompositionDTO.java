package com.teltavo.reportdataaccess.dto;

/**
 * One line of the risk decomposition (ra_risk_decomposition). The line number, report data id and
 * the ten levels come from ReportTenLevelsDTO.
 */
public class RARiskDecompositionDTO extends ReportTenLevelsDTO {

	private static final long serialVersionUID = 1L;

	private Double risk;
	private Double activeRisk;
	private Double percentOfRisk;
	private Double percentOfActiveRisk;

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
	 * @return percentOfRisk
	 */
	public Double getPercentOfRisk() {
		return percentOfRisk;
	}

	/**
	 * @param percentOfRisk new value for percentOfRisk
	 */
	public void setPercentOfRisk(Double percentOfRisk) {
		this.percentOfRisk = percentOfRisk;
	}

	/**
	 * @return percentOfActiveRisk
	 */
	public Double getPercentOfActiveRisk() {
		return percentOfActiveRisk;
	}

	/**
	 * @param percentOfActiveRisk new value for percentOfActiveRisk
	 */
	public void setPercentOfActiveRisk(Double percentOfActiveRisk) {
		this.percentOfActiveRisk = percentOfActiveRisk;
	}
}
