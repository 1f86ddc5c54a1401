/*
 * Upgrades the reporting database schema from version 4 to version 5, using the sql connection,
 * dbVendor and dbHandler that come from the UpdateReportingDb base class. The overridden step hook
 * first creates the report_descriptor table, then seeds it with the built-in report rows. It then
 * adds nullable columns, with database comments, to ra_summary, ra_timeseries and
 * pa_asset_contrib_factor. The seeding has to come after the table is created, so the order of
 * calls in that hook matters. main runs the whole upgrade through the inherited upgradeSchema.
 */
package com.teltavo

/**
 * Script to handle upgrading of the reporting database from version 4 to version 5.
 *
 * Changelog/new features for reporting database v5:
 * 	- Change: Added the report_descriptor table to the reporting database for storing info about reports.
 * 	- Change: Added the common_stk_count, common_stk_weight, common_asset_count and active_share to ra_summary
 * 	- Change: Added the common_stk_count, common_stk_weight, common_asset_count and historical_beta to ra_timeseries
 * 	- Change: Added the num_period_in_benchmark to pa_asset_contrib_factor
 *
 */
class UpdateReportDb4To5 extends UpdateReportingDb {
	/**
	 * Returns 4, the schema version this 4-to-5 step expects to find before it runs.
	 */
	@Override
	int getRequiredReportingDatabaseVersion() {
		return 4
	}

