/*
 * Holds one dated row of factor statistics: a period date, the period's start and end dates and
 * description, and contribution, cumulative contribution, risk and exposure values. Each field is
 * a plain get/set pair, with no checks or derivations between fields.
 */
package com.teltavo.reportdataaccess.dto;

import org.joda.time.LocalDate;

public class PAFactorStatsFactorDTO extends ReportTenLevelsDTO {
   private static final long serialVersionUID = 1L;
   /**
    * Joda-Time LocalDate holds a date with no time or zone, so no time-zone shift applies when the
    * value is read back.
    */
   private LocalDate periodDate;
   private Double contribution;
   /**
    * Stored as given; it is not accumulated from contribution across rows here.
    */
   private Double cumContribution;
   private Double risk;
   private Double exposure;
   /**
    * Start and end are independent of periodDate and of each other, and nothing checks that the
    * start precedes the end.
    */
   private LocalDate periodStartDate;
   private LocalDate periodEndDate;
   private String periodDescription;
   public LocalDate getPeriodDate() {
      return periodDate;
   }
   public void setPeriodDate(LocalDate periodDate) {
      this.periodDate = periodDate;
   }
   public Double getContribution() {
      return contribution;
   }
   public void setContribution(Double contribution) {
      this.contribution = contribution;
   }
   public Double getCumContribution() {
      return cumContribution;
   }
   public void setCumContribution(Double cumContribution) {
      this.cumContribution = cumContribution;
   }
   public Double getRisk() {
      return risk;
   }
   public void setRisk(Double risk) {
      this.risk = risk;
   }
   public Double getExposure() {
      return exposure;
   }
   public void setExposure(Double exposure) {
      this.exposure = exposure;
   }
   public LocalDate getPeriodStartDate() {
      return periodStartDate;
   }
   public void setPeriodStartDate(LocalDate periodStartDate) {
      this.periodStartDate = periodStartDate;
   }
   public LocalDate getPeriodEndDate() {
      return periodEndDate;
   }
   public void setPeriodEndDate(LocalDate periodEndDate) {
      this.periodEndDate = periodEndDate;
   }
   public String getPeriodDescription() {
      return periodDescription;
   }
   public void setPeriodDescription(String periodDescription) {
      this.periodDescription = periodDescription;
   }
}
