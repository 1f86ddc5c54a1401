/*
 * Base class of the schema upgrade scripts (UpdateReportDbNToN+1) and of the scripts that add
 * reports (Add*). upgradeSchema reads the same properties as ResetReportingDb (-p file, with
 * system properties over it), connects as the report user, checks that the stored schema version
 * is the one the script upgrades from, runs the script's steps and then counts the version up.
 */
package com.teltavo

import groovy.sql.Sql

abstract class UpdateReportingDb
{
	static final String POSTGRES = ResetReportingDb.POSTGRES
	static final String SQLSERVER = ResetReportingDb.SQLSERVER

	Sql sql
	String dbVendor
	DBHelper dbHandler

	/** The schema version this script upgrades from. */
	abstract int getRequiredReportingDatabaseVersion()

	abstract void executeCustomUpgradeStepsForReportingDatabase()

	void upgradeSchema(String[] args = new String[0])
	{
		def cli = new CliBuilder(usage: "groovy ${getClass().simpleName} [-p ResetReportingDb.properties] [-Dkey=val]")
		cli.p(longOpt: 'propFile', args: 1, 'properties file')
		def opt = cli.parse(args)
		def config = ResetReportingDb.loadProperties(opt?.p ?: "./src/test/resources/db.testsetup.properties")
		if (!config) return

		def dbDriver = config.getString("dbDriver") ?: DBUtils.getDriverName(config.getString("dbVendor"))
		dbVendor = DBUtils.getImpliedVendorName(dbDriver)
		dbHandler = dbVendor == SQLSERVER ? new SQLServerDBHelper() : new PostgresDBHelper()
		def dbUrl = config.getString("dbUrl") ?:
				dbHandler.buildDbUrlFromHostPortAndName(config.getString("dbHost"), config.getString("dbPort"), config.getString("dbName"))

		println("> ${getClass().simpleName}: upgrading ${dbUrl}")
		sql = Sql.newInstance(dbUrl, ResetReportingDb.TELTAVO_USERNAME, ResetReportingDb.TELTAVO_PASSWORD, dbDriver)
		try
		{
			verifyReportingSchemaVersion()
			executeCustomUpgradeStepsForReportingDatabase()
			incrementSchemaVersionNumbers()
			println("> ${getClass().simpleName} completed normally")
		}
		finally
		{
			sql.close()
		}
	}

	/** Refuses to go on unless the database is at the version this script upgrades from. */
	void verifyReportingSchemaVersion()
	{
		def version = sql.firstRow("SELECT minor FROM ax_reports.schema_version_report").minor
		if (version != getRequiredReportingDatabaseVersion())
		{
			ResetReportingDb.exit(1, "> ERROR: the reporting schema is at version ${version}, but this upgrade needs version ${getRequiredReportingDatabaseVersion()}")
		}
	}

	void incrementSchemaVersionNumbers()
	{
		sql.executeUpdate("UPDATE ax_reports.schema_version_report SET minor = minor + 1")
	}
}
