/*
 * Declares reads and writes of RARiskDecompositionDTO records: find lists those for a data id,
 * save stores one record, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RARiskDecompositionDTO;

import java.sql.SQLException;
import java.util.List;

public interface RARiskDecompositionDAO {
    List<RARiskDecompositionDTO> find(Integer dataId) throws SQLException;

    RARiskDecompositionDTO save(RARiskDecompositionDTO dto) throws SQLException;

    List<RARiskDecompositionDTO> saveBatch(List<RARiskDecompositionDTO> dtos) throws SQLException;
}
