package com.teltavo.dataaccess.dao;

import java.sql.SQLException;

/**
 * Common DAO contract for a DTO type T whose primary key has type K.
 */
public interface IBaseDAO<T, K> {
	T saveOrUpdate(T dto) throws SQLException;

	/**
	 * @return the number of rows deleted
	 */
	int delete(K id) throws SQLException;

	/**
	 * @return the DTO, or null if no row has this key
	 */
	T findById(K id) throws SQLException;
}
