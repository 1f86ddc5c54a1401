/*
 * SQL Server side of DBHelper. URLs have the form
 * jdbc:sqlserver://host:port;databaseName=name;instanceName=instance; the admin connection goes to
 * the master database with the configured administrator, and the report login owns the new
 * database. Comments are stored as MS_Description extended properties.
 */
package com.teltavo

import groovy.sql.Sql

class SQLServerDBHelper extends DBHelper
{
	String getDefaultDbInstance()
	{
		// A null instance means buildDbUrlForDbNameAndInstance writes no instanceName property.
		null
	}

	String buildDbUrlFromHostAndPort(String host, String port)
	{
		"jdbc:sqlserver://${host}:${port}"
	}

	String buildDbUrlFromHostPortAndName(String host, String port, String dbName)
	{
		buildDbUrlFromHostAndPort(host, port) + ";databaseName=" + dbName
	}

	String getURLBase(String url)
	{
		url.split(";")[0]
	}

	String parseDbNameFromURL(String url)
	{
		// Returns null when the URL has no databaseName property.
		urlProperty(url, "databaseName")
	}

	String parseDbInstanceFromURL(String url)
	{
		urlProperty(url, "instanceName")
	}

	String buildDbUrlForDbNameAndInstance(String urlBase, String dbName, String dbInstance)
	{
		// The instance is appended only when it is non-null and non-empty, which matches what
		// getDefaultDbInstance returns.
		urlBase + ";databaseName=" + dbName + (dbInstance ? ";instanceName=" + dbInstance : "")
	}

	Sql getMasterDbConnection(String urlBase, String dbInstance, String driver)
	{
		// Reuses the URL builder with the master database name, so the admin connection goes to
		// the same host, port and instance as the report database.
		Sql.newInstance(buildDbUrlForDbNameAndInstance(urlBase, ResetReportingDb.SQLSERVER_MASTER, dbInstance),
				ResetReportingDb.SQLSERVER_OWNERNAME, ResetReportingDb.SQLSERVER_OWNERPASS, driver)
	}

	void dropDatabase(Sql sql, String dbName)
	{
		// DB_ID takes the name as a bound parameter. The name in DROP DATABASE cannot be bound, so
		// it is concatenated into the text.
		sql.execute("IF DB_ID(?) IS NOT NULL DROP DATABASE " + dbName, [dbName])
	}

	void createDefaultUser(Sql sql)
	{
		sql.execute("CREATE LOGIN " + ResetReportingDb.TELTAVO_USERNAME + " WITH PASSWORD = " + quote(ResetReportingDb.TELTAVO_PASSWORD))
	}

	void createDatabase(Sql sql, String dbName)
	{
		sql.execute("CREATE DATABASE " + dbName)
		// Ownership moves in a second statement, because CREATE DATABASE makes the connected
		// administrator the owner.
		sql.execute("ALTER AUTHORIZATION ON DATABASE::" + dbName + " TO " + ResetReportingDb.TELTAVO_USERNAME)
	}

	String getVarcharType()
	{
		"NVARCHAR"
	}

	String getBooleanType()
	{
		"bit"
	}

	def getBooleanValue(boolean value)
	{
		// bit columns store 1 and 0.
		value ? 1 : 0
	}

	String getIdentityType()
	{
		"int IDENTITY"
	}

	String getBigIdentityColumnType()
	{
		"bigint"
	}

	/** A default fills the existing rows too; bit columns take 1 and 0 for true and false. */
	void addColumn(Sql sql, String table, String column, String type, boolean notNull, String defaultValue)
	{
		// Maps 'true' to '1' and 'false' to '0'. Any other string passes through as is, and null
		// stays null, so no DEFAULT clause is written.
		def value = ["true": "1", "false": "0"].get(defaultValue, defaultValue)
		// For example, ('t', 'c', 'bit', true, 'false') gives 'ALTER TABLE t ADD c bit NOT NULL
		// DEFAULT 0 WITH VALUES'.
		sql.execute("ALTER TABLE " + table + " ADD " + column + " " + type + (notNull ? " NOT NULL" : "") +
				(value != null ? " DEFAULT " + value + " WITH VALUES" : ""))
	}

	void addTableComment(Sql sql, String schema, String table, String comment)
	{
		// All values are bind parameters. sp_addextendedproperty fails if the table already has an
		// MS_Description property.
		sql.execute("""EXEC sp_addextendedproperty @name = N'MS_Description', @value = ?,
			@level0type = N'SCHEMA', @level0name = ?, @level1type = N'TABLE', @level1name = ?""", [comment, schema, table])
	}

	void addColumnComment(Sql sql, String schema, String table, String column, String comment)
	{
		sql.execute("""EXEC sp_addextendedproperty @name = N'MS_Description', @value = ?,
			@level0type = N'SCHEMA', @level0name = ?, @level1type = N'TABLE', @level1name = ?,
			@level2type = N'COLUMN', @level2name = ?""", [comment, schema, table, column])
	}

	/** The type may end in NULL or NOT NULL, as ALTER COLUMN takes it. */
	void alterColumn(Sql sql, String table, String column, String type, String size)
	{
		def (baseType, nullability) = splitNullability(type)
		// For example, 'NVARCHAR NOT NULL' with size '200' gives 'ALTER TABLE t ALTER COLUMN c
		// NVARCHAR(200) NOT NULL'.
		sql.execute("ALTER TABLE " + table + " ALTER COLUMN " + column + " " + withSize(baseType, size) + (nullability ? " " + nullability : ""))
	}

	void alterColumnNotNull(Sql sql, String table, String column, String type, String size)
	{
		alterColumn(sql, table, column, type + " NOT NULL", size)
	}

	void createClusteredIndexFromName(Sql sql, String table, String name, List columns)
	{
		// SQL Server allows one clustered index per table, so this fails when the table already
		// has one, a clustered primary key included.
		sql.execute("CREATE CLUSTERED INDEX " + name + " ON " + table + " (" + columns.join(", ") + ")")
	}

	void deleteIndex(Sql sql, String schema, String table, String name)
	{
		// SQL Server index names belong to the table, so the drop names the table after ON.
		sql.execute("DROP INDEX " + name + " ON " + schema + "." + table)
	}

	void renameColumn(Sql sql, String table, String oldName, String newName)
	{
		// sp_rename takes the old name qualified as 'table.column' and the new name bare. table is
		// passed as given and may carry a schema.
		sql.execute("EXEC sp_rename ?, ?, 'COLUMN'", [table + "." + oldName, newName])
	}

	void renameTable(Sql sql, String schema, String oldName, String newName)
	{
		sql.execute("EXEC sp_rename ?, ?", [schema + "." + oldName, newName])
	}

	private static String urlProperty(String url, String key)
	{
		// The key goes into the regex, and a leading ';' is required, so the host part of the URL
		// is never read. The value runs up to the next ';'. For example, ';instanceName=inst'
		// gives 'inst'. The match ignores case.
		def m = url =~ /(?i);${key}=([^;]+)/
		m ? m[0][1] : null
	}
}
