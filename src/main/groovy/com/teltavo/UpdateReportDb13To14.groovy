/*
 * Upgrades a reporting database schema from version 13 to 14 on PostgreSQL or SQL Server. It
 * renames two factor tables, then adds display-name text columns to eight reporting tables and
 * backfills them from existing columns. The backfill strips a prefix from each value.
 * executeCustomUpgradeStepsForReportingDatabase runs the rename first and then
 * addDisplayNameColumns, which calls one method per table. Each of those methods adds its columns,
 * comments them, then runs a single UPDATE. The sql connection, dbHandler and dbVendor come from
 * UpdateReportingDb; cleanedNameQuery builds the vendor-specific SQL expression that every UPDATE
 * inlines.
 */
package com.teltavo

import groovy.sql.ExpandedVariable
import groovy.sql.Sql

/*
  Update the reporting database from schema version 13 to version 14
 */
class UpdateReportDb13To14 extends UpdateReportingDb {

    /**
     * Returns 13, the schema version this upgrade starts from, which matches the 13-to-14 step the
     * class performs.
     */
    int getRequiredReportingDatabaseVersion(){
        return 13
    }

    /**
     * The two steps touch different tables, so neither depends on the other's result, but they run
     * in this fixed order: renames first, then column additions.
     */
    void executeCustomUpgradeStepsForReportingDatabase(){
        renameRaFactorsTable()
        addDisplayNameColumns()
    }

    /**
     * Renames the two factor tables by dropping their ra_ prefix and attaches table comments to
     * the new names.
     */
    void renameRaFactorsTable(){
        println("Renaming the ax_reports.ra_factors table...")

        // The renames must run before the comment calls below, because addTableComment addresses
        // the tables by their new names "factors" and "factor_types"; commented first, the tables
        // would not yet exist under those names.
        dbHandler.renameTable(sql, "ax_reports", "ra_factors", "factors")
        dbHandler.renameTable(sql, "ax_reports", "ra_factor_types", "factor_types")
        dbHandler.addTableComment(sql, "ax_reports", "factors", "Contains the list of factors.")
        dbHandler.addTableComment(sql, "ax_reports", "factor_types", "Contains the type of the factor.")
    }

    /**
     * Fans out to one method per table; the eight calls are independent of each other, since each
     * touches only its own table.
     */
    void addDisplayNameColumns(){
        addParametersTableColumns()
        addPaAssetContribFactorColumns()
        addPaAssetContribStyleFactorColumns()
        addPaAssetDetailsReturnColumns()
        addPaClassifLinkedInfoReturnColumns()
        addPaGroupingResultsReturnColumns()
        addRaAssetDetailsColumns()
        addStressFactorContribColumns()
    }

    /**
     * Gives ax_reports.parameters nine display-name columns, one per reference column such as
     * portfolio_id or alpha_id, each derived by stripping the prefix from that column's value.
     */
    void addParametersTableColumns(){
        println("Adding new columns to the parameters table...")

        // The columns must exist before the comments and the UPDATE below reference them. Every
        // column here is varchar(512), so a cleaned name longer than 512 characters would not fit.
        dbHandler.addColumn(sql, "ax_reports.parameters", "portfolio_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "benchmark_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "risk_model_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "classification_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "prices_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "returns_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "market_portfolio_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "asset_identifier_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.parameters", "alpha_name", dbHandler.getVarcharType(512), false)

        // Column comments are metadata only; they can be reordered freely, but only after the
        // addColumn calls above.
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "portfolio_name", "The display name of the portfolio.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "benchmark_name", "The display name of the benchmark.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "risk_model_name", "The display name of the risk model.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "classification_name", "The display name of the classification.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "prices_name", "The display name of the price attribute.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "returns_name", "The display name of the returns attribute.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "market_portfolio_name", "The display name of the market portfolio.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "asset_identifier_name", "The display name of the asset identifier attribute.")
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "alpha_name", "The display name of the alpha attribute.")

        // The UPDATE has no WHERE clause, so it backfills every row present at upgrade time in one
        // statement; rows written later are not touched by this step. Each ${...} value is an
        // ExpandedVariable, which Groovy Sql pastes into the SQL text instead of binding as a ?
        // parameter. That is what makes the database evaluate the expression per row rather than
        // store its text.
        sql.executeUpdate("""
            update ax_reports.parameters set
               portfolio_name = ${cleanedNameQuery("portfolio_id")},
               benchmark_name = ${cleanedNameQuery("benchmark_id")},
               risk_model_name = ${cleanedNameQuery("risk_model_id")},
               classification_name = ${cleanedNameQuery("classification_id")},
               prices_name = ${cleanedNameQuery("prices")},
               returns_name = ${cleanedNameQuery("returns")},
               market_portfolio_name = ${cleanedNameQuery("market_portfolio")},
               asset_identifier_name = ${cleanedNameQuery("asset_identifier")},
               alpha_name = ${cleanedNameQuery("alpha_id")}
          """)
    }

