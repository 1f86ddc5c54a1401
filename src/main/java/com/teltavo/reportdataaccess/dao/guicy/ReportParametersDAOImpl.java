/*
 * Reads, saves and deletes report parameter rows. Two lookups take a ReportParametersDTO as a
 * query-by-example parameter. findIdByParametersExcludingDates casts its single result to Integer,
 * while findByParametersExcludingDates returns the full list of matches. save inserts the DTO and
 * then copies its report data id into each of its classification level parameter entries, so the
 * child DTOs carry their parent's id.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.ReportParametersDAO;
import com.teltavo.reportdataaccess.dto.ClassificationLevelParametersDTO;
import com.teltavo.reportdataaccess.dto.ReportParametersDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

public class ReportParametersDAOImpl extends BaseDAO implements ReportParametersDAO {

	@Inject
	public ReportParametersDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public ReportParametersDTO find(Integer id) throws SQLException {
		return (ReportParametersDTO)client.queryForObject("reportparameters.findById", id);
	}
	
	@Override
	public Integer findIdByParametersExcludingDates(ReportParametersDTO reportParametersExcludingDates) throws SQLException {
		return (Integer)client.queryForObject("reportparameters.findIdByParametersExcludingDates", reportParametersExcludingDates);
	}

	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public ReportParametersDTO save(ReportParametersDTO t) throws SQLException {
		client.insert("reportparameters.saveReportInfo", t);

		// Set correct reportDataId into ClassificationLevelParameters
		for(ClassificationLevelParametersDTO classifLevelDto : t.getClassificationLevelParameters()) {
			classifLevelDto.setReportDataId(t.getReportDataId());
		}

		return t;
	}

	@Override
	public void delete(Integer id) throws SQLException {
		client.insert("reportparameters.deleteById", id);
	}

	@Override
	public List<ReportParametersDTO> findByParametersExcludingDates(ReportParametersDTO reportParametersExcludingDates) throws SQLException {
		return client.queryForList("reportparameters.findByParametersExcludingDates", reportParametersExcludingDates);
	}
}
