/*
 * Integration tests for the asset-details DAOs against the reporting database. Each test gets a
 * fresh report data id from DaoTestSupport, so it reads back only the rows it wrote. It saves
 * asset rows through RAAssetDetailsDAO, then exercises a child DAO (characteristic values, factor
 * data or factor-type data) whose rows point at both the report and an asset. The child tests
 * follow one pattern: call saveOrUpdate twice on the same key to show the second call updates the
 * row instead of adding one, then call saveBatch and read the rows back with find.
 */
package com.teltavo.reportdataaccess

import com.google.inject.Injector
import com.teltavo.ReportingDbTestSupport
import com.teltavo.reportdataaccess.dao.*
import com.teltavo.reportdataaccess.dto.*
import org.junit.BeforeClass
import org.junit.Test

import static org.junit.Assert.*

class RAAssetDetailsDAOTest
{
	// Shared by every test in the class; the static @BeforeClass method fills it once before any
	// test runs.
	static Injector injector

	@BeforeClass
	static void setUp() { injector = DaoTestSupport.newInjector() }

	/** A report with one saved asset, and a row of the given table for the other foreign key. */
	static List<Integer> reportAssetAnd(String insertReturningId)
	{
		// Every call makes its own report, so fixtures from different tests or calls never share
		// rows.
		def reportDataId = DaoTestSupport.newReportDataId()
		def asset = injector.getInstance(RAAssetDetailsDAO).save(new RAAssetDetailsDTO(reportDataId: reportDataId, teltavoId: "A1"))
		def sql = ReportingDbTestSupport.connect()
		// The "?" is swapped for the id by plain text replacement, not bound as a parameter, so
		// every "?" in the SQL becomes the report id. The query must return the new key as its
		// first column. The list [reportDataId, assetDetailsId, newKey] lets callers unpack it
		// with a multiple assignment.
		try { [reportDataId, asset.assetDetailsId, sql.firstRow(insertReturningId.replace("?", reportDataId.toString()))[0] as Integer] }
		finally { sql.close() }
	}

	@Test
	void assetDetailsSaveBatchFindAndFindIdByIds()
	{
		def dao = injector.getInstance(RAAssetDetailsDAO)
		def reportDataId = DaoTestSupport.newReportDataId()
		def a = new RAAssetDetailsDTO(reportDataId: reportDataId, teltavoId: "IBM", symbol: "IBM", isBenchmark: true, netWeight: 0.25,
				pctOfActiveSpecificRisk: 1.5, adjustedPctOfActiveFactorRisk: 2.5, industryName: "Tech", extraLevel3: "L3", extraLevel10Name: "N10")
		def b = new RAAssetDetailsDTO(reportDataId: reportDataId, teltavoId: "MSFT", shortNameCount: 7)
		// saveBatch writes the generated keys back onto the DTOs passed in, which the next
		// assertion checks on a.
		dao.saveBatch([a, b])
		assertNotNull(a.assetDetailsId)

		def read = dao.find(reportDataId)
		// find returns the rows in insertion order, IBM before MSFT, so index 0 and index 1 can be
		// used below.
		assertEquals(["IBM", "MSFT"], read*.teltavoId)
		def ibm = read[0]
		// The expected numbers are Double literals, so List.equals also checks that the fields
		// come back as Double, not as the BigDecimal literals used to build a.
		assertEquals([a.assetDetailsId, "IBM", true, 0.25d, 1.5d, 2.5d, "Tech", "L3", "N10"],
				[ibm.assetDetailsId, ibm.symbol, ibm.isBenchmark, ibm.netWeight, ibm.pctOfActiveSpecificRisk, ibm.adjustedPctOfActiveFactorRisk, ibm.industryName, ibm.extraLevel3, ibm.extraLevel10Name])
		assertEquals(7, read[1].shortNameCount)

		assertEquals(read[1].assetDetailsId, dao.findAssetDetailsIdByIds(reportDataId, "MSFT"))
		// An unknown teltavoId gives null rather than an exception.
		assertNull(dao.findAssetDetailsIdByIds(reportDataId, "NONE"))
	}

