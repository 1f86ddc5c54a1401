/*
 * Declares reads and writes of PAPortResultsDecompFactorDTO records: find lists those for a data
 * id, save stores one record, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAPortResultsDecompFactorDAO {
    List<PAPortResultsDecompFactorDTO> find(Integer dataId) throws SQLException;

    PAPortResultsDecompFactorDTO save(PAPortResultsDecompFactorDTO dto) throws SQLException;

    List<PAPortResultsDecompFactorDTO> saveBatch(List<PAPortResultsDecompFactorDTO> dtos) throws SQLException;
}
