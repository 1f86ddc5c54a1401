/*
 * Adds a boolean composite_aware column, with a column comment, to ax_reports.parameters; it
 * declares version 21 as the required starting version, and main hands the command-line arguments
 * to upgradeSchema.
 */
package com.teltavo

/**
 * Updates the reporting database from version 21 to version 22.
 */
class UpdateReportDb21To22 extends UpdateReportingDb {

   @Override
   int getRequiredReportingDatabaseVersion() { 21 }

	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		// The boolean type comes from dbHandler rather than being written out as a literal.
		dbHandler.addColumn(sql, 'ax_reports.parameters', 'composite_aware', dbHandler.getBooleanType(), false)
		dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', 'composite_aware', 'When composite_aware is  true the ETF is not expanded.')
	}

	static void main(String...args) {
		UpdateReportDb21To22 updateDb = new UpdateReportDb21To22()
		updateDb.upgradeSchema(args)
	}

}
