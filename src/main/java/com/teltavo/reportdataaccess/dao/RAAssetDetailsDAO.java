/*
 * Declares reads and writes of RAAssetDetailsDTO records, listed per data id, saved singly or as a
 * batch, plus an id lookup for one asset.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAAssetDetailsDAO {
    List<RAAssetDetailsDTO> find(Integer dataId) throws SQLException;

    RAAssetDetailsDTO save(RAAssetDetailsDTO dto) throws SQLException;

    List<RAAssetDetailsDTO> saveBatch(List<RAAssetDetailsDTO> dtos) throws SQLException;

    /**
     * Takes both a report data id and a String identifier, and resolves them to the Integer id of
     * the matching asset details row.
     */
    Integer findAssetDetailsIdByIds(Integer reportDataId, String identifier) throws SQLException;
}
