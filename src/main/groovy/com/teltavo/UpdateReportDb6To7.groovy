/*
 * Renames three report_type values in ax_reports.report_descriptor; main builds an instance and
 * starts the inherited upgradeSchema, and this class supplies the version number 6 and the custom
 * step that performs the renames.
 */
package com.teltavo

class  UpdateReportDb6To7 extends UpdateReportingDb{

	@Override
	public int getRequiredReportingDatabaseVersion() {
		return 6
	}

	@Override
	public void executeCustomUpgradeStepsForReportingDatabase() {
		updateReportDescriptors()
	}

	public void updateReportDescriptors() {
		println "translating task types to report types in ax_reports.report_descriptor table..."
		// Each statement matches only rows still holding an old value, so running the three again
		// leaves already-translated rows unchanged.
		sql.executeUpdate("update ax_reports.report_descriptor set report_type ='SINGLE_RA_REPORT' where report_type='RISK_ANALYSIS'")
		sql.executeUpdate("update ax_reports.report_descriptor set report_type ='SINGLE_RB_PA_REPORT' where report_type='PERFORMANCE_ATTRIBUTION_RETURNS'")
		sql.executeUpdate("update ax_reports.report_descriptor set report_type ='SINGLE_FB_PA_REPORT' where report_type='PERFORMANCE_ATTRIBUTION_FACTOR'")
	}

	static void main(String[] args) {
		UpdateReportDb6To7 updateDb = new UpdateReportDb6To7()
		updateDb.upgradeSchema()
	}
}
