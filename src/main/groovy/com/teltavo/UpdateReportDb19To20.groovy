/*
 * Adds a varchar(128) risk_model_focus column with a descriptive comment to ax_reports.parameters,
 * for a reporting database whose required version is 19. main builds the updater and passes the
 * command-line arguments to upgradeSchema.
 */
package com.teltavo

class UpdateReportDb19To20 extends UpdateReportingDb {

    int getRequiredReportingDatabaseVersion() { return 19 }

    void executeCustomUpgradeStepsForReportingDatabase() {
        addRiskModelFocusColumn()        
    }
    
    /**
     * The comment is added after the column because it refers to that column.
     */
    void addRiskModelFocusColumn() {
        dbHandler.addColumn(sql, "ax_reports.parameters", "risk_model_focus", dbHandler.getVarcharType(128), false)
        dbHandler.addColumnComment(sql, "ax_reports", "parameters", "risk_model_focus", "(RA) The focus of the risk model used. Null if there is no focus.")
    }
    
    static void main(String[] args) {
        UpdateReportDb19To20 updateDb = new UpdateReportDb19To20()
        updateDb.upgradeSchema(args)
    }
}
