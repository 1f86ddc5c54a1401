package com.teltavo.reportdataaccess.dto;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A value object whose equals and hashCode cover all ten fields. Any setter call changes the hash,
 * so an instance must not be mutated while it is a key in a HashMap or an element of a HashSet, or
 * it can no longer be found.
 */
public class ReportParameterNamesDTO {

    private Integer reportDataId;
    private String portfolioName;
    private String benchmarkName;
    private String riskModelName;
    private String classificationName;
    private String priceAttributeName;
    private String returnsAttributeName;
    private String marketPortfolioName;
    private String assetIdentifierName;
    private String alphaAttributeName;
    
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
     * @return the portfolioName
     */
    public String getPortfolioName() {
        return portfolioName;
    }
    /**
     * @param portfolio the portfolioName to set
     */
    public void setPortfolioName(String portfolio) {
        this.portfolioName = portfolio;
    }
    /**
     * @return the benchmarkName
     */
    public String getBenchmarkName() {
        return benchmarkName;
    }
    /**
     * @param benchmark the benchmarkName to set
     */
    public void setBenchmarkName(String benchmark) {
        this.benchmarkName = benchmark;
    }
    /**
     * @return the riskModelName
     */
    public String getRiskModelName() {
        return riskModelName;
    }
    /**
     * @param riskModel the riskModelName to set
     */
    public void setRiskModelName(String riskModel) {
        this.riskModelName = riskModel;
    }
    
    /**
     * @return the classificationName
     */
    public String getClassificationName() {
        return classificationName;
    }

    /**
     * @param classificationName the classificationName to set
     */
    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    /**
     * @return the priceAttributeName
     */
    public String getPriceAttributeName() {
        return priceAttributeName;
    }
    
    /**
     * @param prices the priceAttributeName to set
     */
    public void setPriceAttributeName(String prices) {
        this.priceAttributeName = prices;
    }
    /**
     * @return the returnsAttributeName
     */
    public String getReturnsAttributeName() {
        return returnsAttributeName;
    }
    /**
     * @param returns the returnsAttributeName to set
     */
    public void setReturnsAttributeName(String returns) {
        this.returnsAttributeName = returns;
    }
    /**
     * @return the marketPortfolioName
     */
    public String getMarketPortfolioName() {
        return marketPortfolioName;
    }
    /**
     * @param marketPortfolioName the marketPortfolioName to set
     */
    public void setMarketPortfolioName(String marketPortfolioName) {
        this.marketPortfolioName = marketPortfolioName;
    }
    /**
     * @return the assetIdentifierName
     */
    public String getAssetIdentifierName() {
        return assetIdentifierName;
    }
    /**
     * @param assetIdentifierName the assetIdentifierName to set
     */
    public void setAssetIdentifierName(String assetIdentifierName) {
        this.assetIdentifierName = assetIdentifierName;
    }
    /**
     * @return the alphaAttributeName
     */
    public String getAlphaAttributeName() {
        return alphaAttributeName;
    }
    /**
     * @param alphaAttributeName the alphaAttributeName to set
     */
    public void setAlphaAttributeName(String alphaAttributeName) {
        this.alphaAttributeName = alphaAttributeName;
    }
    
    /** 
     * Gets the object hash code.
     */
    @Override
    public int hashCode() 
    {
        // HashCodeBuilder requires both numbers to be odd and throws IllegalArgumentException
        // otherwise. Here 31 is the starting total and 5 is the multiplier. Each append does total
        // = total * 5 + field hash, and a null field just multiplies by 5. With all fields null
        // the result is 31 * 5^10 = 302734375. With reportDataId = 7 and the rest null it is (31 *
        // 5 + 7) * 5^9 = 316406250.
        return new HashCodeBuilder(31, 5).
            append(reportDataId).
            append(portfolioName).
            append(benchmarkName).
            append(riskModelName).
            append(classificationName).
            append(priceAttributeName).
            append(returnsAttributeName).
            append(marketPortfolioName).
            append(assetIdentifierName).
            append(alphaAttributeName).
            toHashCode();
    }

    /** 
     * Indicates whether some other object is "equal to" this one. 
     */
    @Override
    public boolean equals(Object obj) 
    {

        if(this == obj) {
            return true;
        }
        // Comparing classes instead of using instanceof means an instance of a subclass is never
        // equal to one of this class. This keeps equals symmetric if a subclass adds fields.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }

        ReportParameterNamesDTO other = (ReportParameterNamesDTO) obj;
        
        // EqualsBuilder compares each pair null-safely with equals. Two null fields count as
        // equal, and a null against a non-null value does not.
        return  new EqualsBuilder()
        .append(reportDataId, other.reportDataId)
        .append(portfolioName, other.portfolioName)
        .append(benchmarkName, other.benchmarkName)
        .append(riskModelName, other.riskModelName)
        .append(classificationName, other.classificationName)
        .append(priceAttributeName, other.priceAttributeName)
        .append(returnsAttributeName, other.returnsAttributeName)
        .append(marketPortfolioName, other.marketPortfolioName)
        .append(assetIdentifierName, other.assetIdentifierName)
        .append(alphaAttributeName, other.alphaAttributeName)
        .isEquals();
    }
}
