package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * The DTO that describes the mapping for timeseries additional data.
 *
 */
public class RATimeseriesAdditionalDTO extends BaseDTO {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * There is no object reference to RATimeseriesAdditionalDataDTO. That class carries fields
     * with the same names, so any pairing of the two is by these integer values only.
     */
    private Integer additionalId;
    private Integer reportDataId;
    private String additionalName;
    
    /**
     * @return additionalId
     */
    public Integer getAdditionalId() {
        return additionalId;
    }
    
    /**
     * Sets additionalId field.
     *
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
     * Sets reportDataId field.
     *
     * @param reportDataId new value for reportDataId 
     */
    public void setReportDataId(Integer reportDataId) {
        this.reportDataId = reportDataId;
    }
    
    /**
     * @return additionalName
     */
    public String getAdditionalName() {
        return additionalName;
    }
    
    /**
     * Sets additionalName field.
     *
     * @param additionalName new value for additionalName 
     */
    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

}
