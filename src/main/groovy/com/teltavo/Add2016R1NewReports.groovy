/*
 * Registers five report descriptors in the reporting database in a single multi-row insert, run
 * from main through the inherited upgradeSchema. As with a reports-only upgrade, the version check
 * and the version increment are overridden with empty bodies. The required version is read from
 * the stored minor value, so the schema version is neither checked against a target nor changed.
 */
package com.teltavo

import groovy.sql.Sql

class Add2016R1NewReports extends UpdateReportingDb {
	
	@Override
	void verifyReportingSchemaVersion() {
		// Just a way to exit the original check
	}
	
	int getRequiredReportingDatabaseVersion() {
		// If schema_version_report has no rows, firstRow gives null and reading minor throws
		// instead of returning a version.
		def row = sql.firstRow("select * from ${Sql.expand('ax_reports.schema_version_report')}")
		row.minor
	}
	
	@Override
	public void incrementSchemaVersionNumbers() {
		// No changes to schema version for adding reports only.
		// Intentionally leaving this overridden to an empty method
	}
	
	void executeCustomUpgradeStepsForReportingDatabase() {
		println "Adding new Reports..."
		// Each dbHandler.getBooleanValue call becomes its own bound parameter, five in all. The
		// escaped placeholders stay literal text, and name_key is the upper-cased name, so
		// 'Portfolio Profile Report' is stored as 'PORTFOLIO PROFILE REPORT'.
		sql.execute("""INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, report_type, file_name_pattern, report_formats, teltavo_report, report_folder) VALUES
            (UPPER('Time Series Risk Report - Sortable'), 'Time Series Risk Report - Sortable', 'Time Series Risk Reports - Sortable', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, ''),
            (UPPER('Point In Time Risk Reports - Sortable'), 'Point In Time Risk Reports - Sortable', 'PIT Risk Reports - Sortable', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, ''),
            (UPPER('Factor Attribution Report - Sortable'), 'Factor Attribution Report - Sortable', 'Factor PA - Sortable', 'SINGLE_FB_PA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, ''),
            (UPPER('Returns Attribution Report - Sortable'), 'Returns Attribution Report - Sortable', 'Return Attribution Reports - Sortable', 'SINGLE_RB_PA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, ''),
            (UPPER('Portfolio Profile Report'), 'Portfolio Profile Report', 'Portfolio Profile Report', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, '')
            """)
	}
	
	static void main(String[] args) {
		// Construction alone runs no queries; the insert happens only once upgradeSchema runs.
		def updateDb = new Add2016R1NewReports()
		updateDb.upgradeSchema()
	}
	
}
