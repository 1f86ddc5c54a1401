/*
 * Upgrades the reporting database schema from version 8 for PostgreSQL or SQL Server. main starts
 * the work through the inherited upgradeSchema. The custom steps add six nullable classification
 * columns to ax_reports.parameters, a boolean flag column to ax_reports.report_descriptor, and a
 * new ax_reports.descriptions table. Every statement runs on the inherited sql connection, and
 * dbHandler supplies vendor-specific types and comment statements.
 */
package com.teltavo

class UpdateReportDb8To9 extends UpdateReportingDb {
	@Override
	int getRequiredReportingDatabaseVersion() {
		// Version 8 is the schema version this upgrade starts from.
		return 8
	}
	
	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
			// Each step adds its columns or table before commenting on them, because a comment can
			// only be attached to something that already exists.
			updateParameters()
			updateReportDescriptor()
			addDescriptionsTable()	
	}
	

	void updateParameters() {
		println("Adding additional parameters columns...")
		// Each column type is built from the vendor's varchar type name. For example, if
		// getVarcharType returns VARCHAR, the type is "VARCHAR(512) NULL". NULL lets existing rows
		// hold no value, which the column comments treat as meaning the default classification was
		// used.
		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_sector_classif_id", "${dbHandler.getVarcharType()}(512) NULL", false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_sector_classif_node", "${dbHandler.getVarcharType()}(512) NULL", false)

		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_industry_classif_id", "${dbHandler.getVarcharType()}(512) NULL", false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_industry_node", "${dbHandler.getVarcharType()}(512) NULL", false)
		
		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_country_classif_id", "${dbHandler.getVarcharType()}(512) NULL", false)
		dbHandler.addColumn(sql, "ax_reports.parameters", "custom_country_classif_node", "${dbHandler.getVarcharType()}(512) NULL", false)
		
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_sector_classif_id", "(RA) The name of the custom classification that is providing the sector name of the asset. If this is null, then the default classification was used.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_sector_classif_node", "(RA) The level name of the custom classification that is providing the sector name of the asset. If this is null, then the default classification was used.")
		
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_industry_classif_id", "(RA) The name of the custom classification that is providing the industry name of the asset. If this is null, then the default classification was used.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_industry_node", "(RA) The level name of the custom classification that is providing the industry name of the asset. If this is null, then the default classification was used.")
		
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_country_classif_id", "(RA) The name of the custom classification that is providing the country name of the asset. If this is null, then the default classification was used.")
		dbHandler.addColumnComment(sql, "ax_reports", "parameters", "custom_country_classif_node", "(RA) The level name of the custom classification that is providing the country name of the asset. If this is null, then the default classification was used.")
	}

	void updateReportDescriptor() {
		println("Adding additional report descriptor columns...")
		
		// The column type comes from dbHandler's boolean type, so the same call serves both
		// vendors.
		dbHandler.addColumn(sql, "ax_reports.report_descriptor", "teltavo_report", "${dbHandler.getBooleanType()}", false, "true")
		dbHandler.addColumnComment(sql, "ax_reports", "report_descriptor", "teltavo_report", "Flag that determines if a given report is provided by Teltavo or a custom report.")
	}

	void addDescriptionsTable() {
		println("Adding additional table to store entity descriptions...")
		
		// Only POSTGRES and SQLSERVER have a CREATE statement here. Both define the same two
		// VARCHAR(512) columns with name as the primary key, so each entity name maps to at most
		// one description.
		switch (dbVendor) {
			case POSTGRES:
				// The two statements differ only in WITHOUT OIDS, which is PostgreSQL syntax and
				// is left out of the SQL Server statement.
				sql.execute("CREATE TABLE ax_reports.descriptions (\n" + 
						"  name VARCHAR(512) NOT NULL,\n" +
						"  description VARCHAR(512) NOT NULL,\n" +
						"  PRIMARY KEY (name)\n" +
						") WITHOUT OIDS;")
				break
			case SQLSERVER:
				sql.execute("CREATE TABLE ax_reports.descriptions (\n" +
						"  name VARCHAR(512) NOT NULL,\n" +
						"  description VARCHAR(512) NOT NULL,\n" +
						"  PRIMARY KEY (name)\n" +
						");")
				break
		}
		
		// These comment calls come after the CREATE so that they target a table that exists.
		dbHandler.addTableComment(sql, "ax_reports", "descriptions", "Stores a map between entity name, and its description. The entity can be portfolios, benchmarks, risk models, classifications, etc.")
		dbHandler.addColumnComment(sql, "ax_reports", "descriptions", "name", "The name of the entity.")
		dbHandler.addColumnComment(sql, "ax_reports", "descriptions", "description", "The description of the entity.")		
	}
	
	static void main(String... args) {
		// main builds an instance with no arguments and hands control to the inherited
		// upgradeSchema.
		UpdateReportDb8To9 updateDb = new UpdateReportDb8To9()
		updateDb.upgradeSchema()
	}
}
