/*
 * Stores additional time series data rows, either one at a time through saveOrUpdate or in bulk
 * through saveBatch. saveOrUpdate first runs the private find(dto), which passes the whole DTO to
 * the findByIds statement. It inserts when that lookup is null and updates otherwise. saveBatch
 * groups inserts into lists of at most 100 DTOs inside one startBatch/executeBatch pair.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.RATimeseriesAdditionalDataDAO;
import com.teltavo.reportdataaccess.dto.RATimeseriesAdditionalDataDTO;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class RATimeseriesAdditionalDataDAOImpl extends BaseDAO implements RATimeseriesAdditionalDataDAO {
	static private final Logger LOG = Logger.getLogger(RATimeseriesAdditionalDataDAOImpl.class);

	@Inject
	public RATimeseriesAdditionalDataDAOImpl(SqlMapClient sqlMapClient){
		super(sqlMapClient);
	}

	@Override
	public List<RATimeseriesAdditionalDataDTO> find(Integer reportDataId) throws SQLException {
		return client.queryForList("rareporttimeseriesadditionaldata.findById", reportDataId);
	}

	@Override
	public RATimeseriesAdditionalDataDTO saveOrUpdate(RATimeseriesAdditionalDataDTO dto) throws SQLException {
		// A non-null lookup result selects the update path. Both paths return the argument DTO,
		// not the row that was found.
		if(find(dto) == null) {
			return save(dto);
		} else {
			return update(dto);
		}
	}
	
	private RATimeseriesAdditionalDataDTO save(RATimeseriesAdditionalDataDTO dto) throws SQLException {
		client.insert("rareporttimeseriesadditionaldata.save", dto);
		return dto;
	}
	
	private RATimeseriesAdditionalDataDTO update(RATimeseriesAdditionalDataDTO dto) throws SQLException {
		client.update("rareporttimeseriesadditionaldata.update", dto);
		return dto;
	}
	
	@Override
	public void saveBatch(List<RATimeseriesAdditionalDataDTO> dtos) throws SQLException {
		// A null or empty list returns at once and no batch is started.
		if (dtos != null && !dtos.isEmpty()) {
			client.startBatch();
			LOG.debug("Starting a batch");
			
			// Guava's partition yields consecutive lists of up to 100 elements, so 250 DTOs become
			// three saveBatch inserts of 100, 100 and 50, each taking a whole list as its
			// parameter.
			final UnmodifiableIterator<List<RATimeseriesAdditionalDataDTO>> partitions = Iterators.partition(dtos.iterator(), 100);
			while(partitions.hasNext()) {
				client.insert("rareporttimeseriesadditionaldata.saveBatch", partitions.next());
			}
			
			LOG.debug("Executing a batch");
			client.executeBatch();
			LOG.debug("Finished Executing a batch");
		}
	}
	
	private RATimeseriesAdditionalDataDTO find(RATimeseriesAdditionalDataDTO dto) throws SQLException {
		return (RATimeseriesAdditionalDataDTO)client.queryForObject("rareporttimeseriesadditionaldata.findByIds", dto);
	}
}
