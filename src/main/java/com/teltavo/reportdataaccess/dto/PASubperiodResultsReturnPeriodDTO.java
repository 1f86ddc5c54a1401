/*
 * Holds one period's row of return-attribution results as a plain JavaBean. It has ten numbered
 * allocation-effect slots and ten numbered classification-node name slots, with a cum-prefixed
 * partner for each effect. It also stores portfolio and benchmark returns, selection, interaction,
 * trading, currency, cross-product and total effects, three period dates, a description, a
 * reference value and a report id. Every field is an object type, so all start as null. Each
 * getter hands back whatever its setter last stored, with no checks or conversion. No value is
 * derived from another inside the class, so per-period and cumulative figures are each set on
 * their own.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

import org.joda.time.LocalDate;

/**
 * The bean properties visible through JavaBeans introspection are the get/set pairs below. That
 * includes one spelled XProduct, because of how its accessor names are capitalised.
 */
public class PASubperiodResultsReturnPeriodDTO extends BaseDTO
{
	// Add the serialVersionUID to support version control
    private static final long serialVersionUID = 1L;


	/**
	 * The ten allocation slots are separate fields rather than an array, so adding an eleventh
	 * means adding a field, a getter and a setter. The declaration order 1, 10, 2 and so on has no
	 * effect on behaviour.
	 */
	private Double allocationEffect1;
	private Double allocationEffect10;
	private Double allocationEffect2;
	private Double allocationEffect3;
	private Double allocationEffect4;
	private Double allocationEffect5;
	private Double allocationEffect6;
	/**
	 * portfolioReturn and the trading-effect pair sit between allocation slots 6 and 7 only in
	 * declaration order. Field order carries no meaning for the bean.
	 */
	private Double portfolioReturn;
	private Double cumPortfolioReturn;
	private Double tradingEffect;
	private Double cumTradingEffect;
	private Double allocationEffect7;
	private Double allocationEffect8;
	private Double allocationEffect9;
	private Double benchmarkReturn;
	/**
	 * Plain String names for nodes 1 to 10; they may be null or empty. The class keeps no link
	 * between a node name and the allocation effect with the same number, so any pairing rests on
	 * whoever fills and reads the object.
	 */
	private String classificationNode10Name;
	private String classificationNode1Name;
	private String classificationNode2Name;
	private String classificationNode3Name;
	private String classificationNode4Name;
	private String classificationNode5Name;
	private String classificationNode6Name;
	private String classificationNode7Name;
	private String classificationNode8Name;
	private String classificationNode9Name;
	/**
	 * Cumulative partners of the ten allocation slots. Each is stored separately and is never
	 * recomputed when its per-period slot changes.
	 */
	private Double cumAllocationEffect1;
	private Double cumAllocationEffect10;
	private Double cumAllocationEffect2;
	private Double cumAllocationEffect3;
	private Double cumAllocationEffect4;
	private Double cumAllocationEffect5;
	private Double cumAllocationEffect6;
	private Double cumAllocationEffect7;
	private Double cumAllocationEffect8;
	private Double cumAllocationEffect9;
	private Double cumBenchmarkEffect;
	private Double cumInteractionEffect;
	private Double cumSelectionEffect;
	private Double cumTotalEffect;
	private Double interactionEffect;
	/**
	 * Joda LocalDate values are immutable, so sharing the stored reference through the getter
	 * cannot alter it. This date sits alongside periodStartDate and periodEndDate with no checked
	 * relation among the three.
	 */
	private LocalDate periodDate;

	/**
	 * A boxed Integer, so an unset id reads as null rather than 0.
	 */
	private Integer reportDataId;
	private Double selectionEffect;
	/**
	 * Held as set. It is not the sum of the allocation, selection, interaction or other effects
	 * unless the caller made it so.
	 */
	private Double totalEffect;

	// Start Date of the period
	private LocalDate periodStartDate;
	
	// End Date of the period
	private LocalDate periodEndDate;

	// Description of the period
	private String periodDescription;

	// Currency Effect details of the period
	private Double currencyEffect;
	/**
	 * Set independently of currencyEffect. Changing one leaves the other as it was.
	 */
	private Double cumCurrencyEffect;

