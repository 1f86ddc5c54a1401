package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Data transfer object representing aggregated report parameters information for a report.
 *
 */
public class ReportParametersDTO extends BaseDTO {

	/**
	 * Each field added to this class also has to be copied in makeCopy and compared in equals. If
	 * it should affect hashing, it also goes into hashCode. None of these methods pick up fields
	 * on their own.
	 */
	private static final long serialVersionUID = 1L;
	private Integer reportDataId;
	private DateTime reportDateTime;
	private LocalDate startDate;
	private LocalDate endDate;
	private String portfolioId;
	private String portfolioDescription;
	private String benchmarkId;
	private String benchmarkDescription;
	private String riskModelId;
	private String riskModelDescription;
	private String classificationId;
	private String classificationLevels;
	private String classificationDescription;
	private Integer numberOfDataRollForwardDays;
	private String priceAttributeId;
	private String returnsAttributeId;
	private String baseCurrencyCode;
	private Boolean includeCash;
    private String longOrShort;
    private String samplingFrequency;
    private String reportingFrequency;
    private Boolean computeMarketTiming;
    private Double longTermMarketReturn;
    private String marketPortfolioId;
    private Boolean reportCurrencyEffect;
    private String returnScaling;
    private String riskType;
    private String riskScaling;
    private Double bayesianHalfLife;
    private Integer numberOfTopBottomAssets;
    private String assetIdentifierId;
    private Boolean includeInteractionEffect;
    private String alphaAttributeId;
    private String returnsStrategyName;
    private Integer numRegressionPeriods;
    private String riskModelType;
    private Boolean includeAssetDetails;
    private Boolean includeAssetStyleDetails;
    private String taskName;
    private Double varProbabilityLevel;
    private Boolean useUserReturns;
    private Double alphaFactorVolatility;
    private Double cutOffRegressionPValue;    
    private Boolean separateLongShort;
    private String riskModelFocus;
    private Boolean compositeAware;
    private Boolean usePortfolioDescription;
	
	/**
	 * The three lists start empty rather than null because the count methods, makeCopy and the
	 * scenario lookup size or iterate them without a null check. Their setters store whatever they
	 * receive, null included, so callers must always pass a list.
	 */
	private List<StressTestingParametersDTO> stressTestingParameters = Lists.newArrayList();
	private List<ClassificationLevelParametersDTO> classificationLevelParameters = Lists.newArrayList();
	private List<CharacteristicsDTO> characteristicsParameters = Lists.newArrayList();

    
	/**
	 * @return the reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}
	
	/**
	 * @param reportDataId the reportDataId to set
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	
	/**
	 * @return the portfolioId
	 */
	public String getPortfolioId() {
		return portfolioId;
	}
	
	/**
	 * @param portfolioId the portfolioId to set
	 */
	public void setPortfolioId(String portfolioId) {
		this.portfolioId = portfolioId;
	}
	
	/**
	 * @return the portfolioDescription
	 */
	public String getPortfolioDescription() {
		return portfolioDescription;
	}
	
	/**
	 * @param portfolioDescription the portfolioDescription to set
	 */
	public void setPortfolioDescription(String portfolioDescription) {
		this.portfolioDescription = portfolioDescription;
	}
	
	/**
	 * @return the benchmarkId
	 */
	public String getBenchmarkId() {
		return benchmarkId;
	}
	
	/**
	 * @param benchmarkId the benchmarkId to set
	 */
	public void setBenchmarkId(String benchmarkId) {
		this.benchmarkId = benchmarkId;
	}
	
	/**
	 * @return the benchmarkDescription
	 */
	public String getBenchmarkDescription() {
		return benchmarkDescription;
	}
	
	/**
	 * @param benchmarkDescription the benchmarkDescription to set
	 */
	public void setBenchmarkDescription(String benchmarkDescription) {
		this.benchmarkDescription = benchmarkDescription;
	}
	
	/**
	 * @return the riskModelId
	 */
	public String getRiskModelId() {
		return riskModelId;
	}
	
	/**
	 * @param riskModelId the riskModelId to set
	 */
	public void setRiskModelId(String riskModelId) {
		this.riskModelId = riskModelId;
	}
	
	/**
	 * @return the riskModelDescription
	 */
	public String getRiskModelDescription() {
		return riskModelDescription;
	}
	
