/*
 * Declares reads and writes of PAFactorStatsFactorDTO records: find lists those for a data id,
 * save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAFactorStatsFactorDAO {
    List<PAFactorStatsFactorDTO> find(Integer dataId) throws SQLException;

    PAFactorStatsFactorDTO save(PAFactorStatsFactorDTO dto) throws SQLException;

    List<PAFactorStatsFactorDTO> saveBatch(List<PAFactorStatsFactorDTO> dtos) throws SQLException;
}
