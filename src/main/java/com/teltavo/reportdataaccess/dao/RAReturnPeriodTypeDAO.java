/*
 * Declares a single unfiltered read that lists every stored return period type.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReturnPeriodTypeDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAReturnPeriodTypeDAO {
    List<ReturnPeriodTypeDTO> findAll() throws SQLException;
}
