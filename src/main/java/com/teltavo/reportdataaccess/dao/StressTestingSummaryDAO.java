/*
 * Declares storage for StressTestingSummaryDTO records: save stores one and returns it, and find
 * lists those for a report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;

import java.sql.SQLException;
import java.util.List;

public interface StressTestingSummaryDAO {
    StressTestingSummaryDTO save(StressTestingSummaryDTO dto) throws SQLException;

    List<StressTestingSummaryDTO> find(Integer reportDataId) throws SQLException;
}
