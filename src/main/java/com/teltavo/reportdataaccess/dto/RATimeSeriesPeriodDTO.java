package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

import org.joda.time.LocalDate;

/**
 * Holds one period row of a time series report: identifiers, dates, and portfolio and benchmark
 * figures. Every figure is a boxed Integer, Double or LocalDate, so null means the value was never
 * set and is distinct from zero. The class does nothing beyond storing and returning fields.
 */
public class RATimeSeriesPeriodDTO extends BaseDTO {

    /**
     * A fixed serialVersionUID lets Java serialization read streams written before a compatible
     * field change. Change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing in this class checks that periodId or reportDataId is set or unique. Code that keys
     * rows by these values has to guarantee that itself.
     */
    private Integer periodId;
    private Integer reportDataId;
    /**
     * Joda LocalDate is immutable, so the date getters can return the stored instance without
     * letting a caller alter this object.
     */
    private LocalDate periodDate;

    /*
     * Additional descriptive information
     */
    private LocalDate periodStartDate;      // Beginning date of the return period
    private LocalDate periodEndDate;        // End date of the return period or the current analysis date of the current period
    private String periodDescription;       // User-defined description of this period

    // Portfolio name
    private String portfolio;

    /**
     * Portfolio columns
     */
    private Double referenceValue;          // Portfolio value at time of holdings date
    private Double longValue;               // Portfolio long value at time of holdings date
    private Double shortValue;              // Portfolio short value at time of holdings date
    private Double netValue;                // Portfolio net value at time of holdings date
    private Double cashValueCurr;           // Portfolio cash value at time of holdings date in the risk model currency

    /**
     * The counts are Integer so that a missing count stays null rather than reading as 0. Nothing
     * here ties totalNames to longNames plus shortNames, and negative values are accepted.
     */
    private Integer totalNamesRejected;     // Total number of names rejected in the portfolio at time of holdings date
    private Integer totalNames;             // Total number of names in the portfolio at time of holdings date
    private Integer longNames;              // Total number of long names in the portfolio at time of holdings date
    private Integer shortNames;             // Total number of short names in the portfolio at time of holdings date

    private Double leverage;                // Portfolio leverage at time of holdings date

    private Double historicalBeta;          // Portfolio historical beta for time period
    private Double predictedBeta;           // Portfolio predicted beta at time of holdings date
    private Double totalPredictRisk;        // Portfolio total predicted risk at time of holdings date
    private Double totalPredictRiskWithAlpha;   // Portfolio total predicted risk with alpha at time of holdings date
    private Double specificRisk;            // Portfolio specific risk at time of holdings date
    private Double factorRisk;              // Portfolio factor risk at time of holdings date
    private Double totalFactorRiskVariance; // Portfolio total factor risk variance at time of holdings date
    private Double totalSpecificRiskVariance; // Portfolio total specific risk variance at time of holdings date

    /**
     * Benchmark columns
     */
    private Double benchmarkPredictRisk;    // Benchmark predicted risk at time of holdings date
    private Double activeHistoricalBeta;    // Portfolio active historical beta for time period
    private Double activePredictBeta;       // Portfolio active predicted beta at time of holdings date
    private Double activePredictRisk;       // Portfolio active predicted risk at time of holdings date
    private Double activePredictRiskWithAlpha;     // Portfolio active predicted risk with alpha at time of holdings date
    private Double activeSpecificRisk;      // Portfolio active specific risk at time of holdings date
    private Double activeFactorRisk;        // Portfolio active factor risk at time of holdings date
    private Double activeFactorRiskVariance; // Portfolio active factor risk variance at time of holdings date
    private Double activeSpecificRiskVariance; // Portfolio active specific risk variance at time of holdings date