    /**
     * Adds sector, industry and country display names to pa_asset_contrib_factor, backfilled from
     * the sector, industry and country columns.
     */
    void addPaAssetContribFactorColumns(){
        println("Adding new columns to the pa_asset_contrib_factor table...")

        // Adds the three columns as varchar(512), ahead of the comments and the UPDATE that
        // reference them.
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_factor", "sector_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_factor", "industry_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_factor", "country_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_factor", "sector_name", "The display name of the sector.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_factor", "industry_name", "The display name of the industry.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_factor", "country_name", "The display name of the country.")

        // Backfills all rows at once; a row whose source column is NULL keeps a NULL display name,
        // because both vendor expressions fall through to their else branch and return NULL.
        sql.executeUpdate("""
            update ax_reports.pa_asset_contrib_factor set
               sector_name = ${cleanedNameQuery("sector")},
               industry_name = ${cleanedNameQuery("industry")},
               country_name = ${cleanedNameQuery("country")}
          """)
    }

    /**
     * Adds ten level_N_name columns to pa_asset_contrib_style_factor, one per level_1 to level_10
     * source column, so the N in each name pairs it with its source.
     */
    void addPaAssetContribStyleFactorColumns(){
        println("Adding new columns to the pa_asset_contrib_style_factor table...")

        // All ten columns are varchar(512) and must exist before the comments and the UPDATE
        // below.
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_1_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_2_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_3_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_4_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_5_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_6_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_7_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_8_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_9_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_contrib_style_factor", "level_10_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_1_name", "The display name of level_1.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_2_name", "The display name of level_2.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_3_name", "The display name of level_3.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_4_name", "The display name of level_4.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_5_name", "The display name of level_5.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_6_name", "The display name of level_6.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_7_name", "The display name of level_7.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_8_name", "The display name of level_8.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_9_name", "The display name of level_9.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_contrib_style_factor", "level_10_name", "The display name of level_10.")

        // Maps each level_N_name to the cleaned value of level_N in a single pass over every row.
        sql.executeUpdate("""
            update ax_reports.pa_asset_contrib_style_factor set
               level_1_name = ${cleanedNameQuery("level_1")},
               level_2_name = ${cleanedNameQuery("level_2")},
               level_3_name = ${cleanedNameQuery("level_3")},
               level_4_name = ${cleanedNameQuery("level_4")},
               level_5_name = ${cleanedNameQuery("level_5")},
               level_6_name = ${cleanedNameQuery("level_6")},
               level_7_name = ${cleanedNameQuery("level_7")},
               level_8_name = ${cleanedNameQuery("level_8")},
               level_9_name = ${cleanedNameQuery("level_9")},
               level_10_name = ${cleanedNameQuery("level_10")}
          """)
    }

