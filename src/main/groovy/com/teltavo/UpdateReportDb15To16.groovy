/*
 * Runs the custom steps that move the reporting database schema on from version 15. It adds four
 * columns to ax_reports.parameters. It also reworks the factor risk columns in
 * ax_reports.ra_asset_details_factor_value and ax_reports.ra_asset_details_factor_type_value.
 * executeCustomUpgradeStepsForReportingDatabase calls the two step methods in a fixed order, and
 * both make their changes through the sql and dbHandler objects supplied by the UpdateReportingDb
 * parent. Within each step, a column is added or renamed before its comment is set, because each
 * comment names the column as it will be after this upgrade. main builds the upgrader and hands
 * control to the inherited upgradeSchema.
 */
package com.teltavo

class UpdateReportDb15To16 extends UpdateReportingDb
{
	// The value 15 is handed to the UpdateReportingDb base as the reporting database version these
	// steps expect to start from.
	int getRequiredReportingDatabaseVersion() { return 15 }

	void executeCustomUpgradeStepsForReportingDatabase()
	{
		// Parameter columns are handled first, but the two steps touch different tables, so
		// swapping them would not change the resulting schema.
		addAdditionalParameters()
		updateFactorBlockColumns()
	}

	void addAdditionalParameters()
	{
		println "Adding additional parameter columns..."
		// The two boolean columns take their type from dbHandler.getBooleanType(), while the float
		// columns name their type directly.
		dbHandler.addColumn(sql, "ax_reports.parameters", "use_user_returns", dbHandler.getBooleanType(), false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "alpha_factor_volatility", "float", false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "cutoff_regression_value", "float", false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "separate_long_short", dbHandler.getBooleanType(), false)

		// The comments come only after all four addColumn calls, since each one targets a column
		// that must already exist.
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "use_user_returns", "Set if this report is using user imported portfolio returns.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "alpha_factor_volatility", "The alpha factor volatility level.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "cutoff_regression_value", "The cutoff regression value.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "separate_long_short", "(PA) Set if the performance attribution is using separate long/short analysis.")
	}

	void updateFactorBlockColumns()
	{
		println "Renaming some factor block columns..."
		// The same four renames are applied to the factor table and the factor type table, so both
		// tables keep matching column names.
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_value", "mctr", "mcfr")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_value", "mcar", "mcafr")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_value", "pct_of_risk", "pct_of_factor_risk")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_value", "active_pct_of_risk", "pct_of_active_factor_risk")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "mctr", "mcfr")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "mcar", "mcafr")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "pct_of_risk", "pct_of_factor_risk")
		dbHandler.renameColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "active_pct_of_risk", "pct_of_active_factor_risk")

		// These comments use the new column names, so running them before the renames above would
		// point them at columns that do not yet exist.
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "mcfr", "The MCFR of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "mcafr", "The MCAFR of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "pct_of_factor_risk", "The percent of factor risk of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "pct_of_active_factor_risk", "The percent of active factor risk of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "mcfr", "The MCFR of the factor type/block.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "mcafr", "The MCAFR of the factor type/block.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "pct_of_factor_risk", "The percent of factor risk of the factor type/block.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "pct_of_active_factor_risk", "The percent of active factor risk of the factor type/block.")

		println "Adding adjusted columns to factor blocks..."
		// Each of the two factor tables gets both adjusted percentage columns, four additions in
		// all, to sit alongside the renamed percentage columns.
		dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_value", "adj_pct_factor_risk", "float", false)
		dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_value", "adj_pct_active_factor_risk", "float", false)
		dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "adj_pct_factor_risk", "float", false)
		dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_type_value", "adj_pct_active_factor_risk", "float", false)

		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "adj_pct_factor_risk", "Adjusted % of Factor Risk of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "adj_pct_active_factor_risk", "Adjusted % of Active Factor Risk of the factor.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "adj_pct_factor_risk", "Adjusted % of Factor Risk of the factor type/block.")
		dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "adj_pct_active_factor_risk", "Adjusted % of Active Factor Risk of the factor type/block.")
	}

	public static void main(String[] args)
	{
		UpdateReportDb15To16 updateDb = new UpdateReportDb15To16()
		// upgradeSchema comes from UpdateReportingDb, and nothing from args is passed on to it.
		updateDb.upgradeSchema()
	}
}
