/*
 * Upgrades the reporting schema under ax_reports from version 14 to 15 by running a fixed sequence
 * of DDL and data-copy steps through the inherited dbHandler, sql connection and dbVendor. The
 * custom-step override calls each step once, in order, and most steps only add columns, tables,
 * comments, keys or indexes. Two steps migrate data: each adds or creates the new storage, copies
 * existing values with one set-based statement, and only then drops the old columns. Statements
 * are split into a SQL Server form and a form for every other vendor, which use PostgreSQL-style
 * syntax.
 */
package com.teltavo

/**
 * The UpdateReportDb14To15 class is a class designed to upgrade the reporting database to version 15.
 * To do this run the static main method of this class.
 */
class UpdateReportDb14To15 extends UpdateReportingDb {

  /**
   * Returns 14 as the required version for the inherited upgrade flow.
   */
  @Override int getRequiredReportingDatabaseVersion()   { return 14 }

  /**
   * The order matters: the probability level and the display names must be copied before their
   * source columns are dropped. The cleanup routine deletes from parameters, and the
   * parameter_names foreign key created earlier then cascades those deletes.
   */
  @Override void executeCustomUpgradeStepsForReportingDatabase() {
    increaseSizeOfTeltavoIdColumn()
    addTaskNameToParameters()
    moveVarProbabilityLevel()

    addRefSizeToPaSubperiods()
    addRiskPITColumnsAndTable()

    moveParameterNameColumns()
    addActiveShare()
    addDeleteOldReportsProcedure()
  }

