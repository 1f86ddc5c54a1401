/*
 * Holds one period's row of factor-based results as a plain JavaBean. The row carries a report id,
 * a period date, start and end dates, a description, a reference value, and pairs of per-period
 * and cum-prefixed figures for returns, risks, contributions, market timing and trading effect.
 * Every property is an object type, so each starts as null and may stay null. Each getter returns
 * exactly the reference its setter last stored. No setter validates, converts or derives another
 * field from its input.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

import org.joda.time.LocalDate;

/**
 * The bean properties exposed here come from the get/set method names by the JavaBeans naming
 * rule. Renaming a getter or setter therefore changes the property name that introspection
 * reports.
 */
public class PASubperiodResultsFactorPeriodDTO extends BaseDTO
{
	// Add the serialVersionUID to support version control
    private static final long serialVersionUID = 1L;

	/******** Access methods for bean properties - Start ********/
	public Double getActiveReturn()
	{
		// Returns null until setActiveReturn has been called, because the field is a boxed Double.
		// A caller that unboxes it into a primitive double without checking gets a
		// NullPointerException in that case.
		return activeReturn;
	}

	public Double getActiveRisk()
	{
		return activeRisk;
	}

	public Double getBenchmarkReturn()
	{
		return benchmarkReturn;
	}

	public Double getCumActiveReturn()
	{
		return cumActiveReturn;
	}

	public Double getCumActiveRisk()
	{
		return cumActiveRisk;
	}

	public Double getCumBenchmarkReturn()
	{
		return cumBenchmarkReturn;
	}

	public Double getCumFactorContrib()
	{
		return cumFactorContrib;
	}

	public Double getCumFactorRisk()
	{
		return cumFactorRisk;
	}

	public Double getCumMarketTiming()
	{
		return cumMarketTiming;
	}

	public Double getCumSpecificReturnContrib()
	{
		return cumSpecificReturnContrib;
	}

	public Double getCumSpecificRisk()
	{
		return cumSpecificRisk;
	}

	public Double getCumTotalReturn()
	{
		return cumTotalReturn;
	}

	public Double getFactorContrib()
	{
		return factorContrib;
	}

	public Double getFactorRisk()
	{
		return factorRisk;
	}

	public Double getMarketTiming()
	{
		return marketTiming;
	}

	public LocalDate getPeriodDate()
	{
		// Joda LocalDate is immutable, so handing out the stored reference lets no caller change
		// this object's date.
		return periodDate;
	}

	public Integer getReportDataId()
	{
		// The id is an Integer rather than an int, so an unset id reads as null and can be told
		// apart from a real 0.
		return reportDataId;
	}

	public Double getSpecificReturnContrib()
	{
		return specificReturnContrib;
	}

	public Double getSpecificRisk()
	{
		return specificRisk;
	}

	public Double getTotalReturn()
	{
		return totalReturn;
	}
	
	public Double getTradingEffectContrib()
	{
		return tradingEffectContrib;
	}

	public Double getCumTradingEffectContrib()
	{
		// Returned as stored. Nothing here builds it up from tradingEffectContrib.
		return cumTradingEffectContrib;
	}

	public void setActiveReturn(Double activeReturn)
	{
		this.activeReturn = activeReturn;
	}

	public void setActiveRisk(Double activeRisk)
	{
		this.activeRisk = activeRisk;
	}

	public void setBenchmarkReturn(Double benchmarkReturn)
	{
		this.benchmarkReturn = benchmarkReturn;
	}

	public void setCumActiveReturn(Double cumActiveReturn)
	{
		this.cumActiveReturn = cumActiveReturn;
	}

	public void setCumActiveRisk(Double cumActiveRisk)
	{
		this.cumActiveRisk = cumActiveRisk;
	}

	public void setCumBenchmarkReturn(Double cumBenchmarkReturn)
	{
		this.cumBenchmarkReturn = cumBenchmarkReturn;
	}

	public void setCumFactorContrib(Double cumFactorContrib)
	{
		this.cumFactorContrib = cumFactorContrib;
	}

	public void setCumFactorRisk(Double cumFactorRisk)
	{
		this.cumFactorRisk = cumFactorRisk;
	}

	public void setCumMarketTiming(Double cumMarketTiming)
	{
		this.cumMarketTiming = cumMarketTiming;
	}

	public void setCumSpecificReturnContrib(Double cumSpecificReturnContrib)
	{
		this.cumSpecificReturnContrib = cumSpecificReturnContrib;
	}

