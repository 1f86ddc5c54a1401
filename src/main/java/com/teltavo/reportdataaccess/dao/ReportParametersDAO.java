/*
 * Declares MyBatis-mapped access to report parameter sets: read or delete by id, save one, and
 * look up sets matching a given DTO apart from its dates.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ReportParametersDTO;

import java.sql.SQLException;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReportParametersDAO {
    ReportParametersDTO find(@Param("reportId") Integer uid) throws SQLException;

    /**
     * Returns a single Integer id, whereas findByParametersExcludingDates returns every DTO that
     * matches the same criteria.
     */
    Integer findIdByParametersExcludingDates(ReportParametersDTO dto) throws SQLException;

    List<ReportParametersDTO> findByParametersExcludingDates(ReportParametersDTO dto) throws SQLException;

    ReportParametersDTO save(ReportParametersDTO dto) throws SQLException;

    void delete(@Param("reportId") Integer reportId) throws SQLException;
}
