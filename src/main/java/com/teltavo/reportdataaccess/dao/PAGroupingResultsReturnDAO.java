/*
 * Declares reads and writes of PAGroupingResultsReturnDTO records: find lists those for a data id,
 * save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAGroupingResultsReturnDAO {
    List<PAGroupingResultsReturnDTO> find(Integer dataId) throws SQLException;

    PAGroupingResultsReturnDTO save(PAGroupingResultsReturnDTO dto) throws SQLException;

    List<PAGroupingResultsReturnDTO> saveBatch(List<PAGroupingResultsReturnDTO> dtos) throws SQLException;
}
