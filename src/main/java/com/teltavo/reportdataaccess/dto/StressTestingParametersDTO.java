/*
 * Carries the settings of one stress-testing scenario: two identifiers, a type and name, a date
 * range, model and factor names and an amount, all nullable. makeCopy builds a new instance field
 * by field. equals and hashCode use the same nine fields, so instances that compare equal also
 * hash alike.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.joda.time.LocalDate;

public class StressTestingParametersDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer scenarioId;
	private Integer reportDataId;
	private String type;
	private String scenarioName;
	private LocalDate startDate;
	private LocalDate endDate;
	private String riskModelName;
	private String factorName;
	private Double amount;

	public Integer getScenarioId() {
		return scenarioId;
	}

	public void setScenarioId(Integer scenarioId) {
		this.scenarioId = scenarioId;
	}

	public Integer getReportDataId() {
		return reportDataId;
	}

	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public LocalDate getStartDate() {
		return startDate;
	}

	public void setStartDate(LocalDate startDate) {
		this.startDate = startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public void setEndDate(LocalDate endDate) {
		this.endDate = endDate;
	}

	public String getRiskModelName() {
		return riskModelName;
	}

	public void setRiskModelName(String riskModelName) {
		this.riskModelName = riskModelName;
	}

	public String getFactorName() {
		return factorName;
	}

	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public StressTestingParametersDTO makeCopy() {

		// Only the nine fields declared here are set on the copy. The references are shared, which
		// still leaves the copy independent because String, Double and Joda LocalDate values are
		// immutable.
		final StressTestingParametersDTO dto = new StressTestingParametersDTO();

		dto.setReportDataId(getReportDataId());
		dto.setScenarioId(getScenarioId());
		dto.setType(getType());
		dto.setScenarioName(getScenarioName());
		dto.setStartDate(getStartDate());
		dto.setEndDate(getEndDate());
		dto.setFactorName(getFactorName());
		dto.setRiskModelName(getRiskModelName());
		dto.setAmount(getAmount());
		
		return dto;

	}

	@Override
	public int hashCode() {
		// Starts at 31 and multiplies by 5 before adding each field's hash; HashCodeBuilder
		// requires both numbers to be odd. It hashes exactly the fields equals compares, which
		// keeps the two methods consistent.
		return new HashCodeBuilder(31, 5).append(scenarioId)
				.append(reportDataId).append(type).append(scenarioName)
				.append(startDate).append(endDate).append(riskModelName)
				.append(factorName).append(amount).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a plain
		// StressTestingParametersDTO, even when every field matches.
		if (getClass() != obj.getClass())
			return false;

		StressTestingParametersDTO other = (StressTestingParametersDTO) obj;

		// Each field pair is compared null-safely with the value's own equals, so two nulls in the
		// same field count as equal; the first mismatch makes the result false.
		return new EqualsBuilder().append(scenarioId,
				other.scenarioId).append(reportDataId, other.reportDataId)
				.append(type, other.type)
				.append(scenarioName, other.scenarioName)
				.append(startDate, other.startDate)
				.append(endDate, other.endDate)
				.append(riskModelName, other.riskModelName)
				.append(factorName, other.factorName)
				.append(amount, other.amount)
				.isEquals();
	}

}
