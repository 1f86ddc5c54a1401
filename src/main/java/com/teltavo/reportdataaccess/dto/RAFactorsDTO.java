package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A factor of a risk model (factors); the name is unique within a factor type.
 */
public class RAFactorsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer factorId;
	private Integer factorTypeId;
	private String name;

	/**
	 * @return factorId
	 */
	public Integer getFactorId() {
		return factorId;
	}

	/**
	 * @param factorId new value for factorId
	 */
	public void setFactorId(Integer factorId) {
		this.factorId = factorId;
	}

	/**
	 * @return factorTypeId
	 */
	public Integer getFactorTypeId() {
		return factorTypeId;
	}

	/**
	 * @param factorTypeId new value for factorTypeId
	 */
	public void setFactorTypeId(Integer factorTypeId) {
		this.factorTypeId = factorTypeId;
	}

	/**
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name new value for name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Two factors are equal when they have the same name and factor type; factorId is left out,
	 * so a new DTO equals the stored row it describes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(31, 5).
			append(name).
			append(factorTypeId).
			toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		RAFactorsDTO other = (RAFactorsDTO) obj;
		return new EqualsBuilder().
			append(name, other.name).
			append(factorTypeId, other.factorTypeId).
			isEquals();
	}
}
