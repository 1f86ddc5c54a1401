/*
 * Reads the stored application version and schema version, and writes a new application version
 * when it has changed. save compares the DTO's version with getAppVersionFromDb before issuing
 * schemaversion.update. getSchemaVersion returns a whole SchemaVersionDTO rather than just a
 * string.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.dto.SchemaVersionDTO;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.ReportSchemaVersionDAO;
import com.teltavo.reportdataaccess.dto.ReportSchemaVersionDTO;
import com.google.inject.Inject;

import java.sql.SQLException;

/**
 * A common DAO for schema versioning. It handles both schema and app versions.
 */
public class ReportingSchemaVersionDAOImpl extends BaseDAO implements ReportSchemaVersionDAO {
	@Inject
	public ReportingSchemaVersionDAOImpl(SqlMapClient sqlMapClient){
		super(sqlMapClient);
	}

	@Override
	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	public ReportSchemaVersionDTO save(ReportSchemaVersionDTO dto) throws SQLException {
		//Write the app version only if it differs from the one in the database.
		final String dbAppVersion = getAppVersionFromDb();
		// equals is called on the DTO's value, so a null app version on the DTO throws
		// NullPointerException. A null stored version simply compares unequal. For example, a DTO
		// value "b" against a stored "a" or null runs the statement, while "b" against "b" skips
		// it.
		if (!(dto.getAppVersion().equals(dbAppVersion))) {
			client.insert("schemaversion.update",dto);
		} 
		return dto;
	}

	@Override
	public String getAppVersionFromDb() throws SQLException {
		return (String)client.queryForObject("schemaversion.getCurrentVersion");
	}
	
	public SchemaVersionDTO getSchemaVersion() throws SQLException {	
		return (SchemaVersionDTO)client.queryForObject("schemaversion.getSchemaVersion");
	}
}
