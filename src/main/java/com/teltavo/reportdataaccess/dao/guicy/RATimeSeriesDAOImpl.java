/*
 * Reads and writes report time series period rows through the inherited SqlMapClient, each method
 * naming one statement in the rareporttimeseries namespace. The two batch methods wrap repeated
 * single-row calls between startBatch and executeBatch: findByPeriodIdsBatch reuses findByPeriodId
 * and saveBatch reuses save. Both return an empty list without touching the client when their
 * input is null or empty.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RATimeSeriesDAO;
import com.teltavo.reportdataaccess.dto.RATimeSeriesPeriodDTO;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class RATimeSeriesDAOImpl extends BaseDAO implements RATimeSeriesDAO {
	static private final Logger LOG = Logger.getLogger(RATimeSeriesDAOImpl.class);
	
	@Inject
	public RATimeSeriesDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public List<RATimeSeriesPeriodDTO> find(Integer id) throws SQLException {
		return client.queryForList("rareporttimeseries.findById", id);
	}

	@Override
	public RATimeSeriesPeriodDTO findByPeriodId(Integer id) throws SQLException {
		return (RATimeSeriesPeriodDTO)client.queryForObject("rareporttimeseries.findByPeriodId", id);
	}

	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public RATimeSeriesPeriodDTO save(RATimeSeriesPeriodDTO t) throws SQLException {
		client.insert("rareporttimeseries.saveReportTimeSeries", t);
		return t;
	}

	@Override
	public List<RATimeSeriesPeriodDTO> findByPeriodIdsBatch(Set<Integer> periodIds) throws SQLException {
		final List<RATimeSeriesPeriodDTO> results = new ArrayList<RATimeSeriesPeriodDTO>();
		if (periodIds != null && !periodIds.isEmpty()) {
			// startBatch comes before the loop so that every call made inside it falls between
			// this call and executeBatch.
			client.startBatch();
			LOG.debug("Starting a batch");
			// Unboxing to int means a null element in the set throws NullPointerException. Results
			// follow the set's iteration order, and whatever findByPeriodId returns, null
			// included, is added.
			for (int id : periodIds) {
				results.add(findByPeriodId(id));
			}
			LOG.debug("Executing a batch");
			client.executeBatch();
			LOG.debug("Finished Executing a batch");
		}
		
		return results;
	}

	@Save(onUniqueException=Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<RATimeSeriesPeriodDTO> saveBatch(List<RATimeSeriesPeriodDTO> dtos) throws SQLException {
		final List<RATimeSeriesPeriodDTO> results = new ArrayList<RATimeSeriesPeriodDTO>();
		if (dtos != null && !dtos.isEmpty()) {
			client.startBatch();
			LOG.debug("Starting a batch");

			// The returned list holds the input DTO objects themselves, in input order, because
			// save returns its argument; for three DTOs the list holds those same three objects.
			for(RATimeSeriesPeriodDTO dto : dtos) {
				results.add(save(dto));
			}
			
			LOG.debug("Executing a batch");
			client.executeBatch();
			LOG.debug("Finished Executing a batch");
		}
		
		return results;
	}
}
