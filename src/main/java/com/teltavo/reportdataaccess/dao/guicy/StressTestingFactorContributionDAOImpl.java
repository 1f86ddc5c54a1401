/*
 * Inserts and lists stress testing factor contribution rows through statements in the
 * stresstestingreportfactorcontribution namespace, using the SqlMapClient from BaseDAO. save runs
 * the insert with the given DTO and returns that same object. findByReportDataId passes the id as
 * the statement parameter and returns the list the statement yields, so one report data id may map
 * to several contributions.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.StressTestingFactorContributionDAO;
import com.teltavo.reportdataaccess.dto.StressTestingFactorContributionDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class StressTestingFactorContributionDAOImpl extends BaseDAO implements StressTestingFactorContributionDAO {

	@Inject
	public StressTestingFactorContributionDAOImpl(SqlMapClient sqlMapClient) {
		super(sqlMapClient);		
	}
	
	@Override
	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	public StressTestingFactorContributionDTO save(StressTestingFactorContributionDTO t) throws SQLException {
		client.insert("stresstestingreportfactorcontribution.save", t);
		return t;
	}

	@Override
	public List<StressTestingFactorContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException {
		return client.queryForList("stresstestingreportfactorcontribution.findByReportDataId", reportDataId);
	}

}
