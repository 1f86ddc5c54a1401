/*
 * Persists and reads grouping return rows of a report through named mapped statements on the
 * SqlMapClient that BaseDAO holds. find lists the rows for a report id, and save checks two
 * required fields and then inserts one row. saveBatch opens a client batch, sends each entry
 * through save so the same checks apply, and then executes the batch. Each saved DTO is returned
 * as the same object the caller passed in.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAGroupingResultsReturnDAO;
import com.teltavo.reportdataaccess.dto.PAGroupingResultsReturnDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PAGroupingResultsReturnDAOImpl extends BaseDAO implements PAGroupingResultsReturnDAO {

    /**
     * Logger for this class
     */
    private static final Logger LOG = Logger.getLogger(PAGroupingResultsReturnDAOImpl.class);

    @Inject
    public PAGroupingResultsReturnDAOImpl(SqlMapClient client) {
        super(client);
    }

    @Override
    public List<PAGroupingResultsReturnDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("pareportgroupingresultsreturn.findById", reportId);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public PAGroupingResultsReturnDTO save(PAGroupingResultsReturnDTO pAGroupingResultsReturnDTO) throws SQLException {
        // Both checks run before the insert, so a DTO with a null reportDataId or level1 throws
        // NullPointerException with that message and nothing is inserted.
        Preconditions.checkNotNull(pAGroupingResultsReturnDTO.getReportDataId(), "reportDataId cannot be null");
        Preconditions.checkNotNull(pAGroupingResultsReturnDTO.getLevel1(), "level1 cannot be null");
        
        client.insert("pareportgroupingresultsreturn.save", pAGroupingResultsReturnDTO);
        return pAGroupingResultsReturnDTO;
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<PAGroupingResultsReturnDTO> saveBatch(List<PAGroupingResultsReturnDTO> pAGroupingResultsReturnDTOList) throws SQLException {
        List<PAGroupingResultsReturnDTO> result = new ArrayList<PAGroupingResultsReturnDTO>();

        // Null or empty input returns a fresh empty list without starting a batch on the client.
        if (pAGroupingResultsReturnDTOList != null && !pAGroupingResultsReturnDTOList.isEmpty()) {
            client.startBatch();
            LOG.debug("Starting a batch");
            // Each save queues its insert in the open batch; if an entry fails a check, the
            // exception leaves the loop before executeBatch is reached.
            for (PAGroupingResultsReturnDTO entry : pAGroupingResultsReturnDTOList) {
                result.add(save(entry));
            }
            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }

        return result;
    }
}
