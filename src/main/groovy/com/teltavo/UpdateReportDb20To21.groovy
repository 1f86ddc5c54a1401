/*
 * Upgrades the ax_reports reporting schema from version 20 to 21 by adding a boolean
 * exclude_notional_value column, with a descriptive comment, to the parameters table. Every
 * statement runs through the sql connection and dbHandler inherited from UpdateReportingDb.
 * Alongside that, changeColumnDataTypes holds a staged conversion of identity and referencing id
 * columns to 64-bit BIGINT. That conversion needs a fixed order: remove every dependent object,
 * alter the column types, then rebuild primary keys, unique constraints, indexes and finally
 * foreign keys. The drop and re-create lists are paired by hand, so a table or column added to one
 * list needs its counterpart in the other.
 */
package com.teltavo

/**
 * Every statement goes through the inherited sql and dbHandler members; no method here opens or
 * closes a connection or starts or ends a transaction itself.
 */
class UpdateReportDb20To21 extends UpdateReportingDb {

	/**
	 * The fixed 20 matches the "20" side of the 20-to-21 step the class name describes; changing
	 * it changes which database version this class declares it needs.
	 */
	int getRequiredReportingDatabaseVersion() {
		return 20
	}

	/**
	 * Runs the steps specific to this version in order; the column is added first, so the later
	 * call can already see parameters.exclude_notional_value.
	 */
	void executeCustomUpgradeStepsForReportingDatabase() {
		addExcludeNotionalValue()
		gatherUsageStatistics()
	}

	void addExcludeNotionalValue(){
		// Progress is reported with println to standard output, the same way as every other step
		// in this class.
		println ('Adding new column to the parameters table to exclude notional value...')
		// The column type comes from dbHandler.getBooleanType() rather than a literal, so the
		// handler decides how a boolean is spelled in SQL for the connected database.
		dbHandler.addColumn(sql, 'ax_reports.parameters', 'exclude_notional_value', dbHandler.getBooleanType(), false)
		// The comment can only be attached once the column exists, so this call must stay after
		// addColumn. Schema and table go in as separate arguments here, whereas addColumn takes
		// the joined 'ax_reports.parameters' name.
		dbHandler.addColumnComment(sql, 'ax_reports','parameters','exclude_notional_value', 'The notional value of futures has been excluded from the calculation of the reference value.')
	}

	void gatherUsageStatistics() {
	}

	// not invoked at the moment
	void changeColumnDataTypes() {

		// Foreign keys go first because a column used or referenced by a foreign key cannot have
		// its type changed, and a primary key cannot be dropped while foreign keys still point at
		// it.
		dropAllForeignKeys()
		// Indexes and unique constraints that cover a converted column would also block ALTER
		// COLUMN, so they are removed before any type changes.
		dropIndexes()
		dropConstraints()

		// Primary keys are dropped last among the removals, after the foreign keys that depend on
		// them are already gone.
		dropPrimaryKeyConstraint()
		// change data type of all relevant columns to BIGINT
		changeIdentityColumnTypes()
		// Identity columns are widened before the columns that refer to them. Both sides must be
		// BIGINT before addFkConstraints runs, because a foreign key needs matching types on each
		// end.
		changeReferenceColumnTypes()

		// re-create constraints and indexes
		addPrimaryKeyConstraint()
		// Unique constraints come back before foreign keys because several foreign keys target a
		// unique column pair rather than a primary key. For example,
		// ra_asset_details_characteristic_value(asset_details_id, report_data_id) points at the
		// unique pair on ra_asset_details.
		addConstraints()
		// Indexes are rebuilt under the same names that dropIndexes deletes, so the two lists
		// remain each other's inverse.
		addIndexes()

		// re-add foreign keys to tables
		addFkConstraints()
	}