  /**
 * Make all teltavo_id columns larger
 */
  void increaseSizeOfTeltavoIdColumn() {
    println "Increasing the size of the teltavo id column..."
    // The varchar type is fetched without a length and the size 128 is passed separately, unlike
    // the sized getVarcharType(512) calls elsewhere.
    dbHandler.alterColumn(sql, "ax_reports.pa_asset_details_return", "teltavo_id", dbHandler.getVarcharType(), "128")
    dbHandler.alterColumn(sql, "ax_reports.pa_asset_contrib_factor", "teltavo_id", dbHandler.getVarcharType(), "128")
    dbHandler.alterColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "teltavo_id", dbHandler.getVarcharType(), "128")
    dbHandler.alterColumn(sql, "ax_reports.ra_asset_details", "teltavo_id", dbHandler.getVarcharType(), "128")
  }

  /**
 * Add task_name to parameters table
 */
  void addTaskNameToParameters() {
    println "Adding a column to store the name of the reporting task..."
    dbHandler.addColumn(sql, "ax_reports.parameters", "task_name", dbHandler.getVarcharType(512), false)
    dbHandler.addColumnComment(sql, "ax_reports", "parameters", "task_name", "The name of the task that generated the report.")
  }

  /**
 * Move probability level from summary table to parameters table.
 */
  void moveVarProbabilityLevel() {
    println "Moving the var probability level..."
    // The column is added before the copy below because both update forms write into it.
    dbHandler.addColumn(sql,"ax_reports.parameters","var_probability_level", "float", false)
    dbHandler.addColumnComment(sql, "ax_reports", "parameters", "var_probability_level",
      "Probability Level used in the Total Return at Risk (%), Total Return at Risk (\$), Active return at risk (%), Active Return at Risk (\$). Percent.")

    // Both branches match rows on report_data_id, so each report needs at most one ra_summary row.
    // A second row makes the MERGE or the scalar subquery fail.
    if (dbVendor.equals(SQLSERVER)) {
      sql.execute('''MERGE INTO ax_reports.parameters AS target
                     USING ax_reports.ra_summary AS source
                     ON target.report_data_id = source.report_data_id
                     WHEN MATCHED THEN
                        UPDATE SET var_probability_level = source.probability_level;''')
    } else {
      // The correlated subquery sets var_probability_level to NULL for parameters rows with no
      // ra_summary match. The MERGE branch leaves such rows untouched.
      sql.execute('''
            update ax_reports.parameters
            set var_probability_level =
               (select probability_level
                from ax_reports.ra_summary
                where ax_reports.parameters.report_data_id = ax_reports.ra_summary.report_data_id);
            ''')
    }
    // The source column is dropped only after the copy, so no values are lost. Running this step a
    // second time fails because probability_level is gone.
    dbHandler.removeColumn(sql, "ax_reports.ra_summary", "probability_level")
  }

  /**
 * Add reference value to the PA subperiod factor and return results
 */
  void addRefSizeToPaSubperiods() {
    println "Add reference size to the PA subperiods..."
    // Both subperiod tables receive the same float column and comment.
    dbHandler.addColumn(sql,"ax_reports.pa_subperiod_results_factor","reference_value", "float", false)
    dbHandler.addColumn(sql,"ax_reports.pa_subperiod_results_return","reference_value", "float", false)
    dbHandler.addColumnComment(sql, "ax_reports", "pa_subperiod_results_factor", "reference_value", "Reference Value of the portfolio.")
    dbHandler.addColumnComment(sql, "ax_reports", "pa_subperiod_results_return", "reference_value", "Reference Value of the portfolio.")
  }

  /**
 * Add results from the PIT risk asset details at the factor level, and the factor_type level
 */
  void addRiskPITColumnsAndTable() {
    println "Adding additional risk items..."

    // add to ra_asset_details_factor_value table
    dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_value","mctr", "float", false)
    dbHandler.addColumn(sql,"ax_reports.ra_asset_details_factor_value","mcar", "float", false)
    dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_value","pct_of_risk", "float", false)
    dbHandler.addColumn(sql, "ax_reports.ra_asset_details_factor_value","active_pct_of_risk", "float", false)

    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "mctr", "The MCTR of the factor.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "mcar", "The MCAR of the factor.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "pct_of_risk", "The percent of risk of the factor.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_value", "active_pct_of_risk", "The percent of active risk of the factor.")

    // Create ra_asset_details_factor_type_value table
    String columnDef = """
        asset_details_id INTEGER NOT NULL,
        report_data_id INTEGER NOT NULL,
        factor_type_id INTEGER NOT NULL,
        mctr float null,
        mcar float null,
        pct_of_risk float null,
        active_pct_of_risk float null,
        UNIQUE(asset_details_id, report_data_id, factor_type_id)
      """
    dbHandler.createTable(sql, "ax_reports.ra_asset_details_factor_type_value", columnDef)
    dbHandler.addTableComment(sql, "ax_reports", "ra_asset_details_factor_type_value",
      "PIT Risk: Asset Details. An extension to the ra_asset_details table. This table holds info for the factor block level details.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "asset_details_id",
      "Which row in the ra_asset_details table this entry belongs with.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "factor_type_id",
      "Which factor type/block this entry belongs with.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "mctr", "The MCTR of the factor type/block.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "mcar", "The MCAR of the factor type/block.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "pct_of_risk", "The percent of risk of the factor type/block.")
    dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details_factor_type_value", "active_pct_of_risk", "The percent of active risk of the factor type/block.")

    // Foreign keys are added only after createTable because they reference the new table. The
    // factor_types key has no cascade, so a factor type that still has rows here cannot be
    // deleted.
    sql.execute("ALTER TABLE ax_reports.ra_asset_details_factor_type_value ADD FOREIGN KEY(factor_type_id) REFERENCES ax_reports.factor_types(factor_type_id);")
    // The composite key needs a unique key on (asset_details_id, report_data_id) in
    // ra_asset_details. ON DELETE CASCADE removes these rows whenever their asset details row is
    // deleted.
    sql.execute("ALTER TABLE ax_reports.ra_asset_details_factor_type_value ADD FOREIGN KEY(asset_details_id, report_data_id) REFERENCES ax_reports.ra_asset_details(asset_details_id, report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")

    // The index on report_data_id is clustered on SQL Server and a plain B-tree elsewhere. Both
    // use the same name, so this step cannot run twice.
    if (dbVendor.equals(SQLSERVER)) {
      sql.execute("CREATE CLUSTERED INDEX IX_ra_ast_det_fact_type_val_rpt_id ON ax_reports.ra_asset_details_factor_type_value (report_data_id);")
    } else {
      sql.execute("CREATE INDEX IX_ra_ast_det_fact_type_val_rpt_id ON ax_reports.ra_asset_details_factor_type_value USING BTREE (report_data_id);")
    }
  }

  /**
 * Takes all the user-supplied parameter names, and moves them to their own table
 */
  void moveParameterNameColumns() {
    println "Moving the display names of report parameters to their own table..."
    // The 512-length varchar type is inserted into a GString for each name column. The primary key
    // on report_data_id allows one names row per report.
    String columnDefinitions = """
         report_data_id INTEGER NOT NULL,
         portfolio_name ${dbHandler.getVarcharType(512)} NULL,
         benchmark_name ${dbHandler.getVarcharType(512)} NULL,
         risk_model_name ${dbHandler.getVarcharType(512)} NULL,
         classification_name ${dbHandler.getVarcharType(512)} NULL,
         prices_name ${dbHandler.getVarcharType(512)} NULL,
         returns_name ${dbHandler.getVarcharType(512)} NULL,
         market_portfolio_name ${dbHandler.getVarcharType(512)} NULL,
         asset_identifier_name ${dbHandler.getVarcharType(512)} NULL,
         alpha_name ${dbHandler.getVarcharType(512)} NULL,
         PRIMARY KEY (report_data_id)
       """

    dbHandler.createTable(sql, "ax_reports.parameter_names", columnDefinitions)
    // The cascade removes a report's names row when its parameters row is deleted, which also
    // covers deleteReportsOlderThan below. Referencing parameters(report_data_id) requires that
    // column to be unique there.
    sql.execute("ALTER TABLE ax_reports.parameter_names ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")
    dbHandler.addTableComment(sql, "ax_reports", "parameter_names", "The table holds the display names of some of the parameters.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "report_data_id", "The id of the report this row is for.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "portfolio_name", "The display name of the portfolio.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "benchmark_name", "The display name of the benchmark.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "risk_model_name", "The display name of the risk model.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "classification_name", "The display name of the classification.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "prices_name", "The display name of the price attribute.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "returns_name", "The display name of the returns attribute.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "market_portfolio_name", "The display name of the market portfolio.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "asset_identifier_name", "The display name of the asset identifier attribute.")
    dbHandler.addColumnComment(sql, "ax_reports", "parameter_names", "alpha_name", "The display name of the alpha attribute.")

    // The INSERT has no column list, so the SELECT order must match the order in
    // columnDefinitions. Every parameters row gets a names row, even when all its names are NULL.
    sql.execute(
         '''
         insert into ax_reports.parameter_names
         select report_data_id,
                portfolio_name,
                benchmark_name,
                risk_model_name,
                classification_name,
                prices_name,
                returns_name,
                market_portfolio_name,
                asset_identifier_name,
                alpha_name
           FROM ax_reports.parameters
         ''')
    // The old columns are removed only after the copy above has run.
    dbHandler.removeColumn(sql, "ax_reports.parameters", "portfolio_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "benchmark_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "risk_model_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "classification_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "prices_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "returns_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "market_portfolio_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "asset_identifier_name")
    dbHandler.removeColumn(sql, "ax_reports.parameters", "alpha_name")
    // beta is dropped without being copied anywhere, so its values are discarded.
    dbHandler.removeColumn(sql, "ax_reports.parameters", "beta")
  }

  /**
   * Adds a nullable float active_share column to the risk time series table and documents it.
   */
  void addActiveShare() {
    println "Adding the active share to the risk time series table ..."
    dbHandler.addColumn(sql,"ax_reports.ra_timeseries","active_share", "float", false)
    dbHandler.addColumnComment(sql, "ax_reports", "ra_timeseries", "active_share", "(Portfolio Summary) The active share.")
  }

  /**
 * Add procedure for removing old reports
 */
  void addDeleteOldReportsProcedure() {
    println "Adding old report cleanup stored procedure ..."
    // Both forms delete only from parameters and rely on ON DELETE CASCADE keys to remove
    // dependent rows. Existing reports are not deleted by this step; it only defines the routine.
    if (dbVendor.equals(SQLSERVER)) {
      // DATEDIFF counts hours and the integer division turns them into whole days. A report 71
      // hours old counts as 2 days, so it survives @reportAge 2; at 72 hours it counts as 3 and is
      // deleted.
      sql.execute("""create PROCEDURE ax_reports.deleteReportsOlderThan (@reportAge int) as
                        delete from ax_reports.parameters where DATEDIFF(hour, report_date, CURRENT_TIMESTAMP) / 24 > @reportAge;""")
    } else {
      // The PostgreSQL function takes an interval, not a day count, and compares it against the
      // exact age of report_date. The backslashes keep Groovy from reading the dollar signs as
      // GString placeholders, so the SQL receives $$ and $1 as written.
      sql.execute("""CREATE FUNCTION ax_reports.deleteReportsOlderThan(interval) RETURNS void AS \$\$
                        DELETE FROM ax_reports.parameters p WHERE age(CURRENT_TIMESTAMP, p.report_date) > \$1; \$\$ LANGUAGE SQL;""")
    }
  }

  /**
   * Runs the inherited upgradeSchema on a new instance. Nothing in this class calls the steps
   * directly, so they run only through what upgradeSchema invokes.
   */
  static void main(String ... args) {
    UpdateReportDb14To15 updateDb = new UpdateReportDb14To15()
    updateDb.upgradeSchema()
  }
}
