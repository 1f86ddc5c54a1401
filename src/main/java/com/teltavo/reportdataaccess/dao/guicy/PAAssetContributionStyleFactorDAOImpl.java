/*
 * Persists and fetches asset contribution style factor rows by report data id. save validates two
 * keys and inserts one row. saveBatch feeds each element through save between startBatch and
 * executeBatch and returns the inputs in their original order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAAssetContributionStyleFactorDAO;
import com.teltavo.reportdataaccess.dto.PAAssetContributionStyleFactorDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO for asset contribution style factor rows. A row needs both a report data id and an Teltavo
 * id.
 */
public class PAAssetContributionStyleFactorDAOImpl extends BaseDAO implements PAAssetContributionStyleFactorDAO{
	
	private static final Logger LOG = Logger.getLogger(PAAssetContributionStyleFactorDAOImpl.class);
	
	@Inject
	public PAAssetContributionStyleFactorDAOImpl(SqlMapClient client){
		super(client);
	}
	
	
	@Override
	public List<PAAssetContributionStyleFactorDTO> find (Integer reportId) throws SQLException {
		// The report id is the sole parameter of the findById statement.
		return client.queryForList("pareportassetcontributionstylefactor.findById", reportId);
	}
	
	@Save (onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAAssetContributionStyleFactorDTO save(PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTO) throws SQLException {
		// The report data id is checked before the Teltavo id, so a DTO missing both fails with
		// the reportDataId message.
		Preconditions.checkNotNull(paAssetContributionStyleFactorDTO.getReportDataId(), "reportDataId cannot be null");
		Preconditions.checkNotNull(paAssetContributionStyleFactorDTO.getTeltavoId(), "TeltavoId cannot be null");
		// Reached only when both checks pass, and the same instance is returned afterwards.
		client.insert("pareportassetcontributionstylefactor.save", paAssetContributionStyleFactorDTO);
		return paAssetContributionStyleFactorDTO;
	}


	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAAssetContributionStyleFactorDTO> saveBatch(List<PAAssetContributionStyleFactorDTO> paAssetContributionStyleFactorDTOs)
			throws SQLException {
		// Collects the saved DTOs, which are the input objects themselves, in order.
		List<PAAssetContributionStyleFactorDTO> dtoList = new ArrayList<PAAssetContributionStyleFactorDTO>();

		// A null or empty list short-circuits here, so no batch is opened for nothing.
		if (paAssetContributionStyleFactorDTOs == null || paAssetContributionStyleFactorDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAAssetContributionStyleFactorDTO paAssetContributionStyleFactorDTO : paAssetContributionStyleFactorDTOs) {
			// Both null checks in save run for every element. A null Teltavo id on the second of
			// four entries throws after one insert, skipping executeBatch.
			dtoList.add(save(paAssetContributionStyleFactorDTO));
		}

		LOG.debug("Executing a batch");
		// Called after the loop so that all inserts issued by save precede execution.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		// Same size and order as the input, e.g. three DTOs in give those three back.
		return dtoList;
	}
}
