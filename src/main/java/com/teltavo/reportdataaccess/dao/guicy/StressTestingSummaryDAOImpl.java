/*
 * Inserts stress testing summary rows and reads them back through the stresstestingreportsummary
 * namespace on the inherited SqlMapClient. save returns the same DTO after the insert. find
 * returns a list for the given id, not a single summary object.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.StressTestingSummaryDAO;
import com.teltavo.reportdataaccess.dto.StressTestingSummaryDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class StressTestingSummaryDAOImpl extends BaseDAO implements StressTestingSummaryDAO {

	@Inject
	public StressTestingSummaryDAOImpl(SqlMapClient sqlMapClient) {
		super(sqlMapClient);		
	}
	
	@Override
	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	public StressTestingSummaryDTO save(StressTestingSummaryDTO t) throws SQLException {
		client.insert("stresstestingreportsummary.save", t);
		return t;
	}

	@Override
	public List<StressTestingSummaryDTO> find(Integer id) throws SQLException {
		return client.queryForList("stresstestingreportsummary.findById", id);
	}
}
