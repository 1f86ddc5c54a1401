package com.teltavo

import groovy.sql.Sql

/** Connects the tests to the database named in src/test/resources/db.testsetup.properties. */
class ReportingDbTestSupport
{
	static final String PROPERTIES = "./src/test/resources/db.testsetup.properties"

	static String url()
	{
		def config = ResetReportingDb.loadProperties(PROPERTIES)
		new PostgresDBHelper().buildDbUrlFromHostPortAndName(config.getString("dbHost"), config.getString("dbPort"), config.getString("dbName"))
	}

	static Sql connect()
	{
		Sql.newInstance(url(), ResetReportingDb.TELTAVO_USERNAME, ResetReportingDb.TELTAVO_PASSWORD, "org.postgresql.Driver")
	}

	static int schemaVersion(Sql sql)
	{
		sql.firstRow("SELECT minor FROM ax_reports.schema_version_report").minor
	}

	/** A fresh database upgraded by each UpdateReportDbNToN+1 script in turn, up to version 24. */
	static void resetAndUpgradeToLatest()
	{
		ResetReportingDb.main("-p", PROPERTIES)
		upgrade(4..23)
	}

	/** Runs UpdateReportDbNToN+1 for each N of the range, in order. */
	static void upgrade(IntRange fromVersions)
	{
		fromVersions.each { Class.forName("com.teltavo.UpdateReportDb${it}To${it + 1}").main([] as String[]) }
	}
}
