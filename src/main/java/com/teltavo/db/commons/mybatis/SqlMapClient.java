package com.teltavo.db.commons.mybatis;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.log4j.Logger;

/**
 * Runs mapped statements through MyBatis. Outside a batch every call opens its own auto-commit
 * session and closes it again. Between startBatch and executeBatch the calls made on that thread
 * share one batch session, which executeBatch flushes, commits and closes.
 * <p>
 * MyBatis failures are thrown as SQLException, with the MyBatis exception (and so the driver's
 * SQLException) kept in the cause chain.
 */
public class SqlMapClient {

	private static final Logger LOG = Logger.getLogger(SqlMapClient.class);

	private final SqlSessionFactory sqlSessionFactory;

	/**
	 * The open batch session of each thread, if any. One client serves every thread.
	 */
	private final ThreadLocal<SqlSession> batchSession = new ThreadLocal<SqlSession>();

	public SqlMapClient(SqlSessionFactory sqlSessionFactory) {
		this.sqlSessionFactory = sqlSessionFactory;
	}

	public Object queryForObject(String id) throws SQLException {
		return queryForObject(id, null);
	}

	/**
	 * Returns null when no row matches; more than one row throws SQLException.
	 */
	public Object queryForObject(String id, Object parameter) throws SQLException {
		return execute(session -> session.selectOne(id, parameter));
	}

	public <E> List<E> queryForList(String id) throws SQLException {
		return queryForList(id, null);
	}

	public <E> List<E> queryForList(String id, Object parameter) throws SQLException {
		return execute(session -> session.selectList(id, parameter));
	}

	/**
	 * Returns the number of rows inserted; inside a batch the count is not known until
	 * executeBatch.
	 */
	public int insert(String id, Object parameter) throws SQLException {
		return execute(session -> session.insert(id, parameter));
	}

	public int update(String id, Object parameter) throws SQLException {
		return execute(session -> session.update(id, parameter));
	}

	public int delete(String id) throws SQLException {
		return delete(id, null);
	}

	public int delete(String id, Object parameter) throws SQLException {
		return execute(session -> session.delete(id, parameter));
	}

	/**
	 * Opens a batch session for the calling thread. A batch still open on this thread was left
	 * behind by a caller that failed before executeBatch; its queued statements are rolled back.
	 */
	public void startBatch() throws SQLException {
		SqlSession leftOver = batchSession.get();
		if (leftOver != null) {
			LOG.warn("Discarding a batch that was started but never executed on this thread");
			discardBatch(leftOver);
		}
		try {
			batchSession.set(sqlSessionFactory.openSession(ExecutorType.BATCH));
		} catch (PersistenceException e) {
			throw toSQLException(e);
		}
	}

	/**
	 * Sends the statements queued since startBatch, commits them and closes the batch session.
	 * The session is closed even when the flush or commit fails, so the thread is out of batch
	 * mode afterwards either way.
	 */
	public void executeBatch() throws SQLException {
		SqlSession session = batchSession.get();
		if (session == null) {
			throw new IllegalStateException("executeBatch called without startBatch on this thread");
		}
		batchSession.remove();
		try {
			session.flushStatements();
			session.commit();
		} catch (PersistenceException e) {
			throw toSQLException(e);
		} finally {
			session.close();
		}
	}

	private <T> T execute(Call<T> call) throws SQLException {
		SqlSession batch = batchSession.get();
		if (batch != null) {
			try {
				return call.run(batch);
			} catch (PersistenceException e) {
				// The batch cannot be committed any more; drop it so that later calls on this
				// thread do not join it.
				discardBatch(batch);
				throw toSQLException(e);
			}
		}

		SqlSession session = null;
		try {
			session = sqlSessionFactory.openSession(true);
			return call.run(session);
		} catch (PersistenceException e) {
			throw toSQLException(e);
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}

	private void discardBatch(SqlSession session) {
		batchSession.remove();
		try {
			session.rollback(true);
		} catch (PersistenceException e) {
			LOG.warn("Rolling back a discarded batch failed", e);
		} finally {
			session.close();
		}
	}

	/**
	 * Keeps the MyBatis exception as the cause, and copies the SQL state and vendor code of the
	 * first SQLException in its cause chain, if there is one.
	 */
	private static SQLException toSQLException(PersistenceException e) {
		int index = ExceptionUtils.indexOfType(e, SQLException.class);
		if (index >= 0) {
			SQLException sqlException = (SQLException) ExceptionUtils.getThrowableList(e).get(index);
			return new SQLException(e.getMessage(), sqlException.getSQLState(), sqlException.getErrorCode(), e);
		}
		return new SQLException(e.getMessage(), e);
	}

	/**
	 * One call on a session.
	 */
	private interface Call<T> {
		T run(SqlSession session);
	}
}