	/**
	 * Finds every table in ax_reports (the LIKE pattern '%' matches any name) and drops each
	 * foreign key on it. Names are looked up at run time because addForeignKey and its variants
	 * create keys without a name, leaving the database to choose one.
	 */
	void dropAllForeignKeys() {

		println ('Dropping all foreign key constraints...')

		// getTablesLike returns the table name without its schema, which is why getFK gets the
		// bare name while deleteConstraint gets 'ax_reports.' prefixed to it.
		dbHandler.getTablesLike(sql, 'ax_reports', '%').forEach { tableName ->
			dbHandler.getFK(sql, tableName).unique{it.constraint_name}.forEach {
				// The unique{it.constraint_name} call above collapses rows that share a constraint
				// name. If getFK lists a two-column key such as (asset_details_id, report_data_id)
				// once per column, that key is dropped once rather than twice. Groovy's unique
				// with a closure also modifies the list it is called on.
				println "dropping constraint ${it.constraint_name}..."
				dbHandler.deleteConstraint(sql, 'ax_reports.' + tableName, it.constraint_name)
			}
		}

		dbHandler.getTablesLike(sql, 'ax_reports', '%').forEach { tableName ->
			dbHandler.getFK(sql, tableName).unique{it.constraint_name}.forEach {
				println "dropping constraint ${it.constraint_name}..."
				dbHandler.deleteConstraint(sql, 'ax_reports.' + tableName, it.constraint_name)
			}
		}
	}
	/* Drop all indices on columns that are affected by the data type change
	 */
	void dropIndexes() {
		// Each name here has a partner in addIndexes on the same table with the same name. These
		// indexes are on report_data_id (one also covers line_num), columns that are converted to
		// BIGINT.
		println ('Dropping indexes...')
		// Schema and table are separate arguments here, while addIndexes passes them joined as
		// 'ax_reports.table'.
		dbHandler.deleteIndex(sql, 'ax_reports','parameter_names', 'IX_param_name_rpt_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','classification_level_parameters', 'IX_cls_lv_param_rpt_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','descriptions', 'IX_descriptions_rpt_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_portfolio_results', 'IX_pa_port_rlt_rpt_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_grouping_results_return', 'IX_pa_grp_result_rpt_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_grouping_results_factor', 'IX_pa_grp_rslt_factor_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_port_results_decomp_factor', 'IX_pa_return_decomp_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_asset_details_return', 'IX_pa_contrib_asset_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_asset_contrib_factor', 'IX_pa_asset_cbtrb_fact_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_asset_contrib_style_factor', 'IX_pa_ast_cbtrb_s_fact_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_subperiod_results_factor', 'IX_pa_per_r_factor_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_subperiod_results_return', 'IX_pa_subper_rlt_rtn_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_classif_linked_info_return', 'IX_pa_class_link_info_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_factor_stats_factor', 'IX_pa_factor_stats_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','pa_curr_contrib_return', 'IX_pa_curr_ctrb_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_summary', 'IX_ra_summary_report_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_risk_decomposition', 'IX_ra_risk_decomp_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_asset_details', 'IX_ra_asset_details_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_asset_details_factor_value', 'IX_ra_ast_det_fact_val_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_asset_details_factor_type_value', 'IX_ra_ast_det_fact_type_val_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_portfolio_characteristics', 'IX_ra_port_char_report_data_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_asset_details_characteristic_value', 'IX_ra_ast_det_char_val_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_return_overview', 'IX_ra_rtn_overview_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_timeseries', 'IX_ra_timeseries_report_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_factor_timeseries', 'IX_ra_factor_time_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_factor_type_timeseries', 'IX_ra_factor_type_time_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','ra_timeseries_additional_data', 'IX_ra_time_add_rpt_id')
		dbHandler.deleteIndex(sql, 'ax_reports','stress_summary', 'IX_stress_summary_id')
		dbHandler.deleteIndex(sql, 'ax_reports','stress_factor_contrib', 'IX_stress_factor_contrib_id')
		dbHandler.deleteIndex(sql, 'ax_reports','stress_asset_contrib', 'IX_stress_asset_contrib_id')
	}

