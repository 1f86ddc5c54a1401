/*
 * Handles the portfolio results of a report. find reads one record for a report id, and save
 * inserts a record once reportDataId is present. saveBatch queues repeated save calls inside one
 * client batch and then executes it. All statements run on the SqlMapClient inherited from
 * BaseDAO.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.reportdataaccess.dao.PAPortfolioResultsDAO;
import com.teltavo.reportdataaccess.dto.PAPortfolioResultsDTO;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO implementation class for pareportportfolioresults table
 */
public class PAPortfolioResultsDAOImpl extends BaseDAO implements PAPortfolioResultsDAO {

    private static final Logger LOG = Logger.getLogger(PAPortfolioResultsDAOImpl.class);

    @Inject
    public PAPortfolioResultsDAOImpl(SqlMapClient client) {
        super(client);
    }

    @Override
    public PAPortfolioResultsDTO find(Integer reportId) throws SQLException {
        // Unlike the list-returning find methods of the neighbouring DAOs, this reads the match as
        // a single object and casts it to the DTO type.
        return (PAPortfolioResultsDTO) client.queryForObject("pareportportfolioresults.findById", reportId);
    }

    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public PAPortfolioResultsDTO save(PAPortfolioResultsDTO portfolioResultsDTO) throws SQLException {
        // A null reportDataId stops the call with NullPointerException before the insert runs.
        Preconditions.checkNotNull(portfolioResultsDTO.getReportDataId(), "reportDataId cannot be null");
        client.insert("pareportportfolioresults.save", portfolioResultsDTO);
        return portfolioResultsDTO;
    }
    
    @Override
    @Save(onUniqueException = Save.Action.THROW_EXCEPTION_NORMALLY)
    public List<PAPortfolioResultsDTO> saveBatch(List<PAPortfolioResultsDTO> portfolioResultsDTOList) throws SQLException {
        List<PAPortfolioResultsDTO> result = new ArrayList<PAPortfolioResultsDTO>();
        
        // Null or empty input skips the batch and yields an empty list.
        if (portfolioResultsDTOList != null && !portfolioResultsDTOList.isEmpty()) {
            client.startBatch();
            LOG.debug("Starting a batch");
            for (PAPortfolioResultsDTO entry : portfolioResultsDTOList) {
                // Each entry passes through save, so one entry with a null reportDataId throws out
                // of the loop before executeBatch. Otherwise the result holds the same objects, in
                // input order.
                result.add(save(entry));
            }
            LOG.debug("Executing a batch");
            client.executeBatch();
            LOG.debug("Finished Executing a batch");
        }
        
        return result;
    }
}
