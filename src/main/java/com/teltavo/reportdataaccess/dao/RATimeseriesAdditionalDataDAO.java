/*
 * Declares reads and writes of RATimeseriesAdditionalDataDTO records: find lists those for a data
 * id, and saveOrUpdate handles one record.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RATimeseriesAdditionalDataDTO;

import java.sql.SQLException;
import java.util.List;

public interface RATimeseriesAdditionalDataDAO {
    List<RATimeseriesAdditionalDataDTO> find(Integer dataId) throws SQLException;

    RATimeseriesAdditionalDataDTO saveOrUpdate(RATimeseriesAdditionalDataDTO dto) throws SQLException;

    /**
     * Returns void, so stored DTOs are not handed back from a batch.
     */
    void saveBatch(List<RATimeseriesAdditionalDataDTO> dtos) throws SQLException;
}
