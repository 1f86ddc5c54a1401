/*
 * Declares reads and writes of per-period factor results as PASubperiodResultsFactorPeriodDTO
 * records: find lists those for a data id, save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;

import java.sql.SQLException;
import java.util.List;

public interface PASubperiodResultsFactorDAO {
    List<PASubperiodResultsFactorPeriodDTO> find(Integer dataId) throws SQLException;

    PASubperiodResultsFactorPeriodDTO save(PASubperiodResultsFactorPeriodDTO dto) throws SQLException;

    List<PASubperiodResultsFactorPeriodDTO> saveBatch(List<PASubperiodResultsFactorPeriodDTO> dtos)
            throws SQLException;
}
