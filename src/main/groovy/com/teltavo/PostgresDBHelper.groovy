/*
 * PostgreSQL side of DBHelper. URLs have the form jdbc:postgresql://host:port/dbName; the admin
 * connection goes to the postgres database as its owner, and the report user owns the new
 * database so that the schema files can run as that user.
 */
package com.teltavo

import groovy.sql.Sql

class PostgresDBHelper extends DBHelper
{
	String getDefaultDbInstance()
	{
		// PostgreSQL URLs carry no instance, and buildDbUrlForDbNameAndInstance ignores the
		// instance argument.
		null
	}

	String buildDbUrlFromHostAndPort(String host, String port)
	{
		"jdbc:postgresql://${host}:${port}/"
	}

	String buildDbUrlFromHostPortAndName(String host, String port, String dbName)
	{
		buildDbUrlFromHostAndPort(host, port) + dbName
	}

	String getURLBase(String url)
	{
		url.substring(0, url.indexOf("/", "jdbc:postgresql://".length()) + 1)
	}

	String parseDbNameFromURL(String url)
	{
		// Drops the query string: 'reports?ssl=false' gives 'reports'.
		url.substring(getURLBase(url).length()).split(/\?/)[0]
	}

	String parseDbInstanceFromURL(String url)
	{
		null
	}

	String buildDbUrlForDbNameAndInstance(String urlBase, String dbName, String dbInstance)
	{
		urlBase + dbName
	}

	Sql getMasterDbConnection(String urlBase, String dbInstance, String driver)
	{
		// Connects to the database named by POSTGRES_MASTER as the owner account, since the report
		// database may be the one about to be dropped.
		Sql.newInstance(urlBase + ResetReportingDb.POSTGRES_MASTER, ResetReportingDb.POSTGRES_OWNERNAME, ResetReportingDb.POSTGRES_OWNERPASS, driver)
	}

	// FORCE ends the sessions still open on the database, which would otherwise block the drop.
	void dropDatabase(Sql sql, String dbName)
	{
		// IF EXISTS turns the drop into a no-op when the database is absent.
		sql.execute("DROP DATABASE IF EXISTS " + dbName + " WITH (FORCE)")
	}

	void createDefaultUser(Sql sql)
	{
		// The password cannot be a bind parameter in CREATE USER, so it is quoted into the text.
		// The statement fails when the role already exists.
		sql.execute("CREATE USER " + ResetReportingDb.TELTAVO_USERNAME + " WITH PASSWORD " + quote(ResetReportingDb.TELTAVO_PASSWORD))
	}

	void createDatabase(Sql sql, String dbName)
	{
		sql.execute("CREATE DATABASE " + dbName + " OWNER " + ResetReportingDb.TELTAVO_USERNAME)
	}

	String getVarcharType()
	{
		"VARCHAR"
	}

	String getBooleanType()
	{
		"BOOLEAN"
	}

	def getBooleanValue(boolean value)
	{
		// BOOLEAN columns take the Java boolean directly.
		value
	}

	String getIdentityType()
	{
		"SERIAL"
	}

	String getBigIdentityColumnType()
	{
		"BIGINT"
	}

	void addColumn(Sql sql, String table, String column, String type, boolean notNull, String defaultValue)
	{
		// For example, ('ax_reports.parameters', 'flag', 'BOOLEAN', true, 'false') gives 'ALTER
		// TABLE ax_reports.parameters ADD COLUMN flag BOOLEAN DEFAULT false NOT NULL'. The default
		// is what lets existing rows satisfy NOT NULL.
		sql.execute("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type +
				(defaultValue != null ? " DEFAULT " + defaultValue : "") + (notNull ? " NOT NULL" : ""))
	}

	void addTableComment(Sql sql, String schema, String table, String comment)
	{
		sql.execute("COMMENT ON TABLE " + schema + "." + table + " IS " + quote(comment))
	}

	void addColumnComment(Sql sql, String schema, String table, String column, String comment)
	{
		sql.execute("COMMENT ON COLUMN " + schema + "." + table + "." + column + " IS " + quote(comment))
	}

	/** The type may end in NULL or NOT NULL, which sets or drops the column's NOT NULL. */
	void alterColumn(Sql sql, String table, String column, String type, String size)
	{
		def (baseType, nullability) = splitNullability(type)
		// PostgreSQL accepts several comma-separated actions in one ALTER TABLE, so the type
		// change and the nullability change run together. For example, 'VARCHAR NULL' with size
		// '100' gives '... ALTER COLUMN c TYPE VARCHAR(100), ALTER COLUMN c DROP NOT NULL'.
		def stmt = "ALTER TABLE " + table + " ALTER COLUMN " + column + " TYPE " + withSize(baseType, size)
		if (nullability)
		{
			stmt += ", ALTER COLUMN " + column + (nullability == "NULL" ? " DROP NOT NULL" : " SET NOT NULL")
		}
		sql.execute(stmt)
	}

	void alterColumnNotNull(Sql sql, String table, String column, String type, String size)
	{
		// Appends NOT NULL, which alterColumn then turns into SET NOT NULL.
		alterColumn(sql, table, column, type + " NOT NULL", size)
	}

	void createClusteredIndexFromName(Sql sql, String table, String name, List columns)
	{
		// PostgreSQL has no clustered index, so this creates a plain B-tree index under the given
		// name.
		sql.execute("CREATE INDEX " + name + " ON " + table + " USING BTREE (" + columns.join(", ") + ")")
	}

	void deleteIndex(Sql sql, String schema, String table, String name)
	{
		// Index names belong to the schema, so the drop qualifies the name with the schema rather
		// than naming the table.
		sql.execute("DROP INDEX " + schema + "." + name)
	}

	void renameColumn(Sql sql, String table, String oldName, String newName)
	{
		sql.execute("ALTER TABLE " + table + " RENAME COLUMN " + oldName + " TO " + newName)
	}

	void renameTable(Sql sql, String schema, String oldName, String newName)
	{
		// RENAME TO takes an unqualified name, and the table stays in its schema.
		sql.execute("ALTER TABLE " + schema + "." + oldName + " RENAME TO " + newName)
	}
}
