/*
 * Upgrades a reporting database schema by one step. It adds new columns with descriptions,
 * backfills two PA flags from existing result rows, renames a descriptor column and respaces
 * stored template names. It plugs into UpdateReportingDb by overriding two hooks: one reports 5 as
 * the required database version and the other runs the four custom steps in a fixed order. Every
 * step works through the inherited sql connection and dbHandler, which supplies database-specific
 * type names and column helpers. Running main builds an instance and hands control to the
 * inherited upgradeSchema.
 */
package com.teltavo

class UpdateReportDb5To6 extends UpdateReportingDb {

    @Override
    int getRequiredReportingDatabaseVersion() {
        return 5
    }

    @Override
    void executeCustomUpgradeStepsForReportingDatabase() {

        updateParameters()

        updateRaTimeseries()

        updatePaAssetContribFactor()

        updateReportDescriptors()
    }

    void updateParameters() {

        println "Adding additional parameters columns..."

        // The columns must exist before the two backfill loops below write to them, so adding them
        // comes first.
        dbHandler.addColumn(sql, 'ax_reports.parameters', 'include_asset_details', "${dbHandler.getBooleanType()} NULL", false)
        dbHandler.addColumn(sql, 'ax_reports.parameters', 'include_asset_style_details', "${dbHandler.getBooleanType()} NULL", false)

        dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', "include_asset_details", "(PA) - Set if this report includes the asset level information.")
        dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', "include_asset_style_details", "(PA-Factor) - Set if this report includes the asset level factor style information.")

        // Set the include_asset_details flag for the PA reports based off of the values found in pa_portfolio_results
        sql.eachRow('select distinct(report_data_id) from ax_reports.pa_portfolio_results') {
            // Every report with portfolio results gets asset details set to 1 and style details to
            // 0. The next loop corrects the style flag, so the two loops must keep this order or
            // style flags would be reset to 0.
            sql.executeUpdate("update ax_reports.parameters set include_asset_details=1,include_asset_style_details=0  where report_data_id=${it.report_data_id}")
        }

        // Set the include_asset_style_details flag for the PA reports based off of the values found in pa_asset_contrib_style_factor
        sql.eachRow('select distinct(report_data_id) from ax_reports.pa_asset_contrib_style_factor') {
            // A report found in both tables ends with both flags at 1. One found only in the style
            // table gets style 1 while include_asset_details stays NULL. A report in neither table
            // keeps both flags NULL.
            sql.executeUpdate("update ax_reports.parameters set include_asset_style_details=1  where report_data_id=${it.report_data_id}")
        }
    }

    void updateRaTimeseries() {

        println "Adding additional RA timeseries columns..."

        dbHandler.addColumn(sql, 'ax_reports.ra_timeseries', 'active_historical_beta', 'float NULL', false)

        dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries', "active_historical_beta", "(Risk Details) Historical Beta.")
    }

    void updatePaAssetContribFactor() {

        println "Adding additional PA Asset Contrib Factor columns..."

        // dbHandler supplies only the varchar type name, and the 512 length is appended here.
        dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', 'country', "${dbHandler.getVarcharType()}(512) NULL", false)

        dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', "country", "The country the asset belongs to. Will be null if a single country risk model is used.")
    }

    void updateReportDescriptors() {

        println "Updating report descriptors..."

        dbHandler.renameColumn(sql, 'ax_reports.report_descriptor', 'task_type', 'report_type')

        // Each update matches only the old unspaced name, so rows that already carry the spaced
        // name are left alone and running these statements again changes nothing.
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Stress Testing Reports' where template_name='StressTestingReports'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Risk Executive and Stress Testing Summary Reports' where template_name='RiskExecutiveandStressTestingSummaryReports'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Factor PA' where template_name='FactorPA'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Factor PA - Factor Attribution Summary' where template_name='FactorPA-FactorAttributionSummary'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Factor PA - Style Factor Subperiod' where template_name='FactorPA-StyleFactorSubperiod'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Return Attribution Reports' where template_name='ReturnAttributionReports'")
        sql.executeUpdate("update ax_reports.report_descriptor set template_name='Returns Attribution - Attribution Summary' where template_name='ReturnsAttribution-AttributionSummary'")
    }

    static void main(String... args) {
        UpdateReportDb5To6 updateDb = new UpdateReportDb5To6()
        updateDb.upgradeSchema()
    }
}