    private Integer periodNumAssetNoReturn; // Number of assets in the portfolio with no return data for period
    private Double periodReturn;            // Portfolio return for time period
    private Double periodLongReturn;        // Portfolio long return for time period
    private Double periodShortReturn;       // Portfolio short return for time period
    private Double periodFactorReturn;      // Portfolio factor return for time period
    private Double periodSpecificReturn;    // Portfolio specific return for time period
    private Double periodBenchmarkReturn;   // Benchmark return for time period
    private Double periodActiveReturn;      // Portfolio active return for time period
    private Double periodOverweightReturn;  // Portfolio overweight return for time period
    private Double periodUnderweightReturn; // Portfolio underweight return for time period
    private Double periodActiveFactorReturn;    // Portfolio active factor return for time period
    private Double periodActiveSpecificReturn;  // Portfolio active specific return for time period
    /**
     * This field is a Double despite its name, like commonStkCount, so
     * fractional values are kept. Reading it into an int truncates them.
     */
    private Double commonAssetsCount;          // Portfolio percentage of common assets in benchmark and portfolio
    private Double commonStkWeight;                 // Portfolio percentage of stock weight overlap between the benchmark and portfolio
    private Double commonStkCount;               // Portfolio Stock count weight overlap between the benchmark and portfolio
    private Double activeShare;                 // Portfolio active share

    /**
     * @return ACTIVE_FACTOR_RISK_VARIANCE
     */
    public Double getActiveFactorRiskVariance() {
        // Like every getter in this class, this returns null when the matching setter was never
        // called. Assigning the result to a primitive double unboxes it and throws
        // NullPointerException on null.
        return activeFactorRiskVariance;
    }

    /**
     * Sets activeFactorRiskVariance field.
     *
     * @param activeFactorRiskVariance new value for activeFactorRiskVariance
     */
    public void setActiveFactorRiskVariance(Double activeFactorRiskVariance) {
        // Like every setter here, this stores the argument as given, with no range or sign check.
        // Passing null clears the value.
        this.activeFactorRiskVariance = activeFactorRiskVariance;
    }

    /**
     * @return ACTIVE_SPECIFIC_RISK_VARIANCE
     */
    public Double getActiveSpecificRiskVariance() {
        return activeSpecificRiskVariance;
    }

    /**
     * Sets activeSpecificRiskVariance field.
     *
     * @param activeSpecificRiskVariance new value for activeSpecificRiskVariance
     */
    public void setActiveSpecificRiskVariance(Double activeSpecificRiskVariance) {
        this.activeSpecificRiskVariance = activeSpecificRiskVariance;
    }

    /**
     * @return TOT_FACTOR_RISK_VARIANCE
     */
    public Double getTotalFactorRiskVariance() {
        return totalFactorRiskVariance;
    }

    /**
     * Sets totalFactorRiskVariance field.
     *
     * @param totalFactorRiskVariance new value for totalFactorRiskVariance
     */
    public void setTotalFactorRiskVariance(Double totalFactorRiskVariance) {
        this.totalFactorRiskVariance = totalFactorRiskVariance;
    }

    /**
     * @return TOT_SPECIFIC_RISK_VARIANCE
     */
    public Double getTotalSpecificRiskVariance() {
        return totalSpecificRiskVariance;
    }

    /**
     * Sets totalSpecificRiskVariance field.
     *
     * @param totalSpecificRiskVariance new value for totalSpecificRiskVariance
     */
    public void setTotalSpecificRiskVariance(Double totalSpecificRiskVariance) {
        this.totalSpecificRiskVariance = totalSpecificRiskVariance;
    }

    /**
     * @return ACTIVE_FACTOR_RISK
     */
    public Double getActiveFactorRisk() {
        return activeFactorRisk;
    }

    /**
     * @return ACTIVE_HISTORICAL_BETA
     */
    public Double getActiveHistoricalBeta() {
        return activeHistoricalBeta;
    }

    /**
     * @return ACTIVE_PREDICT_BETA
     */
    public Double getActivePredictBeta() {
        return activePredictBeta;
    }

    /**
     * @return ACTIVE_PREDICT_RISK
     */
    public Double getActivePredictRisk() {
        return activePredictRisk;
    }

    /**
     * @return ACTIVE_PREDICT_RISK_ALPHA
     */
    public Double getActivePredictRiskWithAlpha() {
        return activePredictRiskWithAlpha;
    }

