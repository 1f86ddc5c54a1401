package com.teltavo.reportdataaccess.dto;

/**
 * Unlike the period holders, this class extends nothing and implements no interface. It is
 * therefore not Serializable, and writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class RAAssetDetailsCharacteristicValueDTO
{
	private Integer reportDataId;
	private Integer assetDetailsId;
	private Integer characteristicId;
	private Double value;
	/**
	 * valuePrevPeriod is independent of value. Either may be null, and nothing here derives one
	 * from the other or computes a change between them.
	 */
	private Double valuePrevPeriod;


    /**
     * @return the reportDataId
     */
    public Integer getReportDataId()
    {
    	return reportDataId;
    }

	
    /**
     * @param reportDataId the reportDataId to set
     */
    public void setReportDataId(Integer reportDataId)
    {
    	this.reportDataId = reportDataId;
    }

	
    /**
     * @return the assetDetailsId
     */
    public Integer getAssetDetailsId()
    {
    	return assetDetailsId;
    }

	
    /**
     * @param assetDetailsId the assetDetailsId to set
     */
    public void setAssetDetailsId(Integer assetDetailsId)
    {
    	this.assetDetailsId = assetDetailsId;
    }

	
    /**
     * @return the characteristicId
     */
    public Integer getCharacteristicId()
    {
    	return characteristicId;
    }

	
    /**
     * @param characteristicId the characteristicId to set
     */
    public void setCharacteristicId(Integer characteristicId)
    {
    	this.characteristicId = characteristicId;
    }


    /**
     * @return the value
     */
    public Double getValue()
    {
    	return value;
    }


    /**
     * @param value the value to set
     */
    public void setValue(Double value)
    {
    	this.value = value;
    }


    /**
     * @return the valuePrevPeriod
     */
    public Double getValuePrevPeriod()
    {
    	return valuePrevPeriod;
    }


    /**
     * @param valuePrevPeriod the valuePrevPeriod to set
     */
    public void setValuePrevPeriod(Double valuePrevPeriod)
    {
    	this.valuePrevPeriod = valuePrevPeriod;
    }
}
