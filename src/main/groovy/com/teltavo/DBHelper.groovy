/*
 * Vendor specific database work for ResetReportingDb (URLs, admin connection, drop and create) and
 * for the UpdateReportingDb upgrade scripts, which use it as their dbHandler to change the schema.
 * What both vendors share through INFORMATION_SCHEMA and standard SQL is written here once.
 */
package com.teltavo

import groovy.sql.Sql

/**
 * Subclasses supply the vendor SQL and URL handling through the abstract members. The concrete
 * methods below build standard statements by string concatenation, so every table, column and
 * constraint name goes into the SQL as given and must already be a valid identifier for the
 * vendor.
 */
abstract class DBHelper
{
	abstract String getDefaultDbInstance()
	abstract String buildDbUrlFromHostAndPort(String host, String port)
	abstract String buildDbUrlFromHostPortAndName(String host, String port, String dbName)
	abstract String getURLBase(String url)
	abstract String parseDbNameFromURL(String url)
	abstract String parseDbInstanceFromURL(String url)
	abstract String buildDbUrlForDbNameAndInstance(String urlBase, String dbName, String dbInstance)
	// Opens an administrative connection from a URL base as getURLBase returns it. The caller
	// closes the returned Sql.
	abstract Sql getMasterDbConnection(String urlBase, String dbInstance, String driver)
	abstract void dropDatabase(Sql sql, String dbName)
	abstract void createDefaultUser(Sql sql)
	abstract void createDatabase(Sql sql, String dbName)

	abstract String getVarcharType()
	abstract String getBooleanType()
	// Declared with def because the two vendors return different kinds of value: PostgreSQL
	// returns the boolean itself, and SQL Server returns 1 or 0 for its bit columns.
	abstract def getBooleanValue(boolean value)
	abstract String getIdentityType()
	abstract String getBigIdentityColumnType()
	// defaultValue goes into the statement verbatim, so a string default must carry its own
	// quotes. A null defaultValue leaves out the DEFAULT clause.
	abstract void addColumn(Sql sql, String table, String column, String type, boolean notNull, String defaultValue)
	abstract void addTableComment(Sql sql, String schema, String table, String comment)
	abstract void addColumnComment(Sql sql, String schema, String table, String column, String comment)
	// size may be null or empty; withSize then leaves the type without parentheses.
	abstract void alterColumn(Sql sql, String table, String column, String type, String size)
	abstract void alterColumnNotNull(Sql sql, String table, String column, String type, String size)
	abstract void createClusteredIndexFromName(Sql sql, String table, String name, List columns)
	abstract void deleteIndex(Sql sql, String schema, String table, String name)
	abstract void renameColumn(Sql sql, String table, String oldName, String newName)
	abstract void renameTable(Sql sql, String schema, String oldName, String newName)

	// Returns the URL unchanged; neither vendor class shown here overrides it.
	String getURLWithDbName(String url)
	{
		url
	}

	/** The schema version of the reporting database, under the key ax_reports_schema. */
	Map getDatabaseInfo(Sql sql, String dbName)
	{
		// firstRow returns null on an empty version table, and the safe navigation then yields a
		// null version instead of throwing.
		[ax_reports_schema: sql.firstRow("SELECT minor FROM ax_reports.schema_version_report")?.minor]
	}

	// For example, a size of 50 gives VARCHAR(50) on PostgreSQL and NVARCHAR(50) on SQL Server.
	String getVarcharType(int size)
	{
		"${getVarcharType()}(${size})"
	}

	void addColumn(Sql sql, String table, String column, String type, boolean notNull)
	{
		// Passes a null default, so the vendor addColumn writes no DEFAULT clause.
		addColumn(sql, table, column, type, notNull, null)
	}

	void alterColumn(Sql sql, String table, String column, String type)
	{
		// Passes a null size, so the type is used without a size.
		alterColumn(sql, table, column, type, null)
	}

	void createTable(Sql sql, String table, String columnDefinitions)
	{
		sql.execute("CREATE TABLE " + table + " (" + columnDefinitions + ")")
	}

	void removeColumn(Sql sql, String table, String column)
	{
		sql.execute("ALTER TABLE " + table + " DROP COLUMN " + column)
	}

	void addForeignKey(Sql sql, String table, String column, String foreignTable, String foreignColumn)
	{
		sql.execute("ALTER TABLE " + table + " ADD FOREIGN KEY (" + column + ") REFERENCES " + foreignTable + "(" + foreignColumn + ")")
	}

