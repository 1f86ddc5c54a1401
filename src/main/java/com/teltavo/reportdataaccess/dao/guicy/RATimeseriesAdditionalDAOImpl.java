/*
 * Inserts and lists additional time series rows in the rareporttimeseriesadditional namespace
 * through the inherited SqlMapClient. save returns the DTO it was given once the insert has run,
 * and findByReportDataId passes the report data id unchanged as the parameter of the findById
 * statement.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RATimeseriesAdditionalDAO;
import com.teltavo.reportdataaccess.dto.RATimeseriesAdditionalDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class RATimeseriesAdditionalDAOImpl extends BaseDAO implements RATimeseriesAdditionalDAO {

	@Inject
	public RATimeseriesAdditionalDAOImpl(SqlMapClient sqlMapClient){
		super(sqlMapClient);
	}

	@Override
	public RATimeseriesAdditionalDTO save(RATimeseriesAdditionalDTO dto)  throws SQLException {
		client.insert("rareporttimeseriesadditional.save", dto);
		return dto;
	}

	@Override
	public List<RATimeseriesAdditionalDTO> findByReportDataId(Integer reportDataId) throws SQLException {
		return client.queryForList("rareporttimeseriesadditional.findById", reportDataId);
	}
}
