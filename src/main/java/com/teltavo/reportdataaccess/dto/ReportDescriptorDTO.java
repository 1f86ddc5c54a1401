package com.teltavo.reportdataaccess.dto;

import com.teltavo.model.report.ReportType;

/**
 * Describes report template file name and format 
 */
public class ReportDescriptorDTO {
    
    private Integer reportDescriptorId;
    private String name;
    private String reportFolder;
    private String templateName;
    private String reportType;
    private String fileNamePattern;
    private String reportFormats;
    /**
     * The default is false, so the no-arg constructor yields false rather than null. Both
     * constructors box a primitive boolean, but setIsTeltavoReport(null) can still make
     * getIsTeltavoReport return null.
     */
    private Boolean isTeltavoReport = false;
    
    /**
     * Leaves every field null except isTeltavoReport, which keeps its default of false.
     */
    public ReportDescriptorDTO() {
    }
    
    /**
     * @param reportDescriptorId
     * @param name
     * @param reportFolder
     * @param templateName
     * @param reportType
     * @param reportFormats
     * @param isTeltavoReport
     * @param fileNamePattern 
     */
    public ReportDescriptorDTO(Integer reportDescriptorId,String name, String reportFolder,String templateName, ReportType reportType,String fileNamePattern, boolean isTeltavoReport, String reportFormats) {
        // This stores reportType.name(), so the String form always matches the enum constant's
        // name and ReportType.valueOf can turn it back into the constant. A null reportType throws
        // NullPointerException here, before any field is set.
        this(reportDescriptorId, name, reportFolder, templateName, reportType.name(), fileNamePattern, isTeltavoReport, reportFormats);
    }
    
    /**
     * @param reportDescriptorId
     * @param name
     * @param reportFolder
     * @param templateName
     * @param reportType
     * @param reportFormats
     * @param isTeltavoReport
     * @param fileNamePattern 
     */
    public ReportDescriptorDTO(Integer reportDescriptorId,String name, String reportFolder,String templateName, String reportType,String fileNamePattern, boolean isTeltavoReport, String reportFormats) {
        // Several String parameters sit next to each other, including reportFolder, templateName
        // and reportType. Swapped arguments compile without complaint, and nothing here validates
        // them. The argument order is fileNamePattern, isTeltavoReport, reportFormats, which
        // differs from the field order.
        this.reportDescriptorId = reportDescriptorId;
        this.name = name;
        this.reportFolder = reportFolder;
        this.templateName = templateName;
        this.reportType = reportType;
        this.fileNamePattern = fileNamePattern;
        this.reportFormats = reportFormats;
        this.isTeltavoReport = isTeltavoReport;
    }
    
    /**
     * @return reportDescriptorId
     */
    public Integer getReportDescriptorId() {
        return reportDescriptorId;
    }
    
    /**
     * Sets reportDescriptorId field.
     *
     * @param reportDescriptorId new value for reportDescriptorId 
     */
    public void setReportDescriptorId(Integer reportDescriptorId) {
        this.reportDescriptorId = reportDescriptorId;
    }
    
    /**
     * @return name
     */
    public String getName() {
        return name;
    }
    
    /**
     * Sets name field.
     *
     * @param name new value for name 
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * @return reportFolder
     */
    public String getReportFolder() {
        return reportFolder;
    }
    
    /**
     * Sets reportFolder field.
     *
     * @param reportFolder new value for reportFolder 
     */
    public void setReportFolder(String reportFolder) {
        this.reportFolder = reportFolder;
    }
    
    /**
     * @return templateName
     */
    public String getTemplateName() {
        return templateName;
    }
    
    /**
     * Sets templateName field.
     *
     * @param templateName new value for templateName 
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    
    /**
     * @return reportType
     */
    public String getReportType() {
        return reportType;
    }
    
    /**
     * Sets reportType field.
     *
     * @param reportType new value for reportType 
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
    
    /**
     * @return reportFormats
     */
    public String getReportFormats() {
        return reportFormats;
    }
    
    /**
     * Sets reportFormats field.
     *
     * @param reportFormats new value for reportFormats 
     */
    public void setReportFormats(String reportFormats) {
        this.reportFormats = reportFormats;
    }
    
    /**
     * @return fileNamePattern
     */
    public String getFileNamePattern() {
        return fileNamePattern;
    }
    
    /**
     * Sets fileNamePattern field.
     *
     * @param fileNamePattern new value for fileNamePattern 
     */
    public void setFileNamePattern(String fileNamePattern) {
        this.fileNamePattern = fileNamePattern;
    }

    /**
     * @return isTeltavoReport
     */
    public Boolean getIsTeltavoReport() {
        return isTeltavoReport;
    }

    /**
     * Sets isTeltavoReport field.
     *
     * @param isTeltavoReport new value for isTeltavoReport 
     */
    public void setIsTeltavoReport(Boolean isTeltavoReport) {
        this.isTeltavoReport = isTeltavoReport;
    }

    
}
