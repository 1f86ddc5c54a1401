/*
 * Declares reads and writes of per-period return results as PASubperiodResultsReturnPeriodDTO
 * records: find lists those for a data id, save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;

import java.sql.SQLException;
import java.util.List;

public interface PASubperiodResultsReturnDAO {
    List<PASubperiodResultsReturnPeriodDTO> find(Integer dataId) throws SQLException;

    PASubperiodResultsReturnPeriodDTO save(PASubperiodResultsReturnPeriodDTO dto) throws SQLException;

    List<PASubperiodResultsReturnPeriodDTO> saveBatch(List<PASubperiodResultsReturnPeriodDTO> dtos)
            throws SQLException;
}
