/*
 * Inserts and lists stress testing asset contribution rows through statements in the
 * stresstestingreportassetcontribution namespace, using the SqlMapClient from BaseDAO. save runs
 * the insert with the given DTO and returns that same object. findByReportDataId passes the id as
 * the statement parameter and returns the list the statement yields, so one report data id may map
 * to several contributions.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.StressTestingAssetContributionDAO;
import com.teltavo.reportdataaccess.dto.StressTestingAssetContributionDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class StressTestingAssetContributionDAOImpl extends BaseDAO implements StressTestingAssetContributionDAO {

	@Inject
	public StressTestingAssetContributionDAOImpl(SqlMapClient sqlMapClient) {
		super(sqlMapClient);		
	}
	
	@Override
	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	public StressTestingAssetContributionDTO save(StressTestingAssetContributionDTO t) throws SQLException {
		client.insert("stresstestingreportassetcontribution.save", t);
		return t;
	}

	@Override
	public List<StressTestingAssetContributionDTO> findByReportDataId(Integer reportDataId) throws SQLException {
		return client.queryForList("stresstestingreportassetcontribution.findByReportDataId", reportDataId);
	}
}
