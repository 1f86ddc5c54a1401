/*
 * Inserts one report descriptor row for the Style Factor Risk Trends report, as an upgrade step
 * driven by the inherited upgradeSchema call in main. It requires reporting database version 16
 * and bumps no schema version.
 */
package com.teltavo

/**
 * Create the report configuration for the Style Factor Risk Trends report
 */
class AddStyleFactorRiskTrendsReport extends UpdateReportingDb {

	@Override
	int getRequiredReportingDatabaseVersion() {
		return 16
	}
	
	@Override
	void incrementSchemaVersionNumbers() {
		// Intentionally does not increment any schema version numbers
	}
	
	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		// Groovy leaves the escaped dollar placeholders in the file name pattern as literal text,
		// while dbHandler supplies the boolean literal.
		sql.execute("""INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, report_type, file_name_pattern, report_formats, teltavo_report, report_folder)
                     VALUES(UPPER('Style Factor Risk Trends'), 'Style Factor Risk Trends', 'Style Factor - Risk Trends', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'PDF', ${dbHandler.getBooleanValue(true)}, '')""")
	}
	
	static void main(String[] args) {
		AddStyleFactorRiskTrendsReport updateDb = new AddStyleFactorRiskTrendsReport()
		updateDb.upgradeSchema()
	}
}
