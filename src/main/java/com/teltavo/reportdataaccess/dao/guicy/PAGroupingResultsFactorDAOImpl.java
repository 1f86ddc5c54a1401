/*
 * Stores grouping result factor rows keyed by report data id and level1, and fetches them per
 * report. save rejects a row missing either key before inserting. saveBatch brackets repeated save
 * calls with startBatch and executeBatch and returns the caller's objects in the same order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsFactorDAO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsFactorDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAGroupingResultsFactorDAOImpl extends BaseDAO implements PAGroupingResultsFactorDAO {

	private static final Logger LOG = Logger.getLogger(PAGroupingResultsFactorDAOImpl.class);

	@Inject
	public PAGroupingResultsFactorDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public List<PAGroupingResultsFactorDTO> find(Integer reportId) throws SQLException {
		// The report id is the sole parameter handed to the findById statement.
		return client.queryForList("pareportgroupingresultsfactor.findById", reportId);
	}



	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAGroupingResultsFactorDTO save(PAGroupingResultsFactorDTO paGroupingResultsFactorDTO) throws SQLException {

		// Report data id is checked first, so a DTO missing it and level1 reports only the
		// reportDataId message.
		Preconditions.checkNotNull(paGroupingResultsFactorDTO.getReportDataId(), "reportDataId cannot be null");
		Preconditions.checkNotNull(paGroupingResultsFactorDTO.getLevel1(), "level1 cannot be null");

		// Reached only after both checks, and the same DTO instance is returned.
		client.insert("pareportgroupingresultsfactor.save", paGroupingResultsFactorDTO);
		return paGroupingResultsFactorDTO;
	}	

	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAGroupingResultsFactorDTO> saveBatch(List<PAGroupingResultsFactorDTO> paGroupingResultsFactorDTOs) throws SQLException {
		// A new list per call, holding the very objects passed in.
		List<PAGroupingResultsFactorDTO> dtoList = new ArrayList<PAGroupingResultsFactorDTO>();

		// A null or empty list returns an empty result with no batch activity.
		if (paGroupingResultsFactorDTOs == null || paGroupingResultsFactorDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAGroupingResultsFactorDTO paGroupingResultsFactorDTO : paGroupingResultsFactorDTOs) {
			// Each element passes through both checks. With five DTOs where the fourth lacks
			// level1, three inserts are issued before the exception skips executeBatch.
			dtoList.add(save(paGroupingResultsFactorDTO));
		}

		LOG.debug("Executing a batch");
		// Runs only once every element has cleared save.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		// One entry per input DTO, in input order.
		return dtoList;
	}
}
