/*
 * Declares reads and writes of RAAssetDetailsFactorDataDTO records: find lists those for a data
 * id, saveOrUpdate handles one and returns a DTO.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorDataDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAAssetDetailsFactorDataDAO {
    List<RAAssetDetailsFactorDataDTO> find(Integer dataId) throws SQLException;

    RAAssetDetailsFactorDataDTO saveOrUpdate(RAAssetDetailsFactorDataDTO dto) throws SQLException;

    /**
     * Returns nothing, unlike saveOrUpdate, so stored DTOs are not handed back from a batch.
     */
    void saveBatch(List<RAAssetDetailsFactorDataDTO> dtos) throws SQLException;

}
