package com.teltavo

import groovy.sql.Sql

/** Connects the tests to the database named in src/test/resources/db.testsetup.properties. */
class ReportingDbTestSupport
{
	static final String PROPERTIES = "./src/test/resources/db.testsetup.properties"

	static Sql connect()
	{
		def config = ResetReportingDb.loadProperties(PROPERTIES)
		def url = new PostgresDBHelper().buildDbUrlFromHostPortAndName(config.getString("dbHost"), config.getString("dbPort"), config.getString("dbName"))
		Sql.newInstance(url, ResetReportingDb.TELTAVO_USERNAME, ResetReportingDb.TELTAVO_PASSWORD, "org.postgresql.Driver")
	}

	static int schemaVersion(Sql sql)
	{
		sql.firstRow("SELECT minor FROM ax_reports.schema_version_report").minor
	}

	/** A fresh database upgraded by each UpdateReportDbNToN+1 script in turn, up to version 24. */
	static void resetAndUpgradeToLatest()
	{
		ResetReportingDb.main("-p", PROPERTIES)
		(4..23).each { Class.forName("com.teltavo.UpdateReportDb${it}To${it + 1}").main([] as String[]) }
	}
}