    /**
     * @return ACTIVE_SPECIFIC_RISK
     */
    public Double getActiveSpecificRisk() {
        return activeSpecificRisk;
    }

    /**
     * @return BENCHMARK_PREDICT_RISK
     */
    public Double getBenchmarkPredictRisk() {
        return benchmarkPredictRisk;
    }

    /**
     * @return CASH_VALUE_CURR
     */
    public Double getCashValueCurr() {
        return cashValueCurr;
    }

    /**
     * @return FACTOR_RISK
     */
    public Double getFactorRisk() {
        return factorRisk;
    }

    /**
     * @return LEVERAGE
     */
    public Double getLeverage() {
        return leverage;
    }

    /**
     * @return LONG_NAMES
     */
    public Integer getLongNames() {
        return longNames;
    }

    /**
     * @return LONG_VALUE
     */
    public Double getLongValue() {
        return longValue;
    }

    /**
     * @return NET_VALUE
     */
    public Double getNetValue() {
        return netValue;
    }

    /**
     * @return PERIOD_ACTIVE_FACTOR_RETURN
     */
    public Double getPeriodActiveFactorReturn() {
        return periodActiveFactorReturn;
    }

    /**
     * @return PERIOD_ACTIVE_RETURN
     */
    public Double getPeriodActiveReturn() {
        return periodActiveReturn;
    }

    /**
     * @return PERIOD_ACTIVE_SPECIFIC_RETURN
     */
    public Double getPeriodActiveSpecificReturn() {
        return periodActiveSpecificReturn;
    }

    /**
     * @return PERIOD_BENCHMARK_RETURN
     */
    public Double getPeriodBenchmarkReturn() {
        return periodBenchmarkReturn;
    }

    /**
     * @return PERIOD_DATE
     */
    public LocalDate getPeriodDate() {
        return periodDate;
    }

    /**
     * @return PERIOD_START_DATE
     */
    public LocalDate getPeriodStartDate() {
        return periodStartDate;
    }

    /**
     * Sets periodStartDate field.
     *
     * @param periodStartDate new value for periodStartDate
     */
    public void setPeriodStartDate(LocalDate periodStartDate) {
        // The start date is not checked against periodEndDate. A start after the end is stored
        // exactly as given.
        this.periodStartDate = periodStartDate;
    }

