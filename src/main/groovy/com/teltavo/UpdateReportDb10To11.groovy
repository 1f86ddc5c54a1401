/*
 * Upgrades the reporting database schema from version 10 to 11 by extending UpdateReportingDb,
 * which supplies the sql connection, dbHandler, dbVendor and upgradeSchema used here.
 * executeCustomUpgradeStepsForReportingDatabase runs the steps in a fixed order: it sets SUMMARY
 * descriptors to PDF, drops eight classification columns from ax_reports.parameters, creates
 * classification_level_parameters, then drops and rebuilds entity_type and descriptions. The
 * entity_type table has to be created and seeded before descriptions, whose foreign key points at
 * it. Every table creation branches on dbVendor between Postgres and SQL Server syntax.
 */
package com.teltavo

class UpdateReportDb10To11 extends UpdateReportingDb
{

    // Returns 10, the version number this class gives as its required reporting database version.
    @Override
    int getRequiredReportingDatabaseVersion()
    {
        return 10
    }

    @Override
    void executeCustomUpgradeStepsForReportingDatabase()
    {
        // Runs in sequence on the shared sql connection; the new classification_level_parameters
        // table and the rebuilt descriptions table both reference
        // ax_reports.parameters(report_data_id), so that table must still exist when they are
        // created.
        updateReportDescriptorTable()
        updateReportParametersTable()
        addClassificationLevelParametersTable()

        modifyEntityTypeAndDescriptionTables()
    }

    void updateReportDescriptorTable()
    {
        println "Changing report_descriptor default formats"

        // The pattern '%SUMMARY' matches name_key values ending in SUMMARY, such as 'RISK_SUMMARY'
        // but not 'SUMMARY_RISK', and replaces the whole report_formats value with the single
        // format 'PDF'.
        sql.execute """UPDATE ax_reports.report_descriptor SET report_formats='PDF' WHERE name_key Like '%SUMMARY';"""
    }

