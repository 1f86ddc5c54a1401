/*
 * Declares storage for StressTestingAssetContributionDTO records: save stores one and returns a
 * DTO, and findByReportDataId lists those for a report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;

import java.sql.SQLException;
import java.util.List;

public interface StressTestingAssetContributionDAO {
    StressTestingAssetContributionDTO save(StressTestingAssetContributionDTO dto) throws SQLException;

    List<StressTestingAssetContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
