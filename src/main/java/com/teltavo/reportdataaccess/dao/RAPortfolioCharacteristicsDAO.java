/*
 * Declares storage for RAPortfolioCharacteristicsDTO records: save stores one and returns a DTO,
 * and findByReportDataId lists those for one report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAPortfolioCharacteristicsDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAPortfolioCharacteristicsDAO {
    RAPortfolioCharacteristicsDTO save(RAPortfolioCharacteristicsDTO dto) throws SQLException;

    List<RAPortfolioCharacteristicsDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
