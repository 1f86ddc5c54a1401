/*
 * Declares reads and writes of PAAssetDetailsReturnDTO records: find lists those for a data id,
 * save stores one, and saveBatch stores a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAAssetDetailsReturnDAO {
    List<PAAssetDetailsReturnDTO> find(Integer dataId) throws SQLException;

    PAAssetDetailsReturnDTO save(PAAssetDetailsReturnDTO dto) throws SQLException;

    List<PAAssetDetailsReturnDTO> saveBatch(List<PAAssetDetailsReturnDTO> dtos) throws SQLException;
}
