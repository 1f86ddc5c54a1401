package com.teltavo.db.commons.dto;

/**
 * The version of a database schema (the minor column of the schema version table).
 */
public class SchemaVersionDTO {

	private Integer minor;

	/**
	 * @return minor
	 */
	public Integer getMinor() {
		return minor;
	}

	/**
	 * @param minor new value for minor
	 */
	public void setMinor(Integer minor) {
		this.minor = minor;
	}
}