	/**
	 * @param riskModelDescription the riskModelDescription to set
	 */
	public void setRiskModelDescription(String riskModelDescription) {
		this.riskModelDescription = riskModelDescription;
	}
	
	/**
	 * @return the classificationId
	 */
	public String getClassificationId() {
		return classificationId;
	}
	
	/**
	 * @param classificationId the classificationId to set
	 */
	public void setClassificationId(String classificationId) {
		this.classificationId = classificationId;
	}
	
	/**
	 * @return the classificationDescription
	 */
	public String getClassificationDescription() {
		return classificationDescription;
	}
	
	/**
	 * @param classificationDescription the classificationDescription to set
	 */
	public void setClassificationDescription(String classificationDescription) {
		this.classificationDescription = classificationDescription;
	}
	
	/**
	 * @return the classificationLevels
	 */
	public String getClassificationLevels() {
		return classificationLevels;
	}
	
	/**
	 * @param classificationNodes the classificationLevels to set
	 */
	public void setClassificationLevels(String classificationNodes) {
		classificationLevels = classificationNodes;
	}
	
	/**
	 * @return the numberOfDataRollForwardDays
	 */
	public Integer getNumberOfDataRollForwardDays() {
		return numberOfDataRollForwardDays;
	}
	
	/**
	 * @param rollForwardDays the numberOfDataRollForwardDays to set
	 */
	public void setNumberOfDataRollForwardDays(Integer rollForwardDays) {
		numberOfDataRollForwardDays = rollForwardDays;
	}
	
	/**
	 * @return the priceAttributeId
	 */
	public String getPriceAttributeId() {
		return priceAttributeId;
	}
	
	/**
	 * @param priceAttributeId the priceAttributeId to set
	 */
	public void setPriceAttributeId(String priceAttributeId) {
		this.priceAttributeId = priceAttributeId;
	}
	
	/**
	 * @return the returnsAttributeId
	 */
	public String getReturnsAttributeId() {
		return returnsAttributeId;
	}
	
	/**
	 * @param returnsAttributeId the returnsAttributeId to set
	 */
	public void setReturnsAttributeId(String returnsAttributeId) {
		this.returnsAttributeId = returnsAttributeId;
	}
	
	/**
	 * @return the baseCurrencyCode
	 */
	public String getBaseCurrencyCode() {
		return baseCurrencyCode;
	}
	
	/**
	 * @param baseCurrency the baseCurrencyCode to set
	 */
	public void setBaseCurrencyCode(String baseCurrency) {
		baseCurrencyCode = baseCurrency;
	}
	
	/**
	 * @return the includeCash
	 */
	public Boolean isIncludeCash() {
		// This returns the Boolean wrapper, which is null until set. Unboxing it into a boolean
		// then throws NullPointerException. The same holds for every Boolean getter here.
		return includeCash;
	}

	/**
	 * @param includeCash the includeCash to set
	 */
	public void setIncludeCash(Boolean includeCash) {
		this.includeCash = includeCash;
	}
	
	/**
	 * @return the longOrShort
	 */
    public String getLongOrShort() {
        return longOrShort;
    }

    /**
     * @param longShort the longOrShort to set
     */
    public void setLongOrShort(String longShort) {
        longOrShort = longShort;
    }
	
	/**
	 * @return the riskModelFocus
	 */
    public String getRiskModelFocus() {
        return riskModelFocus;
    }

    /**
     * @param riskModelFocus the riskModelFocus to set
     */
    public void setRiskModelFocus(String riskModelFocus) {
        this.riskModelFocus = riskModelFocus;
    }

    /**
	 * @return the samplingFrequency
	 */
	public String getSamplingFrequency() {
		return samplingFrequency;
	}

	/**
	 * @param samplingfrequency the samplingFrequency to set
	 */
	public void setSamplingFrequency(String samplingfrequency) {
		samplingFrequency = samplingfrequency;
	}

	/**
	 * @return the reporting frequency
	 */
	public String getReportingFrequency() {
		return reportingFrequency;
	}

	/**
	 * @param reportingFrequency the reportingFrequency to set
	 */
	public void setReportingFrequency(String reportingFrequency) {
		this.reportingFrequency = reportingFrequency;
	}

	/**
	 * @return the computeMarketTiming
	 */
	public Boolean isComputeMarketTiming() {
		return computeMarketTiming;
	}

