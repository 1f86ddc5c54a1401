/*
 * Declares reads and writes of time-series period records, by data id, by one period id or by a
 * set of period ids.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

public interface RATimeSeriesDAO {
    List<RATimeSeriesPeriodDTO> find(Integer dataId) throws SQLException;

    RATimeSeriesPeriodDTO findByPeriodId(Integer periodId) throws SQLException;

    RATimeSeriesPeriodDTO save(RATimeSeriesPeriodDTO dto) throws SQLException;

    /**
     * Period ids come as a Set, so each is requested at most once.
     */
    List<RATimeSeriesPeriodDTO> findByPeriodIdsBatch(Set<Integer> periodIds) throws SQLException;

    List<RATimeSeriesPeriodDTO> saveBatch(List<RATimeSeriesPeriodDTO> dtos) throws SQLException;
}
