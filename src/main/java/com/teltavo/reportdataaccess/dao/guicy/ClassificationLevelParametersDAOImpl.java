/*
 * Saves classification level parameter rows and lists them by report data id. Both methods
 * delegate to a single named statement on the client inherited from BaseDAO, with no checks or
 * batching of their own.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.ClassificationLevelParametersDAO;
import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class ClassificationLevelParametersDAOImpl extends BaseDAO implements ClassificationLevelParametersDAO {
	@Inject
	public ClassificationLevelParametersDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	public ClassificationLevelParametersDTO save(ClassificationLevelParametersDTO dto) throws SQLException {
		// Unlike the batch-capable DAOs in this package, this save runs no null checks, so any
		// required columns are left to the statement and the database.
		client.insert("classificationlevelparameters.save", dto);
		return dto;
	}

	@Override
	public List<ClassificationLevelParametersDTO> findByReportDataId(Integer reportId) throws SQLException {
		// The list holds whatever rows the statement maps for this report id, returned as is.
		return client.queryForList("classificationlevelparameters.findByReportDataId", reportId);
	}
}
