/*
 * Declares reads and writes of PAPortfolioResultsDTO records, with save for one record and
 * saveBatch for a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAPortfolioResultsDAO {
    /**
     * Unlike the list-returning find methods of the other PA DAOs, this one yields a single DTO
     * per data id.
     */
    PAPortfolioResultsDTO find(Integer dataId) throws SQLException;

    PAPortfolioResultsDTO save(PAPortfolioResultsDTO dto) throws SQLException;

    List<PAPortfolioResultsDTO> saveBatch(List<PAPortfolioResultsDTO> dtos) throws SQLException;
}
