package com.teltavo.reportdataaccess.dto;

import com.teltavo.model.report.ClassificationLevelParameters;

/**
 * DTO Class for ClassificationLevelParameters
 */
public class ClassificationLevelParametersDTO {
	/**
	 * Foreign key to ReportDataDTO
	 */
	private Integer reportDataId; 
	/**
	 * Primary key
	 */
	private Integer classificationLevelParametersId;
	/**
	 * The wrapped ClassificationLevelParameters instance
	 */
	private final ClassificationLevelParameters params;
	
	/**
	 * Default Constructor
	 */
	public ClassificationLevelParametersDTO() {
		// Starts from an empty parameters object so that the delegating accessors always have an
		// object to call.
		this.params = new ClassificationLevelParameters();
	}

	/**
	 * Constructor for {@link ClassificationLevelParametersDTO}
	 * 
	 * @param classificationName The classification level name
	 * @param classificationLevel The classification level level
	 * @param classificationCleanLevel The clean name of classification level
	 * @param classificationTags The classification level tags
	 * @param additionalClassificationLevel If it is additional classification level
	 */
	public ClassificationLevelParametersDTO(String classificationName,
			String classificationLevel, String classificationCleanLevel,
			String classificationTags, boolean additionalClassificationLevel) {
		this(new ClassificationLevelParameters(classificationName, classificationLevel,
				classificationCleanLevel, classificationTags, additionalClassificationLevel));
	}

	/**
	 * Constructor for {@link ClassificationLevelParametersDTO} with given parameter
	 * 
	 * @param params The ClassificationLevelParameters object to be wrapped
	 */
	public ClassificationLevelParametersDTO(ClassificationLevelParameters params) {
		// Stores the given object itself, not a copy. Setters on this DTO change it for every
		// other holder, and passing null makes every delegating accessor throw
		// NullPointerException.
		this.params = params;
	}
	
	/**
	 * @return reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}

	/**
	 * @param reportDataId
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	
	/**
	 * @return classificationLevelParametersId
	 */
	public Integer getClassificationLevelParametersId() {
		return classificationLevelParametersId;
	}

	/**
	 * @param classificationLevelParametersId
	 */
	public void setClassificationLevelParametersId(
			Integer classificationLevelParametersId) {
		this.classificationLevelParametersId = classificationLevelParametersId;
	}

	/**
	 * @return classificationLevelCleanName
	 */
	public String getClassificationLevelCleanName() {
		// No values are cached here. Each getter reads the wrapped object at call time.
		return params.getClassificationLevelCleanName();
	}
	
	/**
	 * @return classificationLevel
	 */
	public String getClassificationLevel() {
		return params.getClassificationLevel();
	}
	
	/**
	 * @return classificationName
	 */
	public String getClassificationName() {
		return params.getClassificationName();
	}
	
	/**
	 * @return classificationTags
	 */
	public String getClassificationTags() {
		return params.getClassificationTags();
	}
	
	/**
	 * @return additionalClassificationLevel
	 */
	public Boolean isAdditionalClassificationLevel() {
		return params.isAdditionalClassificationLevel();
	}
	
	/**
	 * @param additionalClassificationLevel
	 */
	public void setAdditionalClassificationLevel(Boolean additionalClassificationLevel) {
		params.setAdditionalClassificationLevel(additionalClassificationLevel);
	}
	
	/**
	 * @param classificationLevelCleanName
	 */
	public void setClassificationLevelCleanName(
			String classificationLevelCleanName) {
		params.setClassificationLevelCleanName(classificationLevelCleanName);
	}
	
	/**
	 * @param classificationLevel
	 */
	public void setClassificationLevel(String classificationLevel) {
		params.setClassificationLevel(classificationLevel);
	}
	
	/**
	 * @param classificationName
	 */
	public void setClassificationName(String classificationName) {
		// There is no setter for tags here. They can only come in through a constructor.
		params.setClassificationName(classificationName);
	}
	
	/**
	 * Builds a fresh wrapped object, so the copy shares no mutable state with this one.
	 * reportDataId and classificationLevelParametersId are not carried over and stay null. If the
	 * additional-level flag is null, booleanValue throws NullPointerException.
	 */
	public ClassificationLevelParametersDTO makeCopy() {
		return new ClassificationLevelParametersDTO(getClassificationName(), getClassificationLevel(), getClassificationLevelCleanName(),
				getClassificationTags(), isAdditionalClassificationLevel().booleanValue());
	}
}
