/*
 * Maps between JDBC driver class names and the vendor names that pick a DBHelper and the
 * /db/<vendor>/ resource folder.
 */
package com.teltavo

class DBUtils
{
	static final Map DRIVERS = [
		(ResetReportingDb.POSTGRES): "org.postgresql.Driver",
		(ResetReportingDb.SQLSERVER): "com.microsoft.sqlserver.jdbc.SQLServerDriver"
	]

	/** The vendor whose driver class this is, or the driver name itself when it is not known. */
	static String getImpliedVendorName(String driver)
	{
		DRIVERS.find { it.value == driver.trim() }?.key ?: driver
	}

	/** The JDBC driver class of a vendor name such as 'PostgreSQL' or 'sqlserver'. */
	static String getDriverName(String vendor)
	{
		DRIVERS[vendor.toLowerCase().trim()]
	}
}
