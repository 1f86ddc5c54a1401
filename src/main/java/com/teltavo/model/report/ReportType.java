package com.teltavo.model.report;

/**
 * The type of a report, stored by name in report_descriptor.report_type.
 */
public enum ReportType {
	SINGLE_RA_REPORT,
	SINGLE_RB_PA_REPORT,
	SINGLE_FB_PA_REPORT,
	/** Name of SINGLE_RA_REPORT before schema version 7. */
	RISK_ANALYSIS,
	/** Name of SINGLE_RB_PA_REPORT before schema version 7. */
	PERFORMANCE_ATTRIBUTION_RETURNS,
	/** Name of SINGLE_FB_PA_REPORT before schema version 7. */
	PERFORMANCE_ATTRIBUTION_FACTOR
}