	/**
	 * @param computeMarketTiming the computeMarketTiming to set
	 */
	public void setComputeMarketTiming(Boolean computeMarketTiming) {
		this.computeMarketTiming = computeMarketTiming;
	}

	/**
	 * @return the longTermMarketReturn
	 */
	public Double getLongTermMarketReturn() {
		return longTermMarketReturn;
	}

	/**
	 * @param longTermMarketReturn the longTermMarketReturn to set
	 */
	public void setLongTermMarketReturn(Double longTermMarketReturn) {
		this.longTermMarketReturn = longTermMarketReturn;
	}

	/**
	 * @return the marketPortfolioId
	 */
	public String getMarketPortfolioId() {
		return marketPortfolioId;
	}

	/**
	 * @param marketPortfolioId the marketPortfolioId to set
	 */
	public void setMarketPortfolioId(String marketPortfolioId) {
		this.marketPortfolioId = marketPortfolioId;
	}

	/**
	 * @return the reportCurrencyEffect
	 */
	public Boolean isReportCurrencyEffect() {
		return reportCurrencyEffect;
	}

	/**
	 * @param reportCurrencyEffect the reportCurrencyEffect to set
	 */
	public void setReportCurrencyEffect(Boolean reportCurrencyEffect) {
		this.reportCurrencyEffect = reportCurrencyEffect;
	}

	/**
	 * @return the returnScaling
	 */
	public String getReturnScaling() {
		return returnScaling;
	}

	/**
	 * @param returnScaling the returnScaling to set
	 */
	public void setReturnScaling(String returnScaling) {
		this.returnScaling = returnScaling;
	}

	/**
	 * @return the riskType
	 */
	public String getRiskType() {
		return riskType;
	}

	/**
	 * @param riskType the riskType to set
	 */
	public void setRiskType(String riskType) {
		this.riskType = riskType;
	}

	/**
	 * @return the bayesianHalfLife
	 */
	public Double getBayesianHalfLife() {
		return bayesianHalfLife;
	}

	/**
	 * @param bayesianHalfLife the bayesianHalfLife to set
	 */
	public void setBayesianHalfLife(Double bayesianHalfLife) {
		this.bayesianHalfLife = bayesianHalfLife;
	}

	/**
	 * @return the numberOfTopBottomAssets
	 */
	public Integer getNumberOfTopBottomAssets() {
		return numberOfTopBottomAssets;
	}

	/**
	 * @param numberOfTopBottomAssets the numberOfTopBottomAssets to set
	 */
	public void setNumberOfTopBottomAssets(Integer numberOfTopBottomAssets) {
		this.numberOfTopBottomAssets = numberOfTopBottomAssets;
	}

	/**
	 * @return the assetIdentifierId
	 */
	public String getAssetIdentifierId() {
		return assetIdentifierId;
	}

	/**
	 * @param assetIdentifierId the assetIdentifierId to set
	 */
	public void setAssetIdentifierId(String assetIdentifierId) {
		this.assetIdentifierId = assetIdentifierId;
	}

	/**
	 * @return the includeInteractionEffect
	 */
	public Boolean isIncludeInteractionEffect() {
		return includeInteractionEffect;
	}

	/**
	 * @param includeInteractionEffect the includeInteractionEffect to set
	 */
	public void setIncludeInteractionEffect(Boolean includeInteractionEffect) {
		this.includeInteractionEffect = includeInteractionEffect;
	}

	/**
	 * @return the reportDate
	 */
	public DateTime getReportDateTime() {
		return reportDateTime;
	}

	/**
	 * @param reportDateTime the reportDate to set
	 */
	public void setReportDateTime(DateTime reportDateTime) {
		this.reportDateTime = reportDateTime;
	}