	/* Drop constraints on columns or tables that are affected by the data type change
	 */
	void dropConstraints() {
		// Unique constraints are identified by their column lists rather than by name, so each
		// list must match the columns exactly as addConstraints creates them. For instance,
		// factors is keyed on (factor_type_id, name), and factor_type_id is retyped later.
		println ('Dropping constraints...')
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','factors', ['factor_type_id', 'name'])
		// ra_asset_details(asset_details_id, report_data_id) is the target of composite foreign
		// keys. Those keys are already gone at this point, which is why dropAllForeignKeys runs
		// before this method.
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_asset_details', ['asset_details_id', 'report_data_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_asset_details_factor_value', ['asset_details_id', 'report_data_id', 'factor_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_asset_details_factor_type_value', ['asset_details_id', 'report_data_id', 'factor_type_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_asset_details_characteristic_value', ['asset_details_id', 'report_data_id', 'characteristic_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_timeseries', ['period_id', 'report_data_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_factor_timeseries', ['period_id', 'report_data_id', 'factor_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_factor_type_timeseries', ['period_id', 'report_data_id', 'factor_type_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','ra_timeseries_additional_data', ['period_id', 'report_data_id', 'additional_id'])
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','stress_asset_contrib', ['asset_details_id', 'report_data_id', 'scenario_id'])
		// None of name_key, report_folder or report_type is altered in changeIdentityColumnTypes
		// or changeReferenceColumnTypes. This constraint is removed and re-created together with
		// the rest of report_descriptor's keys.
		dbHandler.dropUniqueConstraint(sql, 'ax_reports','report_descriptor', ['name_key', 'report_folder', 'report_type'])

	}

