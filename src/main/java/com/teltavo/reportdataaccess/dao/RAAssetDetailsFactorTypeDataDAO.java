/*
 * Declares reads and writes of RAAssetDetailsFactorTypeDataDTO records: find lists those for a
 * data id, and saveOrUpdate handles one record and returns a DTO.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsFactorTypeDataDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAAssetDetailsFactorTypeDataDAO {
    List<RAAssetDetailsFactorTypeDataDTO> find(Integer dataId) throws SQLException;

    RAAssetDetailsFactorTypeDataDTO saveOrUpdate(RAAssetDetailsFactorTypeDataDTO dto) throws SQLException;

    /**
     * Returns void, so no stored DTOs come back from a batch.
     */
    void saveBatch(List<RAAssetDetailsFactorTypeDataDTO> dtos) throws SQLException;

}
