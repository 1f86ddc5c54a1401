/*
 * Tests for the report-parameter, descriptor, schema-version, classification, characteristic and
 * entity-description DAOs. params builds one fixed set of report parameters that differs only in
 * portfolio and dates, so the matching lookups can be tested by changing one field at a time. Most
 * tests start from a fresh report data id; the descriptor and schema-version tests instead change
 * shared rows and check or restore them. shouldFail at the end catches an expected exception type
 * and returns it for further checks.
 */
package com.teltavo.reportdataaccess

import com.google.inject.Injector
import com.teltavo.model.EntityType
import com.teltavo.model.report.ReportType
import com.teltavo.reportdataaccess.dao.*
import com.teltavo.reportdataaccess.dto.*
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.BeforeClass
import org.junit.Test

import java.sql.SQLException

import static org.junit.Assert.*

class ReportParametersDAOTest
{
	static Injector injector

	@BeforeClass
	static void setUp() { injector = DaoTestSupport.newInjector() }

	static ReportParametersDTO params(String portfolio, LocalDate start)
	{
		// The end date is always 30 days after the start, so two calls with different starts
		// differ in both dates.
		new ReportParametersDTO(portfolioId: portfolio, riskModelId: "RM", priceAttributeId: "PRICES", includeCash: true,
				reportDateTime: new DateTime(2020, 1, 2, 3, 4), startDate: start, endDate: start.plusDays(30))
	}

	@Test
	void reportParametersSaveFindMatchAndDelete()
	{
		def dao = injector.getInstance(ReportParametersDAO)
		def first = params("P-match", new LocalDate(2020, 1, 1))
		first.classificationLevelParameters = [new ClassificationLevelParametersDTO("GICS", "Sector", "sector", "tags", false)]
		dao.save(first)
		assertNotNull(first.reportDataId)
		// save assigns the generated id to the parent and also copies it onto each classification
		// level.
		assertEquals(first.reportDataId, first.classificationLevelParameters[0].reportDataId)

		def read = dao.find(first.reportDataId)
		assertEquals("PRICES", read.priceAttributeId)
		assertTrue(read.isIncludeCash())
		assertEquals(new LocalDate(2020, 1, 1), read.startDate)
		assertEquals(new DateTime(2020, 1, 2, 3, 4), read.reportDateTime)

		// Other dates still match; a differing parameter or a set-vs-null one does not.
		def second = dao.save(params("P-match", new LocalDate(2021, 6, 1)))
		// Stored start dates of 2020 and 2021 both match a 1999 query, and the matches come back
		// in save order.
		assertEquals([first.reportDataId, second.reportDataId], dao.findByParametersExcludingDates(params("P-match", new LocalDate(1999, 1, 1)))*.reportDataId)
		// When several reports match, the single-id lookup gives the later one, second.
		assertEquals(second.reportDataId, dao.findIdByParametersExcludingDates(params("P-match", new LocalDate(1999, 1, 1))))
		// tap edits the freshly built DTO and returns it, so only riskModelId differs from the
		// stored rows.
		assertNull(dao.findIdByParametersExcludingDates(params("P-match", new LocalDate(1999, 1, 1)).tap { riskModelId = "OTHER" }))
		assertNull(dao.findIdByParametersExcludingDates(params("P-match", new LocalDate(1999, 1, 1)).tap { benchmarkId = "B" }))

		dao.delete(first.reportDataId)
		assertNull(dao.find(first.reportDataId))
	}

	@Test
	void parameterNamesSaveFindDelete()
	{
		def dao = injector.getInstance(ReportParameterNamesDAO)
		def names = new ReportParameterNamesDTO(reportDataId: DaoTestSupport.newReportDataId(), portfolioName: "Port",
				priceAttributeName: "Prices", returnsAttributeName: "Returns", alphaAttributeName: "Alpha")
		dao.save(names)
		// The check compares whole DTOs, so it relies on ReportParameterNamesDTO equality.
		assertEquals(names, dao.find(names.reportDataId))
		dao.delete(names.reportDataId)
		assertNull(dao.find(names.reportDataId))
	}

