/*
 * Checks the PA result DAOs against a database reset and upgraded once for the whole class. For
 * each table, two DTOs go in through saveBatch and come back through find, and selected fields are
 * compared after the round trip. Further tests cover the single-row portfolio DAO, a batch that
 * fails part-way, an empty batch, and the rejection of a blank classification node name.
 */
package com.teltavo.reportdataaccess

import com.google.inject.Injector
import com.teltavo.reportdataaccess.dao.*
import com.teltavo.reportdataaccess.dto.*
import org.joda.time.LocalDate
import org.junit.BeforeClass
import org.junit.Test

import static org.junit.Assert.*

class PAResultsDAOTest
{
	// Static because JUnit's BeforeClass runs once, so every test shares one database and one set
	// of DAOs.
	static Injector injector

	@BeforeClass
	static void setUpClass()
	{
		injector = DaoTestSupport.newInjector()
	}

	/** Each PA DAO: two rows through saveBatch, read back through find, with the mapped fields that differ from the column names. */
	@Test
	void saveBatchThenFindEachTable()
	{
		def day = new LocalDate(2020, 3, 31)
		// Each entry is a DAO class, the DTO class it saves, and field values that must survive
		// the round trip.
		def cases = [
			[PAAssetContributionFactorDAO, PAAssetContributionFactorDTO, [teltavoId: 'T1', countryName: 'France']],
			[PAAssetContributionStyleFactorDAO, PAAssetContributionStyleFactorDTO, [teltavoId: 'T1', level1: 'L1', level10Name: 'N10', contrib: 0.5d]],
			[PAAssetDetailsReturnDAO, PAAssetDetailsReturnDTO, [country: 'FR', topOrBottomAsset: 'T' as Character]],
			[PAClassifLinkedInfoReturnDAO, PAClassifLinkedInfoReturnDTO, [level1: 'L1', level2Name: 'N2', totalEffect: 0.25d]],
			[PACurrencyAttributionReturnsDAO, PACurrencyAttributionReturnsDTO, [currency: 'EUR', riskFreeRate: 0.01d]],
			[PAFactorStatsFactorDAO, PAFactorStatsFactorDTO, [periodDate: day, level1: 'L1', level3: 'L3']],
			[PAGroupingResultsFactorDAO, PAGroupingResultsFactorDTO, [level1: 'L1', level2: 'L2']],
			[PAGroupingResultsReturnDAO, PAGroupingResultsReturnDTO, [level1: 'L1', level1Name: 'N1']],
			[PAPortResultsDecompFactorDAO, PAPortResultsDecompFactorDTO, [level1: 'L1', level10: 'L10']],
			[PASubperiodResultsFactorDAO, PASubperiodResultsFactorPeriodDTO, [periodDate: day]],
			[PASubperiodResultsReturnDAO, PASubperiodResultsReturnPeriodDTO, [periodDate: day, classificationNode1Name: 'C1']],
		]
		cases.each { daoClass, dtoClass, values ->
			def dao = injector.getInstance(daoClass)
			// A fresh report id per case keeps find from seeing rows of other cases.
			def id = DaoTestSupport.newReportDataId()
			// Each DTO is built through the map constructor from the case values plus the report
			// id.
			def dtos = (1..2).collect { dtoClass.newInstance(values + [reportDataId: id]) }
			// saveBatch returns the given objects themselves, in order, so element 1 is the second
			// DTO.
			assertSame(dtos[1], dao.saveBatch(dtos)[1])
			def found = dao.find(id)
			assertEquals(dtoClass.simpleName, 2, found.size())
			// Groovy == compares Doubles, Characters and LocalDates by value.
			values.each { k, v -> assertTrue("${dtoClass.simpleName}.$k", v == found[0]."$k") }
		}
	}

	@Test
	void portfolioResultsFindsOneRow()
	{
		def dao = injector.getInstance(PAPortfolioResultsDAO)
		def id = DaoTestSupport.newReportDataId()
		dao.save(new PAPortfolioResultsDTO(reportDataId: id, tradingEffectTstat: 1.5d, overwtContribIR: 0.7d))
		def found = dao.find(id)
		assertEquals(1.5d, found.tradingEffectTstat, 0d)
		assertEquals(0.7d, found.overwtContribIR, 0d)
		// A report id with no row makes find return null.
		assertNull(dao.find(DaoTestSupport.newReportDataId()))
	}

	/** A failing check in the middle of a batch throws; an empty batch returns an empty list. */
	@Test
	void saveBatchStopsOnMissingRequiredField()
	{
		def dao = injector.getInstance(PAGroupingResultsFactorDAO)
		def id = DaoTestSupport.newReportDataId()
		try
		{
			// The first DTO is complete; the second lacks level1, and the test expects a
			// NullPointerException from the batch.
			dao.saveBatch([new PAGroupingResultsFactorDTO(reportDataId: id, level1: 'L1'), new PAGroupingResultsFactorDTO(reportDataId: id)])
			fail()
		}
		catch (NullPointerException expected)
		{
		}
		assertTrue(dao.saveBatch([]).isEmpty())
	}

	@Test(expected = IllegalArgumentException)
	void subperiodReturnRejectsBlankNodeName()
	{
		// A name of only spaces counts as blank.
		injector.getInstance(PASubperiodResultsReturnDAO).save(new PASubperiodResultsReturnPeriodDTO(reportDataId: 1, periodDate: new LocalDate(2020, 1, 1), classificationNode1Name: '  '))
	}
}
