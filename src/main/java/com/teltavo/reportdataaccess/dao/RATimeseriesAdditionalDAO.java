/*
 * Declares storage for RATimeseriesAdditionalDTO records: save stores one and returns a DTO, and
 * findByReportDataId lists those for a report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RATimeseriesAdditionalDTO;

import java.sql.SQLException;
import java.util.List;

public interface RATimeseriesAdditionalDAO {
    RATimeseriesAdditionalDTO save(RATimeseriesAdditionalDTO dto) throws SQLException;

    List<RATimeseriesAdditionalDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