    void updateReportParametersTable()
    {
        println "Removing unused columns in ax_reports.parameters"
        // Drops the eight columns one call at a time; the work of each drop is left to dbHandler.
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_sector_classif_id")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_sector_classif_node")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_industry_classif_id")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_industry_node")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_country_classif_id")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "custom_country_classif_node")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "extra_classification_id")
        dbHandler.removeColumn(sql,   "ax_reports.parameters", "extra_classification_node")
    }

    void addClassificationLevelParametersTable()
    {
        println "Adding Classification Level Parameters table..."

        // The switch has no default branch, so for a vendor other than POSTGRES or SQLSERVER no
        // table is created here, yet the comment calls after the switch still run.
        switch(dbVendor)
        {
            case POSTGRES:
                // SERIAL makes Postgres generate classification_level_parameters_id automatically,
                // so inserts only supply the remaining columns.
                sql.execute "CREATE TABLE ax_reports.classification_level_parameters\n" +
                    "(\n" +
                    "  classification_level_parameters_id SERIAL,\n" +
                    "  report_data_id INTEGER NOT NULL,\n" +
                    "  classification_name VARCHAR(512) NOT NULL,\n" +
                    "  classification_level VARCHAR(512) NOT NULL,\n" +
                    "  classification_level_clean_name VARCHAR(512) NOT NULL,\n" +
                    "  is_additional BOOLEAN NULL,\n" +
                    "  PRIMARY KEY (classification_level_parameters_id)\n" +
                    ") WITHOUT OIDS;"

                // ON DELETE CASCADE removes a report's level rows when its parameters row is
                // deleted, while ON UPDATE RESTRICT refuses to change a report_data_id that level
                // rows still point to.
                sql.execute """ALTER TABLE ax_reports.classification_level_parameters ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE RESTRICT ON DELETE CASCADE;"""
                sql.execute """CREATE INDEX IX_cls_lv_param_rpt_data_id ON ax_reports.classification_level_parameters (report_data_id);"""
                break

            case SQLSERVER:
                // IDENTITY, NVARCHAR and bit are the SQL Server counterparts of SERIAL, VARCHAR
                // and BOOLEAN in the Postgres branch.
                sql.execute "CREATE TABLE ax_reports.classification_level_parameters\n" +
                    "(\n" +
                    "  classification_level_parameters_id int IDENTITY,\n" +
                    "  report_data_id int NOT NULL,\n" +
                    "  classification_name NVARCHAR(512) NOT NULL,\n" +
                    "  classification_level NVARCHAR(512) NOT NULL,\n" +
                    "  classification_level_clean_name NVARCHAR(512) NOT NULL,\n" +
                    "  is_additional bit NULL,\n" +
                    "  PRIMARY KEY (classification_level_parameters_id)\n" +
                    ");"

                // SQL Server has no RESTRICT keyword, so NO ACTION is used to reject updates of a
                // referenced report_data_id.
                sql.execute """ALTER TABLE ax_reports.classification_level_parameters ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;"""
                sql.execute """CREATE INDEX IX_cls_lv_param_rpt_data_id ON ax_reports.classification_level_parameters (report_data_id);"""
                break
        }

        // These comments run after the switch for both vendors and depend on the table created
        // above.
        dbHandler.addTableComment(sql, "ax_reports", "classification_level_parameters", "Stores the selected classification levels.")
        dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "classification_level_parameters_id", "(All) A unique id for each classification level parameter.")
        dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "classification_name", "The name of the selected classification.")
        dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "classification_level", "The selected level name.")
        dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "classification_level_clean_name", "The clean name (without prefixes) of the selected classification.")
        dbHandler.addColumnComment(sql, "ax_reports", "classification_level_parameters", "is_additional", "if true, the the selected level is considered as additional.")
    }

    void modifyEntityTypeAndDescriptionTables()
    {
        println "Dropping descriptions and entity_type tables..."

        // Both tables are dropped with their rows; nothing is copied into the rebuilt tables, so
        // any existing descriptions are lost.
        sql.execute """DROP TABLE ax_reports.descriptions"""
        sql.execute """DROP TABLE ax_reports.entity_type"""

        // The order matters: entity_type must exist and hold its rows before addDescriptionsTable
        // adds the foreign key from descriptions to it.
        addEntityTypeTable()
        initEntityTypeTable()
        addDescriptionsTable()
    }

    void addEntityTypeTable()
    {
        println "Creating entity_type table..."

        switch(dbVendor)
        {
            case POSTGRES:
                sql.execute "CREATE TABLE ax_reports.entity_type (\n" +
                    "entity_type_id SERIAL,\n" +
                    "name VARCHAR(100) NOT NULL,\n" +
                    "PRIMARY KEY (entity_type_id)\n" +
                    ") WITHOUT OIDS;"
                break

            case SQLSERVER:
                sql.execute " CREATE TABLE ax_reports.entity_type (\n" +
                    "entity_type_id int NOT NULL IDENTITY,\n" +
                    "name NVARCHAR(100) NOT NULL,\n" +
                    "PRIMARY KEY (entity_type_id)\n" +
                    ");"
                break
        }

        dbHandler.addTableComment(sql, "ax_reports", "entity_type", "Stores the types of entities. Used by the description table." )
        dbHandler.addColumnComment(sql, "ax_reports", "entity_type", "name", "The entity type")
    }

    void initEntityTypeTable()
    {
        // Because the table was just created, ids are handed out in insert order from 1: Portfolio
        // 1, Benchmark 2, Attribute 3, Classification 4, Risk Model 5.
        sql.execute """INSERT INTO ax_reports.entity_type(name) VALUES ('Portfolio')"""
        sql.execute """INSERT INTO ax_reports.entity_type(name) VALUES ('Benchmark')"""
        sql.execute """INSERT INTO ax_reports.entity_type(name) VALUES ('Attribute')"""
        sql.execute """INSERT INTO ax_reports.entity_type(name) VALUES ('Classification')"""
        sql.execute """INSERT INTO ax_reports.entity_type(name) VALUES ('Risk Model')"""
    }

    void addDescriptionsTable()
    {
        println "Creating descriptions table..."

        switch(dbVendor)
        {
            case POSTGRES:
                // The table has no primary key, so nothing prevents two rows with the same name,
                // entity type and report.
                sql.execute "CREATE TABLE ax_reports.descriptions (\n" +
                    "  name VARCHAR(512) NOT NULL,\n" +
                    "  description VARCHAR(512) NOT NULL,\n" +
                    "  entity_type_id INTEGER NOT NULL,\n" +
                    "  report_data_id INTEGER NOT NULL\n" +
                    ") WITHOUT OIDS;"

                sql.execute """ALTER TABLE ax_reports.descriptions ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE RESTRICT ON DELETE CASCADE;"""
                // Deleting an entity_type row cascades to every description of that type.
                sql.execute """ALTER TABLE ax_reports.descriptions ADD FOREIGN KEY(entity_type_id) REFERENCES ax_reports.entity_type(entity_type_id) ON UPDATE NO ACTION ON DELETE CASCADE;"""
                // The index on report_data_id speeds lookups and cascaded deletes by report; BTREE
                // is Postgres's default index type.
                sql.execute """CREATE INDEX IX_descriptions_rpt_data_id ON ax_reports.descriptions USING BTREE (report_data_id);"""
                break

            case SQLSERVER:
                // The column order here puts report_data_id before entity_type_id, the reverse of
                // the Postgres branch, so inserts should name their columns rather than rely on
                // position.
                sql.execute "CREATE TABLE ax_reports.descriptions (\n" +
                    "  name NVARCHAR(512) NOT NULL,\n" +
                    "  description NVARCHAR(512) NOT NULL,\n" +
                    "  report_data_id int NOT NULL,\n" +
                    "  entity_type_id int NOT NULL\n" +
                    ");"

                sql.execute """ALTER TABLE ax_reports.descriptions ADD FOREIGN KEY(report_data_id) REFERENCES ax_reports.parameters(report_data_id) ON UPDATE NO ACTION ON DELETE CASCADE;"""
                sql.execute """ALTER TABLE ax_reports.descriptions ADD FOREIGN KEY(entity_type_id) REFERENCES ax_reports.entity_type(entity_type_id) ON UPDATE NO ACTION ON DELETE CASCADE;"""
                // A clustered index makes SQL Server store the rows ordered by report_data_id,
                // keeping each report's descriptions together.
                sql.execute """CREATE CLUSTERED INDEX IX_descriptions_rpt_data_id ON ax_reports.descriptions (report_data_id);"""
                break
        }

        dbHandler.addTableComment(sql, "ax_reports", "descriptions", "Stores a map between entity name, and its description. The entity can be portfolios, benchmarks, risk models, classifications, etc.")
        dbHandler.addColumnComment(sql, "ax_reports", "descriptions", "name", "The name of the entity.")
        dbHandler.addColumnComment(sql, "ax_reports", "descriptions", "description", "The description of the entity.")
    }

    static void main(String... args)
    {
        // Builds the upgrader and starts it through the inherited upgradeSchema, which is expected
        // to invoke the version check and custom steps defined above.
        UpdateReportDb10To11 updateDb = new UpdateReportDb10To11()
        updateDb.upgradeSchema()
    }
}