	void createPrimaryKey(Sql sql, String table, List columns)
	{
		sql.execute("ALTER TABLE " + table + " ADD PRIMARY KEY (" + columns.join(", ") + ")")
	}

	void createUniqueConstraint(Sql sql, String table, List columns)
	{
		sql.execute("ALTER TABLE " + table + " ADD UNIQUE (" + columns.join(", ") + ")")
	}

	void createIndexFromName(Sql sql, String table, String name, List columns)
	{
		sql.execute("CREATE INDEX " + name + " ON " + table + " (" + columns.join(", ") + ")")
	}

	void deleteConstraint(Sql sql, String table, String name)
	{
		sql.execute("ALTER TABLE " + table + " DROP CONSTRAINT " + name)
	}

	void dropPrimaryKey(Sql sql, String schema, String table)
	{
		// Looks up the constraint name because the database may have generated it. When the table
		// has no primary key, firstRow returns null and reading constraint_name throws.
		def row = sql.firstRow("""SELECT constraint_name FROM information_schema.table_constraints
			WHERE table_schema = ? AND table_name = ? AND constraint_type = 'PRIMARY KEY'""", [schema, table])
		// deleteConstraint takes a single table string, so the schema is joined onto the table
		// name here.
		deleteConstraint(sql, schema + "." + table, row.constraint_name)
	}

	/** Drops the unique constraint of the table that covers exactly the given columns. */
	void dropUniqueConstraint(Sql sql, String schema, String table, List columns)
	{
		// withDefault creates an empty Set the first time a constraint name is read, so the << on
		// the next step needs no presence check.
		def columnsByConstraint = [:].withDefault { [] as Set }
		sql.eachRow("""SELECT tc.constraint_name, kcu.column_name FROM information_schema.table_constraints tc
			JOIN information_schema.key_column_usage kcu
			  ON kcu.constraint_schema = tc.constraint_schema AND kcu.constraint_name = tc.constraint_name
			WHERE tc.table_schema = ? AND tc.table_name = ? AND tc.constraint_type = 'UNIQUE'""", [schema, table]) {
			// Column names are lowercased on both sides, so a match does not depend on how the
			// vendor cases the names in INFORMATION_SCHEMA.
			columnsByConstraint[it.constraint_name] << it.column_name.toLowerCase()
		}
		// The comparison is between sets, so column order and repeats do not matter: [B, a]
		// matches a constraint on (a, b). When no constraint matches, name is null and
		// deleteConstraint receives null.
		def name = columnsByConstraint.find { it.value == columns*.toLowerCase() as Set }?.key
		deleteConstraint(sql, schema + "." + table, name)
	}

	List<String> getTablesLike(Sql sql, String schema, String pattern)
	{
		// The pattern uses LIKE wildcards (% and _). table_type BASE TABLE leaves views out of the
		// result.
		sql.rows("""SELECT table_name FROM information_schema.tables
			WHERE table_schema = ? AND table_name LIKE ? AND table_type = 'BASE TABLE'""", [schema, pattern])*.table_name
	}

	List getFK(Sql sql, String table)
	{
		// Filters by table name only, so same-named tables in other schemas also contribute rows.
		// The result is a list of rows, not of names.
		sql.rows("""SELECT constraint_name FROM information_schema.table_constraints
			WHERE table_name = ? AND constraint_type = 'FOREIGN KEY'""", [table])
	}

	/** Splits a trailing NULL or NOT NULL off a column type: [type, 'NULL' | 'NOT NULL' | null]. */
	protected static List splitNullability(String type)
	{
		// The lazy first group lets NOT NULL be caught whole. For 'int  not  null' this gives
		// ['int', 'NOT NULL'], with the inner spaces collapsed on the next line. A greedy group
		// would give ['int  not', 'NULL'] instead. 'varchar(20)' gives ['varchar(20)', null].
		def m = type.trim() =~ /(?i)^(.*?)\s+(NOT\s+NULL|NULL)$/
		m ? [m[0][1], m[0][2].toUpperCase().replaceAll(/\s+/, " ")] : [type.trim(), null]
	}

	protected static String withSize(String type, String size)
	{
		// A null or empty size returns the type unchanged, so callers can pass through whatever
		// size they received.
		size ? "${type}(${size})" : type
	}

	/** A SQL string literal of the text, for statements that take no bind parameters (COMMENT ON, CREATE USER, CREATE LOGIN). */
	protected static String quote(String text)
	{
		"'" + text.replace("'", "''") + "'"
	}
}
