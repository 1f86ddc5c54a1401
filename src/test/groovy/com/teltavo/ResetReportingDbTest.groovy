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
		}
		finally
		{
			sql.close()
		}
	}

	@Test
	void requiredKeysDependOnWhetherAFullUrlIsGiven()
	{
		def withoutHost = File.createTempFile("reset", ".properties")
		withoutHost.text = "dbVendor=postgresql\ndbName=reportingdb\ndbPort=5432\n"
		assertNull(ResetReportingDb.loadProperties(withoutHost.path))

		def urlOnly = File.createTempFile("reset", ".properties")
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
		assertEquals("sqlserver", DBUtils.getImpliedVendorName(DBUtils.getDriverName(" SQLServer ")))
	}
}
