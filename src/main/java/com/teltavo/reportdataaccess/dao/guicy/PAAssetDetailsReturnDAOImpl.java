/*
 * Stores asset details return rows that must carry a report data id, and lists them per report.
 * saveBatch opens a client batch, routes every element through save so the id check applies per
 * row, then executes the batch and returns the original objects in order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAAssetDetailsReturnDAO;
import com.teltavo.reportdataaccess.dto.PAAssetDetailsReturnDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAAssetDetailsReturnDAOImpl extends BaseDAO implements PAAssetDetailsReturnDAO{
	
	private static final Logger LOG = Logger.getLogger(PAAssetDetailsReturnDAOImpl.class);
	
	@Inject
	public PAAssetDetailsReturnDAOImpl(SqlMapClient client){
		super(client);
	}
	
	
	@Override
	public List<PAAssetDetailsReturnDTO> find (Integer reportId) throws SQLException {
		// Passes the report id as the only argument to the findById statement.
		return client.queryForList("pareportassetdetailsreturn.findById", reportId);
	}
	
	@Save (onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAAssetDetailsReturnDTO save(PAAssetDetailsReturnDTO paAssetDetailsReturnDTO) throws SQLException {
		// A missing report data id throws NullPointerException here, before the insert.
		Preconditions.checkNotNull(paAssetDetailsReturnDTO.getReportDataId(), "reportDataId cannot be null");
		client.insert("pareportassetdetailsreturn.save", paAssetDetailsReturnDTO);
		return paAssetDetailsReturnDTO;
	}


	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAAssetDetailsReturnDTO> saveBatch(List<PAAssetDetailsReturnDTO> paAssetDetailsReturnDTOs)
			throws SQLException {
		// Result list of the caller's own DTO instances, preserving input order.
		List<PAAssetDetailsReturnDTO> dtoList = new ArrayList<PAAssetDetailsReturnDTO>();

		// Null and empty input are treated alike, returning an empty list with no batch calls.
		if (paAssetDetailsReturnDTOs == null || paAssetDetailsReturnDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAAssetDetailsReturnDTO paAssetDetailsReturnDTO : paAssetDetailsReturnDTOs) {
			// Validation happens inside save, so a bad element midway stops the loop after the
			// earlier inserts and executeBatch does not run.
			dtoList.add(save(paAssetDetailsReturnDTO));
		}

		LOG.debug("Executing a batch");
		// Comes after every element has been handed to save.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		return dtoList;
	}
}