	/**
	 * @return the startDate
	 */
	public LocalDate getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(LocalDate startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public LocalDate getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(LocalDate endDate) {
		this.endDate = endDate;
	}
	
	/**
	 * @return the alphaAttributeId
	 */
	public String getAlphaAttributeId() {
		return alphaAttributeId;
	}

	/**
	 * @param alphaAttributeId the alphaAttributeId to set
	 */
	public void setAlphaAttributeId(String alphaAttributeId) {
		this.alphaAttributeId = alphaAttributeId;
	}

	/**
	 * @return the riskScaling
	 */
	public String getRiskScaling() {
		return riskScaling;
	}

	/**
	 * @param riskScaling the riskScaling to set
	 */
	public void setRiskScaling(String riskScaling) {
		this.riskScaling = riskScaling;
	}

	/**
	 * @return the compositeAware
	 */
	public Boolean getCompositeAware() {
	    return compositeAware;
	}

	/**
	 * @param compositeAware the compositeAware to set
	 */
	public void setCompositeAware(Boolean compositeAware) {
	    this.compositeAware = compositeAware;
	}
	   
	public Boolean getUsePortfolioDescription() {
        return usePortfolioDescription;
    }

    public void setUsePortfolioDescription(Boolean usePortfolioDescription) {
        this.usePortfolioDescription = usePortfolioDescription;
    }

	/**
	 * Return the Returns strategy name (can be null)
	 * @return the returnsStrategyName
     */
    public String getReturnsStrategyName() {
        return returnsStrategyName;
    }

    /**
	 * Set the returns strategy name
	 * 
     * @param returnsStrategyName the returnsStrategyName to set
     */
    public void setReturnsStrategyName(String returnsStrategyName) {
        this.returnsStrategyName = returnsStrategyName;
    }

    public Integer getNumRegressionPeriods() {
        return numRegressionPeriods;
    }
    
    public void setNumRegressionPeriods(Integer numRegressionPeriods) {
        this.numRegressionPeriods = numRegressionPeriods;
    }

    public String getRiskModelType() {
        return riskModelType;
    }

    public void setRiskModelType(String riskModelType) {
        this.riskModelType = riskModelType;
    }

    
    /**
	 * @return the includeAssetDetails
	 */
	public Boolean isIncludeAssetDetails() {
		return includeAssetDetails;
	}

	/**
	 * @param includeAssetDetails the includeAssetDetails to set
	 */
	public void setIncludeAssetDetails(Boolean includeAssetDetails) {
		this.includeAssetDetails = includeAssetDetails;
	}

	public Boolean isIncludeAssetStyleDetails() {
        return includeAssetStyleDetails;
    }

    public void setIncludeAssetStyleDetails(Boolean includeAssetStyleDetails) {
        this.includeAssetStyleDetails = includeAssetStyleDetails;
    }

    /**
	 * @return the stressTestingParameters
	 */
	public List<StressTestingParametersDTO> getStressTestingParameters() {
		// This returns the live list, not a copy, so changes made through it change this DTO and
		// its equals and hashCode results.
		return stressTestingParameters;
	}
	
	/**
	 * @param stressTestingParameters the stressTestingParameters to set
	 */
	public void setStressTestingParameters(List<StressTestingParametersDTO> stressTestingParameters) {
		// This stores the caller's list itself, so later changes by the caller show up here. A
		// null argument makes the count, lookup and copy methods throw NullPointerException.
		this.stressTestingParameters = stressTestingParameters;
	}
	
    /**
     * Returns the first {@link StressTestingParametersDTO} that match the given scenarioName, else returns null.
     * @param scenarioName the criteria to use for finding the stress testing parameters
     */
    public StressTestingParametersDTO getStressTestingParameters(String scenarioName) {
        // The scan runs in list order, so with duplicate scenario names the earliest entry wins.
        // An empty list or no match gives null. The element's name is the receiver of equals, so a
        // null scenarioName never matches.
        for(StressTestingParametersDTO currParameter : stressTestingParameters){
            if(currParameter.getScenarioName().equals(scenarioName)){
                return currParameter;
            }
        }
        return null;
    }
	
	/**
	 * @return the classificationLevelParameters
	 */
	public List<ClassificationLevelParametersDTO> getClassificationLevelParameters() {
		return classificationLevelParameters;
	}
	
	/**
	 * @param classificationLevelParameters the classificationLevelParameters to set
	 */
	public void setClassificationLevelParameters(List<ClassificationLevelParametersDTO> classificationLevelParameters) {
		// This keeps the given list by reference; passing null breaks the count method and
		// makeCopy.
		this.classificationLevelParameters = classificationLevelParameters;
	}

    /**
     * @return the characteristicsParameters
     */
    public List<CharacteristicsDTO> getCharacteristicsParameters() {
        return characteristicsParameters;
    }
    
    /**
     * @param characteristicsParameters the characteristicsParameters to set
     */
    public void setCharacteristicsParameters(List<CharacteristicsDTO> characteristicsParameters) {
        // This keeps the given list by reference; passing null breaks the count method and
        // makeCopy.
        this.characteristicsParameters = characteristicsParameters;
    }
    
    public int getCharacteristicsParametersDTOCount() {
        // This throws NullPointerException if the setter was given null.
        return characteristicsParameters.size();
    }
    
    /**
     * @return the taskName
     */
    public String getTaskName() {
        return taskName;
    }
    
    /**
     * @param taskName the taskName to set
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    
    /**
	 * @return the varProbabilityLevel
	 */
	public Double getVarProbabilityLevel() {
		return varProbabilityLevel;
	}

	/**
	 * @param varProbabilityLevel the varProbabilityLevel to set
	 */
	public void setVarProbabilityLevel(Double varProbabilityLevel) {
		this.varProbabilityLevel = varProbabilityLevel;
	}

	/**
	 * Get the count of stress testing parameters objects 
	 */
	public int getStressTestingParametersDTOCount() {
		// This throws NullPointerException if the setter was given null.
		return stressTestingParameters.size();
	}
	
	/**
	 * Get the count of classification level parameters objects
	 */
	public int getClassificationLevelParametersDTOCount() {
		// This throws NullPointerException if the setter was given null.
		return classificationLevelParameters.size();
	}
	
	/**
	 * @return the useUserReturns
	 */
    public Boolean getUseUserReturns() {
        return useUserReturns;
    }

    /**
     * @param useUserReturns the useUserReturns to set
     */
    public void setUseUserReturns(Boolean useUserReturns) {
        this.useUserReturns = useUserReturns;
    }

	/**
	 * Gets the alphaFactorVolatility
	 */
    public Double getAlphaFactorVolatility() {
        return alphaFactorVolatility;
    }

	/**
	 * Sets the alphaFactorVolatility
	 * 
	 * @param alphaFactorVolatility
	 */
    public void setAlphaFactorVolatility(Double alphaFactorVolatility) {
        this.alphaFactorVolatility = alphaFactorVolatility;
    }	

	/**
	 * Get the cut off regression p-value
	 */
	public Double getCutOffRegressionPValue() {
	    return cutOffRegressionPValue;
	}

	/**
	 * Set the cut off regression p-value
	 * 
	 * @param cutOffRegressionPValue
	 */
	public void setCutOffRegressionPValue(Double cutOffRegressionPValue) {
	    this.cutOffRegressionPValue = cutOffRegressionPValue;
	}
	
	/**
     * Get whether to separate long or short
     */
    public Boolean getSeparateLongShort() {
        return separateLongShort;
    }

    /**
     * Set whether to separate long or short
     * 
     * @param separateLongShort
     */
    public void setSeparateLongShort(Boolean separateLongShort) {
        this.separateLongShort = separateLongShort;
    }
		
	/**
	 * Method to make a copy of this DTO.
	 */
	public ReportParametersDTO makeCopy() {
		// Only the fields set below are transferred to the new instance; anything else keeps the
		// defaults of a fresh object.
		ReportParametersDTO copy = new ReportParametersDTO();
		// Scalar values are shared, not cloned. Strings, number and Boolean wrappers, and the Joda
		// DateTime and LocalDate values are immutable, so sharing them cannot carry a change from
		// one instance to the other.
		copy.setPortfolioId(this.getPortfolioId());
		copy.setBenchmarkId(this.getBenchmarkId());
		copy.setRiskModelId(this.getRiskModelId());
		copy.setClassificationId(this.getClassificationId());
		copy.setPriceAttributeId(this.getPriceAttributeId());
		copy.setReturnsAttributeId(this.getReturnsAttributeId());
		copy.setMarketPortfolioId(this.getMarketPortfolioId());
		copy.setAssetIdentifierId(this.getAssetIdentifierId());
		copy.setAlphaAttributeId(this.getAlphaAttributeId());
		copy.setReportDataId(this.getReportDataId());
		copy.setStartDate(this.getStartDate());
		copy.setEndDate(this.getEndDate());
		copy.setBaseCurrencyCode(this.getBaseCurrencyCode());
		copy.setBayesianHalfLife(this.getBayesianHalfLife());
		copy.setBenchmarkDescription(this.getBenchmarkDescription());
		copy.setClassificationLevels(this.getClassificationLevels());
		copy.setClassificationDescription(this.getClassificationDescription());
		copy.setComputeMarketTiming(this.isComputeMarketTiming());
		copy.setIncludeCash(this.isIncludeCash());
		copy.setIncludeInteractionEffect(this.isIncludeInteractionEffect());
		copy.setIncludeAssetDetails(this.isIncludeAssetDetails());
		copy.setIncludeAssetStyleDetails(this.isIncludeAssetStyleDetails());
		copy.setLongOrShort(this.getLongOrShort());
		copy.setLongTermMarketReturn(this.getLongTermMarketReturn());
		copy.setNumberOfDataRollForwardDays(this.getNumberOfDataRollForwardDays());
		copy.setNumberOfTopBottomAssets(this.getNumberOfTopBottomAssets());
		copy.setPortfolioDescription(this.getPortfolioDescription());
		copy.setReportCurrencyEffect(this.isReportCurrencyEffect());
		copy.setReportDateTime(this.getReportDateTime());
		copy.setReportingFrequency(this.getReportingFrequency());
		copy.setReturnScaling(this.getReturnScaling());
		copy.setReturnsStrategyName(this.getReturnsStrategyName());
        copy.setRiskModelDescription(this.getRiskModelDescription());
		copy.setRiskScaling(this.getRiskScaling());
		copy.setRiskType(this.getRiskType());
		copy.setSamplingFrequency(this.getSamplingFrequency());
        copy.setNumRegressionPeriods(this.getNumRegressionPeriods());
        copy.setRiskModelType(this.getRiskModelType());
        copy.setTaskName(this.getTaskName());
        copy.setVarProbabilityLevel(this.getVarProbabilityLevel());
        copy.setUseUserReturns(this.getUseUserReturns());
        copy.setAlphaFactorVolatility(this.getAlphaFactorVolatility());
        copy.setCutOffRegressionPValue(this.getCutOffRegressionPValue());
        copy.setSeparateLongShort(this.getSeparateLongShort());
        copy.setRiskModelFocus(this.getRiskModelFocus());
        copy.setCompositeAware(this.getCompositeAware());
        copy.setUsePortfolioDescription(this.getUsePortfolioDescription());
		
		// Each list is rebuilt with per-element copies. Adding to or removing from the copy's
		// lists never touches the original's lists, and each element is the result of its own
		// makeCopy. A null source list throws NullPointerException here.
		List<StressTestingParametersDTO> stressTestingParametersDTOCopy = Lists.newArrayList();
		for (StressTestingParametersDTO stressDTO : this.getStressTestingParameters()) {
			stressTestingParametersDTOCopy.add(stressDTO.makeCopy());
		}
        copy.setStressTestingParameters(stressTestingParametersDTOCopy);
		
		List<ClassificationLevelParametersDTO> classificationLevelParameterDTOCopy = Lists.newArrayList();
		for (ClassificationLevelParametersDTO classificationLevelParametersDTO : this.getClassificationLevelParameters()) {
			classificationLevelParameterDTOCopy.add(classificationLevelParametersDTO.makeCopy());
		}
        copy.setClassificationLevelParameters(classificationLevelParameterDTOCopy);
		
		List<CharacteristicsDTO> characteristicsDTOCopy = Lists.newArrayList();
		for (CharacteristicsDTO characteristicsDTO : this.getCharacteristicsParameters()) {
			characteristicsDTOCopy.add(characteristicsDTO.makeCopy());
		}
        copy.setCharacteristicsParameters(characteristicsDTOCopy);
		
		return copy;
	}
	
	/**
	 * This hashes a subset of what equals compares: includeAssetDetails and
	 * includeAssetStyleDetails are compared but not hashed, which still gives equal objects equal
	 * hashes. A field added here must also be compared in equals, or equal objects could hash
	 * differently. HashCodeBuilder rejects an even or zero seed, and 31 and 5 are both odd.
	 * Because every hashed field is mutable, changing an instance while it sits in a hash-based
	 * collection leaves it under its old hash.
	 */
	@Override
    public int hashCode() {
        return new HashCodeBuilder(31, 5).
                append(reportDataId).
                append(reportDateTime).
                append(startDate).
                append(endDate).
                append(portfolioDescription).
                append(benchmarkDescription).
                append(riskModelDescription).
                append(classificationDescription).
                append(classificationLevels).
                append(numberOfDataRollForwardDays).
                append(baseCurrencyCode).
                append(includeCash).
                append(longOrShort).
                append(samplingFrequency).
                append(reportingFrequency).
                append(computeMarketTiming).
                append(longTermMarketReturn).
                append(reportCurrencyEffect).
                append(returnScaling).
                append(riskType).
                append(riskScaling).
                append(bayesianHalfLife).
                append(numberOfTopBottomAssets).
                append(includeInteractionEffect).
                append(returnsStrategyName).
                append(numRegressionPeriods).
                append(riskModelType).
                append(stressTestingParameters).
                append(classificationLevelParameters).
                append(taskName).
                append(varProbabilityLevel).
                append(useUserReturns).
                append(alphaFactorVolatility).
                append(cutOffRegressionPValue).
                append(separateLongShort).
                append(characteristicsParameters).
                append(riskModelFocus).
                append(compositeAware).
                append(usePortfolioDescription).
                toHashCode();
    }
    
    /**
     * The identifier fields portfolioId, benchmarkId, riskModelId, classificationId,
     * priceAttributeId, returnsAttributeId, marketPortfolioId, assetIdentifierId and
     * alphaAttributeId are not compared. Instances that differ only in those are therefore equal,
     * while reportDataId is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // An exact class match instead of instanceof keeps equals symmetric, and an instance of a
        // subclass never equals a plain instance.
        if (getClass() != obj.getClass()) return false;
        ReportParametersDTO other = (ReportParametersDTO) obj;
        // The lists compare element by element in order, so the same entries in another order make
        // the instances unequal. The Double fields compare with Double.equals, where NaN equals
        // NaN but 0.0 and -0.0 differ.
        return new EqualsBuilder().
                append(reportDataId, other.reportDataId).
                append(reportDateTime, other.reportDateTime).
                append(startDate, other.startDate).
                append(endDate, other.endDate).
                append(portfolioDescription, other.portfolioDescription).
                append(benchmarkDescription, other.benchmarkDescription).
                append(riskModelDescription, other.riskModelDescription).
                append(classificationDescription, other.classificationDescription).
                append(classificationLevels, other.classificationLevels).
                append(numberOfDataRollForwardDays, other.numberOfDataRollForwardDays).
                append(baseCurrencyCode, other.baseCurrencyCode).
                append(includeCash, other.includeCash).
                append(includeAssetDetails, other.includeAssetDetails).
                append(includeAssetStyleDetails, other.includeAssetStyleDetails).
                append(includeInteractionEffect, other.includeInteractionEffect).
                append(longOrShort, other.longOrShort).
                append(samplingFrequency, other.samplingFrequency).
                append(reportingFrequency, other.reportingFrequency).
                append(computeMarketTiming, other.computeMarketTiming).
                append(longTermMarketReturn, other.longTermMarketReturn).
                append(reportCurrencyEffect, other.reportCurrencyEffect).
                append(returnScaling, other.returnScaling).
                append(riskType, other.riskType).
                append(riskScaling, other.riskScaling).
                append(bayesianHalfLife, other.bayesianHalfLife).
                append(numberOfTopBottomAssets, other.numberOfTopBottomAssets).
                append(returnsStrategyName, other.returnsStrategyName).
                append(numRegressionPeriods, other.numRegressionPeriods).
                append(riskModelType, other.riskModelType).
                append(stressTestingParameters, other.stressTestingParameters).
                append(classificationLevelParameters, other.classificationLevelParameters).
                append(taskName, other.taskName).
                append(varProbabilityLevel, other.varProbabilityLevel).
                append(useUserReturns, other.useUserReturns).
                append(alphaFactorVolatility, other.alphaFactorVolatility).
                append(cutOffRegressionPValue, other.cutOffRegressionPValue).
                append(separateLongShort, other.separateLongShort).
                append(riskModelFocus, other.riskModelFocus).
                append(characteristicsParameters, other.characteristicsParameters).
                append(compositeAware, other.compositeAware).
                append(usePortfolioDescription, other.usePortfolioDescription).
                isEquals();
    }
}
