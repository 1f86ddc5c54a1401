/*
 * Declares reads and writes of RAFactorTypeTimeSeriesDTO records: find lists those for a data id,
 * and saveOrUpdate handles one record.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorTypeTimeSeriesDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAFactorTypeTimeSeriesDAO {
    List<RAFactorTypeTimeSeriesDTO> find(Integer dataId) throws SQLException;

    RAFactorTypeTimeSeriesDTO saveOrUpdate(RAFactorTypeTimeSeriesDTO dto) throws SQLException;

    /**
     * Returns void, so a caller gets no stored DTOs back from a batch.
     */
    void saveBatch(List<RAFactorTypeTimeSeriesDTO> dtos) throws SQLException;
}
