/*
 * Holds one asset's attribution figures for a report as independent nullable fields: identifiers,
 * classification values and names, average weights, period counts, and return and contribution
 * measures. Data goes in only through the setters and comes back unchanged from the getters, with
 * nothing computed, copied or validated on the way, so a null from a getter means the value was
 * never set or was set to null. Because equals and hashCode are not overridden, two instances
 * holding the same values are still unequal, which matters when rows are put in sets or used as
 * map keys.
 */
package com.teltavo.reportdataaccess.dto;

public class PAAssetContributionFactorDTO {

	/**
	 * Identifies the report data this row belongs to; it is stored as given, with no check that it
	 * is present.
	 */
	private Integer reportDataId;
	/**
	 * Asset identifier string, unvalidated here, unlike the style-factor DTO whose setter rejects
	 * null.
	 */
	private String teltavoId;
	private String assetSymbol;
	private String name;
	/**
	 * Set separately from industryName, sectorName and countryName further down; nothing ties each
	 * value to its name counterpart, so callers must fill both when both are read.
	 */
	private String industry;
	private String sector;
	private String country;
	private Double totalReturn;
	/**
	 * Weights and measures are boxed Double so an absent value can stay null; unboxing one of them
	 * in arithmetic, for example getAvgActiveWeight() * 100 on an unset row, throws
	 * NullPointerException.
	 */
	private Double avgPortfolioWeight;
	private Double avgBenchmarkWeight;
	/**
	 * Not derived from avgPortfolioWeight and avgBenchmarkWeight; if the three should agree, the
	 * caller has to set them consistently.
	 */
	private Double avgActiveWeight;
	/**
	 * Each contribution is stored independently, so totalContrib is not computed from the market,
	 * selection, style or industry parts and may differ from their sum.
	 */
	private Double totalContrib;
	private Double activeContrib;
	private Double marketContrib;
	private Double stockSelectionContrib;
	private Double styleContrib;
	private Double industryContrib;
	private Double hitRate;
	private Integer numPeriodInPortfolio;
    /**
     * The field is spelled with Periods, but its accessors are getNumPeriodInBenchmark and
     * setNumPeriodInBenchmark, so bean-property or reflection mapping sees the name
     * numPeriodInBenchmark while field-based mapping sees numPeriodsInBenchmark.
     */
    private Integer numPeriodsInBenchmark;
    
    /**
     * Fields from here down follow the same rules: nullable, and set only through their own
     * setters.
     */
    private Double marketTiming;
    private Double specificReturn;
    private Double activeSpecificReturn;
    private Double benchmarkContrib;
    private Double factorReturn;
    private Double activeFactorReturn;
    private String industryName;
    private String sectorName;
    private String countryName;
    /**
     * Kept separately from totalContrib and activeContrib; it is not recomputed from them.
     */
    private Double relativeReturnContrib;
	
	
	public Double getActiveContrib() {
		return activeContrib;
	}
	public String getAssetSymbol() {
		return assetSymbol;
	}
	public Double getAvgActiveWeight() {
		return avgActiveWeight;
	}
	public Double getAvgBenchmarkWeight() {
		return avgBenchmarkWeight;
	}
	public Double getAvgPortfolioWeight() {
		return avgPortfolioWeight;
	}
	public String getTeltavoId() {
		return teltavoId;
	}
	public Double getHitRate() {
		return hitRate;
	}
	public String getIndustry() {
		return industry;
	}
	public Double getIndustryContrib() {
		return industryContrib;
	}
	public String getName() {
		return name;
	}
	 /**
     * @return the numPeriodInPortfolio
     */
    public Integer getNumPeriodInPortfolio() {
        return numPeriodInPortfolio;
    }
    
