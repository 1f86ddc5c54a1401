/*
 * Tests for the factor-type, factor and time-series DAOs. newFactorType and newPeriodId create
 * parent rows through the DAOs themselves, and each test uses its own factor-type names. The
 * time-series tests need a report id, periods and a factor or type before any series row can be
 * written. The tests check three behaviours: upsert by natural key, duplicate suppression, and
 * batch lookups that keep the caller's order.
 */
package com.teltavo.reportdataaccess

import com.google.inject.Injector
import com.teltavo.reportdataaccess.dao.*
import com.teltavo.reportdataaccess.dto.*
import org.junit.BeforeClass
import org.junit.Test

import static org.junit.Assert.*

/** Factor types, factors and their time series. */
class RAFactorDAOTest
{
	static Injector injector

	@BeforeClass
	static void setUpDatabase()
	{
		injector = DaoTestSupport.newInjector()
	}

	static Integer newFactorType(String name)
	{
		// Relies on saveOrUpdate returning a DTO that carries the generated id.
		injector.getInstance(RAFactorTypeDAO).saveOrUpdate(new RAFactorTypeDTO(name: name)).factorTypeId
	}

	static Integer newPeriodId(Integer reportDataId)
	{
		// Only reportDataId is set; the rest of the period is left empty.
		injector.getInstance(RATimeSeriesDAO).save(new RATimeSeriesPeriodDTO(reportDataId: reportDataId)).periodId
	}

	@Test
	void factorTypeIsInsertedThenUpdatedByNameOrIdAndDeleted()
	{
		def dao = injector.getInstance(RAFactorTypeDAO)
		def id = dao.saveOrUpdate(new RAFactorTypeDTO(name: "Style", description: "first")).factorTypeId
		assertNotNull(id)
		// A second saveOrUpdate with the same name and no id returns the same id, so rows are
		// matched by name and the description is overwritten.
		assertEquals(id, dao.saveOrUpdate(new RAFactorTypeDTO(name: "Style", description: "second")).factorTypeId)
		assertEquals("second", dao.findByName("Style").description)
		// With an id supplied the row is matched by id, so the name itself can change.
		dao.saveOrUpdate(new RAFactorTypeDTO(factorTypeId: id, name: "Styles", description: "third"))
		def found = dao.findById(id)
		assertEquals(["Styles", "third"], [found.name, found.description])
		assertTrue(dao.findAll()*.factorTypeId.contains(id))
		// delete returns the affected row count: 1 here, and findById then gives null.
		assertEquals(1, dao.delete(id))
		assertNull(dao.findById(id))
	}

	@Test
	void factorIsNotRepeatedUnderTheSameType()
	{
		def dao = injector.getInstance(RAFactorsDAO)
		def type1 = newFactorType("Industry"), type2 = newFactorType("Country")
		def saved = dao.save(new RAFactorsDTO(factorTypeId: type1, name: "Energy"))
		assertNotNull(saved.factorId)
		// A second save of the same type and name does not throw; it returns a DTO whose factorId
		// is null.
		assertNull(dao.save(new RAFactorsDTO(factorTypeId: type1, name: "Energy")).factorId)
		dao.save(new RAFactorsDTO(factorTypeId: type2, name: "Energy"))
		// The same name under two types gives two rows, returned in type order type1, type2.
		assertEquals([type1, type2], dao.findByName("Energy")*.factorTypeId)
		def found = dao.find(saved.factorId)
		assertEquals([type1, "Energy"], [found.factorTypeId, found.name])
	}

	@Test
	void factorBatchesFindOrCreateFactors()
	{
		def dao = injector.getInstance(RAFactorsDAO)
		def type = newFactorType("Market")
		def existing = dao.save(new RAFactorsDTO(factorTypeId: type, name: "Beta"))
		// The map is name to type id. Beta already exists and keeps its id; Size is created. The
		// result follows the map's key order.
		def factors = dao.findByFactorsBatch([Beta: type, Size: type])
		assertEquals(["Beta", "Size"], factors*.name)
		assertEquals(existing.factorId, factors[0].factorId)
		assertNotNull(factors[1].factorId)
		// The result follows the order of the given set: Size first, even though Beta was saved
		// earlier.
		assertEquals(["Size", "Beta"], dao.findByFactorIdsBatch(new LinkedHashSet([factors[1].factorId, existing.factorId]))*.name)
	}

	@Test
	void factorTimeSeriesInsertsThenUpdatesAndSavesInBatches()
	{
		def reportDataId = DaoTestSupport.newReportDataId()
		def period1 = newPeriodId(reportDataId), period2 = newPeriodId(reportDataId)
		def factorId = injector.getInstance(RAFactorsDAO).save(new RAFactorsDTO(factorTypeId: newFactorType("Momentum"), name: "Mom")).factorId
		def dao = injector.getInstance(RAFactorTimeSeriesDAO)
		// Builds a row for one period and risk value; the report, the factor and activeExposure
		// 0.5 stay fixed.
		def row = { period, risk -> new RAFactorTimeSeriesPeriodDTO(periodId: period, reportDataId: reportDataId, factorId: factorId, risk: risk, activeExposure: 0.5d) }
		dao.saveOrUpdate(row(period1, 1d))
		// Same period and factor as the line above, so this updates risk from 1 to 2 rather than
		// adding a row.
		dao.saveOrUpdate(row(period1, 2d))
		dao.saveBatch([row(period2, 3d)])
		// find returns one row per period, ordered period1 then period2.
		assertEquals([[period1, 2d, 0.5d], [period2, 3d, 0.5d]], dao.find(reportDataId).collect { [it.periodId, it.risk, it.activeExposure] })
		try
		{
			// This row has no factorId, so NullPointerException is the expected outcome; fail()
			// runs only if no exception is thrown.
			dao.saveOrUpdate(new RAFactorTimeSeriesPeriodDTO(periodId: period1, reportDataId: reportDataId))
			fail()
		}
		catch (NullPointerException expected)
		{
		}
	}

	@Test
	void factorTypeTimeSeriesInsertsThenUpdatesAndSavesInBatches()
	{
		def reportDataId = DaoTestSupport.newReportDataId()
		def period1 = newPeriodId(reportDataId), period2 = newPeriodId(reportDataId)
		def typeId = newFactorType("Currency")
		def dao = injector.getInstance(RAFactorTypeTimeSeriesDAO)
		def row = { period, risk -> new RAFactorTypeTimeSeriesDTO(periodId: period, reportDataId: reportDataId, factorTypeId: typeId, risk: risk, activePercentOfVariance: 0.4d) }
		dao.saveOrUpdate(row(period1, 1d))
		// Same (period, type) key as the line above, so risk goes from 1 to 2 in place.
		dao.saveOrUpdate(row(period1, 2d))
		dao.saveBatch([row(period2, 3d)])
		assertEquals([[period1, 2d, 0.4d], [period2, 3d, 0.4d]], dao.find(reportDataId).collect { [it.periodId, it.risk, it.activePercentOfVariance] })
	}
}
