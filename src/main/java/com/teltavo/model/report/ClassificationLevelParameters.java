package com.teltavo.model.report;

/**
 * A classification level selected for a report.
 */
public class ClassificationLevelParameters {

	private String classificationName;
	private String classificationLevel;
	private String classificationLevelCleanName;
	private String classificationTags;
	private Boolean additionalClassificationLevel;

	public ClassificationLevelParameters() {
	}

	/**
	 * @param classificationName The classification name
	 * @param classificationLevel The classification level
	 * @param classificationLevelCleanName The clean name (without prefixes) of the level
	 * @param classificationTags The classification tags
	 * @param additionalClassificationLevel If it is an additional classification level
	 */
	public ClassificationLevelParameters(String classificationName, String classificationLevel,
			String classificationLevelCleanName, String classificationTags, boolean additionalClassificationLevel) {
		this.classificationName = classificationName;
		this.classificationLevel = classificationLevel;
		this.classificationLevelCleanName = classificationLevelCleanName;
		this.classificationTags = classificationTags;
		this.additionalClassificationLevel = additionalClassificationLevel;
	}

	public String getClassificationName() {
		return classificationName;
	}

	public void setClassificationName(String classificationName) {
		this.classificationName = classificationName;
	}

	public String getClassificationLevel() {
		return classificationLevel;
	}

	public void setClassificationLevel(String classificationLevel) {
		this.classificationLevel = classificationLevel;
	}

	public String getClassificationLevelCleanName() {
		return classificationLevelCleanName;
	}

	public void setClassificationLevelCleanName(String classificationLevelCleanName) {
		this.classificationLevelCleanName = classificationLevelCleanName;
	}

	public String getClassificationTags() {
		return classificationTags;
	}

	public Boolean isAdditionalClassificationLevel() {
		return additionalClassificationLevel;
	}

	public void setAdditionalClassificationLevel(Boolean additionalClassificationLevel) {
		this.additionalClassificationLevel = additionalClassificationLevel;
	}
}
