/*
 * Adds a classification_tags column, up to 512 characters, to
 * ax_reports.classification_level_parameters and gives it a column comment. It runs from main
 * through the inherited upgradeSchema against a reporting database at version 11.
 */
package com.teltavo

/**
 * Add the classification_tags column to the reporting database classification_level_parameters table
 */
class UpdateReportDb11To12 extends UpdateReportingDb {
    
	@Override
	int getRequiredReportingDatabaseVersion() {
		return 11
	}
	
	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		updateClassificationLevelParametersTable()
	}
	
	void updateClassificationLevelParametersTable() {
		println("Adding classification tags column to the classification level parameters table")
		// The slashy string keeps its single quotes, so the last argument reaches the database as
		// a quoted SQL literal.
		dbHandler.addColumn(sql, "ax_reports.classification_level_parameters", "classification_tags", "${dbHandler.getVarcharType()}(512)", false, /'Returns Based PA Classification'/)
		dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "classification_tags", "The tags of the classification this description is for. This is because we need to determine the classification type.")
	}
	
	static void main(String[] args) {
		UpdateReportDb11To12 updateDb = new UpdateReportDb11To12()
		updateDb.upgradeSchema()
	}

}
