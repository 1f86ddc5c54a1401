/*
 * Declares storage for EntityDescriptionDTO records, saved one at a time and listed per report
 * data id, plus a lookup that returns the Integer id for each EntityType.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.model.EntityType;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface EntityDescriptionDAO {
    EntityDescriptionDTO save(EntityDescriptionDTO dto) throws SQLException;

    List<EntityDescriptionDTO> findByReportDataId(Integer reportDataId) throws SQLException;

    /**
     * The map is keyed by EntityType, so it holds at most one Integer id per type.
     */
    Map<EntityType, Integer> getEntityTypeIds() throws SQLException;
}
