/*
 * Maps between characteristic format names and their integer ids in both directions, each method
 * running one named statement on the shared client and casting the single object it returns.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.CharacteristicFormatDAO;
import com.google.inject.Inject;

import java.sql.SQLException;

public class CharacteristicFormatDAOImpl extends BaseDAO implements CharacteristicFormatDAO {
	@Inject
	public CharacteristicFormatDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public Integer findIdByName(String format) throws SQLException {
		// The result is cast straight to Integer, so the mapped statement must yield an Integer,
		// or the cast throws ClassCastException.
		return (Integer)client.queryForObject("characteristicformat.findIdByName", format);
	}

	@Override
	public String findName(Integer id) throws SQLException {
		// This is the reverse lookup of findIdByName, keyed by id and cast to String in the same
		// way.
		return (String)client.queryForObject("characteristicformat.findName", id);
	}

}
