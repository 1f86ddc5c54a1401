/*
 * Carries one set of portfolio-analysis statistics keyed by reportDataId. They are stored as
 * private wrapper-typed fields and exposed through plain getter/setter pairs, with no logic,
 * validation or derived values between them. Portfolio, benchmark, active, overweight,
 * underweight, asset-count, average-weight and trading-effect values are all stored independently.
 * Nothing keeps them consistent with each other: a caller that needs activeReturn to equal
 * portfolioReturn minus benchmarkReturn must set it that way itself. Every field starts null, so
 * an unset statistic reads as null rather than zero.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * Class holding portfolio analysis statistics for a portfolio
 */
public class PAPortfolioResultsDTO {
    /**
     * Integer identifier of the report data this row belongs to; it stays null until
     * setReportDataId is called.
     */
    private Integer reportDataId;
    /**
     * Portfolio, benchmark and active figures are stored as separate fields, and none is computed
     * from another here.
     */
    private Double portfolioReturn;
    private Double portfolioRisk;
    /**
     * The portfolio and benchmark asset counts are Double, while the active counts below are
     * Integer. Their setters therefore take different types, and a caller copying a count from one
     * to the other must convert it explicitly.
     */
    private Double portfolioBeginNumAssets;
    private Double portfolioEndNumAssets;
    private Double benchmarkReturn;
    private Double benchmarkRisk;
    private Double benchmarkBeginNumAssets;
    private Double benchmarkEndNumAssets;
    private Double activeReturn;
    private Double activeRisk;
    private Double activeInformationRatio;
    private Double activeTStat;
    /**
     * These counts are Integer-typed; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer activeBeginNumAssets;
    private Integer activeEndNumAssets;
    /**
     * The overweight and underweight contributions each carry the same four measures (return,
     * risk, IR, TStat) in parallel fields.
     */
    private Double overwtContribReturn;
    private Double overwtContribRisk;
    private Double overwtContribIR;
    private Double overwtContribTStat;
    private Double underwtContribReturn;
    private Double underwtContribRisk;
    private Double underwtContribIR;
    private Double underwtContribTStat;
    /**
     * factorContribution and specificReturnContribution are independent fields, and nothing here
     * checks that they add up to any total.
     */
    private Double factorContribution;
    private Double specificReturnContribution;
    private Double riskFreeRate;
    /**
     * The outperform, underperform, positive and negative relative-contribution buckets each hold
     * an asset count as a Double, paired with an average portfolio weight for the same bucket.
     */
    private Double outperformNumAssets;
    private Double outperformAvgPorWeight;
    private Double underperformNumAssets;
    private Double underperformAvgPorWeight;
    private Double posRelContribNumAssets;
    private Double posRelContribAvgPorWeight;
    private Double negRelContribNumAssets;
    private Double negRelContribAvgPorWeight;
    /**
     * The four trading-effect fields follow the same return, IR, risk and TStat layout, but the
     * field and accessor names spell Tstat with a lowercase s, while activeTStat uses an uppercase
     * one.
     */
    private Double tradingEffect;
    private Double tradingEffectIR;
    private Double tradingEffectRisk;
    private Double tradingEffectTstat;
    
    /**
     * The getters are grouped alphabetically, with the four trading-effect getters placed after
     * the rest. Each returns the field exactly as stored, including null.
     */
    public Integer getActiveBeginNumAssets() {
        return activeBeginNumAssets;
    }

    public Integer getActiveEndNumAssets() {
        return activeEndNumAssets;
    }

    public Double getActiveInformationRatio() {
        return activeInformationRatio;
    }

    public Double getActiveReturn() {
        return activeReturn;
    }

    public Double getActiveRisk() {
        return activeRisk;
    }

    public Double getActiveTStat() {
        return activeTStat;
    }

    public Double getBenchmarkBeginNumAssets() {
        return benchmarkBeginNumAssets;
    }

    public Double getBenchmarkEndNumAssets() {
        return benchmarkEndNumAssets;
    }

    public Double getBenchmarkReturn() {
        return benchmarkReturn;
    }

    public Double getBenchmarkRisk() {
        return benchmarkRisk;
    }

    public Double getFactorContribution() {
        return factorContribution;
    }

