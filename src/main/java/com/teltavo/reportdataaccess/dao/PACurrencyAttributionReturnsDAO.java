/*
 * Declares reads and writes of PACurrencyAttributionReturnsDTO records: find lists those for a
 * data id, save stores one record, and saveBatch stores a list and returns a list.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;

import java.sql.SQLException;
import java.util.List;

public interface PACurrencyAttributionReturnsDAO {
    List<PACurrencyAttributionReturnsDTO> find(Integer dataId) throws SQLException;

    PACurrencyAttributionReturnsDTO save(PACurrencyAttributionReturnsDTO dto) throws SQLException;

    List<PACurrencyAttributionReturnsDTO> saveBatch(List<PACurrencyAttributionReturnsDTO> dtos) throws SQLException;
}