	// XProduct values of the period
	private Double xProduct;
	/**
	 * Unlike xProduct, this field's accessors follow the usual lowercase-first naming, so
	 * introspection reports the property as cumXProduct.
	 */
	private Double cumXProduct;

	// Reference value of the period
	private Double referenceValue;
	
	/******** Access methods for bean properties - Start ********/
	public Double getAllocationEffect1()
	{
		// Returns null until the slot is set. Unboxing it into a primitive double without a check
		// throws NullPointerException.
		return allocationEffect1;
	}

	public Double getAllocationEffect10()
	{
		return allocationEffect10;
	}

	public Double getAllocationEffect2()
	{
		return allocationEffect2;
	}

	public Double getAllocationEffect3()
	{
		return allocationEffect3;
	}

	public Double getAllocationEffect4()
	{
		return allocationEffect4;
	}

	public Double getAllocationEffect5()
	{
		return allocationEffect5;
	}

	public Double getAllocationEffect6()
	{
		return allocationEffect6;
	}

	public Double getPortfolioReturn()
	{
		return portfolioReturn;
	}

	public void setPortfolioReturn(Double portfolioReturn)
	{
		// Replaces the stored value and leaves cumPortfolioReturn untouched.
		this.portfolioReturn = portfolioReturn;
	}

	public Double getCumPortfolioReturn()
	{
		return cumPortfolioReturn;
	}

	public void setCumPortfolioReturn(Double cumPortfolioReturn)
	{
		this.cumPortfolioReturn = cumPortfolioReturn;
	}

	public Double getTradingEffect()
	{
		return tradingEffect;
	}

	public void setTradingEffect(Double tradingEffect)
	{
		this.tradingEffect = tradingEffect;
	}

	public Double getCumTradingEffect()
	{
		return cumTradingEffect;
	}

	public void setCumTradingEffect(Double cumTradingEffect)
	{
		// Overwrites rather than accumulates. A running total across periods has to be computed
		// before it is set here.
		this.cumTradingEffect = cumTradingEffect;
	}

	public Double getAllocationEffect7()
	{
		return allocationEffect7;
	}

	public Double getAllocationEffect8()
	{
		return allocationEffect8;
	}

	public Double getAllocationEffect9()
	{
		return allocationEffect9;
	}

	public Double getBenchmarkReturn()
	{
		return benchmarkReturn;
	}

	public String getClassificationNode10Name()
	{
		return classificationNode10Name;
	}

	public String getClassificationNode1Name()
	{
		return classificationNode1Name;
	}

	public String getClassificationNode2Name()
	{
		return classificationNode2Name;
	}

	public String getClassificationNode3Name()
	{
		return classificationNode3Name;
	}

	public String getClassificationNode4Name()
	{
		return classificationNode4Name;
	}

	public String getClassificationNode5Name()
	{
		return classificationNode5Name;
	}

	public String getClassificationNode6Name()
	{
		return classificationNode6Name;
	}

	public String getClassificationNode7Name()
	{
		return classificationNode7Name;
	}

	public String getClassificationNode8Name()
	{
		return classificationNode8Name;
	}

	public String getClassificationNode9Name()
	{
		return classificationNode9Name;
	}

	public Double getCumAllocationEffect1()
	{
		return cumAllocationEffect1;
	}

	public Double getCumAllocationEffect10()
	{
		return cumAllocationEffect10;
	}

	public Double getCumAllocationEffect2()
	{
		return cumAllocationEffect2;
	}

	public Double getCumAllocationEffect3()
	{
		return cumAllocationEffect3;
	}

	public Double getCumAllocationEffect4()
	{
		return cumAllocationEffect4;
	}

	public Double getCumAllocationEffect5()
	{
		return cumAllocationEffect5;
	}

	public Double getCumAllocationEffect6()
	{
		return cumAllocationEffect6;
	}

	public Double getCumAllocationEffect7()
	{
		return cumAllocationEffect7;
	}

	public Double getCumAllocationEffect8()
	{
		return cumAllocationEffect8;
	}

	public Double getCumAllocationEffect9()
	{
		return cumAllocationEffect9;
	}

	public Double getCumBenchmarkEffect()
	{
		return cumBenchmarkEffect;
	}

	public Double getCumInteractionEffect()
	{
		return cumInteractionEffect;
	}