	@Test
	void characteristicValueSaveOrUpdateAndSaveBatch()
	{
		// The characteristic row is created with format_id 1, so a format with that id must
		// already exist.
		def (reportDataId, assetId, charId) = reportAssetAnd("INSERT INTO ax_reports.characteristics (report_data_id, attribute, format_id) VALUES (?, 'attr', 1) RETURNING characteristic_id")
		def dao = injector.getInstance(RAAssetDetailsCharacteristicValueDAO)
		def value = new RAAssetDetailsCharacteristicValueDTO(reportDataId: reportDataId, assetDetailsId: assetId, characteristicId: charId, value: 1.0d, valuePrevPeriod: 0.5d)
		dao.saveOrUpdate(value)
		value.value = 2.0d
		dao.saveOrUpdate(value)
		// Exactly one row remains: value went from 1.0 to 2.0 and valuePrevPeriod kept its 0.5.
		assertEquals([[2.0d, 0.5d]], dao.find(reportDataId).collect { [it.value, it.valuePrevPeriod] })

		// 101 rows: two saveBatch inserts.
		def other = DaoTestSupport.newReportDataId()
		// The names A1..A101 are distinct within the fresh report, and find(other) below sees only
		// these 101 assets.
		def assets = (1..101).collect { injector.getInstance(RAAssetDetailsDAO).save(new RAAssetDetailsDTO(reportDataId: other, teltavoId: "A$it")) }
		// Each value equals its own asset id, so the check below proves every row kept its own
		// asset and none were swapped between batches. charId comes from the first report.
		dao.saveBatch(assets.collect { new RAAssetDetailsCharacteristicValueDTO(reportDataId: other, assetDetailsId: it.assetDetailsId, characteristicId: charId, value: it.assetDetailsId) })
		def saved = dao.find(other)
		assertEquals(101, saved.size())
		assertTrue(saved.every { it.value == it.assetDetailsId })
	}

	@Test
	void factorDataSaveOrUpdateAndSaveBatch()
	{
		// The CTE inserts a factor type and a factor in one statement, because the factor needs
		// the new factor_type_id; the statement returns factor_id.
		def (reportDataId, assetId, factorId) = reportAssetAnd("WITH t AS (INSERT INTO ax_reports.factor_types (name) VALUES ('TF') RETURNING factor_type_id) INSERT INTO ax_reports.factors (factor_type_id, name) SELECT factor_type_id, 'F' FROM t RETURNING factor_id")
		def dao = injector.getInstance(RAAssetDetailsFactorDataDAO)
		def data = new RAAssetDetailsFactorDataDTO(reportDataId: reportDataId, assetDetailsId: assetId, factorId: factorId, exposure: 1.0d, adjPctActiveFactorRisk: 3.0d)
		dao.saveOrUpdate(data)
		data.exposure = 2.0d
		dao.saveOrUpdate(data)
		assertEquals([[2.0d, 3.0d]], dao.find(reportDataId).collect { [it.exposure, it.adjPctActiveFactorRisk] })

		def (otherReport, otherAsset, otherFactor) = reportAssetAnd("WITH t AS (INSERT INTO ax_reports.factor_types (name) VALUES ('TG') RETURNING factor_type_id) INSERT INTO ax_reports.factors (factor_type_id, name) SELECT factor_type_id, 'G' FROM t RETURNING factor_id")
		// The batch holds two rows for the same asset, one per factor, and one of them is the
		// first fixture's factor. mcfr carries the factor id so each row can be recognised.
		dao.saveBatch([otherFactor, factorId].collect { new RAAssetDetailsFactorDataDTO(reportDataId: otherReport, assetDetailsId: otherAsset, factorId: it, mcfr: it) })
		// Compared as sets, so the order in which find returns the rows does not matter.
		assertEquals([otherFactor, factorId] as Set, dao.find(otherReport).collect { it.mcfr as Integer } as Set)
	}

	@Test
	void factorTypeDataSaveOrUpdateAndSaveBatch()
	{
		// A factor type alone serves as the second key here; no factor row is needed.
		def (reportDataId, assetId, typeId) = reportAssetAnd("INSERT INTO ax_reports.factor_types (name) VALUES ('T') RETURNING factor_type_id")
		def dao = injector.getInstance(RAAssetDetailsFactorTypeDataDAO)
		def data = new RAAssetDetailsFactorTypeDataDTO(reportDataId: reportDataId, assetDetailsId: assetId, factorTypeId: typeId, mcfr: 1.0d, pctOfFactorRisk: 4.0d)
		dao.saveOrUpdate(data)
		data.mcfr = 2.0d
		dao.saveOrUpdate(data)
		assertEquals([[2.0d, 4.0d]], dao.find(reportDataId).collect { [it.mcfr, it.pctOfFactorRisk] })

		def (otherReport, otherAsset, otherType) = reportAssetAnd("INSERT INTO ax_reports.factor_types (name) VALUES ('U') RETURNING factor_type_id")
		// Same scheme as the factor-data batch: mcafr holds the type id, and the later check
		// ignores row order.
		dao.saveBatch([otherType, typeId].collect { new RAAssetDetailsFactorTypeDataDTO(reportDataId: otherReport, assetDetailsId: otherAsset, factorTypeId: it, mcafr: it) })
		assertEquals([otherType, typeId] as Set, dao.find(otherReport).collect { it.mcafr as Integer } as Set)
	}
}
