/*
 * Declares reads and writes of RAAssetDetailsCharacteristicValueDTO records: find lists those for
 * a data id, and saveOrUpdate handles one record and returns a DTO.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAAssetDetailsCharacteristicValueDTO;

import java.sql.SQLException;
import java.util.List;

public interface RAAssetDetailsCharacteristicValueDAO {
    List<RAAssetDetailsCharacteristicValueDTO> find(Integer dataId) throws SQLException;

    RAAssetDetailsCharacteristicValueDTO saveOrUpdate(RAAssetDetailsCharacteristicValueDTO dto)
            throws SQLException;

    /**
     * Returns void, so a caller that needs the stored DTO back has to use saveOrUpdate for each
     * record instead.
     */
    void saveBatch(List<RAAssetDetailsCharacteristicValueDTO> dtos) throws SQLException;

}
