/*
 * Finds, inserts and deletes report parameter name rows by integer id through statements in the
 * reportparametersnames namespace, using the SqlMapClient inherited from BaseDAO. find casts the
 * single-object result to ReportParameterNamesDTO. save returns the DTO it was handed after the
 * insert, and delete passes the id through unchanged.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.ReportParameterNamesDAO;
import com.teltavo.reportdataaccess.dto.ReportParameterNamesDTO;
import com.google.inject.Inject;

import java.sql.SQLException;

public class ReportParameterNamesDAOImpl extends BaseDAO implements ReportParameterNamesDAO{

	@Inject
	public ReportParameterNamesDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public ReportParameterNamesDTO find(Integer id) throws SQLException {
		return (ReportParameterNamesDTO)client.queryForObject("reportparametersnames.findById", id);
	}

	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public ReportParameterNamesDTO save(ReportParameterNamesDTO t) throws SQLException {
		client.insert("reportparametersnames.save", t);
		return t;
	}

	@Override
	public void delete(Integer id) throws SQLException {
		client.delete("reportparametersnames.deleteById", id);
	}
}
