/*
 * Saves factor statistics rows and lists them by report id. save checks the report data id, period
 * date and level1, in that order, before one insert. saveBatch repeats save inside a client batch
 * and returns the same objects in order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAFactorStatsFactorDAO;
import com.teltavo.reportdataaccess.dto.PAFactorStatsFactorDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAFactorStatsFactorDAOImpl extends BaseDAO implements PAFactorStatsFactorDAO {

	private static final Logger LOG = Logger.getLogger(PAFactorStatsFactorDAOImpl.class);

	@Inject
	public PAFactorStatsFactorDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public List<PAFactorStatsFactorDTO> find(Integer reportId) throws SQLException {
		// Sends the report id as the only parameter of the findById statement.
		return client.queryForList("pareportfactorstatsfactor.findById", reportId);
	}

	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAFactorStatsFactorDTO save(PAFactorStatsFactorDTO factorDTO) throws SQLException {
		Preconditions.checkNotNull(factorDTO.getReportDataId(), "reportDataId cannot be null");
		// Checks run in order, so a DTO with a report data id but neither period date nor level1
		// fails with the periodDate message.
		Preconditions.checkNotNull(factorDTO.getPeriodDate(), "periodDate cannot be null");
		Preconditions.checkNotNull(factorDTO.getLevel1(), "level1 cannot be null");
		client.insert("pareportfactorstatsfactor.save", factorDTO);
		// Hands back the argument itself after the insert.
		return factorDTO;
	}

	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAFactorStatsFactorDTO> saveBatch(List<PAFactorStatsFactorDTO> factorDTOs) throws SQLException {
		// Result holds the input DTO objects in their original order.
		List<PAFactorStatsFactorDTO> dtoList = new ArrayList<PAFactorStatsFactorDTO>();

		if (factorDTOs == null || factorDTOs.isEmpty()) {
			// Null or empty input returns before startBatch, so no batch is left open.
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAFactorStatsFactorDTO factorDTO : factorDTOs) {
			// All three checks in save run per element. The first failing element ends the loop,
			// and executeBatch is not called.
			dtoList.add(save(factorDTO));
		}

		LOG.debug("Executing a batch");
		// Follows the loop so that every insert from save comes before execution.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		return dtoList;
	}
}
