/*
 * Drops port_char_long_only from ax_reports.parameters, then adds a boolean long_only column with
 * a descriptive comment to ax_reports.characteristics. The required reporting version is 18, and
 * main passes the command-line arguments to upgradeSchema.
 */
package com.teltavo

class UpdateReportDb18To19 extends UpdateReportingDb {

    int getRequiredReportingDatabaseVersion() { return 18 }

    void executeCustomUpgradeStepsForReportingDatabase() {
        dbHandler.removeColumn(sql, "ax_reports.parameters", "port_char_long_only")
        
        dbHandler.addColumn(sql, "ax_reports.characteristics", "long_only", dbHandler.getBooleanType(), false)
        dbHandler.addColumnComment(sql, "ax_reports", "characteristics", "long_only", "The portfolio characteristic is aggregated over only the long assets.")
    }

    static void main(String[] args) {
        UpdateReportDb18To19 updateDb = new UpdateReportDb18To19()
        updateDb.upgradeSchema(args)
    }
}
