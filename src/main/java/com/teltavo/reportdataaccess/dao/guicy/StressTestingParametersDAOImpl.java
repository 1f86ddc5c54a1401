/*
 * Inserts stress testing parameter rows and reads them back through the
 * stresstestingreportparameters namespace on the inherited SqlMapClient. save returns the DTO it
 * inserted. find returns a list rather than a single DTO, passing the integer id as the parameter
 * of the findById statement.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.StressTestingParametersDAO;
import com.teltavo.reportdataaccess.dto.StressTestingParametersDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class StressTestingParametersDAOImpl extends BaseDAO implements StressTestingParametersDAO {

	@Inject
	public StressTestingParametersDAOImpl(SqlMapClient sqlMapClient) {
		super(sqlMapClient);
	}
	
	@Override
	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	public StressTestingParametersDTO save(StressTestingParametersDTO t) throws SQLException {
		client.insert("stresstestingreportparameters.save", t);
		return t;
	}

	@Override
	public List<StressTestingParametersDTO> find(Integer id) throws SQLException {
		return client.queryForList("stresstestingreportparameters.findById", id);
	}
}
