/*
 * Checks how methods marked with @Save react when a write fails with a SQLException whose cause
 * chain holds a constraint error. RETRY calls the method again, IGNORE_EXCEPTION returns null
 * after one call, and the default rethrows. A not-null violation is rethrown even under RETRY.
 * Writer comes from an injector built with TeltavoReportingDAOModule, and the tests rely on its
 * annotated methods being intercepted there. calls records how many times write actually ran.
 */
package com.teltavo.dataaccess.dao.guicy.upsert

import com.google.inject.Guice
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action
import com.teltavo.reportdataaccess.dao.guicy.module.TeltavoReportingDAOModule
import org.junit.Test

import java.sql.SQLException

import static org.junit.Assert.*

class SaveInterceptorTest
{
	/** Fails with the given error on its first call(s), as a DAO does when another writer wins. */
	static class Writer
	{
		// Counts entries into write. The assertions read it to tell retries from single attempts.
		int calls
		SQLException error

		@Save(onUniqueException = Action.RETRY)
		String retry() { write() }

		@Save(onUniqueException = Action.IGNORE_EXCEPTION)
		String ignore() { write() }

		@Save
		String throwNormally() { write() }

		String write()
		{
			// Post-increment makes only the first call fail: it sees 0 and leaves 1. The
			// configured error sits two causes deep, under a RuntimeException, so it is found only
			// by looking through the cause chain.
			if (calls++ == 0) throw new SQLException("insert failed", new RuntimeException(error))
			"saved"
		}
	}

	private static Writer writerFailingWith(String sqlState, int errorCode)
	{
		def writer = Guice.createInjector(new TeltavoReportingDAOModule() {
			// Overridden with nothing, so the module binds no extra DAOs for this test.
			protected void bindCustomDAOs() {}
		}).getInstance(Writer)
		writer.error = new SQLException("duplicate", sqlState, errorCode)
		writer
	}

	@Test
	void uniqueViolationsFollowTheSaveAction()
	{
		def retried = writerFailingWith("23505", 0)
		assertEquals("saved", retried.retry())
		// Two calls: the failed first attempt and the successful retry.
		assertEquals(2, retried.calls)

		def ignored = writerFailingWith("23000", 2627)
		assertNull(ignored.ignore())
		// One call and a null result: the error is swallowed without retrying.
		assertEquals(1, ignored.calls)

		def thrown = writerFailingWith("23505", 0)
		try
		{
			thrown.throwNormally()
			fail("THROW_EXCEPTION_NORMALLY swallowed the error")
		}
		catch (SQLException expected)
		{
			assertEquals(1, thrown.calls)
		}
	}

	@Test
	void otherConstraintViolationsAreNotRetried()
	{
		def notNull = writerFailingWith("23502", 515)
		try
		{
			notNull.retry()
			fail("a not-null violation was retried")
		}
		catch (SQLException expected)
		{
			// One call: RETRY does not repeat a not-null violation.
			assertEquals(1, notNull.calls)
		}
	}
}
