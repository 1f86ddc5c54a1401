/*
 * Declares reads and batch writes of RAReturnOverviewDTO records, listed per data id; saveBatch
 * returns nothing.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAReturnOverviewDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAReturnsSummaryDAO {
    List<RAReturnOverviewDTO> findAll(Integer dataId) throws SQLException;

    void saveBatch(List<RAReturnOverviewDTO> dtos) throws SQLException;
}
