/*
 * Reads and inserts the decomposition factor rows of a report's portfolio results using named
 * statements on the client inherited from BaseDAO. find returns all rows matching a report id, and
 * save requires only reportDataId before inserting. saveBatch wraps repeated save calls between
 * startBatch and executeBatch so the inserts are sent together. Callers get back the very DTOs
 * they passed.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAPortResultsDecompFactorDAO;
import com.teltavo.reportdataaccess.dto.PAPortResultsDecompFactorDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO implementation class for pareportportresultsdecompfactor table
 */
public class PAPortResultsDecompFactorDAOImpl extends BaseDAO implements PAPortResultsDecompFactorDAO {
    /**
     * Logger for this class
     */
    private static final Logger LOG = Logger.getLogger(PAPortResultsDecompFactorDAOImpl.class);

    @Inject
    public PAPortResultsDecompFactorDAOImpl(SqlMapClient client) {
        super(client);
    }

    @Override
    public List<PAPortResultsDecompFactorDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("pareportportresultsdecompfactor.findById", reportId);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public PAPortResultsDecompFactorDTO save(PAPortResultsDecompFactorDTO portResultsDecompFactorDTO) throws SQLException {
        // reportDataId is the only field checked here; a null value throws NullPointerException
        // before any insert is issued.
        Preconditions.checkNotNull(portResultsDecompFactorDTO.getReportDataId(), "reportDataId cannot be null");
        client.insert("pareportportresultsdecompfactor.save", portResultsDecompFactorDTO);
        return portResultsDecompFactorDTO;
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<PAPortResultsDecompFactorDTO> saveBatch(List<PAPortResultsDecompFactorDTO> portResultsDecompFactorDTOList) throws SQLException {
        List<PAPortResultsDecompFactorDTO> result = new ArrayList<PAPortResultsDecompFactorDTO>();

        // When the list is null or empty, no batch is started and the returned list is empty.
        if (portResultsDecompFactorDTOList != null && !portResultsDecompFactorDTOList.isEmpty()) {
            client.startBatch();
            LOG.debug("Starting a batch");
            for (PAPortResultsDecompFactorDTO entry : portResultsDecompFactorDTOList) {
                // Routing through save keeps the per-row check, and the result mirrors the input:
                // three DTOs in give the same three references back, in the same order.
                result.add(save(entry));
            }
            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }

        return result;
    }
}
