/*
 * Declares storage for ClassificationLevelParametersDTO records: save stores one and returns a
 * DTO, and findByReportDataId lists those tied to a given report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;

import java.sql.SQLException;
import java.util.List;

public interface ClassificationLevelParametersDAO {
    ClassificationLevelParametersDTO save(ClassificationLevelParametersDTO dto) throws SQLException;

    List<ClassificationLevelParametersDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