    /**
     * Adds country, classification node and industry display names to pa_asset_details_return.
     */
    void addPaAssetDetailsReturnColumns(){
        println("Adding new columns to the pa_asset_details_return table...")

        // country_name is varchar(100) here, unlike the 512 used elsewhere, so the cleaned value
        // of country_desc must fit in 100 characters.
        dbHandler.addColumn(sql, "ax_reports.pa_asset_details_return", "country_name", dbHandler.getVarcharType(100), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_details_return", "classification_node_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_asset_details_return", "industry_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_details_return", "country_name", "The display name of the country.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_details_return", "classification_node_name", "The display name of the classification node.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_asset_details_return", "industry_name", "The display name of the industry.")

        // country_name is derived from country_desc, not from a column named country, and
        // classification_node_name is derived from classification_node.
        sql.executeUpdate("""
            update ax_reports.pa_asset_details_return set
               country_name = ${cleanedNameQuery("country_desc")},
               classification_node_name = ${cleanedNameQuery("classification_node")},
               industry_name = ${cleanedNameQuery("industry")}
          """)
    }

    /**
     * Adds the ten level_N_name columns to pa_classif_linked_info_return, following the same add,
     * comment, backfill sequence as the other level tables.
     */
    void addPaClassifLinkedInfoReturnColumns(){
        println("Adding new columns to the pa_classif_linked_info_return table...")

        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_1_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_2_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_3_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_4_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_5_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_6_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_7_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_8_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_9_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_classif_linked_info_return", "level_10_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_1_name", "The display name of level_1.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_2_name", "The display name of level_2.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_3_name", "The display name of level_3.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_4_name", "The display name of level_4.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_5_name", "The display name of level_5.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_6_name", "The display name of level_6.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_7_name", "The display name of level_7.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_8_name", "The display name of level_8.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_9_name", "The display name of level_9.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_classif_linked_info_return", "level_10_name", "The display name of level_10.")

        // Backfills every row; level_N_name takes the cleaned value of level_N.
        sql.executeUpdate("""
            update ax_reports.pa_classif_linked_info_return set
               level_1_name = ${cleanedNameQuery("level_1")},
               level_2_name = ${cleanedNameQuery("level_2")},
               level_3_name = ${cleanedNameQuery("level_3")},
               level_4_name = ${cleanedNameQuery("level_4")},
               level_5_name = ${cleanedNameQuery("level_5")},
               level_6_name = ${cleanedNameQuery("level_6")},
               level_7_name = ${cleanedNameQuery("level_7")},
               level_8_name = ${cleanedNameQuery("level_8")},
               level_9_name = ${cleanedNameQuery("level_9")},
               level_10_name = ${cleanedNameQuery("level_10")}
          """)
    }

    /**
     * Adds the ten level_N_name columns to pa_grouping_results_return, following the same add,
     * comment, backfill sequence as the other level tables.
     */
    void addPaGroupingResultsReturnColumns(){
        println("Adding new columns to the pa_grouping_results_return table...")

        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_1_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_2_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_3_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_4_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_5_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_6_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_7_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_8_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_9_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.pa_grouping_results_return", "level_10_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_1_name", "The display name of level_1.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_2_name", "The display name of level_2.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_3_name", "The display name of level_3.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_4_name", "The display name of level_4.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_5_name", "The display name of level_5.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_6_name", "The display name of level_6.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_7_name", "The display name of level_7.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_8_name", "The display name of level_8.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_9_name", "The display name of level_9.")
        dbHandler.addColumnComment(sql, "ax_reports", "pa_grouping_results_return", "level_10_name", "The display name of level_10.")

        // Backfills every row; level_N_name takes the cleaned value of level_N.
        sql.executeUpdate("""
            update ax_reports.pa_grouping_results_return set
               level_1_name = ${cleanedNameQuery("level_1")},
               level_2_name = ${cleanedNameQuery("level_2")},
               level_3_name = ${cleanedNameQuery("level_3")},
               level_4_name = ${cleanedNameQuery("level_4")},
               level_5_name = ${cleanedNameQuery("level_5")},
               level_6_name = ${cleanedNameQuery("level_6")},
               level_7_name = ${cleanedNameQuery("level_7")},
               level_8_name = ${cleanedNameQuery("level_8")},
               level_9_name = ${cleanedNameQuery("level_9")},
               level_10_name = ${cleanedNameQuery("level_10")}
          """)
    }

    /**
     * Adds thirteen display-name columns to ra_asset_details: industry, sector and country plus
     * extra_level_1 to extra_level_10.
     */
    void addRaAssetDetailsColumns(){
        println("Adding new columns to the ra_asset_details table...")

        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "industry_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "sector_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "country_name", dbHandler.getVarcharType(512), false)
        // The extra_level columns keep the extra_ prefix so each name pairs with its extra_level_N
        // source column.
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_1_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_2_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_3_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_4_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_5_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_6_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_7_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_8_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_9_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.ra_asset_details", "extra_level_10_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "industry_name", "The display name of the industry.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "sector_name", "The display name of the sector.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "country_name", "The display name of the country.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_1_name", "The display name of the extra_level_1 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_2_name", "The display name of the extra_level_2 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_3_name", "The display name of the extra_level_3 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_4_name", "The display name of the extra_level_4 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_5_name", "The display name of the extra_level_5 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_6_name", "The display name of the extra_level_6 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_7_name", "The display name of the extra_level_7 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_8_name", "The display name of the extra_level_8 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_9_name", "The display name of the extra_level_9 column.")
        dbHandler.addColumnComment(sql, "ax_reports", "ra_asset_details", "extra_level_10_name", "The display name of the extra_level_10 column.")