    public Double getNegRelContribAvgPorWeight() {
        return negRelContribAvgPorWeight;
    }

    public Double getNegRelContribNumAssets() {
        return negRelContribNumAssets;
    }

    public Double getOutperformAvgPorWeight() {
        return outperformAvgPorWeight;
    }

    public Double getOutperformNumAssets() {
        return outperformNumAssets;
    }

    public Double getOverwtContribIR() {
        return overwtContribIR;
    }

    public Double getOverwtContribReturn() {
        return overwtContribReturn;
    }

    public Double getOverwtContribRisk() {
        return overwtContribRisk;
    }

    public Double getOverwtContribTStat() {
        return overwtContribTStat;
    }

    /**
     * Returns a Double count, so a whole number of assets comes back as, for example, 25.0 rather
     * than 25.
     */
    public Double getPortfolioBeginNumAssets() {
        return portfolioBeginNumAssets;
    }

    public Double getPortfolioEndNumAssets() {
        return portfolioEndNumAssets;
    }

    public Double getPortfolioReturn() {
        return portfolioReturn;
    }

    public Double getPortfolioRisk() {
        return portfolioRisk;
    }

    public Double getPosRelContribAvgPorWeight() {
        return posRelContribAvgPorWeight;
    }

    public Double getPosRelContribNumAssets() {
        return posRelContribNumAssets;
    }

    /**
     * Returns null for an instance whose id was never set, so callers that use it as a key must
     * check for null first.
     */
    public Integer getReportDataId() {
        return reportDataId;
    }

    public Double getRiskFreeRate() {
        return riskFreeRate;
    }

    public Double getSpecificReturnContribution() {
        return specificReturnContribution;
    }

    public Double getUnderperformAvgPorWeight() {
        return underperformAvgPorWeight;
    }

    public Double getUnderperformNumAssets() {
        return underperformNumAssets;
    }

    public Double getUnderwtContribIR() {
        return underwtContribIR;
    }

    public Double getUnderwtContribReturn() {
        return underwtContribReturn;
    }

    public Double getUnderwtContribRisk() {
        return underwtContribRisk;
    }

    public Double getUnderwtContribTStat() {
        return underwtContribTStat;
    }

    /**
     * Accessor names for the trading effect end in Tstat, so bean-style property lookups must use
     * tradingEffectTstat, not tradingEffectTStat.
     */
    public Double getTradingEffect() {
        return tradingEffect;
    }

    public Double getTradingEffectIR() {
        return tradingEffectIR;
    }

    public Double getTradingEffectRisk() {
        return tradingEffectRisk;
    }

    public Double getTradingEffectTstat() {
        return tradingEffectTstat;
    }

    /**
     * The setters follow the same order as the getters, and each stores its argument as given.
     * Null is accepted and clears the field, and no range or sign check is made.
     */
    public void setActiveBeginNumAssets(Integer activeBeginNumAssets) {
        this.activeBeginNumAssets = activeBeginNumAssets;
    }

    public void setActiveEndNumAssets(Integer activeEndNumAssets) {
        this.activeEndNumAssets = activeEndNumAssets;
    }

    public void setActiveInformationRatio(Double activeInformationRatio) {
        this.activeInformationRatio = activeInformationRatio;
    }

    public void setActiveReturn(Double activeReturn) {
        this.activeReturn = activeReturn;
    }

    public void setActiveRisk(Double activeRisk) {
        this.activeRisk = activeRisk;
    }

    public void setActiveTStat(Double activeTStat) {
        this.activeTStat = activeTStat;
    }

    /**
     * Takes a Double, while setActiveBeginNumAssets takes an Integer.
     */
    public void setBenchmarkBeginNumAssets(Double benchmarkBeginNumAssets) {
        this.benchmarkBeginNumAssets = benchmarkBeginNumAssets;
    }

    public void setBenchmarkEndNumAssets(Double benchmarkEndNumAssets) {
        this.benchmarkEndNumAssets = benchmarkEndNumAssets;
    }

    public void setBenchmarkReturn(Double benchmarkReturn) {
        this.benchmarkReturn = benchmarkReturn;
    }

