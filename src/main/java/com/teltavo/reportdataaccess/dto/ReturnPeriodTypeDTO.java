package com.teltavo.reportdataaccess.dto;

/**
 * A time period of the return overview (return_period_type): the enum name and its display label.
 */
public class ReturnPeriodTypeDTO {

	private Integer periodTypeId;
	private String name;
	private String label;

	/**
	 * @return periodTypeId
	 */
	public Integer getPeriodTypeId() {
		return periodTypeId;
	}

	/**
	 * @param periodTypeId new value for periodTypeId
	 */
	public void setPeriodTypeId(Integer periodTypeId) {
		this.periodTypeId = periodTypeId;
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
	 * @return label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label new value for label
	 */
	public void setLabel(String label) {
		this.label = label;
	}
}
