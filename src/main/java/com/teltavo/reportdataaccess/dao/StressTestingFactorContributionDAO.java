/*
 * Declares storage for StressTestingFactorContributionDTO records: save stores one and returns a
 * DTO, and findByReportDataId lists those for a report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;

import java.sql.SQLException;
import java.util.List;

public interface StressTestingFactorContributionDAO {
    StressTestingFactorContributionDTO save(StressTestingFactorContributionDTO dto) throws SQLException;

    List<StressTestingFactorContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
