/*
 * Upgrades the ax_reports reporting schema from version 16 to 17. It registers two standard report
 * descriptors and creates six tables that hold portfolio characteristics and return overview data.
 * main passes the command-line arguments to the inherited upgradeSchema, and this class supplies
 * the required starting version and the custom steps. Every step uses the same inherited sql
 * connection, dbHandler for vendor-specific types and comments, and dbVendor to choose index
 * syntax. The steps must run in the listed order, because each foreign key points at a table that
 * an earlier step created.
 */
package com.teltavo

/**
 * <p>Updates the reporting schema from version 16 to 17.</p>
 */
public class UpdateReportDb16To17 extends UpdateReportingDb{

   /* (non-Javadoc)
    * @see com.teltavo.UpdateReportingDb#getRequiredReportingDatabaseVersion()
    */
   @Override
   int getRequiredReportingDatabaseVersion(){ return 16 }


   /* (non-Javadoc)
    * @see com.teltavo.UpdateReportingDb#executeCustomUpgradeStepsForReportingDatabase()
    */
   @Override
   void executeCustomUpgradeStepsForReportingDatabase(){
      // Adding Portfolio Overview report.
      this.addPortfolioOverviewReport()

      // characteristic_format must exist before characteristics, because characteristics.format_id
      // references it; characteristics in turn must exist before the next two steps add foreign
      // keys to characteristic_id.
      this.addCharacteristicFormatTable()
      this.addCharacteristicsTable()
      this.addRaPortfolioCharacteristicsTable()
      this.addRaAssetDetailsCharacteristicValue()
      // return_period_type is created before ra_return_overview, whose period_type_id foreign key
      // points at it.
      this.addReturnPeriodType()
      this.addRaReturnOverview()
   }

   /**
    * Add in the new Teltavo standard Portfolio Overview report.
    */
   void addPortfolioOverviewReport(){
      println("Adding new Teltavo standard reports...")
      // The backslash-escaped placeholders stay literal, so the stored file name pattern is
      // ${reportName}_${portfolioName} for later substitution. Only
      // dbHandler.getBooleanValue(true) is interpolated here, giving the vendor's form of true.
      // name_key holds the upper-cased name, for example 'PORTFOLIO OVERVIEW'.
      sql.execute("""INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, report_type, file_name_pattern, report_formats, teltavo_report, report_folder)
                     VALUES(UPPER('Portfolio Overview'), 'Portfolio Overview', 'Portfolio Overview', 'SINGLE_RA_REPORT', '\${reportName}_\${portfolioName}', 'PDF', ${dbHandler.getBooleanValue(true)}, '')""")

      // Same layout as the row above, but this descriptor uses report type SINGLE_RB_PA_REPORT
      // instead of SINGLE_RA_REPORT; it still produces PDF only and has an empty report_folder.
      sql.execute("""INSERT INTO ax_reports.report_descriptor(name_key, name, template_name, report_type, file_name_pattern, report_formats, teltavo_report, report_folder)
                     VALUES(UPPER('Portfolio Contribution Summary'), 'Portfolio Contribution Summary', 'Portfolio Contribution Summary', 'SINGLE_RB_PA_REPORT', '\${reportName}_\${portfolioName}', 'PDF', ${dbHandler.getBooleanValue(true)}, '')""")
   }