	public Double getCumSelectionEffect()
	{
		return cumSelectionEffect;
	}

	/**
	 * Returned exactly as stored. It is not recalculated from the other cumulative effects.
	 */
	public Double getCumTotalEffect()
	{
		return cumTotalEffect;
	}

	public Double getInteractionEffect()
	{
		return interactionEffect;
	}

	public LocalDate getPeriodDate()
	{
		return periodDate;
	}

	public Integer getReportDataId()
	{
		return reportDataId;
	}

	public Double getSelectionEffect()
	{
		return selectionEffect;
	}

	public Double getTotalEffect()
	{
		// Not computed from any other effect here. It is whatever setTotalEffect last stored, or
		// null.
		return totalEffect;
	}

	public void setAllocationEffect1(Double allocationEffect1)
	{
		this.allocationEffect1 = allocationEffect1;
	}

	public void setAllocationEffect10(Double allocationEffect10)
	{
		this.allocationEffect10 = allocationEffect10;
	}

	public void setAllocationEffect2(Double allocationEffect2)
	{
		this.allocationEffect2 = allocationEffect2;
	}

	public void setAllocationEffect3(Double allocationEffect3)
	{
		this.allocationEffect3 = allocationEffect3;
	}

	public void setAllocationEffect4(Double allocationEffect4)
	{
		this.allocationEffect4 = allocationEffect4;
	}

	public void setAllocationEffect5(Double allocationEffect5)
	{
		this.allocationEffect5 = allocationEffect5;
	}

	public void setAllocationEffect6(Double allocationEffect6)
	{
		this.allocationEffect6 = allocationEffect6;
	}

	public void setAllocationEffect7(Double allocationEffect7)
	{
		this.allocationEffect7 = allocationEffect7;
	}

	public void setAllocationEffect8(Double allocationEffect8)
	{
		this.allocationEffect8 = allocationEffect8;
	}

	public void setAllocationEffect9(Double allocationEffect9)
	{
		this.allocationEffect9 = allocationEffect9;
	}

	public void setBenchmarkReturn(Double benchmarkReturn)
	{
		this.benchmarkReturn = benchmarkReturn;
	}

	public void setClassificationNode10Name(String classificationNode10Name)
	{
		// Stores the reference unchanged, null or empty included. No trimming or lookup happens.
		this.classificationNode10Name = classificationNode10Name;
	}

	public void setClassificationNode1Name(String classificationNode1Name)
	{
		this.classificationNode1Name = classificationNode1Name;
	}

	public void setClassificationNode2Name(String classificationNode2Name)
	{
		this.classificationNode2Name = classificationNode2Name;
	}

	public void setClassificationNode3Name(String classificationNode3Name)
	{
		this.classificationNode3Name = classificationNode3Name;
	}

	public void setClassificationNode4Name(String classificationNode4Name)
	{
		this.classificationNode4Name = classificationNode4Name;
	}

	public void setClassificationNode5Name(String classificationNode5Name)
	{
		this.classificationNode5Name = classificationNode5Name;
	}

	public void setClassificationNode6Name(String classificationNode6Name)
	{
		this.classificationNode6Name = classificationNode6Name;
	}

	public void setClassificationNode7Name(String classificationNode7Name)
	{
		this.classificationNode7Name = classificationNode7Name;
	}

	public void setClassificationNode8Name(String classificationNode8Name)
	{
		this.classificationNode8Name = classificationNode8Name;
	}

	public void setClassificationNode9Name(String classificationNode9Name)
	{
		this.classificationNode9Name = classificationNode9Name;
	}

	public void setCumAllocationEffect1(Double cumAllocationEffect1)
	{
		this.cumAllocationEffect1 = cumAllocationEffect1;
	}

	public void setCumAllocationEffect10(Double cumAllocationEffect10)
	{
		this.cumAllocationEffect10 = cumAllocationEffect10;
	}

	public void setCumAllocationEffect2(Double cumAllocationEffect2)
	{
		this.cumAllocationEffect2 = cumAllocationEffect2;
	}

	public void setCumAllocationEffect3(Double cumAllocationEffect3)
	{
		this.cumAllocationEffect3 = cumAllocationEffect3;
	}

	public void setCumAllocationEffect4(Double cumAllocationEffect4)
	{
		this.cumAllocationEffect4 = cumAllocationEffect4;
	}

