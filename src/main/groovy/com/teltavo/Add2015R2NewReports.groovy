/*
 * Adds one report descriptor row to the reporting database when started from main through the
 * inherited upgradeSchema. The version check and version increment are overridden as empty, so the
 * stored schema version stays unchanged.
 */
package com.teltavo

import groovy.sql.Sql

class Add2015R2NewReports extends UpdateReportingDb {
	
	@Override
	void verifyReportingSchemaVersion() {
		// Just a way to exit the original check
	}

	int getRequiredReportingDatabaseVersion() {
		// Sql.expand puts the table name into the query text instead of binding it as a parameter;
		// the method returns the first row's minor value.
		def row = sql.firstRow("select * from ${Sql.expand('ax_reports.schema_version_report')}")
		row.minor
	}
	
	@Override
	public void incrementSchemaVersionNumbers() {
		// No changes to schema version for adding reports only.
		// Intentionally leaving this overridden to an empty method
	}

	void executeCustomUpgradeStepsForReportingDatabase() {
		println "Adding new Report - 'PIT Risk Reports - Brief'"       
       
		// The escaped dollar signs store the literal placeholder text in file_name_pattern, while
		// the boolean from dbHandler is bound as a parameter.
		sql.execute("""INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, report_type, file_name_pattern, report_formats, teltavo_report, report_folder)
                     VALUES(UPPER('PIT Risk Reports - Brief'), 'PIT Risk Reports - Brief', 'PIT Risk Reports - Brief', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'EXCEL', ${dbHandler.getBooleanValue(true)}, '')""")
	}

	static void main(String[] args) {
		def updateDb = new Add2015R2NewReports()
		updateDb.upgradeSchema()
	}

}
