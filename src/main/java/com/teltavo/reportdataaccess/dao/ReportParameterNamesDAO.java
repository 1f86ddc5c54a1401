/*
 * Declares reading, saving and deleting ReportParameterNamesDTO records, where find is keyed by a
 * report parameters id and delete by a uid.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;

import java.sql.SQLException;

public interface ReportParameterNamesDAO {
    ReportParameterNamesDTO find(Integer reportParametersId) throws SQLException;

    ReportParameterNamesDTO save(ReportParameterNamesDTO dto) throws SQLException;

    void delete(Integer uid) throws SQLException;
}
