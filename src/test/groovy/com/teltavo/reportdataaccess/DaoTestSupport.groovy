package com.teltavo.reportdataaccess

import com.google.inject.Guice
import com.google.inject.Injector
import com.teltavo.PostgresDBHelper
import com.teltavo.ReportingDbTestSupport
import com.teltavo.ResetReportingDb
import com.teltavo.reportdataaccess.dao.guicy.module.TeltavoReportingDAOModule
import com.teltavo.reportdataaccess.guicy.module.ReportDBModule

/** A fresh database at the latest version, and the DAOs wired to it as an application wires them. */
class DaoTestSupport
{
	static Injector newInjector()
	{
		ReportingDbTestSupport.resetAndUpgradeToLatest()
		def config = ResetReportingDb.loadProperties(ReportingDbTestSupport.PROPERTIES)
		System.setProperty("url", new PostgresDBHelper().buildDbUrlFromHostPortAndName(config.getString("dbHost"), config.getString("dbPort"), config.getString("dbName")))
		Guice.createInjector(new ReportDBModule(), new TeltavoReportingDAOModule())
	}

	/** A new row of ax_reports.parameters, for the report data that the other tables refer to. */
	static Integer newReportDataId()
	{
		def sql = ReportingDbTestSupport.connect()
		try
		{
			sql.firstRow("INSERT INTO ax_reports.parameters DEFAULT VALUES RETURNING report_data_id").report_data_id
		}
		finally
		{
			sql.close()
		}
	}
}
