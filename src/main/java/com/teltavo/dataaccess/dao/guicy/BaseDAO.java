package com.teltavo.dataaccess.dao.guicy;

import com.teltavo.db.commons.mybatis.SqlMapClient;

/**
 * Base class of the DAO implementations; holds the client they run their mapped statements on.
 */
public abstract class BaseDAO {

	protected final SqlMapClient client;

	protected BaseDAO(SqlMapClient client) {
		this.client = client;
	}
}
