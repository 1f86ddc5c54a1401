/*
 * Declares reads and writes of per-period factor time-series records: find lists those for a data
 * id, and saveOrUpdate handles one and returns it.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorTimeSeriesPeriodDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAFactorTimeSeriesDAO {
    List<RAFactorTimeSeriesPeriodDTO> find(Integer dataId) throws SQLException;

    RAFactorTimeSeriesPeriodDTO saveOrUpdate(RAFactorTimeSeriesPeriodDTO dto) throws SQLException;

    /**
     * Returns void, unlike saveOrUpdate, which hands back a DTO.
     */
    void saveBatch(List<RAFactorTimeSeriesPeriodDTO> dtos) throws SQLException;
}