	/**
	 * Runs the five upgrade steps in a fixed order: create the table, seed it, then alter the
	 * three existing tables.
	 */
	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		// Must run before addTeltavoReportDescriptors, because those INSERTs target the table
		// created here.
		addReportDescriptorTable()
		addTeltavoReportDescriptors()
		updateRaSummary()
		updateRaTimeseries()
		updatePaAssetContribFactor()
	}

	/**
	 * Creates report_descriptor with SQL that depends on the database vendor, then attaches a
	 * comment to the table and to each column through dbHandler.
	 */
	void addReportDescriptorTable() {
		println("Adding report descriptor table...")

		// Only POSTGRES and SQLSERVER have a branch. For any other vendor no CREATE runs, yet the
		// comment calls below still execute.
		switch(dbVendor) {
			// SERIAL makes PostgreSQL generate report_descriptor_id, so the seed INSERTs leave
			// that column out. UNIQUE(name_key, task_type) rejects a second row with the same key
			// pair.
			case POSTGRES:
				sql.execute("""CREATE TABLE ax_reports.report_descriptor
(
  report_descriptor_id SERIAL,
  name_key VARCHAR(128) NOT NULL,
  name VARCHAR(128) NOT NULL,
  template_name VARCHAR(256) NOT NULL,
  task_type VARCHAR(32) NOT NULL,
  file_name_pattern VARCHAR(256) NOT NULL,
  report_formats VARCHAR(256) NOT NULL,
  PRIMARY KEY(report_descriptor_id),
  UNIQUE(name_key, task_type)
) WITHOUT OIDS;""")
				break

			// Same layout as the PostgreSQL branch, but with NVARCHAR columns and an IDENTITY id,
			// which SQL Server fills in automatically.
			case SQLSERVER:
				sql.execute("""CREATE TABLE ax_reports.report_descriptor
(
  report_descriptor_id int IDENTITY,
  name_key NVARCHAR(128) NOT NULL,
  name NVARCHAR(128) NOT NULL,
  template_name NVARCHAR(256) NOT NULL,
  task_type NVARCHAR(32) NOT NULL,
  file_name_pattern NVARCHAR(256) NOT NULL,
  report_formats NVARCHAR(256) NOT NULL,
  PRIMARY KEY(report_descriptor_id),
  UNIQUE(name_key, task_type)
);""")
				break
		}

		//add table comments
		dbHandler.addTableComment(sql, "ax_reports", "report_descriptor", "Stores info about custom report templates.")

		//add column comments
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "report_descriptor_id", "The id of the report descriptor.")
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor",'name_key', "The name of the report. This is an internal db name to insure uniqueness.")
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor",'name', 'The name of the report to be shown in the application.')
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "template_name", "The template name deployed in SSRS.")
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "task_type", "The task type from which this report belongs to")
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "file_name_pattern", "The pattern to use for the filename of the report when saving the report.")
		// The escaped quotes put a literal pipe in quotes into the stored comment text. For
		// example, 'PDF|EXCEL' means two formats.
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "report_formats", "The available report formats (pdf, excel, etc). If there are multiple formats available, then they are separated by a pipe \"|\"")
	}

	/**
	 * Seeds eleven built-in descriptors: five for RISK_ANALYSIS, four for
	 * PERFORMANCE_ATTRIBUTION_FACTOR and two for PERFORMANCE_ATTRIBUTION_RETURNS. Running it a
	 * second time makes the first INSERT fail on the UNIQUE(name_key, task_type) constraint.
	 */
	void addTeltavoReportDescriptors() {
		println("Adding report descriptors for Teltavo reports...")

		// name_key is the display name passed through UPPER, so 'Point In Time Risk Reports' is
		// stored as 'POINT IN TIME RISK REPORTS'. The backslash before each $ stops Groovy from
		// interpolating, so the literal pattern ${reportName}_${portfolioName} is what gets
		// stored.
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Point In Time Risk Reports'),'Point In Time Risk Reports','PIT Risk Reports','RISK_ANALYSIS','\${reportName}_\${portfolioName}','EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Time Series Risk Report'),'Time Series Risk Report','Time Series Risk Reports','RISK_ANALYSIS','\${reportName}_\${portfolioName}','EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Stress Testing Reports'),'Stress Testing Reports','StressTestingReports','RISK_ANALYSIS','\${reportName}_\${portfolioName}','EXCEL');")
		// 'PDF|EXCEL' stores two formats separated by a pipe, following the report_formats column
		// comment. Rows with 'EXCEL' or 'PDF' hold a single format.
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Risk Executive Summary'),'Risk Executive Summary','RiskExecutiveandStressTestingSummaryReports','RISK_ANALYSIS','\${reportName}_\${portfolioName}','PDF|EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Stress Testing Summary'),'Stress Testing Summary','Stress Testing Summary','RISK_ANALYSIS','\${reportName}_\${portfolioName}','PDF|EXCEL');")
		
		// The factor-attribution rows share the task type PERFORMANCE_ATTRIBUTION_FACTOR. Their
		// name_key values are distinct, so they satisfy the unique pair.
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Factor Attribution Report'),'Factor Attribution Report','FactorPA','PERFORMANCE_ATTRIBUTION_FACTOR','\${reportName}_\${portfolioName}','EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Factor Attribution Summary'),'Factor Attribution Summary','FactorPA-FactorAttributionSummary','PERFORMANCE_ATTRIBUTION_FACTOR','\${reportName}_\${portfolioName}','PDF|EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Factor Subperiod Trends'),'Factor Subperiod Trends','FactorPA-StyleFactorSubperiod','PERFORMANCE_ATTRIBUTION_FACTOR','\${reportName}_\${portfolioName}','PDF');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Decomposition Trends'),'Decomposition Trends','Factor PA - Decomposition Trends','PERFORMANCE_ATTRIBUTION_FACTOR','\${reportName}_\${portfolioName}','PDF');")
		
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Returns Attribution Report'),'Returns Attribution Report','ReturnAttributionReports','PERFORMANCE_ATTRIBUTION_RETURNS','\${reportName}_\${portfolioName}','EXCEL');")
		sql.execute("INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, task_type, file_name_pattern, report_formats) VALUES (UPPER('Returns Attribution Summary'),'Returns Attribution Summary','ReturnsAttribution-AttributionSummary','PERFORMANCE_ATTRIBUTION_RETURNS','\${reportName}_\${portfolioName}','PDF|EXCEL');")
	}

	/**
	 * Adds four float columns to ra_summary and describes each one with a column comment.
	 */
	void updateRaSummary() {
		println("Adding additional RA summary columns...")

		// The columns are declared NULL, so existing ra_summary rows hold NULL in them after the
		// ALTER and need no default. This holds even for columns whose comments describe counts.
		dbHandler.addColumn(sql, "ax_reports.ra_summary", "common_stk_count", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_summary", "common_stk_weight", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_summary", "common_asset_count", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_summary", "active_share", "float NULL", false)

		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_summary', 'common_stk_count', '(Portfolio Summary) Common number of assets between the portfolio and benchmark. Composites will be expanded.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_summary', 'common_stk_weight', '(Portfolio Summary) Common weight of assets between the portfolio and benchmark.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_summary', 'common_asset_count', '(Portfolio Summary) Common number of assets between the portfolio and benchmark.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_summary', 'active_share', '(Portfolio Summary) The active share.')
	}

	/**
	 * Mirrors updateRaSummary for ra_timeseries, except that the fourth column is historical_beta
	 * instead of active_share.
	 */
	void updateRaTimeseries() {
		println("Adding additional RA timeseries columns...")

		// As in ra_summary, these are nullable floats, so existing timeseries rows are left with
		// NULLs.
		dbHandler.addColumn(sql, "ax_reports.ra_timeseries", "common_stk_count", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_timeseries", "common_stk_weight", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_timeseries", "common_asset_count", "float NULL", false)
		dbHandler.addColumn(sql, "ax_reports.ra_timeseries", "historical_beta", "float NULL", false)

		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries', 'common_stk_count', '(Portfolio Details) Common number of assets between the portfolio and benchmark. Composites will be expanded.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries', 'common_stk_weight', '(Portfolio Details) Common weight of assets between the portfolio and benchmark.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries', 'common_asset_count', '(Portfolio Details) Common number of assets between the portfolio and benchmark.')
		dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries', 'historical_beta', '(Risk Details) Historical Beta.')
	}

	/**
	 * Adds a single nullable integer column counting benchmark periods per asset; rows that
	 * already exist get NULL.
	 */
	void updatePaAssetContribFactor() {
		println("Adding additional Factor PA Asset contribution columns...")
		dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', "num_period_in_benchmark", "int NULL", false)

		dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', 'num_period_in_benchmark', 'The number of periods this asset was in the benchmark.')
	}

	/**
	 * Entry point that builds the upgrader and calls the inherited upgradeSchema. It takes no
	 * settings from args.
	 */
	static void main(String... args) {
		UpdateReportDb4To5 updateDb = new UpdateReportDb4To5()
		updateDb.upgradeSchema()
	}
}
