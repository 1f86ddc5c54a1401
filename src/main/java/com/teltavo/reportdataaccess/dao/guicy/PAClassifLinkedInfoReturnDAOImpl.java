/*
 * Persists classification linked info return rows and reads them by report id. save requires both
 * a report data id and a level1 value before inserting. saveBatch runs save on each element
 * between startBatch and executeBatch and hands back the same objects in order.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAClassifLinkedInfoReturnDAO;
import com.teltavo.reportdataaccess.dto.PAClassifLinkedInfoReturnDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAClassifLinkedInfoReturnDAOImpl extends BaseDAO implements PAClassifLinkedInfoReturnDAO {

	private static final Logger LOG = Logger.getLogger(PAClassifLinkedInfoReturnDAOImpl.class);

	@Inject
	public PAClassifLinkedInfoReturnDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public List<PAClassifLinkedInfoReturnDTO> find(Integer reportId) throws SQLException {
		// The report id is the single parameter of the findById statement.
		return client.queryForList("pareportclassiflinkedinforeturn.findById", reportId);
	}

	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public PAClassifLinkedInfoReturnDTO save(PAClassifLinkedInfoReturnDTO returnDTO) throws SQLException {
		Preconditions.checkNotNull(returnDTO.getReportDataId(), "reportDataId cannot be null");
		// Checked after the report data id, so a DTO lacking both reports the reportDataId message
		// first.
		Preconditions.checkNotNull(returnDTO.getLevel1(), "level1 cannot be null");
		client.insert("pareportclassiflinkedinforeturn.save", returnDTO);
		return returnDTO;
	}

	@Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
	@Override
	public List<PAClassifLinkedInfoReturnDTO> saveBatch(List<PAClassifLinkedInfoReturnDTO> returnDTOs)
			throws SQLException {
		// Filled with the same DTO objects given, in order.
		List<PAClassifLinkedInfoReturnDTO> dtoList = new ArrayList<PAClassifLinkedInfoReturnDTO>();

		// Empty or null input returns here before any batch is started.
		if (returnDTOs == null || returnDTOs.isEmpty()) {
			return dtoList;
		}

		client.startBatch();
		LOG.debug("Starting a batch");
		for (PAClassifLinkedInfoReturnDTO returnDTO : returnDTOs) {
			// With four DTOs where the fourth has a null level1, three inserts are issued and then
			// the exception escapes before executeBatch.
			dtoList.add(save(returnDTO));
		}

		LOG.debug("Executing a batch");
		// Runs once all elements have passed both checks in save.
		client.executeBatch();
		LOG.debug("Finished Executing a batch");

		return dtoList;
	}
}
