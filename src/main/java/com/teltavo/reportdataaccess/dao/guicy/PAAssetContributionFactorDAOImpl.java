/*
 * Writes and reads asset contribution factor rows keyed by report data id, one at a time or as a
 * batch. saveBatch wraps repeated calls to save between the client's startBatch and executeBatch,
 * so the single-row check also applies inside a batch. The logger only traces batch start and
 * execution.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAAssetContributionFactorDAO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionFactorDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAAssetContributionFactorDAOImpl extends BaseDAO implements PAAssetContributionFactorDAO{
	
	private static final Logger LOG = Logger.getLogger(PAAssetContributionFactorDAOImpl.class);
	
	@Inject
	public PAAssetContributionFactorDAOImpl(SqlMapClient client){
		super(client);
	}
	
	
	@Override
	public List<PAAssetContributionFactorDTO> find (Integer reportId) throws SQLException {
		// The report id is the only parameter passed to the findById statement.
		return client.queryForList("pareportassetcontributionfactor.findById", reportId);
	}
	
	@Save (onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAAssetContributionFactorDTO save(PAAssetContributionFactorDTO paAssetContributionFactorDTO) throws SQLException {
		// Guava throws NullPointerException with this message before any insert, so a row without
		// a report data id never reaches the statement.
		Preconditions.checkNotNull(paAssetContributionFactorDTO.getReportDataId(), "reportDataId cannot be null");
		client.insert("pareportassetcontributionfactor.save", paAssetContributionFactorDTO);
		return paAssetContributionFactorDTO;
	}


	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAAssetContributionFactorDTO> saveBatch(List<PAAssetContributionFactorDTO> paAssetContributionFactorDTOs)
			throws SQLException {
		// A new list on every call, filled with the very DTO objects passed in, in input order.
		List<PAAssetContributionFactorDTO> dtoList = new ArrayList<PAAssetContributionFactorDTO>();

		// Null or empty input returns the empty list without calling startBatch or executeBatch.
		if (paAssetContributionFactorDTOs == null || paAssetContributionFactorDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAAssetContributionFactorDTO paAssetContributionFactorDTO : paAssetContributionFactorDTOs) {
			// Each element goes through save, so its check runs per row. If the third of five DTOs
			// lacks a report data id, the exception leaves this loop after two inserts and
			// executeBatch is never reached.
			dtoList.add(save(paAssetContributionFactorDTO));
		}

		LOG.debug("Executing a batch");
		// Runs only once every element has passed save.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		return dtoList;
	}
}