   /**
    * Add in the new characteristic_format table.
    */
   void addCharacteristicFormatTable(){
      println("Adding characteristic_format table...")
      // format_id uses the vendor identity type, so the insert below leaves it out and the
      // database assigns the ids.
      String columnDefinitions = """
         format_id ${dbHandler.getIdentityType()},
         name ${dbHandler.getVarcharType(512)} NOT NULL,
         PRIMARY KEY (format_id)
       """
      dbHandler.createTable(sql, "ax_reports.characteristic_format", columnDefinitions)

      dbHandler.addTableComment(sql, 'ax_reports', 'characteristic_format', "Enum of the different formats that can be applied to portfolio characteristics.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristic_format', 'name', "The display format used by a characteristic. Number, percent, currency, etc.")

      // A single multi-row VALUES statement adds the four formats; name has no unique constraint,
      // so running this again would add duplicate rows rather than fail.
      sql.execute("""INSERT INTO ax_reports.characteristic_format(name) VALUES ('NUMBER_2'), ('NUMBER_4'), ('PERCENT'), ('CURRENCY')""")
   }

   /**
    * Add in the new characteristic table.
    */
   void addCharacteristicsTable(){
      println("Adding characteristics table...")
      // Each characteristic belongs to one report run through report_data_id and must name a
      // format; all descriptive columns may be null.
      String columnDefinitions = """
         characteristic_id ${dbHandler.getIdentityType()},
         report_data_id int NOT NULL,
         attribute ${dbHandler.getVarcharType(512)} NULL,
         label ${dbHandler.getVarcharType(512)} NULL,
         aggregation_method ${dbHandler.getVarcharType(512)} NULL,
         filter_name ${dbHandler.getVarcharType(512)} NULL,
         winsorized ${dbHandler.getBooleanType()} NULL,
         format_id int NOT NULL,
         PRIMARY KEY (characteristic_id)
       """
      dbHandler.createTable(sql, "ax_reports.characteristics", columnDefinitions)

      sql.execute("ALTER TABLE ax_reports.characteristics ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")
      sql.execute("ALTER TABLE ax_reports.characteristics ADD FOREIGN KEY(format_id) REFERENCES ax_reports.characteristic_format(format_id) ON UPDATE NO ACTION ON DELETE CASCADE;")

      dbHandler.addTableComment(sql, 'ax_reports', 'characteristics', "Information about the individual portfolio characteristics.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'attribute', "The attribute that provides the data.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'label', "The display label for the characteristic. This is the attribute''s display name.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'aggregation_method', "The the method used to aggregate the portfolio/benchmark level values.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'filter_name', "The the boundary method used to filter the values included in the aggregation.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'winsorized', "Set if the values have been winsorized.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'characteristics', 'format_id', "How is this characteristic formatted when displayed.")
   }

   /**
    * Add in the new ra_portfolio_characteristics table.
    */
   void addRaPortfolioCharacteristicsTable(){
      println("Adding ra_portfolio_characteristics table...")
      // There is no primary key or unique constraint, so the schema does not reject duplicate
      // (report_data_id, characteristic_id) pairs; a null benchmark_value marks a portfolio
      // without a benchmark.
      String columnDefinitions = """
         report_data_id int NOT NULL,
         characteristic_id int NOT NULL,
         portfolio_value float NULL,
         benchmark_value float NULL,
         portfolio_value_prev_period float NULL,
         benchmark_value_prev_period float NULL
       """
      dbHandler.createTable(sql, "ax_reports.ra_portfolio_characteristics", columnDefinitions)

      sql.execute("ALTER TABLE ax_reports.ra_portfolio_characteristics ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")
      // This foreign key has no ON DELETE clause, so the database default applies and a
      // characteristic that still has values here cannot be deleted directly. Deleting its
      // parameters row instead cascades to both tables.
      sql.execute("ALTER TABLE ax_reports.ra_portfolio_characteristics ADD FOREIGN KEY(characteristic_id) REFERENCES ax_reports.characteristics(characteristic_id);")

      // Only POSTGRES and SQLSERVER are handled; any other vendor falls through with no index and
      // no error. On SQL Server the index is clustered, which is allowed because the table has no
      // primary key to hold the clustered index.
      switch(dbVendor) {
         case POSTGRES:
            sql.execute("CREATE INDEX IX_ra_port_char_report_data_id ON ax_reports.ra_portfolio_characteristics USING BTREE (report_data_id);")
            break
         case SQLSERVER:
            sql.execute("CREATE CLUSTERED INDEX IX_ra_port_char_report_data_id ON ax_reports.ra_portfolio_characteristics (report_data_id);")
            break
      }

      dbHandler.addTableComment(sql, 'ax_reports', 'ra_portfolio_characteristics', "The portfolio characteristics, on a portfolio and benchmark basis.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'characteristic_id', "The individual characteristic this value is for.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'portfolio_value', "The value of this characteristic for the portfolio.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'benchmark_value', "The value of this characteristic for the benchmark. If there is no benchmark, this this value will be null.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'portfolio_value_prev_period', "The value of this characteristic for the portfolio during the previous time period. This time period is based on the reporting frequency. See the parameters table, report_frequency column for the exact frequency being used.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_portfolio_characteristics', 'benchmark_value_prev_period', "The value of this characteristic for the benchmark during the previous time period. This time period is based on the reporting frequency. See the parameters table, report_frequency column for the exact frequency being used.")
   }
   
   /**
    * Add in the new ra_asset_details_characteristic_value table.
    */
   void addRaAssetDetailsCharacteristicValue(){
      println("Adding ra_asset_details_characteristic_value table...")
      // The UNIQUE constraint allows one value per asset, report run and characteristic; a second
      // insert for the same triple fails.
      String columnDefinitions = """
         asset_details_id int NOT NULL,
         report_data_id int NOT NULL,
         characteristic_id int NOT NULL,
         value float NULL,
         value_prev_period float NULL,
         UNIQUE(asset_details_id, report_data_id, characteristic_id)
       """
      dbHandler.createTable(sql, "ax_reports.ra_asset_details_characteristic_value", columnDefinitions)

      // This composite key needs ra_asset_details to be unique on (asset_details_id,
      // report_data_id). Deleting an asset detail row removes its characteristic values, while the
      // characteristic foreign key on the next line has no cascade.
      sql.execute("ALTER TABLE ax_reports.ra_asset_details_characteristic_value ADD FOREIGN KEY(asset_details_id, report_data_id) REFERENCES ax_reports.ra_asset_details(asset_details_id, report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")
      sql.execute("ALTER TABLE ax_reports.ra_asset_details_characteristic_value ADD FOREIGN KEY(characteristic_id) REFERENCES ax_reports.characteristics(characteristic_id);")

      switch(dbVendor) {
         case POSTGRES:
            // The index covers report_data_id alone; lookups by asset or characteristic rely on
            // the index that backs the UNIQUE constraint.
            sql.execute("CREATE INDEX IX_ra_ast_det_char_val_rpt_id ON ax_reports.ra_asset_details_characteristic_value USING BTREE (report_data_id);")
            break
         case SQLSERVER:
            sql.execute("CREATE CLUSTERED INDEX IX_ra_ast_det_char_val_rpt_id ON ax_reports.ra_asset_details_characteristic_value (report_data_id);")
            break
      }

      dbHandler.addTableComment(sql, 'ax_reports', 'ra_asset_details_characteristic_value', "The portfolio characteristic for a single asset.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details_characteristic_value', 'characteristic_id', "The individual characteristic this value is for.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details_characteristic_value', 'value', "The value of this characteristic for the asset.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_asset_details_characteristic_value', 'value_prev_period', "The value of this characteristic for the asset during the previous time period. This time period is based on the reporting frequency. See the parameters table, report_frequency column for the exact frequency being used.")
   }
   
   
   /**
    * Add in the new return_period_type table.
    */
   void addReturnPeriodType(){
      println("Adding return_period_type table...")
      // UNIQUE(name) means the seed insert below fails as a whole if any of its names already
      // exists.
      String columnDefinitions = """
         period_type_id ${dbHandler.getIdentityType()},
         name ${dbHandler.getVarcharType(512)} NOT NULL,
         label ${dbHandler.getVarcharType(512)} NOT NULL,
         PRIMARY KEY (period_type_id),
         UNIQUE(name)
       """
      dbHandler.createTable(sql, "ax_reports.return_period_type", columnDefinitions)

      dbHandler.addTableComment(sql, 'ax_reports', 'return_period_type', "Enum of the different time periods used for the portfolio overview returns.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'return_period_type', 'name', "The enum value of the time period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'return_period_type', 'label', "The display value for the enum.")

      // name holds the enum value and label the display text, for example name '1_YEAR' with label
      // '1-year'; the six period ids come from the identity column.
      sql.execute("""INSERT INTO ax_reports.return_period_type(name, label) values ('MTD', 'MTD'), ('QTD', 'QTD'), ('YTD', 'YTD'), ('1_YEAR', '1-year'), ('3_YEAR', '3-year'), ('SINCE_INCEPTION', 'Since Inception')""")
   }
   
   /**
    * Add in the new ra_return_overview table.
    */
   void addRaReturnOverview(){
      println("Adding ra_return_overview table...")
      // There is no key or uniqueness on (report_data_id, period_type_id), so one report run may
      // hold several rows for the same period.
      String columnDefinitions = """
         report_data_id int NOT NULL,
         period_type_id int NOT NULL,
         portfolio_return float NULL,
         benchmark_return float NULL,
         active_return float NULL,
         realized_risk float NULL,
         info_ratio float NULL
       """
      dbHandler.createTable(sql, "ax_reports.ra_return_overview", columnDefinitions)

      sql.execute("ALTER TABLE ax_reports.ra_return_overview ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;")
      sql.execute("ALTER TABLE ax_reports.ra_return_overview ADD FOREIGN KEY(period_type_id) REFERENCES ax_reports.return_period_type(period_type_id);")

      switch(dbVendor) {
         case POSTGRES:
            // Same vendor split as the other value tables: a plain B-tree index on Postgres, a
            // clustered index on SQL Server, and nothing for other vendors.
            sql.execute("CREATE INDEX IX_ra_rtn_overview_rpt_id ON ax_reports.ra_return_overview USING BTREE (report_data_id);")
            break
         case SQLSERVER:
            sql.execute("CREATE CLUSTERED INDEX IX_ra_rtn_overview_rpt_id ON ax_reports.ra_return_overview (report_data_id);")
            break
      }

      dbHandler.addTableComment(sql, 'ax_reports', 'ra_return_overview', "Information about the return/risk of a portfolio over a given pre-defined time period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'period_type_id', "The period this return info is for.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'portfolio_return', "The return of the portfolio over the period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'benchmark_return', "The return of the benchmark over the period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'active_return', "The active return over the period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'realized_risk', "The realized risk of the portfolio over the period.")
      dbHandler.addColumnComment(sql, 'ax_reports', 'ra_return_overview', 'info_ratio', "The information ratio over the period.")
   }
   
   /**
    * Run script used to upgrade the reporting db.
    * 
    * @param args command line arguments.
    */
   public static void main(String ... args) {
      // A fresh instance is created for each run; upgradeSchema receives the raw command-line
      // arguments unchanged.
      UpdateReportDb16To17 updateDb = new UpdateReportDb16To17()
      updateDb.upgradeSchema(args)
   }

}