    /**
     * @return the numPeriodInBenchmark
     */
    public Integer getNumPeriodInBenchmark() {
        // Reads the plural-named field numPeriodsInBenchmark; see its declaration for the spelling
        // difference.
        return numPeriodsInBenchmark;
    }
	/**
	 * Returns the report link exactly as set, null for a freshly constructed instance, since no
	 * constructor fills it.
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}
	public String getSector() {
		return sector;
	}
	public String getCountry() {
		return country;
	}
	public Double getStockSelectionContrib() {
		return stockSelectionContrib;
	}
	public Double getStyleContrib() {
		return styleContrib;
	}
	public Double getTotalContrib() {
		return totalContrib;
	}
	public Double getTotalReturn() {
		return totalReturn;
	}
	/**
	 * Setters store the passed reference unchanged; passing null clears the value and is not
	 * rejected.
	 */
	public void setActiveContrib(Double activeContrib) {
		this.activeContrib = activeContrib;
	}
	public void setAssetSymbol(String assetSymbol) {
		this.assetSymbol = assetSymbol;
	}
	public void setAvgActiveWeight(Double avgActiveWeight) {
		this.avgActiveWeight = avgActiveWeight;
	}
	public void setAvgBenchmarkWeight(Double avgBenchmarkWeight) {
		this.avgBenchmarkWeight = avgBenchmarkWeight;
	}
	public void setAvgPortfolioWeight(Double avgPortfolioWeight) {
		this.avgPortfolioWeight = avgPortfolioWeight;
	}
	public void setTeltavoId(String teltavoId) {
		this.teltavoId = teltavoId;
	}
	public void setHitRate(Double hitRate) {
		this.hitRate = hitRate;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	public void setIndustryContrib(Double industryContrib) {
		this.industryContrib = industryContrib;
	}
	public void setName(String name) {
		this.name = name;
	}
	 /**
     * @param numPeriodInPortfolio the numPeriodInPortfolio to set
     */
    public void setNumPeriodInPortfolio(Integer numPeriodInPortfolio) {
        this.numPeriodInPortfolio = numPeriodInPortfolio;
    }
    
    /**
     * @param numPeriodInBenchmark the numPeriodInBenchmark to set
     */
    public void setNumPeriodInBenchmark(Integer numPeriodInBenchmark) {
        // Writes the parameter into numPeriodsInBenchmark, the field whose spelling differs from
        // this setter's property name.
        this.numPeriodsInBenchmark = numPeriodInBenchmark;
    }
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	public void setSector(String sector) {
		this.sector = sector;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setStockSelectionContrib(Double stockSelectionContrib) {
		this.stockSelectionContrib = stockSelectionContrib;
	}
	public void setStyleContrib(Double styleContrib) {
		this.styleContrib = styleContrib;
	}
	public void setTotalContrib(Double totalContrib) {
		this.totalContrib = totalContrib;
	}
	public void setTotalReturn(Double totalReturn) {
		this.totalReturn = totalReturn;
	}

	/**
	 * @return marketContrib
	 */
	public Double getMarketContrib() {
		return marketContrib;
	}
	
	/**
	 * @param marketContrib
	 */
	public void setMarketContrib(Double marketContrib) {
		this.marketContrib = marketContrib;
	}
	
	/**
	 * @return marketTiming
	 */
	public Double getMarketTiming() {
		return marketTiming;
	}
	/**
	 * @param marketTiming
	 */
	public void setMarketTiming(Double marketTiming) {
		this.marketTiming = marketTiming;
	}

	
	/**
	 * @return specificReturn
	 */
	public Double getSpecificReturn() {
		return specificReturn;
	}
	
	/**
	 * @param specificReturn
	 */
	public void setSpecificReturn(Double specificReturn) {
		this.specificReturn = specificReturn;
	}

	/**
     * @return activeSpecificReturn
     */
    public Double getActiveSpecificReturn() {
        return activeSpecificReturn;
    }

    /**
     * @param activeSpecificReturn
     */
    public void setActiveSpecificReturn(Double activeSpecificReturn) {
        this.activeSpecificReturn = activeSpecificReturn;
    }

	/**
	 * @return benchmarkContrib
	 */
	public Double getBenchmarkContrib() {
		return benchmarkContrib;
	}
	
	/**
	 * @param benchmarkContrib
	 */
	public void setBenchmarkContrib(Double benchmarkContrib) {
		this.benchmarkContrib = benchmarkContrib;
	}

	/**
     * @return factorReturn
     */
    public Double getFactorReturn() {
        return factorReturn;
    }

    /**
     * @param factorReturn
     */
    public void setFactorReturn(Double factorReturn) {
        this.factorReturn = factorReturn;
    }
    
    /**
     * @return activeFactorReturn
     */
    public Double getActiveFactorReturn() {
        return activeFactorReturn;
    }

    /**
     * @param activeFactorReturn
     */
    public void setActiveFactorReturn(Double activeFactorReturn) {
        this.activeFactorReturn = activeFactorReturn;
    }
    
    /**
     * @return industryName
     */
    public String getIndustryName() {
        return industryName;
    }

    /**
     * @param industryName
     */
    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
    
    /**
     * @return sectorName
     */
    public String getSectorName() {
        return sectorName;
    }

    /**
     * @param sectorName
     */
    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }
    
    /**
     * @return countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * @param countryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
    
    /**
     * @return relativeReturnContrib
     */
    public Double getRelativeReturnContrib() {
        return relativeReturnContrib;
    }

    /**
     * @param relativeReturnContrib
     */
    public void setRelativeReturnContrib(Double relativeReturnContrib) {
        // Last setter; like the rest, it has no effect on any other field.
        this.relativeReturnContrib = relativeReturnContrib;
    }	
}
