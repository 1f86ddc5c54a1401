package com.teltavo.reportdataaccess.dto;

/**
 * Class representing performance analysis portfolio results of why a return / risk / IR / TStat occurred.
 */
public class PAPortResultsDecompFactorDTO extends ReportTenLevelsDTO {
	/**
	 * If instances are serialized, keeping this fixed at 1 lets previously written streams still
	 * be read. Changing it rejects them.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All four values are boxed, so null means "not supplied". Check for null before unboxing.
	 */
	private Double decompositionReturn;
	private Double risk;
	private Double informationRatio;
	/**
	 * Under JavaBeans introspection, the getTStat/setTStat pair names this property TStat, not
	 * tStat, because the first two letters after "get" are both upper case. Any mapping that goes
	 * by property name must use that spelling.
	 */
	private Double tStat;
	
	/**
	 *  Returns the decompositionReturn of this PAPortResultsDecompFactorDTO.
	 *  @return decompositionReturn.
	 */
	public Double getDecompositionReturn() {
		return decompositionReturn;
	}
	/**
	 *  Sets the decompositionReturn of this PAPortResultsDecompFactorDTO to the given parameter.
	 *  @param decompositionReturn the decompositionReturn to set.
	 */
	public void setDecompositionReturn(Double decompositionReturn) {
		this.decompositionReturn = decompositionReturn;
	}
	/**
	 *  Returns the risk of this PAPortResultsDecompFactorDTO.
	 *  @return risk.
	 */
	public Double getRisk() {
		return risk;
	}
	/**
	 *  Sets the risk of this PAPortResultsDecompFactorDTO to the given parameter.
	 *  @param risk the risk to set.
	 */
	public void setRisk(Double risk) {
		this.risk = risk;
	}
	/**
	 *  Gets the Information Ratio for this PAPortResultsDecompFactorDTO.
	 *  @return the Information Ratio.
	 */
	public Double getInformationRatio() {
		return informationRatio;
	}
	/**
	 *  Sets the Information Ratio for this PAPortResultsDecompFactorDTO to the given parameter.
	 *  @param informationRatio the Information Ratio.
	 */
	public void setInformationRatio(Double informationRatio) {
		this.informationRatio = informationRatio;
	}
	/**
	 *  Returns the TStat for this PAPortResultsDecompFactorDTO.
	 *  @return the TStat.
	 */
	public Double getTStat() {
		return tStat;
	}
	/**
	 *  Sets the TStat for this PAPortResultsDecompFactorDTO to the given parameter.
	 *  @param tStat the TStat.
	 */
	public void setTStat(Double tStat) {
		this.tStat = tStat;
	}
}
