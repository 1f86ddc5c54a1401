/*
 * Saves and lists the subperiod return rows of a report through the client that BaseDAO provides.
 * Before inserting, save requires a non-null reportDataId and periodDate plus a first
 * classification node name that is not blank. saveBatch applies save to each entry inside a single
 * startBatch/executeBatch pair, and find lists rows by report id. The inserted DTO is the one
 * returned.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsReturnDAO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsReturnPeriodDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO implementation class for pareportsubperiodresultsreturn table
 */
public class PASubperiodResultsReturnDAOImpl extends BaseDAO implements PASubperiodResultsReturnDAO {
    /**
     * Logger for this class
     */
    private static final Logger LOG = Logger.getLogger(PASubperiodResultsReturnDAOImpl.class);

    @Inject
    public PASubperiodResultsReturnDAOImpl(SqlMapClient client) {
        super(client);
    }

    @Override
    public List<PASubperiodResultsReturnPeriodDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("pareportsubperiodresultsreturn.findById", reportId);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public PASubperiodResultsReturnPeriodDTO save(PASubperiodResultsReturnPeriodDTO returnPeriodDTO) throws SQLException {
        Preconditions.checkNotNull(returnPeriodDTO.getReportDataId(), "reportDataId cannot be null");
        Preconditions.checkNotNull(returnPeriodDTO.getPeriodDate(), "periodDate cannot be null");
        // The name is trimmed only for this test and is not stored trimmed. A null or "  " name
        // throws IllegalArgumentException (not the NullPointerException of the checks above),
        // while " A " passes and is inserted as " A ".
        Preconditions.checkArgument((returnPeriodDTO.getClassificationNode1Name() != null) && (!returnPeriodDTO.getClassificationNode1Name().trim().isEmpty()),
                "name of the first classification node cannot be null or empty");
        
        client.insert("pareportsubperiodresultsreturn.save", returnPeriodDTO);
        return returnPeriodDTO;
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<PASubperiodResultsReturnPeriodDTO> saveBatch(List<PASubperiodResultsReturnPeriodDTO> returnPeriodDTOList) throws SQLException {
        List<PASubperiodResultsReturnPeriodDTO> result = new ArrayList<PASubperiodResultsReturnPeriodDTO>();

        // No batch is started for null or empty input, and an empty list comes back.
        if (returnPeriodDTOList != null && !returnPeriodDTOList.isEmpty()) {
            client.startBatch();
            LOG.debug("Starting a batch");
            for (PASubperiodResultsReturnPeriodDTO entry : returnPeriodDTOList) {
                // Every entry goes through save, so an entry with a blank node name throws out of
                // the loop before executeBatch is reached.
                result.add(save(entry));
            }
            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }

        return result;
    }
}
