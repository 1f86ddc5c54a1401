package com.teltavo.dataaccess.dto;

/**
 * Base class of DTOs that carry a name and a description.
 */
public abstract class BaseNameDescDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String description;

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
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description new value for description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
