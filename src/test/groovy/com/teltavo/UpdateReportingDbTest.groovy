/*
 * Runs the upgrade scripts against real PostgreSQL resets. The tests check the version and content
 * reached at 24, that the Add scripts insert reports without changing the version, and that rows
 * written mid-way survive later upgrades. They also check the foreign keys rebuilt by the 20-to-21
 * upgrade and that scripts refuse a database at another version. Every test resets the database
 * before running upgrades, so order between tests does not matter.
 */
package com.teltavo

import org.junit.Test

import static org.junit.Assert.*

class UpdateReportingDbTest
{
	@Test
	void upgradeScriptsTakeAFreshDatabaseToVersion24()
	{
		// Resets to version 4 and runs the scripts 4To5 through 23To24 in turn.
		ReportingDbTestSupport.resetAndUpgradeToLatest()

		def sql = ReportingDbTestSupport.connect()
		try
		{
			assertEquals(24, ReportingDbTestSupport.schemaVersion(sql))
			assertEquals("7.8", sql.firstRow("SELECT app_version FROM ax_reports.schema_version_report").app_version)
			// columns and tables of late upgrades, and the rename of ra_factors
			sql.firstRow("SELECT use_portfolio_description, composite_aware, exclude_notional_value FROM ax_reports.parameters")
			sql.firstRow("SELECT composite_effect, relative_return_contrib FROM ax_reports.pa_asset_details_return")
			sql.firstRow("SELECT factor_id, factor_type_id, name FROM ax_reports.factors")
			// report descriptors seeded by 4To5 and 16To17, renamed to the later report types
			assertEquals(13, sql.firstRow("SELECT count(*) AS n FROM ax_reports.report_descriptor WHERE teltavo_report AND report_folder = ''").n)
			assertEquals(0, sql.firstRow("SELECT count(*) AS n FROM ax_reports.report_descriptor WHERE report_type NOT LIKE 'SINGLE_%'").n)
			assertEquals(5, sql.firstRow("SELECT count(*) AS n FROM ax_reports.entity_type").n)
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void addReportScriptsInsertTheirDescriptorsWithoutChangingTheVersion()
	{
		ReportingDbTestSupport.resetAndUpgradeToLatest()
		Add2015R2NewReports.main()
		Add2016R1NewReports.main()

		def sql = ReportingDbTestSupport.connect()
		try
		{
			assertEquals(24, ReportingDbTestSupport.schemaVersion(sql))
			assertEquals(19, sql.firstRow("SELECT count(*) AS n FROM ax_reports.report_descriptor WHERE teltavo_report").n)
			assertEquals("SINGLE_FB_PA_REPORT", sql.firstRow("SELECT report_type FROM ax_reports.report_descriptor WHERE name_key = 'FACTOR ATTRIBUTION REPORT - SORTABLE'").report_type)
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void upgradesKeepTheRowsWrittenUnderEarlierVersions()
	{
		ResetReportingDb.main("-p", ReportingDbTestSupport.PROPERTIES)
		def sql = ReportingDbTestSupport.connect()
		try
		{
			// Runs 4To5 through 8To9, leaving version 9. The next call reaches 13, and 13..13
			// reaches 14.
			ReportingDbTestSupport.upgrade(4..8)
			sql.execute("INSERT INTO ax_reports.descriptions (name, description) VALUES ('Fund', 'A fund')")
			ReportingDbTestSupport.upgrade(9..12)
			// RETURNING hands back the generated id, which the child row below needs.
			def report = sql.firstRow("INSERT INTO ax_reports.parameters DEFAULT VALUES RETURNING report_data_id").report_data_id
			sql.execute("INSERT INTO ax_reports.stress_factor_contrib (report_data_id, level_1) VALUES (?, 'GICS.Energy')", [report])
			ReportingDbTestSupport.upgrade(13..13)
			// 13To14 fills the new level_1_name from level_1: 'GICS.Energy' is expected to become
			// 'Energy'.
			assertEquals("Energy", sql.firstRow("SELECT level_1_name FROM ax_reports.stress_factor_contrib").level_1_name)
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void foreignKeysOfTheUpgradeTo21PairEachColumnWithItsParent()
	{
		ReportingDbTestSupport.resetAndUpgradeToLatest()
		def sql = ReportingDbTestSupport.connect()
		try
		{
			// a second report, so that its id differs from the ids of its asset and period rows
			2.times { sql.execute("INSERT INTO ax_reports.parameters DEFAULT VALUES") }
			// The maximum id is the second report.
			def report = sql.firstRow("SELECT max(report_data_id) AS id FROM ax_reports.parameters").id
			def type = sql.firstRow("INSERT INTO ax_reports.factor_types (name) VALUES ('Test type') RETURNING factor_type_id").factor_type_id
			def factor = sql.firstRow("INSERT INTO ax_reports.factors (name, factor_type_id) VALUES ('Test factor', ?) RETURNING factor_id", [type]).factor_id
			def asset = sql.firstRow("INSERT INTO ax_reports.ra_asset_details (report_data_id) VALUES (?) RETURNING asset_details_id", [report]).asset_details_id
			def period = sql.firstRow("INSERT INTO ax_reports.ra_timeseries (report_data_id) VALUES (?) RETURNING period_id", [report]).period_id
			sql.execute("INSERT INTO ax_reports.ra_asset_details_factor_value (asset_details_id, report_data_id, factor_id) VALUES (?, ?, ?)", [asset, report, factor])
			sql.execute("INSERT INTO ax_reports.ra_factor_timeseries (period_id, report_data_id, factor_id) VALUES (?, ?, ?)", [period, report, factor])
			sql.execute("INSERT INTO ax_reports.ra_factor_type_timeseries (period_id, report_data_id, factor_type_id) VALUES (?, ?, ?)", [period, report, type])

			// Built directly rather than through upgradeSchema, so no version check or version
			// increment runs. The fields upgradeSchema would set are passed in instead.
			def upgrade = new UpdateReportDb20To21(sql: sql, dbVendor: ResetReportingDb.POSTGRES, dbHandler: new PostgresDBHelper())
			upgrade.dropAllForeignKeys()
			upgrade.addFkConstraints()

			// The assertion expects zero child rows afterwards. A key that blocked the delete
			// would throw, so the rebuilt keys must cascade from parameters to all three tables.
			sql.execute("DELETE FROM ax_reports.parameters WHERE report_data_id = ?", [report])
			assertEquals(0, sql.firstRow("""SELECT (SELECT count(*) FROM ax_reports.ra_asset_details_factor_value)
				+ (SELECT count(*) FROM ax_reports.ra_factor_timeseries) + (SELECT count(*) FROM ax_reports.ra_factor_type_timeseries) AS n""").n)
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void anUpgradeRefusesADatabaseAtAnotherVersion()
	{
		ResetReportingDb.main("-p", ReportingDbTestSupport.PROPERTIES)
		try
		{
			// The database is at 4 and this script needs 5. The test expects ResetReportingDb.exit
			// to surface as an exception whose message names the required version.
			UpdateReportDb5To6.main()
			fail("5To6 ran on a version 4 database")
		}
		catch (Exception e)
		{
			assertTrue(e.message.contains("needs version 5"))
		}
		try
		{
			// An Add script checks the version the same way, here against 16.
			AddStyleFactorRiskTrendsReport.main()
			fail("the report for version 16 was added to a version 4 database")
		}
		catch (Exception e)
		{
			assertTrue(e.message.contains("needs version 16"))
		}
		UpdateReportDb4To5.main()

		def sql = ReportingDbTestSupport.connect()
		try
		{
			assertEquals(5, ReportingDbTestSupport.schemaVersion(sql))
			// The refused Add script left no descriptor behind.
			assertEquals(0, sql.firstRow("SELECT count(*) AS n FROM ax_reports.report_descriptor WHERE name_key = 'STYLE FACTOR RISK TRENDS'").n)
		}
		finally
		{
			sql.close()
		}
	}
}
