/*
 * Declares reads and writes of PAAssetContributionStyleFactorDTO records: find lists those for a
 * data id, save stores one record, and saveBatch stores a list and returns a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;

import java.sql.SQLException;
import java.util.List;

public interface PAAssetContributionStyleFactorDAO {
    List<PAAssetContributionStyleFactorDTO> find(Integer dataId) throws SQLException;

    PAAssetContributionStyleFactorDTO save(PAAssetContributionStyleFactorDTO dto) throws SQLException;

    List<PAAssetContributionStyleFactorDTO> saveBatch(List<PAAssetContributionStyleFactorDTO> dtos) throws SQLException;
}
