/*
 * Upgrades the reporting database schema in two steps: it widens ra_asset_details.country, then
 * adds an entity_type lookup table that descriptions rows must reference. main calls the inherited
 * upgradeSchema, and this class overrides executeCustomUpgradeStepsForReportingDatabase to run the
 * two steps in order. Every statement uses the shared sql connection and dbHandler helpers, and
 * dbVendor switches on SQL Server-only changes.
 */
package com.teltavo

class UpdateReportDb9To10 extends UpdateReportingDb {

	int getRequiredReportingDatabaseVersion() {
		return 9
	}

	@Override
	void executeCustomUpgradeStepsForReportingDatabase() {
		updateRAAssetDetailsTable()
		addEntityType()
	}

	void updateRAAssetDetailsTable() {
		println("Changing ra_asset_details.country column size")
		// The column size is set to 512, using the vendor's varchar type from dbHandler.
		dbHandler.alterColumn(sql, "ax_reports.ra_asset_details", "country", dbHandler.getVarcharType(), "512")
	}

	void addEntityType() {
		println "Adding entity types to the description"

		String columnDefinitions = """
            name ${dbHandler.getVarcharType()}(100) NOT NULL,
            PRIMARY KEY (name)
        """
		dbHandler.createTable(sql, "ax_reports.entity_type", columnDefinitions)

		dbHandler.addTableComment(sql, "ax_reports", "entity_type", "Stores the types of entities. Used by the description table.")
		dbHandler.addColumnComment(sql, "ax_reports", "entity_type", "name", "The entity type.")

		//Add the default entities for the descriptions, before the column that references them
		sql.execute("INSERT INTO ax_reports.entity_type(name) VALUES ('PORTFOLIO');")
		sql.execute("INSERT INTO ax_reports.entity_type(name) VALUES ('BENCHMARK');")
		sql.execute("INSERT INTO ax_reports.entity_type(name) VALUES ('ATTRIBUTE');")
		sql.execute("INSERT INTO ax_reports.entity_type(name) VALUES ('CLASSIFICATION');")
		sql.execute("INSERT INTO ax_reports.entity_type(name) VALUES ('RISK_MODEL');")

		// Descriptions already stored take the first type, since the new column may hold no null.
		dbHandler.addColumn(sql, "ax_reports.descriptions", "entity_type", "${dbHandler.getVarcharType()}(100) NOT NULL", false, "'PORTFOLIO'")
		dbHandler.addColumnComment(sql, "ax_reports", "descriptions", "entity_type", "The type of entity this description is for. This is because entities of different types can have the same name.")
		dbHandler.addForeignKey(sql, "ax_reports.descriptions", "entity_type", "ax_reports.entity_type", "name")

		//Since we will be changing the primary key, we'll have to remove the current primary key and its constraint.
		dbHandler.dropPrimaryKey(sql, "ax_reports", "descriptions")

		if (dbVendor.equals(SQLSERVER)) {
			// On SQL Server, name and description are made NOT NULL NVARCHAR(512) before the new
			// primary key is created, since key columns must not allow nulls.
			dbHandler.alterColumnNotNull(sql, "ax_reports.descriptions", "name", "NVARCHAR", "512")
			dbHandler.alterColumnNotNull(sql, "ax_reports.descriptions", "description", "NVARCHAR", "512")
		}
		// The composite key lets one name appear once per type, e.g. ('X','PORTFOLIO') and
		// ('X','BENCHMARK').
		dbHandler.createPrimaryKey(sql, "ax_reports.descriptions", ["name", "entity_type"])
	}


	static void main(String... args) {
		UpdateReportDb9To10 updateDb = new UpdateReportDb9To10()
		updateDb.upgradeSchema()
	}
}
