/*
 * Declares lookups of RAFactorsDTO records by uid, by name and in batches, plus saving a single
 * record.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.reportdataaccess.dto.RAFactorsDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RAFactorsDAO {
    RAFactorsDTO find(Integer uid) throws SQLException;

    /**
     * Returns a list rather than one DTO, so a name may match more than one record.
     */
    List<RAFactorsDTO> findByName(String name) throws SQLException;

    RAFactorsDTO save(RAFactorsDTO dto) throws SQLException;

    /**
     * Ids arrive as a Set, so each id is requested at most once even if the caller collected
     * duplicates.
     */
    List<RAFactorsDTO> findByFactorIdsBatch(Set<Integer> factorIds) throws SQLException;

    List<RAFactorsDTO> findByFactorsBatch(Map<String, Integer> factors) throws SQLException;
}