	public void setCumAllocationEffect5(Double cumAllocationEffect5)
	{
		this.cumAllocationEffect5 = cumAllocationEffect5;
	}

	public void setCumAllocationEffect6(Double cumAllocationEffect6)
	{
		this.cumAllocationEffect6 = cumAllocationEffect6;
	}

	public void setCumAllocationEffect7(Double cumAllocationEffect7)
	{
		this.cumAllocationEffect7 = cumAllocationEffect7;
	}

	public void setCumAllocationEffect8(Double cumAllocationEffect8)
	{
		this.cumAllocationEffect8 = cumAllocationEffect8;
	}

	public void setCumAllocationEffect9(Double cumAllocationEffect9)
	{
		this.cumAllocationEffect9 = cumAllocationEffect9;
	}

	public void setCumBenchmarkEffect(Double cumBenchmarkEffect)
	{
		this.cumBenchmarkEffect = cumBenchmarkEffect;
	}

	public void setCumInteractionEffect(Double cumInteractionEffect)
	{
		this.cumInteractionEffect = cumInteractionEffect;
	}

	public void setCumSelectionEffect(Double cumSelectionEffect)
	{
		this.cumSelectionEffect = cumSelectionEffect;
	}

	public void setCumTotalEffect(Double cumTotalEffect)
	{
		this.cumTotalEffect = cumTotalEffect;
	}

	public void setInteractionEffect(Double interactionEffect)
	{
		this.interactionEffect = interactionEffect;
	}

	public void setPeriodDate(LocalDate periodDate)
	{
		// Accepts null. Nothing compares it with the start or end date.
		this.periodDate = periodDate;
	}

	public void setReportDataId(Integer reportDataId)
	{
		this.reportDataId = reportDataId;
	}

	public void setSelectionEffect(Double selectionEffect)
	{
		this.selectionEffect = selectionEffect;
	}

	public void setTotalEffect(Double totalEffect)
	{
		this.totalEffect = totalEffect;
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
    	// The parameter name differs from the property name. Introspection takes periodStartDate
    	// from the method name, so renaming the parameter is harmless but renaming the method is
    	// not.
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
    	// There is no check against periodStartDate, so an end date before the start date is kept
    	// as given.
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
		// The string is stored as passed, with no length limit or trimming. Any formatting for
		// display is left to whoever reads the object.
		this.periodDescription = periodDescription;

	}


	/**
	 * @return the currencyEffect
	 */
	public Double getCurrencyEffect()
	{
		return currencyEffect;
	}

	
	/**
	 * @param currencyEffect the currencyEffect to set
	 */
	public void setCurrencyEffect(Double currencyEffect)
	{
		// Does not update cumCurrencyEffect or totalEffect; each figure is set on its own.
		this.currencyEffect = currencyEffect;
	}

	
	/**
	 * @return the cumCurrencyEffect
	 */
	public Double getCumCurrencyEffect()
	{
		return cumCurrencyEffect;
	}

	
	/**
	 * @param cumCurrencyEffect the cumCurrencyEffect to set
	 */
	public void setCumCurrencyEffect(Double cumCurrencyEffect)
	{
		this.cumCurrencyEffect = cumCurrencyEffect;
	}


	/**
	 * @return the xProduct
	 */
	public Double getXProduct()
	{
		// Because the accessor is named getXProduct and its first two letters are capitals,
		// JavaBeans introspection leaves the property name as XProduct. A reflective lookup of a
		// property named xProduct will not find these accessors.
		return xProduct;
	}

	
	/**
	 * @param product the xProduct to set
	 */
	public void setXProduct(Double product)
	{
		// No this. qualifier is needed here. The parameter is named product, so it does not shadow
		// the xProduct field.
		xProduct = product;
	}

	
	/**
	 * @return the cumXProduct
	 */
	public Double getCumXProduct()
	{
		return cumXProduct;
	}

	
	/**
	 * @param cumXProduct the cumXProduct to set
	 */
	public void setCumXProduct(Double cumXProduct)
	{
		this.cumXProduct = cumXProduct;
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
		// Stored as given. No other value in the object depends on it.
		this.referenceValue = referenceValue;
	}
	
	/******** Access methods for bean properties - End ********/
}