	void dropPrimaryKeyConstraint() {
		// These eleven tables are the same eleven that addPrimaryKeyConstraint rebuilds, each on
		// one column. Each of those key columns is an identity column widened in
		// changeIdentityColumnTypes.
		println ('Dropping primary key constraints...')
		// The order within this method does not matter, because every foreign key that referenced
		// these keys was dropped beforehand.
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'parameters')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'classification_level_parameters')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'entity_type')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'factor_types')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'factors')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'characteristic_format')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'characteristics')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'return_period_type')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'ra_timeseries_additional')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'stress_test_parameters')
		dbHandler.dropPrimaryKey(sql, 'ax_reports', 'report_descriptor')

	}


	void changeIdentityColumnTypes() {
		// Each call passes alterColumn the type string from getBigIdentityColumnType(), so the
		// exact identity declaration is left to dbHandler. The list covers the generated key
		// columns other tables refer to, plus several line_num counters.
		println ('Changing data type of the table identity columns...')
		// parameters.report_data_id is the key almost every report table points back to. Its width
		// sets the width required of every report_data_id column converted in
		// changeReferenceColumnTypes.
		dbHandler.alterColumn(sql, 'ax_reports.parameters','report_data_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.classification_level_parameters','classification_level_parameters_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.entity_type','entity_type_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.factor_types','factor_type_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.factors','factor_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.characteristic_format','format_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.characteristics','characteristic_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.return_period_type','period_type_id', dbHandler.getBigIdentityColumnType())
		// The line_num columns are identity counters that no foreign key in addFkConstraints
		// references, so only their own type changes.
		dbHandler.alterColumn(sql, 'ax_reports.pa_grouping_results_return', 'line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.pa_grouping_results_factor', 'line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.pa_port_results_decomp_factor', 'line_num', dbHandler.getBigIdentityColumnType())

		dbHandler.alterColumn(sql, 'ax_reports.pa_asset_contrib_style_factor', 'line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.pa_classif_linked_info_return', 'line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.pa_factor_stats_factor', 'line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.ra_risk_decomposition', 'line_num', dbHandler.getBigIdentityColumnType())
		// asset_details_id is half of the unique pair (asset_details_id, report_data_id) that
		// several detail tables reference as a composite foreign key target.
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details','asset_details_id', dbHandler.getBigIdentityColumnType())

		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries','period_id', dbHandler.getBigIdentityColumnType())
		// Only this call appends ' NOT NULL' to the identity type. The strings are concatenated,
		// so alterColumn receives the handler's type text followed by ' NOT NULL'.
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_timeseries','period_id', dbHandler.getBigIdentityColumnType() + ' NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries_additional','additional_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.stress_test_parameters','scenario_id', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','line_num', dbHandler.getBigIdentityColumnType())
		dbHandler.alterColumn(sql, 'ax_reports.report_descriptor','report_descriptor_id', dbHandler.getBigIdentityColumnType())

	}

	void changeReferenceColumnTypes() {
		// Referencing columns get the literal 'BIGINT NOT NULL' instead of the handler's identity
		// type, since they store values of keys generated in other tables. NOT NULL makes each of
		// them mandatory.
		println ('Changing data type of foreign keys...')
		dbHandler.alterColumn(sql, 'ax_reports.parameter_names','report_data_id','BIGINT NOT NULL')
		// classification_level_parameters appears in both methods: its own key is changed as an
		// identity column, and its report_data_id link to parameters is changed here.
		dbHandler.alterColumn(sql, 'ax_reports.classification_level_parameters','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.descriptions','entity_type_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.descriptions','report_data_id','BIGINT NOT NULL')
		// factors.factor_type_id belongs to the unique pair (factor_type_id, name), which is why
		// dropConstraints removes that constraint before this point.
		dbHandler.alterColumn(sql, 'ax_reports.factors','factor_type_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.characteristics','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.characteristics','format_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_portfolio_results','report_data_id','BIGINT NOT NULL')

		dbHandler.alterColumn(sql, 'ax_reports.pa_grouping_results_return','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_grouping_results_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_port_results_decomp_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_asset_details_return','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_asset_contrib_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_asset_contrib_style_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_subperiod_results_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_subperiod_results_return','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_classif_linked_info_return','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_factor_stats_factor','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.pa_curr_contrib_return','report_data_id','BIGINT NOT NULL')

		dbHandler.alterColumn(sql, 'ax_reports.ra_summary','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_risk_decomposition','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details','report_data_id','BIGINT NOT NULL')
		// Tables with composite links get every member column changed, here asset_details_id and
		// report_data_id. That way both halves of the (asset_details_id, report_data_id) key match
		// ra_asset_details once it is BIGINT.
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_value','asset_details_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_value','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_value','factor_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_type_value','asset_details_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_type_value','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_factor_type_value','factor_type_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_portfolio_characteristics','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_portfolio_characteristics','characteristic_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_characteristic_value','asset_details_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_characteristic_value','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_asset_details_characteristic_value','characteristic_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_return_overview','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_return_overview','period_type_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_timeseries','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_timeseries','factor_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_type_timeseries','period_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_type_timeseries','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_factor_type_timeseries','factor_type_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries_additional','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries_additional_data','period_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries_additional_data','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.ra_timeseries_additional_data','additional_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_test_parameters','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_summary','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_summary','scenario_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','report_data_id','BIGINT NOT NULL')
		// scenario_id_1 through scenario_id_20 stay nullable as BIGINT NULL, so a row may fill
		// only some of the twenty slots. A foreign key column holding NULL is not checked against
		// stress_test_parameters, so empty slots pass the keys added in addFkConstraints.
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_1','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_2','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_3','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_4','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_5','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_6','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_7','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_8','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_9','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_10','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_11','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_12','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_13','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_14','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_15','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_16','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_17','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_18','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_19','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_factor_contrib','scenario_id_20','BIGINT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_asset_contrib','asset_details_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_asset_contrib','report_data_id','BIGINT NOT NULL')
		dbHandler.alterColumn(sql, 'ax_reports.stress_asset_contrib','scenario_id','BIGINT NOT NULL')


	}

	void addPrimaryKeyConstraint() {
		// Runs after all types change, so each key is built on a BIGINT column; every key here has
		// one column, given as a single-element list.
		println ('Adding primary key constraints...')
		// parameters(report_data_id) must exist as a key before addFkConstraints runs, since most
		// cascade foreign keys reference it.
		dbHandler.createPrimaryKey(sql, 'ax_reports.parameters',['report_data_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.classification_level_parameters',['classification_level_parameters_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.entity_type',['entity_type_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.factor_types',['factor_type_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.factors',['factor_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.characteristic_format',['format_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.characteristics',['characteristic_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.return_period_type',['period_type_id'])
		// ra_timeseries_additional(additional_id) becomes the target of the
		// ra_timeseries_additional_data link added in addFkConstraints.
		dbHandler.createPrimaryKey(sql, 'ax_reports.ra_timeseries_additional',['additional_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.stress_test_parameters',['scenario_id'])
		dbHandler.createPrimaryKey(sql, 'ax_reports.report_descriptor',['report_descriptor_id'])
	}


	void addConstraints() {
		// The column lists match dropConstraints one for one. Some of these pairs, such as
		// ra_asset_details(asset_details_id, report_data_id) and ra_timeseries(period_id,
		// report_data_id), are foreign key targets, so this method has to run before
		// addFkConstraints.
		println ('Adding unique constraints...')
		dbHandler.createUniqueConstraint(sql,'ax_reports.factors',['factor_type_id','name'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_asset_details',['asset_details_id','report_data_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_asset_details_factor_value',['asset_details_id','report_data_id','factor_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_asset_details_factor_type_value',['asset_details_id','report_data_id','factor_type_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_asset_details_characteristic_value',['asset_details_id','report_data_id','characteristic_id'])
		// ra_timeseries(period_id, report_data_id) is the parent of the factor, factor-type and
		// additional-data time series links added in addFkConstraints.
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_timeseries',['period_id','report_data_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_factor_timeseries',['period_id','report_data_id','factor_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_factor_type_timeseries',['period_id','report_data_id','factor_type_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.ra_timeseries_additional_data',['period_id','report_data_id','additional_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.stress_asset_contrib',['asset_details_id','report_data_id','scenario_id'])
		dbHandler.createUniqueConstraint(sql,'ax_reports.report_descriptor',['name_key','report_folder','report_type'])
	}

	void addIndexes() {
		// Every index created here leads with report_data_id, and every one except a single
		// table's is created clustered.
		println ('Adding indexes...')
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.parameter_names', 'IX_param_name_rpt_data_id', ['report_data_id'])
		// This is the only non-clustered index. classification_level_parameters is also the only
		// table in this method that gets a primary key in addPrimaryKeyConstraint, and a table can
		// hold just one clustered index.
		dbHandler.createIndexFromName(sql, 'ax_reports.classification_level_parameters', 'IX_cls_lv_param_rpt_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.descriptions', 'IX_descriptions_rpt_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_portfolio_results', 'IX_pa_port_rlt_rpt_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_grouping_results_return', 'IX_pa_grp_result_rpt_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_grouping_results_factor', 'IX_pa_grp_rslt_factor_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_port_results_decomp_factor', 'IX_pa_return_decomp_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_asset_details_return', 'IX_pa_contrib_asset_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_asset_contrib_factor', 'IX_pa_asset_cbtrb_fact_rpt_id', ['report_data_id'])
		// The only two-column index: pa_asset_contrib_style_factor rows are ordered by
		// report_data_id, then line_num.
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_asset_contrib_style_factor', 'IX_pa_ast_cbtrb_s_fact_rpt_id', ['report_data_id','line_num'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_subperiod_results_factor', 'IX_pa_per_r_factor_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_subperiod_results_return', 'IX_pa_subper_rlt_rtn_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_classif_linked_info_return', 'IX_pa_class_link_info_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_factor_stats_factor', 'IX_pa_factor_stats_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.pa_curr_contrib_return', 'IX_pa_curr_ctrb_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_summary', 'IX_ra_summary_report_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_risk_decomposition', 'IX_ra_risk_decomp_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_asset_details', 'IX_ra_asset_details_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_asset_details_factor_value', 'IX_ra_ast_det_fact_val_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_asset_details_factor_type_value', 'IX_ra_ast_det_fact_type_val_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_portfolio_characteristics', 'IX_ra_port_char_report_data_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_asset_details_characteristic_value', 'IX_ra_ast_det_char_val_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_return_overview', 'IX_ra_rtn_overview_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_timeseries', 'IX_ra_timeseries_report_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_factor_timeseries', 'IX_ra_factor_time_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_factor_type_timeseries', 'IX_ra_factor_type_time_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.ra_timeseries_additional_data', 'IX_ra_time_add_rpt_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.stress_summary', 'IX_stress_summary_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.stress_factor_contrib', 'IX_stress_factor_contrib_id', ['report_data_id'])
		dbHandler.createClusteredIndexFromName(sql, 'ax_reports.stress_asset_contrib', 'IX_stress_asset_contrib_id', ['report_data_id'])
	}

	void addFkConstraints() {
		// Links to parameters.report_data_id and to parent detail rows use ON DELETE CASCADE, so
		// deleting a parameters row removes the report data hanging off it. The lookups from the
		// ra_asset_details_* value tables, ra_portfolio_characteristics, ra_return_overview and
		// ra_timeseries_additional_data use addForeignKey with no ON DELETE clause. Every link to
		// stress_test_parameters uses explicit NO ACTION.
		println ('Adding foreign key constraints...')
		// Each call runs one ALTER TABLE immediately. The referenced columns must already carry a
		// primary key or unique constraint, which addPrimaryKeyConstraint and addConstraints
		// supplied.
		addForeignKeyDeleteCascade('ax_reports.parameter_names', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.classification_level_parameters', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.descriptions', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		// descriptions has two parents: its rows disappear when either their parameters row or
		// their entity_type row is deleted.
		addForeignKeyDeleteCascade('ax_reports.descriptions', ['entity_type_id'], 'ax_reports.entity_type',['entity_type_id'])
		addForeignKeyDeleteCascade('ax_reports.factors ', ['factor_type_id'], 'ax_reports.factor_types',['factor_type_id'])
		addForeignKeyDeleteCascade('ax_reports.characteristics', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.characteristics', ['format_id'], 'ax_reports.characteristic_format',['format_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_portfolio_results', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_grouping_results_return', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_grouping_results_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_port_results_decomp_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_asset_details_return', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_asset_contrib_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_asset_contrib_style_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_subperiod_results_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_subperiod_results_return', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_classif_linked_info_return', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_factor_stats_factor', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.pa_curr_contrib_return', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_summary', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_risk_decomposition', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		// ra_asset_details cascades from parameters and is itself the parent of the asset-level
		// value tables below, so a parameters delete reaches those rows in two steps.
		addForeignKeyDeleteCascade('ax_reports.ra_asset_details', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_asset_details_factor_value', ['asset_details_id', 'report_data_id'], 'ax_reports.ra_asset_details',['asset_details_id','report_data_id'])
		addForeignKey('ax_reports.ra_asset_details_factor_value', ['factor_id'], 'ax_reports.factors',['factor_id'])

		addForeignKeyDeleteCascade('ax_reports.ra_asset_details_factor_type_value', ['asset_details_id','report_data_id'], 'ax_reports.ra_asset_details',['asset_details_id, report_data_id'])
		addForeignKey('ax_reports.ra_asset_details_factor_type_value', ['factor_type_id'], 'ax_reports.factor_types',['factor_type_id'])

		addForeignKeyDeleteCascade('ax_reports.ra_portfolio_characteristics', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKey('ax_reports.ra_portfolio_characteristics', ['characteristic_id'], 'ax_reports.characteristics',['characteristic_id'])

		addForeignKeyDeleteCascade('ax_reports.ra_asset_details_characteristic_value', ['asset_details_id','report_data_id'], 'ax_reports.ra_asset_details',['asset_details_id','report_data_id'])
		addForeignKey('ax_reports.ra_asset_details_characteristic_value', ['characteristic_id'], 'ax_reports.characteristics',['characteristic_id'])

		addForeignKeyDeleteCascade('ax_reports.ra_return_overview', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKey('ax_reports.ra_return_overview', ['period_type_id'], 'ax_reports.return_period_type',['period_type_id'])
		// ra_timeseries cascades from parameters, and its (period_id, report_data_id) pair is in
		// turn the parent of the time series tables that follow.
		addForeignKeyDeleteCascade('ax_reports.ra_timeseries', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_factor_timeseries', ['period_id', 'report_data_id'], 'ax_reports.ra_timeseries',['period_id','report_data_id'])
		// Unlike the factor_id link from ra_asset_details_factor_value, this one cascades:
		// deleting a factors row also deletes its ra_factor_timeseries rows.
		addForeignKeyDeleteCascade('ax_reports.ra_factor_timeseries', ['factor_id'], 'ax_reports.factors',['factor_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_factor_type_timeseries', ['period_id', 'report_data_id'], 'ax_reports.ra_timeseries',['period_id','report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_factor_type_timeseries', ['factor_type_id'], 'ax_reports.factor_types',['factor_type_id'])

		addForeignKeyDeleteCascade('ax_reports.ra_timeseries_additional', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteCascade('ax_reports.ra_timeseries_additional_data', ['period_id','report_data_id'], 'ax_reports.ra_timeseries',['period_id, report_data_id'])
		addForeignKey('ax_reports.ra_timeseries_additional_data', ['additional_id'], 'ax_reports.ra_timeseries_additional',['additional_id'])

		// stress_test_parameters itself cascades from parameters, while the tables below reach it
		// through NO ACTION keys. A direct delete of a scenario row is refused while
		// stress_summary, stress_factor_contrib or stress_asset_contrib rows still name it.
		addForeignKeyDeleteCascade('ax_reports.stress_test_parameters', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])

		addForeignKeyDeleteCascade('ax_reports.stress_summary', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_summary', ['scenario_id'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteCascade('ax_reports.stress_factor_contrib', ['report_data_id'], 'ax_reports.parameters',['report_data_id'])

		// There is one key per slot, all pointing at stress_test_parameters.scenario_id. A new
		// scenario_id_N column would need its own line here and its own type change in
		// changeReferenceColumnTypes, while dropAllForeignKeys would find it without changes.
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_1'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_2'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_3'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_4'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_5'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_6'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_7'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_8'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_9'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_10'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_11'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_12'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_13'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_14'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_15'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_16'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_17'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_18'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_19'], 'ax_reports.stress_test_parameters',['scenario_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_factor_contrib', ['scenario_id_20'], 'ax_reports.stress_test_parameters',['scenario_id'])
		// stress_asset_contrib links to a specific asset row through the (asset_details_id,
		// report_data_id) pair of ra_asset_details with cascade, and to its scenario without
		// cascade.
		addForeignKeyDeleteCascade('ax_reports.stress_asset_contrib', ['asset_details_id','report_data_id'], 'ax_reports.ra_asset_details',['asset_details_id','report_data_id'])
		addForeignKeyDeleteNoAction('ax_reports.stress_asset_contrib', ['scenario_id'], 'ax_reports.stress_test_parameters',['scenario_id'])
	}


	/**
	 * Builds an unnamed foreign key with no ON UPDATE or ON DELETE clause, so the database's
	 * default referential action applies. For example, fields ['factor_id'] on
	 * ax_reports.ra_asset_details_factor_value with ax_reports.factors(['factor_id']) yields:
	 * ALTER TABLE ax_reports.ra_asset_details_factor_value ADD FOREIGN KEY(factor_id) REFERENCES
	 * ax_reports.factors(factor_id);
	 */
	void addForeignKey(String tableName, List<String> fields, String foreignTable, List<String> foreignFields ) {
		// Declaring query as String renders the GString into plain text at this point, since table
		// and column names cannot be bind parameters. If sql is a groovy.sql.Sql, a GString passed
		// straight to execute would have its ${} parts turned into parameters instead.
		String query = "ALTER TABLE ${tableName} ADD FOREIGN KEY(${fields.join(',')}) REFERENCES ${foreignTable}(${foreignFields.join(',')});"
		println ("Adding FK ${tableName}(${fields.join(',')}) -> ${foreignTable}(${foreignFields.join(',')})")
		sql.execute(query)
	}

	/**
	 * Same statement as addForeignKey plus ON UPDATE NO ACTION ON DELETE NO ACTION, spelled out so
	 * a referenced row cannot be deleted, or have its key changed, while referencing rows exist.
	 */
	void addForeignKeyDeleteNoAction(String tableName, List<String> fields, String foreignTable, List<String> foreignFields ) {
		String query = "ALTER TABLE ${tableName} ADD FOREIGN KEY(${fields.join(',')}) REFERENCES ${foreignTable}(${foreignFields.join(',')}) ON UPDATE NO ACTION ON DELETE NO ACTION;"
		println ("Adding FK ${tableName}(${fields.join(',')}) -> ${foreignTable}(${foreignFields.join(',')})")
		sql.execute(query)
	}

	/**
	 * Same as addForeignKeyDeleteNoAction except ON DELETE CASCADE: deleting the referenced row
	 * deletes the referencing rows. This can chain, for example parameters, then ra_asset_details,
	 * then ra_asset_details_characteristic_value. Updates to the referenced key are still refused.
	 */
	void addForeignKeyDeleteCascade(String tableName, List<String> fields, String foreignTable, List<String> foreignFields ) {
		String query = "ALTER TABLE ${tableName} ADD FOREIGN KEY(${fields.join(',')}) REFERENCES ${foreignTable}(${foreignFields.join(',')}) ON UPDATE NO ACTION ON DELETE CASCADE;"
		// The log line is printed before the statement executes, so if execute throws, the last
		// message shows which key was being added.
		println ("Adding FK ${tableName}(${fields.join(',')}) -> ${foreignTable}(${foreignFields.join(',')})")
		sql.execute(query)
	}


	/**
	 * Command-line entry point: builds the upgrade with its no-argument constructor and passes
	 * args unchanged to the inherited upgradeSchema.
	 */
	static void main(String... args) {
		UpdateReportDb20To21 updateDb = new UpdateReportDb20To21()
		updateDb.upgradeSchema(args)
	}
}
