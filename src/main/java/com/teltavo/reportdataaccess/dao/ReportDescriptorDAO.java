/*
 * Declares reads, saves and deletes of report descriptors, looked up by internal name together
 * with a ReportType, by ReportType alone, or all at once.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.model.report.ReportType;
import com.teltavo.reportdataaccess.dto.ReportDescriptorDTO;

import java.sql.SQLException;
import java.util.List;

public interface ReportDescriptorDAO {
    /**
     * Needs both the internal name and the ReportType, so the same name may be looked up under
     * different report types.
     */
    ReportDescriptorDTO findByNameAndReportType(String internalName, ReportType type)
            throws SQLException;

    List<ReportDescriptorDTO> findAll() throws SQLException;

    List<ReportDescriptorDTO> findByReportType(ReportType type) throws SQLException;

    ReportDescriptorDTO save(ReportDescriptorDTO dto) throws SQLException;

    /**
     * Takes no arguments, so it cannot be scoped by name or report type.
     */
    void deleteAll() throws SQLException;

    void deleteCustomReportDescriptors() throws SQLException;
}
