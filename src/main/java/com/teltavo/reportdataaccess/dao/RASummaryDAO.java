/*
 * Declares a one-record read by data id and a single save for RASummaryDTO.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RASummaryDTO;

import java.sql.SQLException;

public interface RASummaryDAO {
    RASummaryDTO find(Integer dataId) throws SQLException;

    RASummaryDTO save(RASummaryDTO dto) throws SQLException;
}
