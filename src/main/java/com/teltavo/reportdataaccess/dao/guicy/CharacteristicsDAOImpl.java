/*
 * Stores characteristics rows one at a time and reads back every row for a report data id, using
 * the SqlMapClient passed to BaseDAO at construction.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.CharacteristicsDAO;
import com.teltavo.reportdataaccess.dto.CharacteristicsDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class CharacteristicsDAOImpl extends BaseDAO implements CharacteristicsDAO {
	@Inject
	public CharacteristicsDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	public CharacteristicsDTO save(CharacteristicsDTO dto) throws SQLException {
		// The insert runs on the object as given, and the same instance is returned rather than a
		// copy read back from the database.
		client.insert("characteristics.save", dto);
		return dto;
	}

	@Override
	public List<CharacteristicsDTO> findByReportDataId(Integer reportId) throws SQLException {
		// The report id goes to the statement unchecked, and the untyped list from the client is
		// returned with the DTO element type assumed.
		return client.queryForList("characteristics.findByReportDataId", reportId);
	}
}
