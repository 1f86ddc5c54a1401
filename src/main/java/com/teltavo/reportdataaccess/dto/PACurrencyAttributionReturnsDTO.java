/*
 * Carries one currency's row of figures, keyed by a report data id and a currency string. The
 * twenty-three Double fields form seven portfolio/benchmark/active triples plus two single values.
 * The triples cover the currency, stock and cash weights, currency excess return, XProduct, and
 * base- and local-currency excess return. The two singles are the exchange rate return and the
 * risk-free rate. Each accessor pair stores or returns only its own field. No value is derived
 * from another, so keeping an active figure consistent with its portfolio and benchmark
 * counterparts is left to the code that fills the object.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

public class PACurrencyAttributionReturnsDTO extends BaseDTO {

    /**
     * Version id read by Java serialization when the class is serialized through its superclass;
     * keep it stable so that existing serialized rows still load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so an unset id is null instead of 0, and callers that unbox it must
     * handle null.
     */
    private Integer reportDataId;
    /**
     * No format or length is enforced on this value, so any string, including null, is accepted as
     * the currency.
     */
    private String currency;
    /**
     * The weights come as portfolio, benchmark and active triples for each of currency, stock and
     * cash. No sum or difference between them is checked or computed here.
     */
    private Double portfolioCurrencyWeight;
    private Double portfolioStockWeight;
    private Double portfolioCashWeight;
    private Double benchmarkCurrencyWeight;
    private Double benchmarkStockWeight;
    private Double benchmarkCashWeight;
    /**
     * The active weights are stored independently. For example, setting the portfolio currency
     * weight to 0.30 and the benchmark to 0.25 leaves activeCurrencyWeight null until it is set
     * explicitly; it does not become 0.05.
     */
    private Double activeCurrencyWeight;
    private Double activeStockWeight;
    private Double activeCashWeight;
    /**
     * These two fields are single values with no portfolio/benchmark/active split.
     */
    private Double exchangeRateReturn;
    private Double riskFreeRate;
    /**
     * Same triple pattern as the weights, and the active value is likewise not computed from the
     * other two.
     */
    private Double portfolioCurrencyExcessReturn;
    private Double benchmarkCurrencyExcessReturn;
    private Double activeCurrencyExcessReturn;
    /**
     * XProduct triple, stored exactly as given, like every other field.
     */
    private Double portfolioXProduct;
    private Double benchmarkXProduct;
    private Double activeXProduct;
    /**
     * Base-currency excess return triple; no link is kept between a base value and its
     * local-currency counterpart below.
     */
    private Double portfolioBaseCurrencyExcessReturn;
    private Double benchmarkBaseCurrencyExcessReturn;
    private Double activeBaseCurrencyExcessReturn;
    /**
     * Local-currency excess return triple, set and read independently of the base-currency triple
     * above.
     */
    private Double portfolioLocalCurrencyExcessReturn;
    private Double benchmarkLocalCurrencyExcessReturn;
    private Double activeLocalCurrencyExcessReturn;

    public Integer getReportDataId() {
        return reportDataId;
    }

    /**
     * Replaces the id outright; nothing here checks whether other rows share the same id.
     */
    public void setReportDataId(Integer reportDataId) {
        this.reportDataId = reportDataId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getPortfolioCurrencyWeight() {
        return portfolioCurrencyWeight;
    }

    public void setPortfolioCurrencyWeight(Double portfolioCurrencyWeight) {
        this.portfolioCurrencyWeight = portfolioCurrencyWeight;
    }

    public Double getPortfolioStockWeight() {
        return portfolioStockWeight;
    }

    public void setPortfolioStockWeight(Double portfolioStockWeight) {
        this.portfolioStockWeight = portfolioStockWeight;
    }

    public Double getPortfolioCashWeight() {
        return portfolioCashWeight;
    }

    public void setPortfolioCashWeight(Double portfolioCashWeight) {
        this.portfolioCashWeight = portfolioCashWeight;
    }

    public Double getBenchmarkCurrencyWeight() {
        return benchmarkCurrencyWeight;
    }

    public void setBenchmarkCurrencyWeight(Double benchmarkCurrencyWeight) {
        this.benchmarkCurrencyWeight = benchmarkCurrencyWeight;
    }

    public Double getBenchmarkStockWeight() {
        return benchmarkStockWeight;
    }

    public void setBenchmarkStockWeight(Double benchmarkStockWeight) {
        this.benchmarkStockWeight = benchmarkStockWeight;
    }

    public Double getBenchmarkCashWeight() {
        return benchmarkCashWeight;
    }

    public void setBenchmarkCashWeight(Double benchmarkCashWeight) {
        this.benchmarkCashWeight = benchmarkCashWeight;
    }

    public Double getActiveCurrencyWeight() {
        return activeCurrencyWeight;
    }

    public void setActiveCurrencyWeight(Double activeCurrencyWeight) {
        this.activeCurrencyWeight = activeCurrencyWeight;
    }

    public Double getActiveStockWeight() {
        return activeStockWeight;
    }

    public void setActiveStockWeight(Double activeStockWeight) {
        this.activeStockWeight = activeStockWeight;
    }

    public Double getActiveCashWeight() {
        return activeCashWeight;
    }

    public void setActiveCashWeight(Double activeCashWeight) {
        this.activeCashWeight = activeCashWeight;
    }

    public Double getExchangeRateReturn() {
        return exchangeRateReturn;
    }

    public void setExchangeRateReturn(Double exchangeRateReturn) {
        this.exchangeRateReturn = exchangeRateReturn;
    }

    public Double getRiskFreeRate() {
        return riskFreeRate;
    }

    /**
     * Held per row, so rows for different currencies can carry different rates.
     */
    public void setRiskFreeRate(Double riskFreeRate) {
        this.riskFreeRate = riskFreeRate;
    }

    public Double getPortfolioCurrencyExcessReturn() {
        return portfolioCurrencyExcessReturn;
    }

    public void setPortfolioCurrencyExcessReturn(Double portfolioCurrencyExcessReturn) {
        this.portfolioCurrencyExcessReturn = portfolioCurrencyExcessReturn;
    }

    public Double getBenchmarkCurrencyExcessReturn() {
        return benchmarkCurrencyExcessReturn;
    }

    public void setBenchmarkCurrencyExcessReturn(Double benchmarkCurrencyExcessReturn) {
        this.benchmarkCurrencyExcessReturn = benchmarkCurrencyExcessReturn;
    }

    public Double getActiveCurrencyExcessReturn() {
        return activeCurrencyExcessReturn;
    }

    public void setActiveCurrencyExcessReturn(Double activeCurrencyExcessReturn) {
        this.activeCurrencyExcessReturn = activeCurrencyExcessReturn;
    }

    public Double getPortfolioXProduct() {
        return portfolioXProduct;
    }

    public void setPortfolioXProduct(Double portfolioXProduct) {
        this.portfolioXProduct = portfolioXProduct;
    }

    public Double getBenchmarkXProduct() {
        return benchmarkXProduct;
    }

    public void setBenchmarkXProduct(Double benchmarkXProduct) {
        this.benchmarkXProduct = benchmarkXProduct;
    }

    public Double getActiveXProduct() {
        return activeXProduct;
    }

    public void setActiveXProduct(Double activeXProduct) {
        this.activeXProduct = activeXProduct;
    }

    public Double getPortfolioBaseCurrencyExcessReturn() {
        return portfolioBaseCurrencyExcessReturn;
    }

    public void setPortfolioBaseCurrencyExcessReturn(Double portfolioBaseCurrencyExcessReturn) {
        this.portfolioBaseCurrencyExcessReturn = portfolioBaseCurrencyExcessReturn;
    }

    public Double getBenchmarkBaseCurrencyExcessReturn() {
        return benchmarkBaseCurrencyExcessReturn;
    }

    public void setBenchmarkBaseCurrencyExcessReturn(Double benchmarkBaseCurrencyExcessReturn) {
        this.benchmarkBaseCurrencyExcessReturn = benchmarkBaseCurrencyExcessReturn;
    }

    public Double getActiveBaseCurrencyExcessReturn() {
        return activeBaseCurrencyExcessReturn;
    }

    public void setActiveBaseCurrencyExcessReturn(Double activeBaseCurrencyExcessReturn) {
        this.activeBaseCurrencyExcessReturn = activeBaseCurrencyExcessReturn;
    }

    public Double getPortfolioLocalCurrencyExcessReturn() {
        return portfolioLocalCurrencyExcessReturn;
    }

    public void setPortfolioLocalCurrencyExcessReturn(Double portfolioLocalCurrencyExcessReturn) {
        this.portfolioLocalCurrencyExcessReturn = portfolioLocalCurrencyExcessReturn;
    }

    public Double getBenchmarkLocalCurrencyExcessReturn() {
        return benchmarkLocalCurrencyExcessReturn;
    }

    public void setBenchmarkLocalCurrencyExcessReturn(Double benchmarkLocalCurrencyExcessReturn) {
        this.benchmarkLocalCurrencyExcessReturn = benchmarkLocalCurrencyExcessReturn;
    }

    public Double getActiveLocalCurrencyExcessReturn() {
        return activeLocalCurrencyExcessReturn;
    }

    /**
     * As with every setter in this class, passing null clears the field back to unset.
     */
    public void setActiveLocalCurrencyExcessReturn(Double activeLocalCurrencyExcessReturn) {
        this.activeLocalCurrencyExcessReturn = activeLocalCurrencyExcessReturn;
    }
}
