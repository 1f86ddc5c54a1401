/*
 * Adds a float composite_effect column, with a column comment, to
 * ax_reports.pa_asset_details_return; it declares version 22 as the required starting version, and
 * main passes the command-line arguments to upgradeSchema.
 */
package com.teltavo

/**
 * Updates the reporting database from version 22 to version 23.
 */
class UpdateReportDb22To23 extends UpdateReportingDb {

   @Override
   int getRequiredReportingDatabaseVersion() { 22 }

	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		dbHandler.addColumn(sql, 'ax_reports.pa_asset_details_return', 'composite_effect', 'float', false)
		dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_details_return', 'composite_effect', 'Composite effect value.')
	}

	static void main(String...args) {
		UpdateReportDb22To23 updateDb = new UpdateReportDb22To23()
		updateDb.upgradeSchema(args)
	}

}
