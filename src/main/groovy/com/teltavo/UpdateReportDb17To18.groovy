/*
 * Upgrades the reporting database schema from version 17 to 18 by adding columns to existing
 * ax_reports tables and creating two linked tables for additional time series risk items. The
 * steps run in a fixed order because ra_timeseries_additional must exist before
 * ra_timeseries_additional_data can add a foreign key to it. SQL goes through the inherited sql
 * connection and dbHandler, which supplies vendor-specific types, and main starts the run through
 * upgradeSchema with the command-line arguments.
 */
package com.teltavo

class UpdateReportDb17To18 extends UpdateReportingDb {

  // This is the report database version that is being upgraded from
  @Override
  int getRequiredReportingDatabaseVersion() {
    return 17
  }

  @Override
  void executeCustomUpgradeStepsForReportingDatabase() {
    // The two time series steps must stay in this order, since the data table's foreign key on
    // additional_id needs ra_timeseries_additional to exist already.
    addAppVersion()
    addPortfolioCharacteristicCoverage()
    addLongOnlyCharacteristicFlag()
    addContribToRelativeReturn()
    addTimeseriesAdditionalTable()
    addTimeseriesAdditionalDataTable()
  }

  /**
   * Add the "app_version" column to schema_version_report, holding the application version
   * that belongs to each report database version.
   */
  void addAppVersion() {
    println('Adding application version column...')
    // The column is added first and made NOT NULL only at the end, once the existing row has a
    // value, because the constraint cannot be set while any row holds a null app_version.
    dbHandler.addColumn(sql, 'ax_reports.schema_version_report', 'app_version', dbHandler.getVarcharType(32), false)
    dbHandler.addColumnComment(sql, 'ax_reports', 'schema_version_report', 'app_version', 'The current version of the Lakeview Reporting Suite application.')
    // Set the app version of the existing version 17 row manually.
    sql.execute("update ax_reports.schema_version_report set app_version='7.8' where minor = 17")
    // The same 32-character varchar length is passed again so that the NOT NULL change keeps the
    // column's type.
    dbHandler.alterColumnNotNull(sql, 'ax_reports.schema_version_report', 'app_version', dbHandler.getVarcharType(), '32')
  }

  void addPortfolioCharacteristicCoverage() {
    println('Adding portfolio characteristics coverage...')
    dbHandler.addColumn(sql, 'ax_reports.ra_portfolio_characteristics', 'coverage', 'float', false)
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'coverage', 'The coverage of the portfolio characteristic. The total number of assets that have a value for this characteristic.')
  }

  void addLongOnlyCharacteristicFlag() {
    println('Adding portfolio characteristics long only parameter flag...')
    dbHandler.addColumn(sql, 'ax_reports.parameters', 'port_char_long_only', dbHandler.getBooleanType(), false)
    dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', 'port_char_long_only', '(RA) The portfolio characteristics is aggregated over only the long assets.')
  }

  void addContribToRelativeReturn() {
    println('Adding contribution to relative return...')

    // Both asset-level tables get the same column with the same meaning, and rows that already
    // exist keep no value for it.
    dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', 'relative_return_contrib', 'float', false)
    dbHandler.addColumn(sql, 'ax_reports.pa_asset_details_return', 'relative_return_contrib', 'float', false)

    dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', 'relative_return_contrib', 'Contribution to relative return. active weight * active return')
    dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_details_return', 'relative_return_contrib', 'Contribution to relative return. active weight * active return')
  }

  void addTimeseriesAdditionalTable() {
    println('Adding ra_timeseries_additional table...')

    String tableName = 'ax_reports.ra_timeseries_additional'

    // This is a GString so that the vendor's identity type and varchar syntax are filled in;
    // additional_id is the generated key that the data table refers to.
    String columnDefinitions = """
         additional_id ${dbHandler.getIdentityType()},
         report_data_id int NOT NULL,
         additional_name ${dbHandler.getVarcharType(512)} NOT NULL,
         PRIMARY KEY (additional_id)
       """

    dbHandler.createTable(sql, tableName, columnDefinitions)
    dbHandler.addTableComment(sql, 'ax_reports', 'ra_timeseries_additional', 'Stores the label of any additional timeseries data.')

    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries_additional', 'additional_name', 'The display label of the additional time series item.')
    // ON DELETE CASCADE means that deleting a report's parameters row also removes its additional
    // time series labels.
    sql.execute('ALTER TABLE ax_reports.ra_timeseries_additional ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;')
  }

  void addTimeseriesAdditionalDataTable() {
    println('Adding ra_timeseries_additional_data table...')

    String tableName = 'ax_reports.ra_timeseries_additional_data'
    // The UNIQUE constraint allows at most one risk row for each period, report and additional
    // item.
    String columnDefinitions = '''
            period_id int NOT NULL,
            report_data_id int NOT NULL,
            additional_id int NOT NULL,
            risk float NULL,
            active_risk float NULL,
            UNIQUE(period_id, report_data_id, additional_id)
       '''

    dbHandler.createTable(sql, tableName, columnDefinitions)
    dbHandler.addTableComment(sql, 'ax_reports', 'ra_timeseries_additional_data', 'Time Series Risk: Additional risk details for each period.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries_additional_data', 'risk', 'The risk of the additional item.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_timeseries_additional_data', 'active_risk', 'The active risk of the additional item.')

    // Each row must match an existing ra_timeseries period for the same report, and its rows are
    // deleted along with that period.
    sql.execute('ALTER TABLE ax_reports.ra_timeseries_additional_data ADD FOREIGN KEY(period_id, report_data_id) REFERENCES ax_reports.ra_timeseries(period_id, report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;')
    // No cascade is given here, so a label in ra_timeseries_additional cannot be deleted while
    // data rows still refer to it.
    sql.execute('ALTER TABLE ax_reports.ra_timeseries_additional_data ADD FOREIGN KEY(additional_id) REFERENCES ax_reports.ra_timeseries_additional(additional_id);')

    // Only Postgres and SQL Server get an index on report_data_id, because the switch has no
    // default branch for other vendors.
    switch (dbVendor) {
      case POSTGRES:
        sql.execute('CREATE INDEX IX_ra_time_add_rpt_id ON ax_reports.ra_timeseries_additional_data USING BTREE (report_data_id);')
        break
      case SQLSERVER:
        sql.execute('CREATE CLUSTERED INDEX IX_ra_time_add_rpt_id ON ax_reports.ra_timeseries_additional_data (report_data_id);')
        break
    }

  }

  /**
   * Entry point that runs the whole upgrade with the command-line arguments.
   */
  static void main(String... args) {
    UpdateReportDb17To18 updateDb = new UpdateReportDb17To18()
    updateDb.upgradeSchema(args)
  }
}
