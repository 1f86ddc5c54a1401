package com.teltavo.model;

/**
 * The types of entity a description can be for. The description is the name the type has in the
 * entity_type table.
 */
public enum EntityType {
	PORTFOLIO("Portfolio"),
	BENCHMARK("Benchmark"),
	ATTRIBUTE("Attribute"),
	CLASSIFICATION("Classification"),
	RISK_MODEL("Risk Model");

	private final String description;

	EntityType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
