/*
 * Tests for the report-level RA DAOs: summary, time-series periods, additional series and their
 * data, risk decomposition, return overviews and portfolio characteristics. Every test starts from
 * a new report data id from DaoTestSupport and reads back only what it wrote. Periods are built by
 * the period helper, and the series tests save periods first because their data rows refer to a
 * periodId.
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

/** The report-level RA tables: summary, time series and what hangs off it, returns and characteristics. */
class RATimeSeriesDAOTest
{
	static Injector injector

	@BeforeClass
	static void setUpDatabase()
	{
		injector = DaoTestSupport.newInjector()
	}

	static RATimeSeriesPeriodDTO period(Integer reportDataId, String description)
	{
		// The date and numbers are fixed so that reads can be compared field by field; only the
		// description tells rows apart.
		new RATimeSeriesPeriodDTO(reportDataId: reportDataId, periodDescription: description, periodDate: new LocalDate(2020, 3, 31),
				totalNames: 12, historicalBeta: 0.9d, commonAssetsCount: 5d)
	}

	@Test
	void summaryIsSavedAndFound()
	{
		def dao = injector.getInstance(RASummaryDAO)
		def id = DaoTestSupport.newReportDataId()
		dao.save(new RASummaryDTO(reportDataId: id, totalRisk: 0.2d, commonAssetCount: 7d, activeShare: 0.4d))
		def found = dao.find(id)
		assertEquals([0.2d, 7d, 0.4d], [found.totalRisk, found.commonAssetCount, found.activeShare])
	}

	@Test
	void periodGetsItsGeneratedIdAndReadsBackByReportAndById()
	{
		def dao = injector.getInstance(RATimeSeriesDAO)
		def id = DaoTestSupport.newReportDataId()
		def saved = dao.save(period(id, "Q1"))
		// save fills in the generated periodId on the DTO it returns.
		assertNotNull(saved.periodId)
		def found = dao.findByPeriodId(saved.periodId)
		assertEquals(["Q1", new LocalDate(2020, 3, 31), 12, 0.9d, 5d],
				[found.periodDescription, found.periodDate, found.totalNames, found.historicalBeta, found.commonAssetsCount])
		// The report lookup lists just the one period saved for this fresh id.
		assertEquals([saved.periodId], dao.find(id)*.periodId)
	}

	@Test
	void periodBatchesSaveAndFindInOrder()
	{
		def dao = injector.getInstance(RATimeSeriesDAO)
		def id = DaoTestSupport.newReportDataId()
		def saved = dao.saveBatch([period(id, "a"), period(id, "b")])
		assertTrue(saved.every { it.periodId != null })
		// The ids are reversed before the lookup, so the expected ["b", "a"] proves the result
		// follows the order of the given ids, not the insertion order.
		def ids = new LinkedHashSet(saved*.periodId.reverse())
		assertEquals(["b", "a"], dao.findByPeriodIdsBatch(ids)*.periodDescription)
		// An empty batch gives an empty list, and so does a null id set in the line below; neither
		// throws.
		assertEquals([], dao.saveBatch([]))
		assertEquals([], dao.findByPeriodIdsBatch(null))
	}

	@Test
	void additionalSeriesAndItsDataInsertThenUpdateAndBatch()
	{
		def id = DaoTestSupport.newReportDataId()
		// The two periods are needed because each data row below refers to a periodId.
		def periods = injector.getInstance(RATimeSeriesDAO).saveBatch([period(id, "a"), period(id, "b")])
		def additionalDao = injector.getInstance(RATimeseriesAdditionalDAO)
		def additional = additionalDao.save(new RATimeseriesAdditionalDTO(reportDataId: id, additionalName: "extra"))
		assertNotNull(additional.additionalId)
		assertEquals([[additional.additionalId, "extra"]], additionalDao.findByReportDataId(id).collect { [it.additionalId, it.additionalName] })

		def dao = injector.getInstance(RATimeseriesAdditionalDataDAO)
		// Builds a data row for one period; the report, the additional series and activeRisk 0.1
		// stay fixed.
		def row = { p, risk -> new RATimeseriesAdditionalDataDTO(periodId: p.periodId, reportDataId: id, additionalId: additional.additionalId, risk: risk, activeRisk: 0.1d) }
		dao.saveOrUpdate(row(periods[0], 1d))
		// Same period as the line above, so risk becomes 2 and still only one row exists.
		dao.saveOrUpdate(row(periods[0], 2d))
		assertEquals([2d], dao.find(id)*.risk)

		// A new period adds a second row, and find returns it after the first.
		dao.saveBatch([row(periods[1], 3d)])
		assertEquals([2d, 3d], dao.find(id)*.risk)
	}

