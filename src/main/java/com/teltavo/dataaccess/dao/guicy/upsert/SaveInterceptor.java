package com.teltavo.dataaccess.dao.guicy.upsert;

import java.sql.SQLException;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * Applies the {@link Save} action of a method when the method fails on a unique key, that is when
 * its exception has, somewhere in its cause chain, a SQLException for a duplicate key (SQL state
 * 23505 on PostgreSQL, error 2627 or 2601 on SQL Server). Any other
 * exception is rethrown unchanged. The interceptor keeps no state, so one instance serves all
 * threads.
 */
public class SaveInterceptor implements MethodInterceptor {

	private static final Logger LOG = Logger.getLogger(SaveInterceptor.class);

	private static final String POSTGRES_UNIQUE_VIOLATION = "23505";
	private static final int SQLSERVER_UNIQUE_CONSTRAINT = 2627;
	private static final int SQLSERVER_UNIQUE_INDEX = 2601;

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// javac copies @Save onto the bridge method of a generic override (e.g. saveOrUpdate of
		// IBaseDAO), and the bridge calls the real method, which is intercepted again. Acting only
		// there keeps a RETRY from running twice over.
		if (invocation.getMethod().isBridge()) {
			return invocation.proceed();
		}
		try {
			return invocation.proceed();
		} catch (Throwable t) {
			Save save = invocation.getMethod().getAnnotation(Save.class);
			if (save == null || !isUniqueViolation(t)) {
				throw t;
			}
			switch (save.onUniqueException()) {
			case RETRY:
				// The DAO looks the row up again, so the retry finds the row the other writer saved.
				LOG.debug("Unique key violation in " + invocation.getMethod().getName() + ", retrying once", t);
				return invocation.proceed();
			case IGNORE_EXCEPTION:
				LOG.debug("Unique key violation in " + invocation.getMethod().getName() + " ignored", t);
				return null;
			default:
				throw t;
			}
		}
	}

	private static boolean isUniqueViolation(Throwable t) {
		for (Throwable cause : ExceptionUtils.getThrowableList(t)) {
			if (cause instanceof SQLException) {
				SQLException e = (SQLException) cause;
				if (POSTGRES_UNIQUE_VIOLATION.equals(e.getSQLState()) || e.getErrorCode() == SQLSERVER_UNIQUE_CONSTRAINT
						|| e.getErrorCode() == SQLSERVER_UNIQUE_INDEX) {
					return true;
				}
			}
		}
		return false;
	}
}
