/*
 * Stores per-subperiod factor results for a report. save checks reportDataId and periodDate and
 * inserts one row, and saveBatch runs save for each entry between the client's startBatch and
 * executeBatch calls. find lists the stored rows for a report id. The SqlMapClient comes from
 * BaseDAO through the injected constructor, and saved DTOs are returned unchanged.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PASubperiodResultsFactorDAO;
import com.teltavo.reportdataaccess.dto.PASubperiodResultsFactorPeriodDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO implementation class for pareportsubperiodresultsfactor table
 */
public class PASubperiodResultsFactorDAOImpl extends BaseDAO implements PASubperiodResultsFactorDAO {
    /**
     * Logger for this class
     */
    private static final Logger LOG = Logger.getLogger(PASubperiodResultsFactorDAOImpl.class);

    @Inject
    public PASubperiodResultsFactorDAOImpl(SqlMapClient client) {
        super(client);
    }

    @Override
    public List<PASubperiodResultsFactorPeriodDTO> find(Integer reportId) throws SQLException {
        return client.queryForList("pareportsubperiodresultsfactor.findById", reportId);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public PASubperiodResultsFactorPeriodDTO save(PASubperiodResultsFactorPeriodDTO factorPeriodDTO) throws SQLException {
        Preconditions.checkNotNull(factorPeriodDTO.getReportDataId(), "reportDataId cannot be null");
        // Both values are required before inserting; a row with a reportDataId but a null
        // periodDate throws NullPointerException carrying the periodDate message.
        Preconditions.checkNotNull(factorPeriodDTO.getPeriodDate(), "periodDate cannot be null");
        
        client.insert("pareportsubperiodresultsfactor.save", factorPeriodDTO);
        return factorPeriodDTO;
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<PASubperiodResultsFactorPeriodDTO> saveBatch(List<PASubperiodResultsFactorPeriodDTO> factorPeriodDTOList) throws SQLException {
        List<PASubperiodResultsFactorPeriodDTO> result = new ArrayList<PASubperiodResultsFactorPeriodDTO>();

        // A null or empty list returns an empty list and never puts the client into batch mode.
        if (factorPeriodDTOList != null && !factorPeriodDTOList.isEmpty()) {
            client.startBatch();
            LOG.debug("Starting a batch");
            for (PASubperiodResultsFactorPeriodDTO entry : factorPeriodDTOList) {
                // Every queued insert has already passed save's checks, and a failing entry throws
                // before executeBatch runs. The returned list holds the input DTOs in their
                // original order.
                result.add(save(entry));
            }
            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }

        return result;
    }
}
