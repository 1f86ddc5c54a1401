/*
 * Writes and reads currency attribution return rows, each needing a report data id and a currency
 * code. saveBatch sends every element through save between the client's startBatch and
 * executeBatch, so both checks apply per row, and returns the input objects in order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PACurrencyAttributionReturnsDAO;
import com.teltavo.reportdataaccess.dto.PACurrencyAttributionReturnsDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PACurrencyAttributionReturnsDAOImpl extends BaseDAO implements PACurrencyAttributionReturnsDAO {

	private static final Logger LOG = Logger.getLogger(PACurrencyAttributionReturnsDAOImpl.class);

	@Inject
	public PACurrencyAttributionReturnsDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public List<PACurrencyAttributionReturnsDTO> find (Integer reportId) throws SQLException {
		// The report id is passed alone to the findById statement.
		return client.queryForList("pareportcurrencyattributionreturns.findById", reportId);
	}

	@Save (onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PACurrencyAttributionReturnsDTO save(PACurrencyAttributionReturnsDTO returnsDTO) throws SQLException {
		Preconditions.checkNotNull(returnsDTO.getReportDataId(), "reportDataId cannot be null");
		// Runs after the report data id check, so a DTO missing both fields fails on reportDataId
		// first.
		Preconditions.checkNotNull(returnsDTO.getCurrency(), "currency code cannot be null");
		client.insert("pareportcurrencyattributionreturns.save", returnsDTO);
		// Returns the caller's instance, not a reloaded row.
		return returnsDTO;
	}

	@Save (onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PACurrencyAttributionReturnsDTO> saveBatch(List<PACurrencyAttributionReturnsDTO> returnsDTOs) throws SQLException {
		// Holds the DTOs exactly as passed, in input order.
		List<PACurrencyAttributionReturnsDTO> dtoList = new ArrayList<PACurrencyAttributionReturnsDTO>();

		// Null or empty input yields an empty list and never touches the batch calls.
		if (returnsDTOs == null || returnsDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PACurrencyAttributionReturnsDTO returnsDTO : returnsDTOs) {
			// A currency-less element part way through throws from save, leaving earlier inserts
			// issued and executeBatch skipped.
			dtoList.add(save(returnsDTO));
		}

		LOG.debug("Executing a batch");
		// Reached only when every element has been saved without an exception.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		return dtoList;
	}
}