    public void setBenchmarkRisk(Double benchmarkRisk) {
        this.benchmarkRisk = benchmarkRisk;
    }

    public void setFactorContribution(Double factorContribution) {
        this.factorContribution = factorContribution;
    }

    public void setNegRelContribAvgPorWeight(Double negRelContribAvgPorWeight) {
        this.negRelContribAvgPorWeight = negRelContribAvgPorWeight;
    }

    public void setNegRelContribNumAssets(Double negRelContribNumAssets) {
        this.negRelContribNumAssets = negRelContribNumAssets;
    }

    public void setOutperformAvgPorWeight(Double outperformAvgPorWeight) {
        this.outperformAvgPorWeight = outperformAvgPorWeight;
    }

    public void setOutperformNumAssets(Double outperformNumAssets) {
        this.outperformNumAssets = outperformNumAssets;
    }

    public void setOverwtContribIR(Double overwtContribIR) {
        this.overwtContribIR = overwtContribIR;
    }

    public void setOverwtContribReturn(Double overwtContribReturn) {
        this.overwtContribReturn = overwtContribReturn;
    }

    public void setOverwtContribRisk(Double overwtContribRisk) {
        this.overwtContribRisk = overwtContribRisk;
    }

    public void setOverwtContribTStat(Double overwtContribTStat) {
        this.overwtContribTStat = overwtContribTStat;
    }

    public void setPortfolioBeginNumAssets(Double portfolioBeginNumAssets) {
        this.portfolioBeginNumAssets = portfolioBeginNumAssets;
    }

    public void setPortfolioEndNumAssets(Double portfolioEndNumAssets) {
        this.portfolioEndNumAssets = portfolioEndNumAssets;
    }

    public void setPortfolioReturn(Double portfolioReturn) {
        this.portfolioReturn = portfolioReturn;
    }

    public void setPortfolioRisk(Double portfolioRisk) {
        this.portfolioRisk = portfolioRisk;
    }

    public void setPosRelContribAvgPorWeight(Double posRelContribAvgPorWeight) {
        this.posRelContribAvgPorWeight = posRelContribAvgPorWeight;
    }

    public void setPosRelContribNumAssets(Double posRelContribNumAssets) {
        this.posRelContribNumAssets = posRelContribNumAssets;
    }

    /**
     * Overwrites any previous id; passing null leaves the row with no id.
     */
    public void setReportDataId(Integer reportDataId) {
        this.reportDataId = reportDataId;
    }

    public void setRiskFreeRate(Double riskFreeRate) {
        this.riskFreeRate = riskFreeRate;
    }

    public void setSpecificReturnContribution(Double specificReturnContribution) {
        this.specificReturnContribution = specificReturnContribution;
    }

    public void setUnderperformAvgPorWeight(Double underperformAvgPorWeight) {
        this.underperformAvgPorWeight = underperformAvgPorWeight;
    }

    public void setUnderperformNumAssets(Double underperformNumAssets) {
        this.underperformNumAssets = underperformNumAssets;
    }

    public void setUnderwtContribIR(Double underwtContribIR) {
        this.underwtContribIR = underwtContribIR;
    }

    public void setUnderwtContribReturn(Double underwtContribReturn) {
        this.underwtContribReturn = underwtContribReturn;
    }

    public void setUnderwtContribRisk(Double underwtContribRisk) {
        this.underwtContribRisk = underwtContribRisk;
    }

    public void setUnderwtContribTStat(Double underwtContribTStat) {
        this.underwtContribTStat = underwtContribTStat;
    }

    /**
     * As with the getters, the trading-effect setters come last, after the alphabetical run.
     */
    public void setTradingEffect(Double tradingEffect) {
        this.tradingEffect = tradingEffect;
    }

    public void setTradingEffectIR(Double tradingEffectIR) {
        this.tradingEffectIR = tradingEffectIR;
    }

    public void setTradingEffectRisk(Double tradingEffectRisk) {
        this.tradingEffectRisk = tradingEffectRisk;
    }

    /**
     * The last setter; its parameter name matches the field's lowercase-s spelling,
     * tradingEffectTstat.
     */
    public void setTradingEffectTstat(Double tradingEffectTstat) {
        this.tradingEffectTstat = tradingEffectTstat;
    }
}
