/*
 * Carries one asset's return-attribution row for a report: identifiers and display names, weights,
 * contributions, effects, counts and a top-or-bottom marker, each in its own nullable field. It
 * extends BaseDTO and adds only storage and accessors; values go in through the setters and come
 * back unchanged from the getters. No field is computed from another, so any relation the report
 * expects, such as active weight against portfolio and benchmark weight, holds only if the caller
 * sets every field consistently.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

public class PAAssetDetailsReturnDTO extends BaseDTO {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Report data this row belongs to; stored as given and never checked for null.
     */
    private Integer reportDataId;
    private String teltavoId;
    private String assetSymbol;
    private String name;
    private String country;
    /**
     * Each of country, classificationNode and industry has a separately set name field below
     * (countryName, classificationNodeName, industryName), and nothing keeps a pair consistent.
     */
    private String classificationNode;
    private String industry;
    /**
     * Separate from totalAssetReturn and relativeReturn further down; the three are set
     * independently and none is derived from another.
     */
    private Double totalReturn;
    private Double portfolioWeight;
    private Double portfolioContrib;
    private Double benchmarkWeight;
    private Double benchmarkContrib;
    /**
     * Not computed as portfolioWeight minus benchmarkWeight; for example weights 0.05 and 0.03
     * give 0.02 here only if the caller stores 0.02.
     */
    private Double activeWeight;
    private Double activeContrib;
    /**
     * selectionEffect, interactionEffect and compositeEffect are independent fields, so
     * compositeEffect is not a sum of the other two unless the caller makes it one.
     */
    private Double selectionEffect;
    private Double hitRate;
    private Double capturedReturn;
    /**
     * Boxed Integer: null means no count was set, and auto-unboxing it into an int throws
     * NullPointerException.
     */
    private Integer numPeriodInPortfolio;
    /**
     * A single boxed Character, null until set; comparing it with == against a char literal
     * unboxes it and throws NullPointerException when it is null.
     */
    private Character topOrBottomAsset;
    
    private Double relativeReturn;
    private Double totalAssetReturn;
    private Double interactionEffect;
    private String countryName;
    private String classificationNodeName;
    private String industryName;
    private Double relativeReturnContrib;
    private Double compositeEffect;
    
    /**
     * Only calls the BaseDTO constructor; every field of this class starts as null.
     */
    public PAAssetDetailsReturnDTO()
    {
        super();
    }

    public Integer getReportDataId()
    {
        return reportDataId;
    }

    public void setReportDataId(Integer reportDataId)
    {
        this.reportDataId = reportDataId;
    }

    public String getTeltavoId()
    {
        return teltavoId;
    }

    public void setTeltavoId(String teltavoId)
    {
        this.teltavoId = teltavoId;
    }

    public String getAssetSymbol()
    {
        return assetSymbol;
    }

    public void setAssetSymbol(String assetSymbol)
    {
        this.assetSymbol = assetSymbol;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    /**
     * The classificationNode getter and setter are split by the industry accessors; declaration
     * order has no effect on behaviour.
     */
    public String getClassificationNode()
    {
        return classificationNode;
    }

    public String getIndustry()
    {
        return industry;
    }

    public void setIndustry(String industry)
    {
        this.industry = industry;
    }

    public void setClassificationNode(String classificationNode)
    {
        this.classificationNode = classificationNode;
    }

    public Double getTotalReturn()
    {
        return totalReturn;
    }

    public void setTotalReturn(Double totalReturn)
    {
        this.totalReturn = totalReturn;
    }

    public Double getPortfolioWeight()
    {
        return portfolioWeight;
    }

    public void setPortfolioWeight(Double portfolioWeight)
    {
        this.portfolioWeight = portfolioWeight;
    }

    public Double getPortfolioContrib()
    {
        return portfolioContrib;
    }

    public void setPortfolioContrib(Double portfolioContrib)
    {
        this.portfolioContrib = portfolioContrib;
    }

    public Double getBenchmarkWeight()
    {
        return benchmarkWeight;
    }

    public void setBenchmarkWeight(Double benchmarkWeight)
    {
        this.benchmarkWeight = benchmarkWeight;
    }

    public Double getBenchmarkContrib()
    {
        return benchmarkContrib;
    }

    public void setBenchmarkContrib(Double benchmarkContrib)
    {
        this.benchmarkContrib = benchmarkContrib;
    }

    public Double getActiveWeight()
    {
        return activeWeight;
    }

    public void setActiveWeight(Double activeWeight)
    {
        this.activeWeight = activeWeight;
    }

    public Double getActiveContrib()
    {
        return activeContrib;
    }

    public void setActiveContrib(Double activeContrib)
    {
        this.activeContrib = activeContrib;
    }

    public Double getSelectionEffect()
    {
        return selectionEffect;
    }

    public void setSelectionEffect(Double selectionEffect)
    {
        this.selectionEffect = selectionEffect;
    }

    public Double getHitRate()
    {
        return hitRate;
    }

    public void setHitRate(Double hitRate)
    {
        this.hitRate = hitRate;
    }

    public Double getCapturedReturn()
    {
        return capturedReturn;
    }

    /**
     * Stored as given; capturedReturn is not derived from totalReturn or the weights.
     */
    public void setCapturedReturn(Double capturedReturn)
    {
        this.capturedReturn = capturedReturn;
    }

    /**
     * @return the numPeriodInPortfolio
     */
    public Integer getNumPeriodInPortfolio()
    {
        return numPeriodInPortfolio;
    }

    /**
     * @param numPeriodInPortfolio the numPeriodInPortfolio to set
     */
    public void setNumPeriodInPortfolio(Integer numPeriodInPortfolio)
    {
        this.numPeriodInPortfolio = numPeriodInPortfolio;
    }
    
    /**
     * @return the topOrBottomAsset
     */
    public Character getTopOrBottomAsset()
    {
        // Returns the stored Character reference, which may be null.
        return topOrBottomAsset;
    }
    
    /**
     * @param topOrBottomAsset the top or bottom asset to set
     */
    public void setTopOrBottomAsset(Character topOrBottomAsset)
    {
        // Accepts any character or null; no set of allowed values is checked here.
        this.topOrBottomAsset = topOrBottomAsset;
    }
    
    /**
     * @return relativeReturn
     */
    public Double getRelativeReturn() {
        return relativeReturn;
    }

    /**
     * @param relativeReturn
     */
    public void setRelativeReturn(Double relativeReturn) {
        this.relativeReturn = relativeReturn;
    }
    
    /**
     * @return totalAssetReturn
     */
    public Double getTotalAssetReturn() {
        // Independent of getTotalReturn; the two may hold different values for the same asset.
        return totalAssetReturn;
    }

    /**
     * @param totalAssetReturn
     */
    public void setTotalAssetReturn(Double totalAssetReturn) {
        this.totalAssetReturn = totalAssetReturn;
    }
    
    /**
     * @return interactionEffect
     */
    public Double getInteractionEffect() {
        return interactionEffect;
    }

    /**
     * @param interactionEffect
     */
    public void setInteractionEffect(Double interactionEffect) {
        this.interactionEffect = interactionEffect;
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
     * @return classificationNodeName
     */
    public String getClassificationNodeName() {
        return classificationNodeName;
    }

    /**
     * @param classificationNodeName
     */
    public void setClassificationNodeName(String classificationNodeName) {
        this.classificationNodeName = classificationNodeName;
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
     * @return relativeReturnContrib
     */
    public Double getRelativeReturnContrib() {
        return relativeReturnContrib;
    }

    /**
     * @param relativeReturnContrib
     */
    public void setRelativeReturnContrib(Double relativeReturnContrib) {
        // Stored independently of activeContrib and relativeReturn; nothing recalculates it when
        // those change.
        this.relativeReturnContrib = relativeReturnContrib;
    }
    
    /**
     * @return compositeEffect
     */
    public Double getCompositeEffect() {
        return compositeEffect;
    }

    /**
     * @param compositeEffect
     */
    public void setCompositeEffect(Double compositeEffect) {
        // Last field setter; like the others it touches only its own field.
        this.compositeEffect = compositeEffect;
    }

    
}
