/*
 * Holds six Double results for a grouping row (contribution, avgWtdExp, hitRate, informationRatio,
 * risk and tStat). Each field is a plain get/set pair, null until set, and none is derived from
 * another.
 */
package com.teltavo.reportdataaccess.dto;

public class PAGroupingResultsFactorDTO extends ReportTenLevelsDTO {
    private static final long serialVersionUID = 1L;
    private Double contribution;
    private Double avgWtdExp;
    private Double hitRate;
    private Double informationRatio;
    private Double risk;
    private Double tStat;

    public Double getContribution() {
        return contribution;
    }

    public void setContribution(Double contribution) {
        this.contribution = contribution;
    }

    public Double getAvgWtdExp() {
        return avgWtdExp;
    }

    public void setAvgWtdExp(Double avgWtdExp) {
        this.avgWtdExp = avgWtdExp;
    }

    public Double getHitRate() {
        return hitRate;
    }

    public void setHitRate(Double hitRate) {
        this.hitRate = hitRate;
    }

    public Double getInformationRatio() {
        return informationRatio;
    }

    public void setInformationRatio(Double informationRatio) {
        this.informationRatio = informationRatio;
    }

    public Double getRisk() {
        return risk;
    }

    public void setRisk(Double risk) {
        this.risk = risk;
    }

    /**
     * Under the JavaBeans naming rule this pair maps to the property name TStat, not tStat,
     * because the first two letters after "get" are both uppercase. Tools that look properties up
     * by that rule expect TStat.
     */
    public Double getTStat() {
        return tStat;
    }

    public void setTStat(Double tStat) {
        this.tStat = tStat;
    }
}
