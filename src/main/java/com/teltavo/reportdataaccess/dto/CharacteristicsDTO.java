package com.teltavo.reportdataaccess.dto;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Characteristic DTO class
 */
public class CharacteristicsDTO {
	
	/**
	 * The primary key
	 */
	private Integer characteristicId;
	/**
	 * Foreign key
	 */
	private Integer reportDataId;
	/**
	 * Characteristic attribute name
	 */
	private String attributeName;
	/**
	 * Characteristic label
	 */
    private String label;
	/**
	 * Characteristic format id
	 */
    private Integer formatId;
	/**
	 * Characteristic aggregation method
	 */
    private String aggregationMethod;
	/**
	 * Characteristic filter
	 */
	private String filter;
	/**
	 * Winsorized or not
	 */
	private Boolean winsorized;
	/**
	 * A characteristic is long only or long short
	 */
	private Boolean longOnly;
	
	/**
	 * Default Constructor
	 */
	public CharacteristicsDTO() {
	}
	
	/**
	 * Constructor for {@link CharacteristicsDTO}
	 * 
	 * @param attributeName The characteristic attribute name
	 * @param label The characteristic label
	 * @param formatId The characteristic format id
	 * @param aggregationMethod The characteristic aggregation method
	 * @param filter The characteristic filter
	 * @param winsorized The characteristic winsorized or not
	 * @param longOnly The characteristic is long only or long short
	 */
    public CharacteristicsDTO(String attributeName, String label, Integer formatId, String aggregationMethod, String filter, Boolean winsorized, Boolean longOnly) {
    	// characteristicId and reportDataId are not parameters. They stay null until their setters
    	// are called, as makeCopy does afterwards.
    	super();
    	this.attributeName = attributeName;
    	this.label = label;
    	this.formatId = formatId;
    	this.aggregationMethod = aggregationMethod;
    	this.filter = filter;
        this.winsorized = winsorized;
        this.longOnly = longOnly;
    }

	/**
	 * @return attributeName
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * @return label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return characteristicId
	 */
	public Integer getCharacteristicId() {
		return characteristicId;
	}

	/**
	 * @return reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}

	/**
	 * @return formatId
	 */
	public Integer getFormatId() {
		return formatId;
	}

	/**
	 * @param attributeName
	 */
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * @param label
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param characteristicId
	 */
	public void setCharacteristicId(Integer characteristicId) {
		this.characteristicId = characteristicId;
	}
	
	/**
	 * @param reportDataId
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	
	/**
	 * @param formatId
	 */
	public void setFormatId(Integer formatId) {
		this.formatId = formatId;
	}

	/**
	 * @return aggregationMethod
	 */
	public String getAggregationMethod() {
		return aggregationMethod;
	}

	/**
	 * @param aggregationMethod
	 */
	public void setAggregationMethod(String aggregationMethod) {
		this.aggregationMethod = aggregationMethod;
	}

	/**
	 * @return filter
	 */
	public String getFilter() {
		return filter;
	}

	/**
	 * @param filter
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

    /**
     * @return winsorized
     */
    public Boolean getWinsorized() {
        return winsorized;
    }

    /**
     * @param winsorized
     */
    public void setWinsorized(Boolean winsorized) {
        this.winsorized = winsorized;
    }

    /**
     * @return longOnly
     */
    public Boolean getLongOnly() {
        return longOnly;
    }

    /**
     * @param longOnly
     */
    public void setLongOnly(Boolean longOnly) {
        this.longOnly = longOnly;
    }
    
    /**
     * Copies every field, including both ids. All fields hold immutable String, Integer or Boolean
     * values, so sharing them leaves copy and original independent, and the copy equals the
     * original.
     */
    public CharacteristicsDTO makeCopy() {
    	CharacteristicsDTO characteristicsCopy = new CharacteristicsDTO(
    			this.getAttributeName(), 
    			this.getLabel(), 
    			this.getFormatId(), 
    			this.getAggregationMethod(), 
    			this.getFilter(), 
    			this.getWinsorized(),
    			this.getLongOnly());
    	characteristicsCopy.setReportDataId(this.getReportDataId());
    	characteristicsCopy.setCharacteristicId(this.getCharacteristicId());
    	return characteristicsCopy;
    }

    /**
     * Overridden hashCode
     */
    @Override
	public int hashCode() {
        // HashCodeBuilder needs odd, non-zero seeds, and 31 and 5 meet that. longOnly is left out
        // here just as in equals. The two field lists must stay the same, or equal objects could
        // get different hash codes.
        return new HashCodeBuilder(31, 5).
            append(characteristicId).
            append(reportDataId).
            append(attributeName).
            append(label).
            append(aggregationMethod).
            append(filter).
            append(formatId).
            append(winsorized).
            toHashCode();
	}

    /**
     * Overridden equals
     */
	@Override
	public boolean equals(Object obj) {
	    // Every compared field has a setter. Changing one after the object is placed in a HashSet,
	    // or used as a HashMap key, makes it unfindable there.
	    if (this == obj) {
            return true;
	    }
	
        if (obj == null) {
	    	return false;
        }
        
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // CharacteristicsDTO, even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
	
	    CharacteristicsDTO other = (CharacteristicsDTO) obj;
	    // Both ids take part. An unsaved object with null ids differs from a stored one with the
	    // same content, while two null ids compare as equal.
	    return new EqualsBuilder().
        append(characteristicId, other.characteristicId).
            append(reportDataId, other.reportDataId).
            append(attributeName, other.attributeName).
            append(label, other.label).
            append(aggregationMethod, other.aggregationMethod).
            append(filter, other.filter).
            append(formatId, other.formatId).
            append(winsorized, other.winsorized).
            isEquals();
	}
}
