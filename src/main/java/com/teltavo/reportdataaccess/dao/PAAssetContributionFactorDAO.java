/*
 * Declares reads and writes of PAAssetContributionFactorDTO records: find lists those for a data
 * id, save stores one, and saveBatch stores a list and returns a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAAssetContributionFactorDAO {
    List<PAAssetContributionFactorDTO> find(Integer dataId) throws SQLException;

    PAAssetContributionFactorDTO save(PAAssetContributionFactorDTO dto) throws SQLException;

    List<PAAssetContributionFactorDTO> saveBatch(List<PAAssetContributionFactorDTO> dtos) throws SQLException;
}
