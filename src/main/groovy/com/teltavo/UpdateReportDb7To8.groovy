/*
 * Upgrades the reporting database schema from version 7 to 8 by adding nullable columns to three
 * tables in the ax_reports schema and documenting each one with a column comment. The inherited
 * upgrade flow is started by main through upgradeSchema, and it reaches
 * executeCustomUpgradeStepsForReportingDatabase, which runs the three table updates one after
 * another. Every step uses the inherited dbHandler and sql members, so all DDL goes through the
 * same handler and connection.
 */
package com.teltavo

/**
 * Schema version 7 to 8 upgrade of the reporting database.
 */
class UpdateReportDb7To8 extends UpdateReportingDb {

  /**
   * Returns 7, the schema version this class starts from; it stays one below the 8 in the class
   * name.
   */
  @Override
  int getRequiredReportingDatabaseVersion() {
    return 7
  }

  /**
   * The three table updates are independent, so their order only affects the order of the printed
   * progress messages.
   */
  @Override
  void executeCustomUpgradeStepsForReportingDatabase() {
    updateParameters()
    updatePaAssetContribFactor()
    updateRaAssetDetails()
  }

  void updateParameters() {
    println "Adding additional parameters columns..."
    // Text columns get their type name from dbHandler.getVarcharType() instead of a literal, so
    // the same step works with whatever type name the handler reports. The float columns below use
    // a fixed type.
    dbHandler.addColumn(sql, 'ax_reports.parameters', 'extra_classification_id', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.parameters', 'extra_classification_node', "${dbHandler.getVarcharType()}(512) NULL", false)
    // Comments are set only after both columns are added, because a column comment targets a
    // column that must already exist. addColumn takes a dotted 'schema.table' name, but
    // addColumnComment takes the schema and table as separate arguments, so keep the two forms in
    // step when renaming.
    dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', 'extra_classification_id', '(RA) The name of the additional classification used for risk decomposition.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'parameters', 'extra_classification_node', '(RA) The node of the additional classification hierarchy. This can have multiple values, which are separated by the pipe "|" character.')
  }

  void updatePaAssetContribFactor() {
    println "Adding additional Pa Asset Contrib Factor columns..."
    // All three columns are declared NULL, so rows that already exist can take the new columns
    // without a default value.
    dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', 'active_specific_return', 'float NULL', false)
    dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', 'factor_return', 'float NULL', false)
    dbHandler.addColumn(sql, 'ax_reports.pa_asset_contrib_factor', 'active_factor_return', 'float NULL', false)
    dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', 'active_specific_return', 'Active Contribution (% Return) - Specific. Percent.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', 'factor_return', 'Contribution (% Return) - Factor. Percent.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'pa_asset_contrib_factor', 'active_factor_return', 'Active Contribution (% Return) - Factor. Percent.')
  }

  void updateRaAssetDetails() {
    println "Adding additional RA asset details columns..."
    // active_risk is the only numeric column here; the ten extra_level columns that follow hold
    // one value per level of the additional classification hierarchy.
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'active_risk', 'float NULL', false)
    // Each level column is a 512-length varchar, the same width as the classification columns
    // added to the parameters table. A new level means adding both a column here and a matching
    // comment below.
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_1', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_2', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_3', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_4', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_5', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_6', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_7', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_8', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_9', "${dbHandler.getVarcharType()}(512) NULL", false)
    dbHandler.addColumn(sql, 'ax_reports.ra_asset_details', 'extra_level_10', "${dbHandler.getVarcharType()}(512) NULL", false)
    // Each comment must name a column added above; otherwise the comment call refers to a column
    // that does not exist.
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'active_risk', 'Active Risk (%)')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_1', 'Value of the Additional Classification, level 1.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_2', 'Value of the Additional Classification, level 2.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_3', 'Value of the Additional Classification, level 3.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_4', 'Value of the Additional Classification, level 4.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_5', 'Value of the Additional Classification, level 5.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_6', 'Value of the Additional Classification, level 6.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_7', 'Value of the Additional Classification, level 7.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_8', 'Value of the Additional Classification, level 8.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_9', 'Value of the Additional Classification, level 9.')
    dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details', 'extra_level_10', 'Value of the Additional Classification, level 10.')
  }

  static void main(String[] args) {
    // A new instance is created and its inherited upgradeSchema is called, with the command-line
    // arguments ignored.
    UpdateReportDb7To8 updateDb = new UpdateReportDb7To8()
    updateDb.upgradeSchema()
  }

}
