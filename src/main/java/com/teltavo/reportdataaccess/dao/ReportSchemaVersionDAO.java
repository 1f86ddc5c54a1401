/*
 * Extends SchemaVersionDAO with saving a ReportSchemaVersionDTO and reading the application
 * version stored in the database as a String.
 */
package com.teltavo.reportdataaccess.dao;

import com.teltavo.db.commons.dao.SchemaVersionDAO;
import com.teltavo.reportdataaccess.dto.ReportSchemaVersionDTO;

import java.sql.SQLException;

public interface ReportSchemaVersionDAO extends SchemaVersionDAO {
    ReportSchemaVersionDTO save(ReportSchemaVersionDTO dto) throws SQLException;

    String getAppVersionFromDb() throws SQLException;
}