	public void setCumSpecificRisk(Double cumSpecificRisk)
	{
		this.cumSpecificRisk = cumSpecificRisk;
	}

	public void setCumTotalReturn(Double cumTotalReturn)
	{
		this.cumTotalReturn = cumTotalReturn;
	}

	public void setFactorContrib(Double factorContrib)
	{
		this.factorContrib = factorContrib;
	}

	public void setFactorRisk(Double factorRisk)
	{
		this.factorRisk = factorRisk;
	}

	public void setMarketTiming(Double marketTiming)
	{
		this.marketTiming = marketTiming;
	}

	/**
	 * Accepts null. No relation to periodStartDate or periodEndDate is checked, so the three dates
	 * stay consistent only if whoever fills the object sets them so.
	 */
	public void setPeriodDate(LocalDate periodDate)
	{
		this.periodDate = periodDate;
	}

	public void setReportDataId(Integer reportDataId)
	{
		this.reportDataId = reportDataId;
	}

	public void setSpecificReturnContrib(Double specificReturnContrib)
	{
		this.specificReturnContrib = specificReturnContrib;
	}

	public void setSpecificRisk(Double specificRisk)
	{
		this.specificRisk = specificRisk;
	}

	public void setTotalReturn(Double totalReturn)
	{
		this.totalReturn = totalReturn;
	}

	public void setTradingEffectContrib(Double tradingEffectContrib)
	{
		this.tradingEffectContrib = tradingEffectContrib;
	}

	public void setCumTradingEffectContrib(Double cumTradingEffectContrib)
	{
		// Like every setter in the class, this replaces the previous value outright rather than
		// adding to it. A running total across periods has to be worked out by the caller before
		// it is set.
		this.cumTradingEffectContrib = cumTradingEffectContrib;
	}

 
 	
    /**
     * @return the periodStartDate
     */
    public LocalDate getPeriodStartDate()
    {
    	return periodStartDate;
    }

    
    /**
     * @param startDate the periodStartDate to set
     */
    public void setPeriodStartDate(LocalDate startDate)
    {
    	// The parameter is named startDate, but the property name comes from the method name, so
    	// introspection still reports periodStartDate.
    	this.periodStartDate = startDate;
    }

	
    /**
     * @return the periodEndDate
     */
    public LocalDate getPeriodEndDate()
    {
    	return periodEndDate;
    }

	
    /**
     * @param endDate the periodEndDate to set
     */
    public void setPeriodEndDate(LocalDate endDate)
    {
    	// Nothing compares this with periodStartDate, so an end date before the start date is
    	// stored as given.
    	this.periodEndDate = endDate;
    }


    /**
	 * @return the periodDescription
	 */
	public String getPeriodDescription()
	{
		return periodDescription;
	}

	/**
	 * @param periodDescription the periodDescription to set
	 */
	public void setPeriodDescription(String periodDescription)
	{
		// The string is kept as passed, null or empty included, with no trimming or length limit.
		this.periodDescription = periodDescription;

	}

	
    /**
     * @return the referenceValue
     */
    public Double getReferenceValue()
    {
    	return referenceValue;
    }

	
    /**
     * @param referenceValue the referenceValue to set
     */
    public void setReferenceValue(Double referenceValue)
    {
    	// Stored as given, null included. No other field is recalculated from it.
    	this.referenceValue = referenceValue;
    }
	/******** Access methods for bean properties - End ********/

	private Integer reportDataId;
	/**
	 * Each per-period field below sits beside its cum-prefixed twin. The two are independent
	 * fields, and setting one never touches the other.
	 */
	private LocalDate periodDate;
	private Double totalReturn;
	private Double cumTotalReturn;
	private Double benchmarkReturn;
	private Double cumBenchmarkReturn;
	private Double activeReturn;
	private Double cumActiveReturn;
	private Double activeRisk;
	private Double cumActiveRisk;
	private Double factorContrib;
	private Double cumFactorContrib;
	private Double factorRisk;
	private Double cumFactorRisk;
	private Double specificReturnContrib;
	private Double cumSpecificReturnContrib;
	private Double specificRisk;
	private Double cumSpecificRisk;
	private Double marketTiming;
	private Double cumMarketTiming;
	private Double tradingEffectContrib;
	private Double cumTradingEffectContrib;
	// Start date of the period	
	private LocalDate periodStartDate;
	
	// End date of the period
	private LocalDate periodEndDate;

	// Description of the period
	private String periodDescription;

	// Reference value of the period
	private Double referenceValue;
}