        // Backfills all thirteen columns from their source columns in one statement over every
        // row.
        sql.executeUpdate("""
            update ax_reports.ra_asset_details set
               industry_name = ${cleanedNameQuery("industry")},
               sector_name = ${cleanedNameQuery("sector")},
               country_name = ${cleanedNameQuery("country")},
               extra_level_1_name = ${cleanedNameQuery("extra_level_1")},
               extra_level_2_name = ${cleanedNameQuery("extra_level_2")},
               extra_level_3_name = ${cleanedNameQuery("extra_level_3")},
               extra_level_4_name = ${cleanedNameQuery("extra_level_4")},
               extra_level_5_name = ${cleanedNameQuery("extra_level_5")},
               extra_level_6_name = ${cleanedNameQuery("extra_level_6")},
               extra_level_7_name = ${cleanedNameQuery("extra_level_7")},
               extra_level_8_name = ${cleanedNameQuery("extra_level_8")},
               extra_level_9_name = ${cleanedNameQuery("extra_level_9")},
               extra_level_10_name = ${cleanedNameQuery("extra_level_10")}
          """)
    }

    /**
     * Adds the ten level_N_name columns to stress_factor_contrib, following the same add, comment,
     * backfill sequence as the other level tables.
     */
    void addStressFactorContribColumns(){
        println("Adding new columns to the stress_factor_contrib table...")

        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_1_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_2_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_3_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_4_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_5_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_6_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_7_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_8_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_9_name", dbHandler.getVarcharType(512), false)
        dbHandler.addColumn(sql, "ax_reports.stress_factor_contrib", "level_10_name", dbHandler.getVarcharType(512), false)

        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_1_name", "The display name of level_1.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_2_name", "The display name of level_2.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_3_name", "The display name of level_3.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_4_name", "The display name of level_4.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_5_name", "The display name of level_5.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_6_name", "The display name of level_6.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_7_name", "The display name of level_7.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_8_name", "The display name of level_8.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_9_name", "The display name of level_9.")
        dbHandler.addColumnComment(sql, "ax_reports", "stress_factor_contrib", "level_10_name", "The display name of level_10.")

        // Backfills every row; level_N_name takes the cleaned value of level_N.
        sql.executeUpdate("""
            update ax_reports.stress_factor_contrib set
               level_1_name = ${cleanedNameQuery("level_1")},
               level_2_name = ${cleanedNameQuery("level_2")},
               level_3_name = ${cleanedNameQuery("level_3")},
               level_4_name = ${cleanedNameQuery("level_4")},
               level_5_name = ${cleanedNameQuery("level_5")},
               level_6_name = ${cleanedNameQuery("level_6")},
               level_7_name = ${cleanedNameQuery("level_7")},
               level_8_name = ${cleanedNameQuery("level_8")},
               level_9_name = ${cleanedNameQuery("level_9")},
               level_10_name = ${cleanedNameQuery("level_10")}
          """)
    }

    /**
     * Builds a SQL expression that reduces the value of baseColumn to a display name, and wraps it
     * with Sql.expand so the callers' UPDATE GStrings inline it as SQL text. baseColumn is spliced
     * in by plain Groovy interpolation as a column name, so it must be an identifier of the table
     * being updated.
     */
    ExpandedVariable cleanedNameQuery(String baseColumn){
        // dbVendor and the POSTGRES and SQLSERVER constants come from the base class; there is no
        // default branch, so any other vendor falls through to the null return below.
        switch(dbVendor){
            case POSTGRES:
                // If 'market.' occurs anywhere in the value, this drops the first seven
                // characters: 'market.USA' has position 1, and substring('market.USA', 8, 10 - 7)
                // gives 'USA'. Otherwise substring with a pattern returns only the capture group,
                // here the text the end-anchored (.*) keeps after the repeated non-capturing
                // group, which ends at the last dot. In the Groovy source, \\ becomes one backslash
                // in the SQL text, escaping the dot, and \$ yields a literal dollar sign rather than
                // starting a Groovy interpolation.
                return Sql.expand("case when (position('market.' in ${baseColumn}) != 0) then substring(${baseColumn}, 8, length(${baseColumn}) - 7) else substring(${baseColumn} from '(?:.*\\.)*(.*)\$') end")
            case SQLSERVER:
                // The market branch matches PostgreSQL: 'market.USA' gives right(value, 10 - 7) =
                // 'USA'. Otherwise reverse and charindex find the last dot from the end. For
                // 'GICS.Energy', the reversed string 'ygrenE.SCIG' has its dot at 7, so 7 - 1 = 6
                // and right keeps 'Energy'. The dot put before the value is found when the value
                // has none, so the length is then the whole value's, as on PostgreSQL; the MAX
                // over a VALUES list with 0 keeps it from going negative, which RIGHT rejects.
                return Sql.expand("case when (charindex('market.', ${baseColumn}) != 0) then right(${baseColumn}, LEN(${baseColumn}) - 7) else right(${baseColumn}, (select (select MAX(l) from (values (charindex('.', reverse('.' + ${baseColumn})) - 1), (0)) as value(l)) as l)) end")
        }

        // Reached only for a vendor other than POSTGRES or SQLSERVER, since both cases return.
        return null
    }

    /**
     * Command-line entry point: builds the upgrader with its no-argument constructor and hands
     * control to the inherited upgradeSchema; command-line arguments are not read.
     */
    public static void main(String[] args){
        UpdateReportDb13To14 updateDb = new UpdateReportDb13To14()
        updateDb.upgradeSchema()
    }
}