	@Test
	void reportDescriptorSaveFindRejectDuplicateAndDeleteCustom()
	{
		def dao = injector.getInstance(ReportDescriptorDAO)
		// Arguments are positional: a null id so save generates one, and false for
		// isTeltavoReport, which marks the descriptor as custom.
		def custom = new ReportDescriptorDTO(null, "My Report", "folder", "tpl", ReportType.SINGLE_RA_REPORT, "pattern", false, "PDF")
		dao.save(custom)
		assertNotNull(custom.reportDescriptorId)
		// The name lookup ignores case: "MY REPORT" finds "My Report".
		def read = dao.findByNameAndReportType("MY REPORT", ReportType.SINGLE_RA_REPORT)
		assertEquals(custom.reportDescriptorId, read.reportDescriptorId)
		assertEquals("tpl", read.templateName)
		assertFalse(read.isTeltavoReport)
		assertTrue(dao.findByReportType(ReportType.SINGLE_RA_REPORT)*.name.contains("My Report"))

		// Same name (other case, other folder) and type: the DAO's own exception, not ignored.
		def dup = new ReportDescriptorDTO(null, "my report", "other", "tpl2", ReportType.SINGLE_RA_REPORT, "p", false, "PDF")
		// The duplicate differs in case and folder only, yet save throws SQLException, and its
		// message names the rejected descriptor.
		def e = shouldFail(SQLException) { dao.save(dup) }
		assertTrue(e.message.contains("my report"))

		def before = dao.findAll()
		// Removes only descriptors whose isTeltavoReport is false; the built-in ones survive, in
		// the same order.
		dao.deleteCustomReportDescriptors()
		def after = dao.findAll()
		assertEquals(before.findAll { it.isTeltavoReport }*.reportDescriptorId, after*.reportDescriptorId)
		// At least one built-in descriptor must exist for this check to hold.
		assertFalse(after.isEmpty())
	}

	@Test
	void schemaVersionWritesOnlyAChangedAppVersion()
	{
		def dao = injector.getInstance(ReportSchemaVersionDAO)
		// Expects the database to start at schema minor version 24.
		assertEquals(24, dao.schemaVersion.minor)
		dao.save(new ReportSchemaVersionDTO(appVersion: "9.9"))
		assertEquals("9.9", dao.appVersionFromDb)
		def sql = com.teltavo.ReportingDbTestSupport.connect()
		try
		{
			// An equal version writes nothing: a row changed behind the DAO's back stays as it is.
			sql.execute("UPDATE ax_reports.schema_version_report SET minor = 99")
			dao.save(new ReportSchemaVersionDTO(appVersion: "9.9"))
			// The 99 survives because saving an unchanged app version writes nothing.
			assertEquals(99, dao.schemaVersion.minor)
			// Puts back the minor version 24 that the start of this test expects.
			sql.execute("UPDATE ax_reports.schema_version_report SET minor = 24")
		}
		finally { sql.close() }
	}

	@Test
	void classificationLevelsCharacteristicsAndDescriptions()
	{
		def reportDataId = DaoTestSupport.newReportDataId()
		def levels = injector.getInstance(ClassificationLevelParametersDAO)
		// Positional arguments; the final true makes it an additional classification level, which
		// is checked below.
		def level = new ClassificationLevelParametersDTO("GICS", "Industry", "industry", "Some Tags", true)
		level.reportDataId = reportDataId
		levels.save(level)
		def readLevel = levels.findByReportDataId(reportDataId).first()
		assertEquals(level.classificationLevelParametersId, readLevel.classificationLevelParametersId)
		assertEquals(["GICS", "Industry", "industry", "Some Tags", true],
				[readLevel.classificationName, readLevel.classificationLevel, readLevel.classificationLevelCleanName, readLevel.classificationTags, readLevel.isAdditionalClassificationLevel()])

		def formats = injector.getInstance(CharacteristicFormatDAO)
		def percent = formats.findIdByName("PERCENT")
		// The id-to-name lookup is the inverse of findIdByName.
		assertEquals("PERCENT", formats.findName(percent))

		def chars = injector.getInstance(CharacteristicsDAO)
		def ch = new CharacteristicsDTO("attr", "Label", percent, "SUM", "filt", true, false)
		ch.reportDataId = reportDataId
		chars.save(ch)
		assertNotNull(ch.characteristicId)
		// The check compares whole DTOs, so it relies on CharacteristicsDTO equality and on save
		// having set characteristicId.
		assertEquals([ch], chars.findByReportDataId(reportDataId))

		def descriptions = injector.getInstance(EntityDescriptionDAO)
		def typeIds = descriptions.entityTypeIds
		// Every EntityType value has exactly one id in the map, with no extra keys.
		assertEquals(EntityType.values() as Set, typeIds.keySet())
		descriptions.save(new EntityDescriptionDTO(name: "P1", description: "Portfolio one", entityTypeId: typeIds[EntityType.RISK_MODEL], reportDataId: reportDataId))
		def readDesc = descriptions.findByReportDataId(reportDataId).first()
		assertEquals(["P1", "Portfolio one", typeIds[EntityType.RISK_MODEL]], [readDesc.name, readDesc.description, readDesc.entityTypeId])
	}

	static <T extends Throwable> T shouldFail(Class<T> type, Closure c)
	{
		// A throwable of the expected type is returned so the caller can inspect it; any other
		// type is rethrown unchanged.
		try { c() } catch (Throwable t) { if (type.isInstance(t)) return (T) t; throw t }
		// Reached only when the closure completes without throwing.
		fail("expected " + type.simpleName)
	}
}
