/*
 * Upgrades the reporting database schema from version 23. main passes its arguments to the
 * inherited upgradeSchema, while this class supplies the starting version and the custom steps:
 * eight asset-count columns of pa_portfolio_results are retyped to float, and a boolean
 * use_portfolio_description column is added to parameters.
 */
package com.teltavo

class UpdateReportDb23To24 extends UpdateReportingDb{

	@Override
	int getRequiredReportingDatabaseVersion() {
		return 23
	}

	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {		
		// Each call retypes one asset-count column to float, so these columns can hold fractional
		// counts.
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'portfolio_begin_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'portfolio_end_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'benchmark_begin_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'benchmark_end_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'outperform_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'underperform_num_assets', 'float') 
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'pos_rel_contrib_num_assets', 'float')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results', 'neg_rel_contrib_num_assets', 'float')
		
		dbHandler.addColumn(sql, 'ax_reports.parameters', 'use_portfolio_description', 
			dbHandler.getBooleanType(), false)

		// The comment is added only after addColumn, because it describes a column that must
		// already exist.
		dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', 
			'use_portfolio_description', 'Use Portfolio Long Name(Description) in Reports.')

	}
	
	static void main(String[] args) {
		// A fresh instance is enough, since all shared state and handlers come from the
		// superclass.
		UpdateReportDb23To24 updateDb = new UpdateReportDb23To24()
		updateDb.upgradeSchema(args)
	}

}
