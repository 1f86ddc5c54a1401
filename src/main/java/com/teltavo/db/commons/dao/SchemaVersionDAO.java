package com.teltavo.db.commons.dao;

import com.teltavo.db.commons.dto.SchemaVersionDTO;

import java.sql.SQLException;

/**
 * Reads the version of a database schema.
 */
public interface SchemaVersionDAO {
	SchemaVersionDTO getSchemaVersion() throws SQLException;
}
