/*
 * Adds an asset id and a contribution value to ReportTenLevelsDTO, rejecting null for the asset id
 * and for level 1 when they are set.
 */
package com.teltavo.reportdataaccess.dto;

import com.google.common.base.Preconditions;

public class PAAssetContributionStyleFactorDTO extends ReportTenLevelsDTO {

	private static final long serialVersionUID = 1L;

	private String teltavoId;
	
	private Double contrib;
	
	public String getTeltavoId() {
		return teltavoId;
	}
	
	public void setTeltavoId(String teltavoId) {
		Preconditions.checkNotNull(teltavoId, "Asset id cannot be null");
		this.teltavoId = teltavoId;
	}
	
	/**
	 * Sets level 1 factor name
	 * @param level1
	 */
	@Override
	public void setLevel1(String level1){
		// Throws NullPointerException with this message before delegating, so a null never reaches
		// the parent's level 1.
		Preconditions.checkNotNull(level1, "level 1 cannot be null");
		super.setLevel1(level1);
	}
	
	public Double getContrib() {
		return contrib;
	}

	public void setContrib(Double contrib) {
		this.contrib = contrib;	
	}
}
