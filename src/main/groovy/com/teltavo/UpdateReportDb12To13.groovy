/*
 * Upgrades the reporting database from version 12 by adding a report_folder column to
 * report_descriptor and moving its uniqueness rule to include that folder; main runs the inherited
 * upgradeSchema on a new instance.
 */
package com.teltavo

/**
 * Changes in DB version 13:<br>
 * 		1. Adds new column (report_folder) to report_descriptor table.
 */
class UpdateReportDb12To13 extends UpdateReportingDb {

	@Override
	int getRequiredReportingDatabaseVersion() {
		return 12
	}

	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		addReportFolderIntoReportDescriptor()
	}

	void addReportFolderIntoReportDescriptor() {
		println("Adding report_folder column into report descriptor table")
		dbHandler.addColumn(sql, 'ax_reports.report_descriptor', 'report_folder', "${dbHandler.getVarcharType()}(128)", false, "''")
		dbHandler.addColumnComment(sql, 'ax_reports', 'report_descriptor', 'report_folder', "The folder in SSRS where the template is deployed.")
		// The old constraint must go, or it would still block two reports that share a name_key
		// and report_type but sit in different folders.
		dbHandler.dropUniqueConstraint(sql, 'ax_reports', 'report_descriptor', ['name_key', 'report_type'])
		dbHandler.createUniqueConstraint(sql, 'ax_reports.report_descriptor', ['name_key', 'report_folder', 'report_type'])
	}

	static void main(String... args) {
		UpdateReportDb12To13 updateDb = new UpdateReportDb12To13()
		updateDb.upgradeSchema()
	}
}
