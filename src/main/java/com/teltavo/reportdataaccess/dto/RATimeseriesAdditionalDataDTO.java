package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * The DTO that describes a periodic time series values for additional risk.
 *
 */
public class RATimeseriesAdditionalDataDTO extends BaseDTO {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Together, periodId, additionalId and reportDataId name the period, the additional entry and
     * the report. Each may be null until its setter runs.
     */
    private Integer periodId;
    private Integer additionalId;
    private Integer reportDataId;
    /**
     * Risk values are boxed, so a missing value is null rather than 0, and unboxing a missing
     * value throws NullPointerException.
     */
    private Double risk;
    private Double activeRisk;
    
    /**
     * @return periodId
     */
    public Integer getPeriodId() {
        return periodId;
    }
    
    /**
     * Sets periodId field.
     *
     * @param periodId new value for periodId
     */
    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }
    
    /**
     * @return additionalId
     */
    public Integer getAdditionalId() {
        return additionalId;
    }
    
    /**
     * @param additionalId new value for additionalId
     */
    public void setAdditionalId(Integer additionalId) {
        this.additionalId = additionalId;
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
}
