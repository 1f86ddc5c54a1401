/*
 * Declares storage for CharacteristicsDTO records: save stores one and returns a DTO, and
 * findByReportDataId lists the records tied to one report data id.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;

import java.sql.SQLException;
import java.util.List;

public interface CharacteristicsDAO {
    CharacteristicsDTO save(CharacteristicsDTO dto) throws SQLException;

    List<CharacteristicsDTO> findByReportDataId(Integer reportDataId) throws SQLException;
}