    /**
     * @return PERIOD_END_DATE
     */
    public LocalDate getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * Sets periodEndDate field.
     *
     * @param periodEndDate new value for periodEndDate
     */
    public void setPeriodEndDate(LocalDate periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    /**
     * @return PERIOD_DESCRIPTION
     */
    public String getPeriodDescription() {
        return periodDescription;
    }

    /**
     * Sets periodDescription field.
     *
     * @param periodDescription new value for periodDescription
     */
    public void setPeriodDescription(String periodDescription) {
        this.periodDescription = periodDescription;
    }

    /**
     * @return PERIOD_FACTOR_RETURN
     */
    public Double getPeriodFactorReturn() {
        return periodFactorReturn;
    }

    /**
     * @return PERIOD_ID
     */
    public Integer getPeriodId() {
        return periodId;
    }

    /**
     * @return PERIOD_LONG_RETURN
     */
    public Double getPeriodLongReturn() {
        return periodLongReturn;
    }

    /**
     * @return PERIOD_OVERWEIGHT_RETURN
     */
    public Double getPeriodOverweightReturn() {
        return periodOverweightReturn;
    }

    /**
     * @return PERIOD_RETURN
     */
    public Double getPeriodReturn() {
        return periodReturn;
    }

    /**
     * @return PERIOD_SHORT_RETURN
     */
    public Double getPeriodShortReturn() {
        return periodShortReturn;
    }

    /**
     * @return PERIOD_SPECIFIC_RETURN
     */
    public Double getPeriodSpecificReturn() {
        return periodSpecificReturn;
    }

    /**
     * @return PERIOD_UNDERWEIGHT_RETURN
     */
    public Double getPeriodUnderweightReturn() {
        return periodUnderweightReturn;
    }

    /**
     * @return PORTFOLIO
     */
    public String getPortfolio() {
        return portfolio;
    }

    /**
     * @return PORTFOLIO_HISTORICAL_BETA
     */
    public Double getHistoricalBeta() {
        return historicalBeta;
    }

    /**
     * @return PORTFOLIO_PREDICTED_BETA
     */
    public Double getPredictedBeta() {
        return predictedBeta;
    }

    /**
     * @return REFERENCE_VALUE
     */
    public Double getReferenceValue() {
        return referenceValue;
    }

    /**
     * @return REPORT_DATA_ID
     */
    public Integer getReportDataId() {
        return reportDataId;
    }

    /**
     * @return SHORT_NAMES
     */
    public Integer getShortNames() {
        return shortNames;
    }

    /**
     * @return SHORT_VALUE
     */
    public Double getShortValue() {
        return shortValue;
    }

    /**
     * @return TOTAL_SPECIFIC_RISK
     */
    public Double getSpecificRisk() {
        return specificRisk;
    }

    /**
     * @return TOTAL_NAMES
     */
    public Integer getTotalNames() {
        return totalNames;
    }

    /**
     * @return TOTAL_NAMES_REJECTED
     */
    public Integer getTotalNamesRejected() {
        return totalNamesRejected;
    }

    /**
     * @return TOTAL_PREDICTED_RISK
     */
    public Double getTotalPredictRisk() {
        return totalPredictRisk;
    }

    /**
     * @return TOTAL_PREDICT_RISK_ALPHA
     */
    public Double getTotalPredictRiskWithAlpha() {
        return totalPredictRiskWithAlpha;
    }

    /**
     * Sets activeFactorRisk field.
     *
     * @param activeFactorRisk new value for activeFactorRisk
     */
    public void setActiveFactorRisk(Double activeFactorRisk) {
        this.activeFactorRisk = activeFactorRisk;
    }

    /**
     * Sets activeHistoricalBeta field.
     *
     * @param activeHistoricalBeta new value for activeHistoricalBeta
     */
    public void setActiveHistoricalBeta(Double activeHistoricalBeta) {
        this.activeHistoricalBeta = activeHistoricalBeta;
    }

    /**
     * Sets activePredictBeta field.
     *
     * @param activePredictBeta new value for activePredictBeta
     */
    public void setActivePredictBeta(Double activePredictBeta) {
        this.activePredictBeta = activePredictBeta;
    }

    /**
     * Sets activePredictRisk field.
     *
     * @param activePredictRisk new value for activePredictRisk
     */
    public void setActivePredictRisk(Double activePredictRisk) {
        this.activePredictRisk = activePredictRisk;
    }

    /**
     * Sets activePredictRiskWithAlpha field.
     *
     * @param activePredictRiskWithAlpha new value for activePredictRiskWithAlpha
     */
    public void setActivePredictRiskWithAlpha(Double activePredictRiskWithAlpha) {
        this.activePredictRiskWithAlpha = activePredictRiskWithAlpha;
    }

    /**
     * Sets activeSpecificRisk field.
     *
     * @param activeSpecificRisk new value for activeSpecificRisk
     */
    public void setActiveSpecificRisk(Double activeSpecificRisk) {
        this.activeSpecificRisk = activeSpecificRisk;
    }

    /**
     * Sets benchmarkPredictRisk field.
     *
     * @param benchmarkPredictRisk new value for benchmarkPredictRisk
     */
    public void setBenchmarkPredictRisk(Double benchmarkPredictRisk) {
        this.benchmarkPredictRisk = benchmarkPredictRisk;
    }

    /**
     * Sets cashValueCurr field.
     *
     * @param cashValueCurr new value for cashValueCurr
     */
    public void setCashValueCurr(Double cashValueCurr) {
        this.cashValueCurr = cashValueCurr;
    }

    /**
     * Sets factorRisk field.
     *
     * @param factorRisk new value for factorRisk
     */
    public void setFactorRisk(Double factorRisk) {
        this.factorRisk = factorRisk;
    }

    /**
     * Sets leverage field.
     *
     * @param leverage new value for leverage
     */
    public void setLeverage(Double leverage) {
        this.leverage = leverage;
    }

    /**
     * Sets longNames field.
     *
     * @param longNames new value for longNames
     */
    public void setLongNames(Integer longNames) {
        this.longNames = longNames;
    }

    /**
     * Sets longValue field.
     *
     * @param longValue new value for longValue
     */
    public void setLongValue(Double longValue) {
        this.longValue = longValue;
    }

    /**
     * Sets netValue field.
     *
     * @param netValue new value for netValue
     */
    public void setNetValue(Double netValue) {
        this.netValue = netValue;
    }

    /**
     * Sets periodActiveFactorReturn field.
     *
     * @param periodActiveFactorReturn new value for periodActiveFactorReturn
     */
    public void setPeriodActiveFactorReturn(Double periodActiveFactorReturn) {
        this.periodActiveFactorReturn = periodActiveFactorReturn;
    }

    /**
     * Sets periodActiveReturn field.
     *
     * @param periodActiveReturn new value for periodActiveReturn
     */
    public void setPeriodActiveReturn(Double periodActiveReturn) {
        this.periodActiveReturn = periodActiveReturn;
    }

    /**
     * Sets periodActiveSpecificReturn field.
     *
     * @param periodActiveSpecificReturn new value for periodActiveSpecificReturn
     */
    public void setPeriodActiveSpecificReturn(Double periodActiveSpecificReturn) {
        this.periodActiveSpecificReturn = periodActiveSpecificReturn;
    }

    /**
     * Sets periodBenchmarkReturn field.
     *
     * @param periodBenchmarkReturn new value for periodBenchmarkReturn
     */
    public void setPeriodBenchmarkReturn(Double periodBenchmarkReturn) {
        this.periodBenchmarkReturn = periodBenchmarkReturn;
    }

    /**
     * Sets periodDate field.
     *
     * @param periodDate new value for periodDate
     */
    public void setPeriodDate(LocalDate periodDate) {
        this.periodDate = periodDate;
    }

    /**
     * Sets periodFactorReturn field.
     *
     * @param periodFactorReturn new value for periodFactorReturn
     */
    public void setPeriodFactorReturn(Double periodFactorReturn) {
        this.periodFactorReturn = periodFactorReturn;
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
     * Sets periodLongReturn field.
     *
     * @param periodLongReturn new value for periodLongReturn
     */
    public void setPeriodLongReturn(Double periodLongReturn) {
        this.periodLongReturn = periodLongReturn;
    }

    /**
     * Sets periodOverweightReturn field.
     *
     * @param periodOverweightReturn new value for periodOverweightReturn
     */
    public void setPeriodOverweightReturn(Double periodOverweightReturn) {
        this.periodOverweightReturn = periodOverweightReturn;
    }

    /**
     * Sets periodReturn field.
     *
     * @param periodReturn new value for periodReturn
     */
    public void setPeriodReturn(Double periodReturn) {
        this.periodReturn = periodReturn;
    }

    /**
     * Sets periodShortReturn field.
     *
     * @param periodShortReturn new value for periodShortReturn
     */
    public void setPeriodShortReturn(Double periodShortReturn) {
        this.periodShortReturn = periodShortReturn;
    }

    /**
     * Sets periodSpecificReturn field.
     *
     * @param periodSpecificReturn new value for periodSpecificReturn
     */
    public void setPeriodSpecificReturn(Double periodSpecificReturn) {
        this.periodSpecificReturn = periodSpecificReturn;
    }

    /**
     * Sets periodUnderweightReturn field.
     *
     * @param periodUnderweightReturn new value for periodUnderweightReturn
     */
    public void setPeriodUnderweightReturn(Double periodUnderweightReturn) {
        this.periodUnderweightReturn = periodUnderweightReturn;
    }

    /**
     * Sets portfolio field.
     *
     * @param portfolio new value for portfolio
     */
    public void setPortfolio(String portfolio) {
        this.portfolio = portfolio;
    }

    /**
     * Sets historicalBeta field.
     *
     * @param historicalBeta new value for historicalBeta
     */
    public void setHistoricalBeta(Double historicalBeta) {
        this.historicalBeta = historicalBeta;
    }

    /**
     * Sets predictedBeta field.
     *
     * @param predictedBeta new value for predictedBeta
     */
    public void setPredictedBeta(Double predictedBeta) {
        this.predictedBeta = predictedBeta;
    }

    /**
     * Sets referenceValue field.
     *
     * @param referenceValue new value for referenceValue
     */
    public void setReferenceValue(Double referenceValue) {
        this.referenceValue = referenceValue;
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
     * Sets shortNames field.
     *
     * @param shortNames new value for shortNames
     */
    public void setShortNames(Integer shortNames) {
        this.shortNames = shortNames;
    }

    /**
     * Sets shortValue field.
     *
     * @param shortValue new value for shortValue
     */
    public void setShortValue(Double shortValue) {
        this.shortValue = shortValue;
    }

    /**
     * Sets specificRisk field.
     *
     * @param specificRisk new value for specificRisk
     */
    public void setSpecificRisk(Double specificRisk) {
        this.specificRisk = specificRisk;
    }

    /**
     * Sets totalNames field.
     *
     * @param totalNames new value for totalNames
     */
    public void setTotalNames(Integer totalNames) {
        this.totalNames = totalNames;
    }

    /**
     * Sets totalNamesRejected field.
     *
     * @param totalNamesRejected new value for totalNamesRejected
     */
    public void setTotalNamesRejected(Integer totalNamesRejected) {
        this.totalNamesRejected = totalNamesRejected;
    }

    /**
     * Sets totalPredictRisk field.
     *
     * @param totalPredictRisk new value for totalPredictRisk
     */
    public void setTotalPredictRisk(Double totalPredictRisk) {
        this.totalPredictRisk = totalPredictRisk;
    }

    /**
     * Sets totalPredictRiskWithAlpha field.
     *
     * @param totalPredictRiskWithAlpha new value for totalPredictRiskWithAlpha
     */
    public void setTotalPredictRiskWithAlpha(Double totalPredictRiskWithAlpha) {
        this.totalPredictRiskWithAlpha = totalPredictRiskWithAlpha;
    }

    /**
     * @return PERIOD_NUM_ASSET_NO_RETURN
     */
    public Integer getPeriodNumAssetNoReturn() {
        return periodNumAssetNoReturn;
    }

    /**
     * Sets periodNumAssetNoReturn field.
     *
     * @param periodNumAssetNoReturn new value for periodNumAssetNoReturn
     */
    public void setPeriodNumAssetNoReturn(Integer periodNumAssetNoReturn) {
        this.periodNumAssetNoReturn = periodNumAssetNoReturn;
    }

    /**
     * @return COMMON_ASSETS_COUNT
     */
    public Double getCommonAssetsCount() {
        return commonAssetsCount;
    }

    /**
     * Sets commonAssetsCount field.
     *
     * @param commonAssetsCount new value for commonAssetsCount
     */
    public void setCommonAssetsCount(Double commonAssetsCount) {
        this.commonAssetsCount = commonAssetsCount;
    }

    /**
     * @return commonStkWeight
     */
    public Double getCommonStkWeight() {
		return commonStkWeight;
	}

	public void setCommonStkWeight(Double commonStkWeight) {
		this.commonStkWeight = commonStkWeight;
	}

	public Double getCommonStkCount() {
		return commonStkCount;
	}

	public void setCommonStkCount(Double commonStkCount) {
		this.commonStkCount = commonStkCount;
	}


    /**
     * @return activeShare
     */
    public Double getActiveShare() {
        return activeShare;
    }

    /**
     * Sets activeShare field.
     *
     * @param activeShare new value for activeShare
     */
    public void setActiveShare(Double activeShare) {
        this.activeShare = activeShare;
    }
}
