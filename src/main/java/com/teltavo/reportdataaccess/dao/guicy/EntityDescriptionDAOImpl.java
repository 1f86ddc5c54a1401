/*
 * Saves and lists entity description rows for a report, and builds a lookup from each EntityType
 * constant to its database id. The lookup runs one entitytype.findByName query per enum constant,
 * passing the constant's description text rather than its name.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.model.EntityType;
import com.teltavo.reportdataaccess.dao.EntityDescriptionDAO;
import com.teltavo.reportdataaccess.dto.EntityDescriptionDTO;
import com.google.common.collect.Maps;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class EntityDescriptionDAOImpl extends BaseDAO implements EntityDescriptionDAO {
	@Inject
	public EntityDescriptionDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	public EntityDescriptionDTO save(EntityDescriptionDTO dto) throws SQLException {
		// Returns the caller's own DTO after the insert.
		client.insert("entitydescription.save", dto);
		return dto;
	}

	@Override
	public List<EntityDescriptionDTO> findByReportDataId(Integer reportId) throws SQLException {
		return client.queryForList("entitydescription.findByReportDataId", reportId);
	}
	
	@Override
	public Map<EntityType, Integer> getEntityTypeIds() throws SQLException {
		Map<EntityType, Integer> result = Maps.newHashMap();
		// Each constant costs one query, so an enum of five constants means five round trips each
		// time this is called.
		for (EntityType type : EntityType.values()) {
			Integer entityTypeId = (Integer)client.queryForObject("entitytype.findByName", type.getDescription());
			// A constant whose description finds no id is left out rather than mapped to null. If
			// two of five descriptions have no row, the map holds three entries, so callers must
			// handle missing keys.
			if (entityTypeId != null) {
				result.put(type, entityTypeId);
			}
		}
		return result;
	}
}
