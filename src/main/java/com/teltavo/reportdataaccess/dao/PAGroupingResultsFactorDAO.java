/*
 * Declares reads and writes of PAGroupingResultsFactorDTO records: find lists those for a data id,
 * save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAGroupingResultsFactorDAO {
    List<PAGroupingResultsFactorDTO> find(Integer dataId) throws SQLException;

    PAGroupingResultsFactorDTO save(PAGroupingResultsFactorDTO dto) throws SQLException;

    List<PAGroupingResultsFactorDTO> saveBatch(List<PAGroupingResultsFactorDTO> dtos) throws SQLException;
}
