/*
 * Saves one row to each stress-testing table under a fresh report and reads it back. The scenario
 * saved through StressTestingParametersDAO comes first, because its generated scenarioId is the
 * key the summary, factor-contribution and asset-contribution rows refer to. The
 * asset-contribution row also needs an asset, which is inserted in raw SQL with only a report id.
 */
package com.teltavo.reportdataaccess

import com.google.inject.Injector
import com.teltavo.ReportingDbTestSupport
import com.teltavo.reportdataaccess.dao.*
import com.teltavo.reportdataaccess.dto.*
import org.joda.time.LocalDate
import org.junit.BeforeClass
import org.junit.Test

import static org.junit.Assert.*

class StressTestingDAOTest
{
	static Injector injector

	@BeforeClass
	static void setUpClass()
	{
		injector = DaoTestSupport.newInjector()
	}

	@Test
	void saveAndFindAllStressTables()
	{
		def id = DaoTestSupport.newReportDataId()
		def parametersDao = injector.getInstance(StressTestingParametersDAO)
		// save returns the DTO with the generated scenarioId, which the later rows refer to.
		def scenario = parametersDao.save(new StressTestingParametersDTO(reportDataId: id, scenarioName: 'Crash', startDate: new LocalDate(2008, 9, 15), amount: -0.2d))
		assertNotNull(scenario.scenarioId)
		def params = parametersDao.find(id)
		assertEquals(scenario.scenarioId, params[0].scenarioId)
		assertEquals(new LocalDate(2008, 9, 15), params[0].startDate)
		assertEquals('Crash', params[0].scenarioName)

		def summaryDao = injector.getInstance(StressTestingSummaryDAO)
		summaryDao.save(new StressTestingSummaryDTO(reportDataId: id, scenarioId: scenario.scenarioId, benchmarkReturn: 0.3d))
		// A delta of 0 demands an exact double match.
		assertEquals(0.3d, summaryDao.find(id)[0].benchmarkReturn, 0d)

		def factorDao = injector.getInstance(StressTestingFactorContributionDAO)
		// The scenario id goes in scenarioId20, which is the field this DTO uses for it.
		factorDao.save(new StressTestingFactorContributionDTO(reportDataId: id, scenarioId20: scenario.scenarioId, level1: 'L1', level1Name: 'N1', exposure: 2d))
		def factor = factorDao.findByReportDataId(id)[0]
		assertEquals(scenario.scenarioId, factor.scenarioId20)
		assertEquals('N1', factor.level1Name)
		assertEquals(2d, factor.exposure, 0d)

		def sql = ReportingDbTestSupport.connect()
		def assetId
		try
		{
			// Groovy Sql binds the list value to the "?" placeholder; only report_data_id is
			// given, and the statement returns the generated asset id.
			assetId = sql.firstRow("INSERT INTO ax_reports.ra_asset_details (report_data_id) VALUES (?) RETURNING asset_details_id", [id]).asset_details_id
		}
		finally
		{
			sql.close()
		}
		def assetDao = injector.getInstance(StressTestingAssetContributionDAO)
		// The row refers to the raw-SQL asset, the scenario and the report together.
		assetDao.save(new StressTestingAssetContributionDTO(reportDataId: id, assetDetailsId: assetId, scenarioId: scenario.scenarioId, activeContribution: 0.4d))
		def asset = assetDao.findByReportDataId(id)[0]
		assertEquals(assetId, asset.assetDetailsId)
		assertEquals(0.4d, asset.activeContribution, 0d)
	}
}
