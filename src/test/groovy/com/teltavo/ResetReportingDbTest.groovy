/*
 * Checks ResetReportingDb against the PostgreSQL database of the test properties. A reset leaves
 * the schema at version 4 with an empty parameters table, and a changed report password is picked
 * up from the dbReportPass setting. loadProperties requires different keys depending on whether
 * dbUrl is given, and the helpers take URLs apart per vendor. The tests that touch the database
 * run a reset first, so they do not rely on data left by other tests.
 */
package com.teltavo

import org.junit.Test

import static org.junit.Assert.*

class ResetReportingDbTest
{
	@Test
	void resetCreatesTheSchemaAtVersionFourFromTheSeedFile()
	{
		ResetReportingDb.main("-p", ReportingDbTestSupport.PROPERTIES)

		def sql = ReportingDbTestSupport.connect()
		try
		{
			assertEquals(4, ReportingDbTestSupport.schemaVersion(sql))
			assertEquals(0, sql.firstRow("SELECT count(*) AS n FROM ax_reports.parameters").n)

			// a line break is the only white space between two words of a statement
			ResetReportingDb.executeJDBCStatements(ReportingDbTestSupport.url(), ResetReportingDb.TELTAVO_USERNAME,
					ResetReportingDb.TELTAVO_PASSWORD, "org.postgresql.Driver", "INSERT INTO ax_reports.parameters\nDEFAULT VALUES;")
			// The single-row count shows that the statement split across a line break ran as one
			// INSERT.
			assertEquals(1, sql.firstRow("SELECT count(*) AS n FROM ax_reports.parameters").n)
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void theReportUserConnectsWithThePasswordOfTheSettings()
	{
		// The finally block writes this value back to the static field and to the database user,
		// so later tests connect with the default password again.
		def defaultPassword = ResetReportingDb.TELTAVO_PASSWORD
		ResetReportingDb.main("-p", ReportingDbTestSupport.PROPERTIES)
		// Admin connection on the PostgreSQL maintenance database, built from the URL base of the
		// test database.
		def admin = new PostgresDBHelper().getMasterDbConnection(new PostgresDBHelper().getURLBase(ReportingDbTestSupport.url()), null, "org.postgresql.Driver")
		try
		{
			// The password changes before the reset, so the reset and the upgrade below work only
			// if they use the configured value.
			admin.execute("ALTER USER " + ResetReportingDb.TELTAVO_USERNAME + " PASSWORD 'configured'")
			System.setProperty("dbReportPass", "configured")
			ResetReportingDb.main("-p", ReportingDbTestSupport.PROPERTIES)
			// The upgrade logs in as the report user with TELTAVO_PASSWORD. Reaching version 5
			// shows the dbReportPass value was used.
			UpdateReportDb4To5.main()
			def sql = ReportingDbTestSupport.connect()
			assertEquals(5, ReportingDbTestSupport.schemaVersion(sql))
			sql.close()
		}
		finally
		{
			System.clearProperty("dbReportPass")
			ResetReportingDb.TELTAVO_PASSWORD = defaultPassword
			admin.execute("ALTER USER " + ResetReportingDb.TELTAVO_USERNAME + " PASSWORD '" + defaultPassword + "'")
			admin.close()
		}
	}

	@Test
	void requiredKeysDependOnWhetherAFullUrlIsGiven()
	{
		def withoutHost = File.createTempFile("reset", ".properties")
		// Neither dbHost nor dbUrl is given, so loadProperties returns null.
		withoutHost.text = "dbVendor=postgresql\ndbName=reportingdb\ndbPort=5432\n"
		assertNull(ResetReportingDb.loadProperties(withoutHost.path))

		def urlOnly = File.createTempFile("reset", ".properties")
		// A full URL and a driver are enough without host, port or name.
		urlOnly.text = "dbUrl=jdbc:postgresql://localhost:5432/reportingdb\ndbDriver=org.postgresql.Driver\n"
		assertNotNull(ResetReportingDb.loadProperties(urlOnly.path))
	}

	@Test
	void urlsAreTakenApartPerVendor()
	{
		def postgres = new PostgresDBHelper()
		assertEquals("jdbc:postgresql://db:5432/", postgres.getURLBase("jdbc:postgresql://db:5432/reports?ssl=false"))
		assertEquals("reports", postgres.parseDbNameFromURL("jdbc:postgresql://db:5432/reports?ssl=false"))

		def sqlServer = new SQLServerDBHelper()
		def url = "jdbc:sqlserver://db:1433;databaseName=reports;instanceName=inst"
		assertEquals("jdbc:sqlserver://db:1433", sqlServer.getURLBase(url))
		assertEquals("reports", sqlServer.parseDbNameFromURL(url))
		assertEquals("inst", sqlServer.parseDbInstanceFromURL(url))
		assertEquals(url, sqlServer.buildDbUrlForDbNameAndInstance("jdbc:sqlserver://db:1433", "reports", "inst"))
		// ' SQLServer ' is trimmed and lowercased to find the driver, and the driver maps back to
		// the vendor name.
		assertEquals("sqlserver", DBUtils.getImpliedVendorName(DBUtils.getDriverName(" SQLServer ")))
	}
}