	@Test
	void riskDecompositionBatchKeepsLevelsAndRequiresReportDataId()
	{
		def dao = injector.getInstance(RARiskDecompositionDAO)
		def id = DaoTestSupport.newReportDataId()
		dao.saveBatch([new RARiskDecompositionDTO(reportDataId: id, level1: "Total", risk: 0.3d),
				new RARiskDecompositionDTO(reportDataId: id, level1: "Total", level10: "Leaf", percentOfActiveRisk: 0.5d)])
		def found = dao.find(id)
		// Levels and values that were never set read back as null, and the two rows keep their
		// batch order.
		assertEquals([["Total", null, 0.3d, null], ["Total", "Leaf", null, 0.5d]],
				found.collect { [it.level1, it.level10, it.risk, it.percentOfActiveRisk] })
		// lineNum is filled in even though no DTO set it.
		assertNotNull(found[0].lineNum)
		try
		{
			// A DTO without a reportDataId gives NullPointerException; the empty catch is where
			// the test passes.
			dao.save(new RARiskDecompositionDTO())
			fail()
		}
		catch (NullPointerException expected)
		{
		}
	}

	@Test
	void returnOverviewBatchUsesThePeriodTypes()
	{
		// Relies on period types already present in the database, with MTD first, as both its name
		// and its label.
		def types = injector.getInstance(RAReturnPeriodTypeDAO).findAll()
		assertEquals(["MTD", "MTD"], [types[0].name, types[0].label])
		def dao = injector.getInstance(RAReturnsSummaryDAO)
		def id = DaoTestSupport.newReportDataId()
		// portfolioReturn is the type id divided by 10. The assertion below expects 0.1 and 0.2,
		// so the first two type ids must be 1 and 2 (1 / 10 = 0.1).
		dao.saveBatch(types.take(2).collect { new RAReturnOverviewDTO(reportDataId: id, periodTypeId: it.periodTypeId, portfolioReturn: it.periodTypeId / 10d, infoRatio: 1.5d) })
		assertEquals([[types[0].periodTypeId, 0.1d, 1.5d], [types[1].periodTypeId, 0.2d, 1.5d]],
				dao.findAll(id).collect { [it.periodTypeId, it.portfolioReturn, it.infoRatio] })
	}

	@Test
	void portfolioCharacteristicIsSavedAndFound()
	{
		def id = DaoTestSupport.newReportDataId()
		def sql = ReportingDbTestSupport.connect()
		def characteristicId
		try
		{
			// Groovy Sql turns the interpolated ${id} into a bound parameter. The format id is
			// taken from whatever the lowest existing format is.
			characteristicId = sql.firstRow("""INSERT INTO ax_reports.characteristics (report_data_id, attribute, format_id)
					VALUES (${id}, 'Beta', (SELECT MIN(format_id) FROM ax_reports.characteristic_format)) RETURNING characteristic_id""").characteristic_id
		}
		finally
		{
			sql.close()
		}
		def dao = injector.getInstance(RAPortfolioCharacteristicsDAO)
		// The characteristic row is created in raw SQL above because the portfolio characteristic
		// must refer to it.
		dao.save(new RAPortfolioCharacteristicsDTO(reportDataId: id, characteristicId: characteristicId, portfolioValue: 1.1d, benchmarkValuePrevPeriod: 0.7d, coverage: 0.9d))
		assertEquals([[characteristicId, 1.1d, 0.7d, 0.9d]],
				dao.findByReportDataId(id).collect { [it.characteristicId, it.portfolioValue, it.benchmarkValuePrevPeriod, it.coverage] })
	}
}
