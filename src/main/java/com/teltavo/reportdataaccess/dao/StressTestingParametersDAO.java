/*
 * Declares storage for StressTestingParametersDTO records: save stores one and returns it, and
 * find lists those tied to a report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;

import java.sql.SQLException;
import java.util.List;

public interface StressTestingParametersDAO {
    StressTestingParametersDTO save(StressTestingParametersDTO dto) throws SQLException;

    List<StressTestingParametersDTO> find(Integer reportDataId) throws SQLException;
}
